package com.telmebex.module_common.utils.ktx

import androidx.annotation.ColorRes
import com.telmebex.module_common.BaseApplication

object ColorUtils {
    @JvmStatic
    fun getColor(@ColorRes colorRes: Int): Int {
        return BaseApplication.instance.getColor(colorRes)
    }
}
