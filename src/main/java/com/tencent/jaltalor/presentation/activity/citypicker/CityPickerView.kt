/*
 * Builds and drives a city picker screen: it inflates the layout and sets up a vertical list with
 * drawn section headers, dividers and a letter sidebar. Callers call initView first, then
 * refreshing while loading, then either refreshCityListData or onError; refreshLocation later
 * patches the first row. The flat cities list is the shared state. Its order sets the adapter
 * positions, the section string per position used for header drawing, the sidebar scroll targets
 * and which row refreshLocation updates. Touching the sidebar shows a tips view and jumps the list
 * to the first city of the touched section.
 */
package com.tencent.jaltalor.presentation.activity.citypicker

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.citypicker.City
import com.tencent.jaltalor.data.model.citypicker.LocationCity
import com.tencent.jaltalor.databinding.ActivityCityPickerBinding
import com.tencent.jaltalor.presentation.widget.citypicker.CityPickerListAdapter
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.presentation.widget.lbs.CityPickerDividerDecotation
import com.tencent.jaltalor.presentation.widget.recyclerview.OnQuickSideBarTouchListener
import com.tencent.jaltalor.presentation.widget.recyclerview.SectionItemDecoration
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetLocationInfoRsp

import java.util.Locale

/**
 * All constructor properties are nullable and optional. If ctx is null when initView runs, nothing
 * is inflated and every later view call does nothing.
 */
