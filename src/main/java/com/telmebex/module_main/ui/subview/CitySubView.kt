/*
 * Builds the header of a city picker: it shows the city name held by LocationManager, a relocate
 * button and a four-column grid of hot cities. Every tap is passed to the LocationCallback given
 * by the host, which later reports the located result back through setLocationText. initView must
 * run before bindData or setLocationText, since both use the binding it creates.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telmebex.module_common.bean.CityBean
import com.telmebex.module_common.utils.LocationManager
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.HotCityAdapter
import com.telmebex.module_main.databinding.SubviewCityHeaderBinding

class CitySubView(context: Context, private val locCallback: LocationCallback) : SubView<List<CityBean.Region.SubData>>(context) {
    /**
     * Assigned only in initView; using it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SubviewCityHeaderBinding

    private val hotCityAdapter: HotCityAdapter = HotCityAdapter() // 热门城市适配器

    override fun getLayoutId(): Int {
        return R.layout.subview_city_header
    }

    override fun initView(view: View) {
        binding = SubviewCityHeaderBinding.bind(view)

        // 设置定位文本
        binding.locationText.text = LocationManager.getInstance().getCityName()

        // 设置重新定位按钮点击监听器
        binding.relocateView.setOnClickListener(this::onLocateClick)
        // 设置定位文本点击监听器
        binding.locationText.setOnClickListener(this::onLocationTextClick)


        // 初始化热门城市RecyclerView
        binding.hotCityRecycler.layoutManager = GridLayoutManager(binding.hotCityRecycler.context, 4)
        // 添加热门城市项点击监听器
        hotCityAdapter.setOnItemClickListener(this::onHotCityItemClick)
        binding.hotCityRecycler.adapter = hotCityAdapter
    }

    override fun bindData(data: List<CityBean.Region.SubData>) {
        if (data.isEmpty()) {
            // An empty list hides the hot-city block but leaves the adapter's old rows in place; a
            // later non-empty bind shows the block again.
            binding.hotCityLayout.visibility = View.GONE
        } else {
            binding.hotCityLayout.visibility = View.VISIBLE
            // Six cities, for example, fill one row of four and a second row of two.
            hotCityAdapter.setList(data)
        }
    }

    fun setLocationText(result: String) {
        binding.locationText.text = result
    }

    // 重新定位按钮点击处理
    private fun onLocateClick(v: View) {
        // Set before the callback so that a result the host reports back synchronously through
        // setLocationText is not overwritten by this placeholder.
        binding.locationText.text = "定位中"
        locCallback.onLocating()
    }

    // 定位文本点击处理
    private fun onLocationTextClick(v: View) {
        locCallback.onLocationClick()
    }

    // 热门城市项点击处理
    private fun onHotCityItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Indexes the adapter's current data, which is the list from the latest non-empty
        // bindData.
        locCallback.onCitySelected(hotCityAdapter.data[position])
    }

    interface LocationCallback {
        fun onLocationClick()

        fun onLocating()

        fun onCitySelected(hotCity: CityBean.Region.SubData)
    }
}
