/*
 * Holds typed references to the classification section's views: the show-all control, the
 * indicator recycler and the pager.
 */
package com.telmebex.module_main.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telmebex.module_main.R

/** The view binding of subview_main_classification.xml, as the Android build would generate it. */
class SubviewClassificationBinding private constructor(val root: View) {
    /**
     * Looked up once, at construction; !! turns a missing id into NullPointerException instead of
     * a null field.
     */
    val allClassificationView: TextView = root.findViewById(R.id.allClassificationView)!!
    val indicatorRecycler: RecyclerView = root.findViewById(R.id.indicatorRecycler)!!
    val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)!!

    companion object {
        /**
         * bind inflates nothing; view must be the inflated section root.
         */
        @JvmStatic
        fun bind(view: View) = SubviewClassificationBinding(view)
    }
}
