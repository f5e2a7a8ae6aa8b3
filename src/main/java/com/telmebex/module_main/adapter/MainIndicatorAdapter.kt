/*
 * Draws a page indicator, where each Boolean in the data becomes one dot.
 */
package com.telmebex.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_main.R

/** One dot per page; true lights it. */
class MainIndicatorAdapter : BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.item_main_indicator) {
    override fun convert(holder: BaseViewHolder, item: Boolean) {
        // Each dot's background is one of two color resources, chosen by its Boolean.
        holder.itemView.setBackgroundResource(if (item) R.color.indicator_on else R.color.indicator_off)
    }
}
