/*
 * Shows each hot city as one cell holding its name; clicks are handled by whoever owns the
 * adapter.
 */
package com.telmebex.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.CityBean
import com.telmebex.module_main.R

class HotCityAdapter : BaseQuickAdapter<CityBean.Region.SubData, BaseViewHolder>(R.layout.item_hot_city) {
    override fun convert(holder: BaseViewHolder, item: CityBean.Region.SubData) {
        holder.setText(R.id.name, item.name)
    }
}
