/*
 * Lists a doctor's schedule entries vertically, each bind handing them to a new
 * DoctorVisitInfAdapter built with the doctor id given at construction.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmebex.module_common.bean.DoctorDetailBean
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.DoctorVisitInfAdapter
import com.telmebex.module_main.databinding.SubviewVisitInformationBinding

class VisitInfoSubView(context: Context, private val docId: String) : SubView<List<DoctorDetailBean.DoctorSchedule>>(context) {
    private lateinit var binding: SubviewVisitInformationBinding

    override fun getLayoutId(): Int {
        return R.layout.subview_visit_information
    }

    /**
     * bindData uses this binding, so this must run first.
     */
    override fun initView(view: View) {
        binding = SubviewVisitInformationBinding.bind(view)
    }

    fun getDocId(): String {
        return docId
    }

    override fun bindData(data: List<DoctorDetailBean.DoctorSchedule>) {
        // A fresh adapter and layout manager are made on every call, replacing any from an earlier
        // bind rather than updating them.
        val adapter = DoctorVisitInfAdapter(docId)
        binding.visitRecycler.layoutManager = LinearLayoutManager(binding.visitRecycler.context)
        adapter.setList(data)
        binding.visitRecycler.adapter = adapter
    }
}
