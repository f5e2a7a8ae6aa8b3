/*
 * Builds one scrolling screen from the city header, classification, disease, tips and
 * visit-information subviews, binds sample data, then prints every TextView's text depth-first to
 * stdout. It acts as the city header's LocationCallback and prints each callback, so the closing
 * relocate click also shows up in the output.
 */
package com.telmebex.module_main.example

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.telmebex.module_common.bean.CityBean.Region.SubData
import com.telmebex.module_common.bean.DoctorDetailBean.DoctorSchedule
import com.telmebex.module_common.bean.GeneralBean
import com.telmebex.module_common.utils.LocationManager
import com.telmebex.module_main.R
import com.telmebex.module_main.ui.subview.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The example, not a test: a screen with all five SubViews that prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class SubViewsExample : CitySubView.LocationCallback {
    override fun onLocationClick() = println("host: open the city list")

    override fun onLocating() = println("host: locating")

    override fun onCitySelected(hotCity: SubData) = println("host: ${hotCity.name} picked")

    /**
     * Runs under the Robolectric runner only to get a real activity; it asserts nothing.
     */
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Set before the header is built, so its location text can show this name.
        LocationManager.getInstance().setCityName("杭州")
        val city = CitySubView(activity, this)
        val classification = ClassificationSubView(activity)
        val disease = SpecializedDiseaseSubView(activity)
        val visit = VisitInfoSubView(activity, "d1")
        val screen = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // Each getView inflates its layout once; the tips subview gets true for the plain style
        // and is not kept because it takes no data.
        listOf(city, classification, disease, GuahaoTipsSubView(activity, true), visit).forEach { screen.addView(it.getView()) }
        // ScrollView accepts a single child, so the subviews share one vertical LinearLayout
        // inside it.
        activity.setContentView(ScrollView(activity).apply { addView(screen) })
        city.bindData(listOf(SubData("北京"), SubData("上海")))
        // 17 categories at 15 per page make two pages, the second holding two names.
        classification.bindData((1..17).map { GeneralBean("科室$it") })
        // Two diseases fit on one page of twelve.
        disease.bindData(listOf(GeneralBean("糖尿病"), GeneralBean("哮喘")))
        visit.bindData(listOf(DoctorSchedule("12-18", "上午", 5)))
        // Runs queued layout and fragment work, so the print below finds rows and pages.
        ShadowLooper.idleMainLooper()
        // Recyclers and pagers print only the rows and pages laid out so far.
        print(screen)
        // Calls onLocating, so host: locating is printed last.
        screen.findViewById<View>(R.id.relocateView)!!.performClick()
    }

    private fun print(view: View) {
        // Depth-first: a view's own text first, then each child's in layout order.
        if (view is TextView) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it)) }
    }
}
