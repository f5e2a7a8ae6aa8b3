/*
 * Holds typed references to the two icon and text pairs of the tips section, authentication and
 * check.
 */
package com.telmebex.module_main.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telmebex.module_main.R

/** The view binding of subview_main_guahao_tips.xml, as the Android build would generate it. */
class SubviewGuahaoTipsBinding private constructor(val root: View) {
    /**
     * Looked up once, at construction; !! turns a missing id into NullPointerException instead of
     * a null field.
     */
    val authenticationIcon: ImageView = root.findViewById(R.id.authenticationIcon)!!
    val authenticationText: TextView = root.findViewById(R.id.authenticationText)!!
    val checkIcon: ImageView = root.findViewById(R.id.checkIcon)!!
    val checkText: TextView = root.findViewById(R.id.checkText)!!

    companion object {
        /**
         * bind inflates nothing; view must be the inflated tips root.
         */
        @JvmStatic
        fun bind(view: View) = SubviewGuahaoTipsBinding(view)
    }
}
