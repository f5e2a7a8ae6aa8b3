/*
 * Reuses the category grid for disease names, in four columns instead of five.
 */
package com.telmebex.module_main.ui.fragment

import android.os.Bundle
import com.telmebex.module_common.bean.GeneralBean

/** One page of diseases, in four columns. */
class DiseaseGroupBean : ClassificationGroupBean() {
    override val spanCount = 4

    companion object {
        fun newInstance(items: ArrayList<GeneralBean>): DiseaseGroupBean {
            // A separate factory so the page is a DiseaseGroupBean with four columns, stored under
            // the same KEY_ITEMS.
            return DiseaseGroupBean().apply { arguments = Bundle().apply { putSerializable(KEY_ITEMS, items) } }
        }
    }
}
