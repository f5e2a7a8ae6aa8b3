/*
 * Holds typed references to the city header's views: location text, relocate control, hot-city
 * block and its recycler.
 */
package com.telmebex.module_main.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telmebex.module_main.R

/** The view binding of subview_city_header.xml, as the Android build would generate it. */
class SubviewCityHeaderBinding private constructor(val root: View) {
    /**
     * Each view is looked up once, at construction; !! makes a layout missing an id fail with
     * NullPointerException.
     */
    val locationText: TextView = root.findViewById(R.id.locationText)!!
    val relocateView: TextView = root.findViewById(R.id.relocateView)!!
    val hotCityLayout: View = root.findViewById(R.id.hotCityLayout)!!
    val hotCityRecycler: RecyclerView = root.findViewById(R.id.hotCityRecycler)!!

    companion object {
        /**
         * bind inflates nothing, so view must be the already inflated header root.
         */
        @JvmStatic
        fun bind(view: View) = SubviewCityHeaderBinding(view)
    }
}