class CityPickerView(
        override var viewInitedCallback: ((View?) -> Unit)? = null,
        override var ctx: Activity? = null,
        override var clickRefreshListenerListener: PlaceHolderView.PlaceHolderRefreshListener? = null,
        override var cityItemClickListener: ICityPickerContract.OnCityItemClickListener? = null
) : ICityPickerContract.CityPickerView, OnQuickSideBarTouchListener, SectionItemDecoration.OnDrawSection {


    companion object {
        const val TAG = "CityPickerView"
        // 热点城市显示的列数
        const val SPAN_COUNT_HOT_CITY = 3
    }

    /**
     * Holds every group of the map passed to refreshCityListData, joined in the map's iteration
     * order, so index i is both adapter position i and the i-th section string.
     */
    private val cities = ArrayList<City>()
    /**
     * Header height converted from 27dp to pixels once. It is both the space reported through
     * getSectionHeight and the height of the drawn header strip.
     */
    private val sectionHeigth = BaseApplication.getApplicationContext().dp2pxInt(27f)

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = BaseApplication.getApplicationContext().resources.getColor(R.color.white)
    }

    private val sectionTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = BaseApplication.getApplicationContext().dp2px(12f)
        color = BaseApplication.getApplicationContext().resources.getColor(R.color.second_level_text_color)
    }

    override var rootViewBinding: ActivityCityPickerBinding? = null
    /**
     * Read only when initView creates the adapter, so it must be set before initView; later
     * changes do not reach the existing adapter.
     */
    var lastCity: City? = null


    override fun initView() {
        ctx?.let {
            // Inflated with no parent and not attached, so the receiver of viewInitedCallback has
            // to place the root view itself.
            rootViewBinding = DataBindingUtil.inflate(LayoutInflater.from(it), R.layout.activity_city_picker, null, false)
            val layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            rootViewBinding?.rcvCityPicker?.run {
                this.layoutManager = layoutManager
                this.setHasFixedSize(true)
                // The decoration starts with no sections; refreshCityListData supplies them once
                // data arrives.
                addItemDecoration(SectionItemDecoration(this@CityPickerView, null))
                addItemDecoration(CityPickerDividerDecotation())
                adapter = CityPickerListAdapter(cityItemClickListener, lastCity, SPAN_COUNT_HOT_CITY)
            }
            clickRefreshListenerListener?.let { rootViewBinding?.phvView?.setRefreshListener(it) }
        }
        // Runs even when ctx is null, in which case the callback receives null.
        viewInitedCallback?.invoke(rootViewBinding?.root)
    }

    /**
     * Hides the list, sidebar and placeholder so only the path animation shows; onError and
     * refreshCityListData reset the path.
     */
    override fun refreshing() {
        rootViewBinding?.rcvCityPicker?.visibility = View.GONE
        rootViewBinding?.quickSidebarView?.visibility = View.GONE
        rootViewBinding?.phvView?.visibility = View.GONE
        rootViewBinding?.animatedPathView?.animatePath()
    }

    /**
     * Stops the animation and shows the placeholder, whose refresh listener was attached in
     * initView.
     */
    override fun onError(throwable: Throwable) {
        rootViewBinding?.animatedPathView?.resetPath()

        rootViewBinding?.phvView?.visibility = View.VISIBLE
        rootViewBinding?.rcvCityPicker?.visibility = View.GONE
        rootViewBinding?.quickSidebarView?.visibility = View.GONE
    }

    /**
     * 刷新城市列表
     */
    override fun refreshCityListData(cityList: Map<String, ArrayList<City>>) {
        // An empty map keeps whatever was shown before, including a running loading animation.
        if (cityList.isEmpty()) {
            GLog.e(TAG, "refreshData---data is empty")
            return
        }
        cities.clear()
        cityList.forEach {
            cities.addAll(it.value)
        }
        rootViewBinding?.animatedPathView?.resetPath()
        val sidebarLetters = ArrayList<String>()
        // Keys map to sidebar entries: the location-city key is skipped, the hot-city key becomes
        // its sidebar label, and other keys are uppercased. Example: keys [location, hot, "a",
        // "b"] give [hotLabel, "A", "B"], so sidebar index 0 is the hot-city entry.
        cityList.keys.forEach {
            // 定位城市不显示在侧边栏
            if (it == BaseApplication.getApplicationContext().resources.getString(R.string.city_picker_section_location_city))
                return@forEach
            if (it == BaseApplication.getApplicationContext().resources.getString(R.string.city_picker_section_hot_city))
                sidebarLetters.add(BaseApplication.getApplicationContext().getString(R.string.city_picker_side_bar_letter_hotcity))
            else
                sidebarLetters.add(it.uppercase(Locale.ENGLISH))
        }
        rootViewBinding?.quickSidebarView?.run {
            visibility = View.VISIBLE
            letters = sidebarLetters
            setOnQuickSideBarTouchListener(this@CityPickerView)
        }
        rootViewBinding?.rcvCityPicker?.run {
            visibility = View.VISIBLE
            // Gives the section decoration one section string per city, in the same order as the
            // adapter data, so header lookup by adapter position stays aligned.
            for (i in 0 until this.itemDecorationCount) {
                val itemDecoration = this.getItemDecorationAt(i)
                if (itemDecoration is SectionItemDecoration) {
                    val sections = ArrayList<String>()
                    cities.forEach {
                        sections.add(it.section)
                    }
                    itemDecoration.updateSections(sections)
                }
            }
            (this.adapter as CityPickerListAdapter).refreshData(cities)
        }
    }

    /**
     * 刷新定位城市
     */
    override fun refreshLocation(locationInfo: SGetLocationInfoRsp) {
        // The located city is assumed to be the first item, which holds when the location-city
        // group comes first in the map; if the first item is not a LocationCity, nothing changes.
        val cityName = locationInfo.location_info.name
        if (cityName.isNotEmpty() && !cities.isEmpty()) {
            val locationCity = cities[0]
            GLog.i(TAG, "refreshLocation---locationCity: ${locationCity.javaClass.name}")
            if (locationCity is LocationCity) {
                locationCity.located = true
                locationCity.latitude = locationInfo.location_info.lat
                locationCity.longtitude = locationInfo.location_info.lng
                locationCity.cityCode = locationInfo.location_info.ad_code
                locationCity.name = locationInfo.location_info.name

                // Only row 0 was mutated in place, so only that row is rebound.
                rootViewBinding?.rcvCityPicker?.adapter?.notifyItemChanged(0)
            }
        }
    }


    /**
     * Drops the activity, refresh listener and init callback; the binding and the item click
     * listener are kept.
     */
    override fun onDestroy() {
        ctx = null
        clickRefreshListenerListener = null
        viewInitedCallback = null
    }


    override fun onLetterTouching(touching: Boolean) {
        rootViewBinding?.quickSidebarTipsView?.visibility = if (touching) View.VISIBLE else View.GONE
    }

    /**
     * position is the sidebar index, not a list position; scroll2Position turns it into one.
     */
    override fun onLetterChanged(letter: String, position: Int, y: Float) {
        rootViewBinding?.quickSidebarTipsView?.setText(letter, position, y)
        scroll2Position(position, letter)
    }

    private fun scroll2Position(position: Int, letter: String) {
        if (cities == null || cities.isEmpty()) {
            GLog.e(TAG, "scroll2Position---data is empty! position = $position")
            return
        }
        // At sidebar position 0, the lookup uses the hot-city section name instead of the touched
        // letter.
        val section = if (position == 0) {
            BaseApplication.getApplicationContext().resources.getString(R.string.city_picker_section_hot_city)
        } else
            letter.uppercase(Locale.ENGLISH)
        // City.section is compared with the uppercased letter, so it must be stored in the same
        // case to match. Example: touching "b" searches for "B" and scrolls to the first city
        // whose section is "B". No match means no scroll.
        val positionOfRcv = cities.indexOfFirst { it.section == section }
        GLog.i(TAG, "scroll2positionOfRcv = $positionOfRcv")
        // Offset 0 puts the section's first city at the top edge of the list.
        if (positionOfRcv >= 0) {
            (rootViewBinding?.rcvCityPicker?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(positionOfRcv, 0)
        }
    }


    /**
     * Draws a header above each visible child that starts a new section. Position 0 always gets
     * one. Example: sections [X, Y, Y, Z] give headers at positions 0, 1 and 3.
     */
    override fun drawSection(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State, sections: List<String>) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (child == null) continue
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            val positionOfAdapter = layoutParams.viewLayoutPosition
            if (positionOfAdapter == 0) {
                doDrawSection(canvas, left, right, positionOfAdapter, child, layoutParams, sections)
            } else {
                // Skips positions that have no section string yet, for example before the sections
                // are filled in.
                if (sections.size <= positionOfAdapter || positionOfAdapter < 1) continue
                val section = sections[positionOfAdapter]
                // An empty section, or an empty one just before it, means no header is drawn for
                // that row.
                if (section.isEmpty()) continue
                val lastSection = sections[positionOfAdapter - 1]
                if (lastSection.isEmpty()) continue
                if (!section.equals(lastSection))
                    doDrawSection(canvas, left, right, positionOfAdapter, child, layoutParams, sections)
            }
        }
    }

    override fun getSectionHeight(): Int {
        return sectionHeigth
    }

    /**
     * The strip fills the sectionHeigth pixels directly above the child's top margin. The text
     * baseline sits (sectionHeigth − textHeight)/2 above that margin. Example: 81px height and
     * 30px text put the baseline 25.5px above it, which centres the glyphs in the strip. Text
     * starts at the child's left edge.
     */
    private fun doDrawSection(canvas: Canvas, left: Int, right: Int, positionOfAdapter: Int, childView: View, layoutParams: RecyclerView.LayoutParams, sections: List<String>) {
        canvas.drawRect(left.toFloat(),
                (childView.top - layoutParams.topMargin - sectionHeigth).toFloat(),
                right.toFloat(), (childView.top - layoutParams.topMargin).toFloat(),
                bgPaint)
        val bounds = Rect()
        sectionTextPaint.getTextBounds(sections[positionOfAdapter], 0, sections[positionOfAdapter].length, bounds)
        canvas.drawText(sections[positionOfAdapter],
                childView.left.toFloat(),
                (childView.top - layoutParams.topMargin - (sectionHeigth - bounds.height()) / 2.0f).toFloat(), sectionTextPaint)
    }
}
