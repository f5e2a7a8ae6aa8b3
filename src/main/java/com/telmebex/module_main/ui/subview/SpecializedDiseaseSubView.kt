/*
 * Shows diseases as swipeable pages of up to twelve, with a horizontal row of indicator flags and
 * an entry that routes to the full disease list. bindData builds one fragment and one flag per
 * page, then attaches a DiseasePageListener that edits the same flag list to follow the current
 * page.
 */
package com.telmebex.module_main.ui.subview

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmebex.module_common.bean.GeneralBean
import com.telmebex.module_common.core.router.RouterHelper
import com.telmebex.module_common.core.ui.adapter.SectionPagerAdapter
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.MainIndicatorAdapter
import com.telmebex.module_main.databinding.SubviewSpecializedDiseaseBinding
import com.telmebex.module_main.ui.fragment.DiseaseGroupBean

class SpecializedDiseaseSubView(private val activity: FragmentActivity) : SubView<List<GeneralBean>>(activity) {

    private lateinit var binding: SubviewSpecializedDiseaseBinding

    private val indicatorAdapter: MainIndicatorAdapter = MainIndicatorAdapter()

    /**
     * Callback registered by the latest bindData; held only so the next bind can remove it.
     */
    private var pageListener: DiseasePageListener? = null

    fun getIndicatorAdapter(): MainIndicatorAdapter {
        return indicatorAdapter
    }

    private fun onAllDiseaseClick(view: View) {
        // 路由至全部疾病
        RouterHelper.navigate(getContext(), "/alldisease/show")
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_main_specialized_disease
    }

    override fun initView(view: View) {
        binding = SubviewSpecializedDiseaseBinding.bind(view)
        binding.allDiseaseView.setOnClickListener(this::onAllDiseaseClick)
        binding.indicatorRecycler.layoutManager = LinearLayoutManager(binding.indicatorRecycler.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.indicatorRecycler.adapter = indicatorAdapter
    }

    override fun bindData(data: List<GeneralBean>) {
        // An exception anywhere in this block is swallowed, so steps that already ran keep their
        // effect and later ones are skipped.
        try {
            // For example, 25 items give pages of 12, 12 and 1: three fragments, with flags [true,
            // false, false].
            val pageList = data.chunked(12)
            val pageFragments = ArrayList<DiseaseGroupBean>().apply {
                for (page in pageList) {
                    add(DiseaseGroupBean.newInstance(page as ArrayList<GeneralBean>))
                }
            }
            val indicatorList = ArrayList<Boolean>().apply {
                for (disease in pageFragments) {
                    add(false)
                }
            }.apply {
                // Empty data leaves no flag at index 0, so this throws and the previous pages stay
                // in place.
                this[0] = true
            }
            indicatorAdapter.setList(indicatorList)
            binding.viewPager.adapter = SectionPagerAdapter(activity, pageFragments)
            // Set to the page count so every page stays built.
            binding.viewPager.offscreenPageLimit = pageFragments.size
            // The same list instance goes to both the adapter and the listener, which edits it in
            // place.
            // An earlier bind's callback indexes its own list, which may be shorter: replace it.
            pageListener?.let(binding.viewPager::unregisterOnPageChangeCallback)
            pageListener = DiseasePageListener(indicatorList, this).also(binding.viewPager::registerOnPageChangeCallback)
        } catch (e: Exception) {
            // 不做处理
        }
    }
}
