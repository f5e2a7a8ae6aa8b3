/*
 * Resolves a color resource without a caller Context, through the application instance.
 */
package com.telmebex.module_common.utils.ktx

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.telmebex.module_common.BaseApplication

object ColorUtils {
    @JvmStatic
    fun getColor(@ColorRes colorRes: Int): Int {
        // Throws if BaseApplication.onCreate has not yet set instance.
        return ContextCompat.getColor(BaseApplication.instance, colorRes)
    }
}
