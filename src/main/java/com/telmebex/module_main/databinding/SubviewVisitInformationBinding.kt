/*
 * Holds the visit-information section's single recycler, found once in the given root view.
 */
package com.telmebex.module_main.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telmebex.module_main.R

/** The view binding of subview_visit_information.xml, as the Android build would generate it. */
class SubviewVisitInformationBinding private constructor(val root: View) {
    /**
     * !! turns a missing id into NullPointerException at bind time.
     */
    val visitRecycler: RecyclerView = root.findViewById(R.id.visitRecycler)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = SubviewVisitInformationBinding(view)
    }
}
