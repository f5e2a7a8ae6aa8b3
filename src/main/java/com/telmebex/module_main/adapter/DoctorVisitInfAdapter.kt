/*
 * Lists a doctor's visiting periods, one row each with date, period and places left.
 */
package com.telmebex.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.DoctorDetailBean
import com.telmebex.module_main.R

/** One row per visiting period of the doctor docId. */
class DoctorVisitInfAdapter(val docId: String) : BaseQuickAdapter<DoctorDetailBean.DoctorSchedule, BaseViewHolder>(R.layout.item_visit_info) {
    override fun convert(holder: BaseViewHolder, item: DoctorDetailBean.DoctorSchedule) {
        // The remaining string resource is formatted with the count, so count 1 ends in 1, and a
        // count of 0 still gets a row.
        holder.setText(R.id.date, item.date)
            .setText(R.id.period, item.period)
            .setText(R.id.remaining, context.getString(R.string.remaining, item.remaining))
    }
}
