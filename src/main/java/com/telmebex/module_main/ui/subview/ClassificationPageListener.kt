/*
 * Edits the flag list it was given in place on each page change and hands it back to the subview's
 * indicator adapter; the selected position must be a valid index in that list, which holds one
 * flag per page.
 */
package com.telmebex.module_main.ui.subview

import androidx.viewpager2.widget.ViewPager2

class ClassificationPageListener(private val indicatorList: MutableList<Boolean>, private val subView: ClassificationSubView) : ViewPager2.OnPageChangeCallback() {

    // 只高亮当前页对应的指示器
    override fun onPageSelected(position: Int) {
        for (i in indicatorList.indices) {
            indicatorList[i] = false
        }

        indicatorList[position] = true

        subView.getIndicatorAdapter().setList(indicatorList)
    }
}
