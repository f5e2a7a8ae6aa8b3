/*
 * Shows classifications as swipeable pages of up to fifteen, with a horizontal row of indicator
 * flags and an entry that opens all classifications. bindData splits the list into page fragments,
 * fills the indicator adapter with one flag per page and attaches a ClassificationPageListener
 * that moves the highlighted flag as pages change. The listener reaches the adapter through
 * getIndicatorAdapter, and the two share the flag list built in bindData.
 */
package com.telmebex.module_main.ui.subview

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmebex.module_common.bean.GeneralBean
import com.telmebex.module_common.core.buried.BuriedPointTracker
import com.telmebex.module_common.core.router.RouterHelper
import com.telmebex.module_common.core.ui.adapter.SectionPagerAdapter
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.MainIndicatorAdapter
import com.telmebex.module_main.databinding.SubviewClassificationBinding
import com.telmebex.module_main.ui.fragment.ClassificationGroupBean

class ClassificationSubView(private val activity: FragmentActivity) : SubView<List<GeneralBean>>(activity) {
    private lateinit var binding: SubviewClassificationBinding

    private val indicatorAdapter: MainIndicatorAdapter = MainIndicatorAdapter()

    /**
     * The callback from the latest bindData, kept so the next bind can unregister it.
     */
    private var pageListener: ClassificationPageListener? = null

    fun getIndicatorAdapter(): MainIndicatorAdapter {
        return indicatorAdapter
    }

    /**
     * Logs a home_section_click event tagged section-all, then routes to the full classification
     * list.
     */
    private fun onAllClassificationClick(view: View) {
        // 埋点
        BuriedPointTracker.onEvent(
            getContext(),
            "home_section_click",
            mapOf("device_id_time_buttonName" to BuriedPointTracker.buildEventValue("section-all"))
        )
        // 路由至全部分类
        RouterHelper.navigate(getContext(), "/allclassification/show")
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_main_classification
    }

    override fun initView(view: View) {
        binding = SubviewClassificationBinding.bind(view)
        binding.allClassificationView.setOnClickListener(this::onAllClassificationClick)
        binding.indicatorRecycler.layoutManager = LinearLayoutManager(binding.indicatorRecycler.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.indicatorRecycler.adapter = indicatorAdapter
    }

    override fun bindData(data: List<GeneralBean>) {
        try {
            // For example, 31 items give pages of 15, 15 and 1, so three fragments and flags
            // [true, false, false].
            val pageList = data.chunked(15)
            val pageFragments = ArrayList<ClassificationGroupBean>().apply {
                for (page in pageList) {
                    add(ClassificationGroupBean.newInstance(page as ArrayList<GeneralBean>))
                }
            }
            val indicatorList = ArrayList<Boolean>().apply {
                for (classification in pageFragments) {
                    add(false)
                }
            }.apply {
                // With empty data there are no flags, so this throws before any view is touched
                // and the catch leaves the previous pages and indicators as they were.
                this[0] = true
            }
            indicatorAdapter.setList(indicatorList)
            binding.viewPager.adapter = SectionPagerAdapter(activity, pageFragments)
            // A limit equal to the page count keeps every page built instead of recreating pages
            // while swiping.
            binding.viewPager.offscreenPageLimit = pageFragments.size
            // The same list instance goes to both the adapter and the listener, which edits it in
            // place.
            // An earlier bind's callback indexes its own list, which may be shorter: replace it.
            pageListener?.let(binding.viewPager::unregisterOnPageChangeCallback)
            pageListener = ClassificationPageListener(indicatorList, this).also(binding.viewPager::registerOnPageChangeCallback)
        } catch (e: Exception) {
            // 不做处理
        }
    }
}
