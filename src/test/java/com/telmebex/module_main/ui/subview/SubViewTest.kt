/*
 * Runs each SubView in a Robolectric FragmentActivity and checks what it shows, what its clicks
 * start and log, and how its pager and indicator follow page changes and repeated binds. The test
 * class is its own LocationCallback and records each callback in calls, so one list proves the
 * order of city-header events. Every case goes show, then bind, then find: show attaches the view,
 * and bind idles the main looper so queued layout and fragment work is done before anything is
 * read.
 */
package com.telmebex.module_main.ui.subview

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telmebex.module_common.bean.CityBean
import com.telmebex.module_common.bean.DoctorDetailBean.DoctorSchedule
import com.telmebex.module_common.bean.GeneralBean
import com.telmebex.module_common.utils.LocationManager
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_common.R as CommonR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SubViewTest : CitySubView.LocationCallback {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity and an empty calls
     * list.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Callback names and picked city names, in the order they arrive.
     */
    private val calls = mutableListOf<String>()

    override fun onLocationClick() { calls += "click" }
    override fun onLocating() { calls += "locating" }
    override fun onCitySelected(hotCity: CityBean.Region.SubData) { calls += hotCity.name }

    /**
     * getView inflates on its first call and caches the result, so later find calls search this
     * same attached tree.
     */
    private fun <V : SubView<*>> show(subView: V): V {
        activity.setContentView(subView.getView())
        return subView
    }

    /**
     * Idling the main looper lets RecyclerView layout and ViewPager2 fragment transactions run;
     * without it the recyclers have no children yet.
     */
    private fun <V : SubView<T>, T> V.bind(data: T) = apply { bindData(data); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Fails with NullPointerException when the id is not in the subview's layout.
     */
    private fun <T : View> SubView<*>.find(id: Int): T = getView().findViewById(id)!!

    /**
     * Reads attached children only, so rows not laid out are not counted.
     */
    private fun texts(recycler: RecyclerView, id: Int) = (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    /**
     * FragmentStateAdapter tags its fragments f plus the item id, which by default is the
     * position, so f0 is the first page; its view is the RecyclerView that ClassificationGroupBean
     * builds.
     */
    private fun page(n: Int) = texts(activity.supportFragmentManager.findFragmentByTag("f$n")!!.requireView() as RecyclerView, R.id.name)

    /**
     * items(3) gives g1, g2 and g3.
     */
    private fun items(n: Int) = (1..n).map { GeneralBean("g$it") }

    @Test
    fun cityHeaderShowsCityRelocatesAndPicksHotCity() {
        // Set before construction, since the test expects the header to show this name right after
        // show.
        LocationManager.getInstance().setCityName("杭州")
        val view = show(CitySubView(activity, this))
        val text = view.find<TextView>(R.id.locationText)
        assertEquals("杭州", text.text.toString())
        // The relocate click is expected to swap in the locating text and call onLocating.
        view.find<View>(R.id.relocateView).performClick()
        assertEquals("定位中", text.text.toString())
        // Clicking the location text is expected to call onLocationClick.
        text.performClick()
        view.setLocationText("X")
        assertEquals("X", text.text.toString())

        // Five hot cities in four columns fill one row and part of a second, and all five are laid
        // out.
        val recycler = view.bind((1..5).map { CityBean.Region.SubData("c$it") }).find<RecyclerView>(R.id.hotCityRecycler)
        assertEquals(4, (recycler.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("c1", "c2", "c3", "c4", "c5"), texts(recycler, R.id.name))
        // Child 2 is c3, so onCitySelected receives c3.
        recycler.getChildAt(2).performClick()
        // The order proves one callback per click: relocate, location text, hot city.
        assertEquals(listOf("locating", "click", "c3"), calls)
    }

    @Test
    fun cityHeaderHidesHotCitiesWhenEmpty() {
        // An empty list is expected to set the hot-city block to GONE.
        val view = show(CitySubView(activity, this)).bind(emptyList())
        assertEquals(View.GONE, view.find<View>(R.id.hotCityLayout).visibility)
    }

    @Test
    fun classificationPagesByFifteenAndRoutesToAll() {
        // 31 items at 15 per page give 15, 15 and 1, so three pages and three dots with the first
        // one lit.
        val view = show(ClassificationSubView(activity)).bind(items(31))
        val pager = view.find<ViewPager2>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(listOf(true, false, false), view.getIndicatorAdapter().data)
        assertEquals(items(15).map { it.name }, page(0))
        // With smoothScroll false the page changes at once, so the indicator can be checked right
        // away.
        pager.setCurrentItem(1, false)
        assertEquals(listOf(false, true, false), view.getIndicatorAdapter().data)

        view.find<View>(R.id.allClassificationView).performClick()
        // Only the path is checked; it is the route path that RouterHelper puts into the Intent's
        // data.
        assertEquals("/allclassification/show", shadowOf(activity).nextStartedActivity.data!!.path)
        // The click starts exactly one activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        // single fails if the click logs zero or several BuriedPoint lines; the middle of the
        // value holds the device ID and time, so only its two ends are checked.
        val log = ShadowLog.getLogsForTag("BuriedPoint").single().msg
        assertTrue(log, log.startsWith("home_section_click {device_id_time_buttonName=") && log.endsWith("_section-all}"))
    }

    @Test
    fun diseasePagesByTwelveAndRoutesToAll() {
        // The second bind replaces the first: 30 items at 12 per page give 12, 12 and 6.
        val view = show(SpecializedDiseaseSubView(activity)).bind(items(1)).bind(items(30))
        assertEquals(listOf(true, false, false), view.getIndicatorAdapter().data)
        assertEquals(listOf(12, 12, 6), (0..2).map { page(it).size })
        // Moving to the last page lights only the third dot.
        view.find<ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
        assertEquals(listOf(false, false, true), view.getIndicatorAdapter().data)
        view.find<View>(R.id.allDiseaseView).performClick()
        assertEquals("/alldisease/show", shadowOf(activity).nextStartedActivity.data!!.path)
    }

    @Test
    fun pagerKeepsItsPagesWhenBoundEmptyAndFollowsTheLatestBind() {
        // Binding an empty list after 16 items keeps the two pages (15 and 1) and their dots as
        // they were.
        val view = show(ClassificationSubView(activity)).bind(items(16)).bind(emptyList())
        val pager = view.find<ViewPager2>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(listOf(true, false), view.getIndicatorAdapter().data)
        // A later non-empty bind takes over: 31 items give three pages, so page 2 exists to move
        // to.
        view.bind(items(31))
        pager.setCurrentItem(2, false)
        assertEquals(listOf(false, false, true), view.getIndicatorAdapter().data)
    }

    @Test
    fun guahaoTipsTakesPlainOrWhiteIconsAndText() {
        // true selects the plain icon and text color; each case checks one icon and one text.
        val plain = show(GuahaoTipsSubView(activity, true))
        assertEquals(CommonR.mipmap.icon_check_round, shadowOf(plain.find<ImageView>(R.id.checkIcon).drawable).createdFromResId)
        assertEquals(0xFF999999.toInt(), plain.find<TextView>(R.id.authenticationText).currentTextColor)
        // With no flag the subview is expected to use the white icon and white text.
        val white = show(GuahaoTipsSubView(activity))
        assertEquals(CommonR.mipmap.icon_authentication_white, shadowOf(white.find<ImageView>(R.id.authenticationIcon).drawable).createdFromResId)
        assertEquals(0xFFFFFFFF.toInt(), white.find<TextView>(R.id.checkText).currentTextColor)
    }

    @Test
    fun visitInfoShowsOneRowPerScheduleAndRebindReplaces() {
        // Each schedule's remaining count is formatted into the remaining string, giving one row
        // per schedule.
        val view = show(VisitInfoSubView(activity, "d1")).bind((1..3).map { DoctorSchedule("12-0$it", "上午", it) })
        val recycler = view.find<RecyclerView>(R.id.visitRecycler)
        assertEquals(listOf("12-01", "12-02", "12-03"), texts(recycler, R.id.date))
        assertEquals(listOf("剩余1", "剩余2", "剩余3"), texts(recycler, R.id.remaining))
        // Rebinding with two schedules replaces the three rows rather than appending to them; a
        // count of 0 still gets a row.
        view.bind(listOf(DoctorSchedule("12-04", "下午", 0), DoctorSchedule("12-05", "下午", 9)))
        assertEquals(listOf("12-04", "12-05"), texts(recycler, R.id.date))
    }
}
