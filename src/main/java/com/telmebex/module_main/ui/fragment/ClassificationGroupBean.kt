/*
 * Shows one pager page of names as a grid, built entirely in code. The names arrive only through
 * the arguments Bundle that newInstance fills, so the fragment can be recreated from them. The
 * column count comes from spanCount, which a subclass may override.
 */
package com.telmebex.module_main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.GeneralBean
import com.telmebex.module_main.R

/**
 * One page of categories, shown as a grid of names in spanCount columns.
 */
open class ClassificationGroupBean : Fragment() {
    /**
     * Read in onCreateView, after construction, so a subclass override such as 4 is already in
     * effect; 15 names at 5 columns make three rows.
     */
    protected open val spanCount = 5

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments must come from newInstance or a subclass's equivalent; without them
        // requireArguments throws IllegalStateException. The cast is unchecked, and the
        // one-argument getSerializable is deprecated on newer APIs.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val items = requireArguments().getSerializable(KEY_ITEMS) as ArrayList<GeneralBean>
        // The page root is the RecyclerView itself, with no layout file; tests read it back as the
        // fragment's view.
        return RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(context, spanCount)
            // The adapter takes the argument list directly, one item_group_name cell per
            // GeneralBean.
            adapter = object : BaseQuickAdapter<GeneralBean, BaseViewHolder>(R.layout.item_group_name, items) {
                override fun convert(holder: BaseViewHolder, item: GeneralBean) {
                    holder.setText(R.id.name, item.name)
                }
            }
        }
    }

    companion object {
        const val KEY_ITEMS = "items"

        fun newInstance(items: ArrayList<GeneralBean>): ClassificationGroupBean {
            // Stores the list under KEY_ITEMS; GeneralBean is Serializable, so the Bundle can hold
            // it.
            return ClassificationGroupBean().apply { arguments = Bundle().apply { putSerializable(KEY_ITEMS, items) } }
        }
    }
}
