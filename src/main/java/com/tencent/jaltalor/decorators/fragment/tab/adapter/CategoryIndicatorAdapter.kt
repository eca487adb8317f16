/*
 * Supplies plain text tabs for an Indicator strip from a list of titles. refreshItems replaces the
 * titles and prunes the title-keyed view cache. getView returns the cached BaseTextView for a
 * title, or otherwise builds a styled one, so views are identified by title and not by position.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.presentation.widget.indicator.Indicator

class CategoryIndicatorAdapter(context: Context) : Indicator.IndicatorAdapter() {

    private val items: ArrayList<String> = ArrayList()

    var context: Context = context

    /**
     * Because the cache is keyed by title, two positions with the same title would get the same
     * view instance.
     */
    private var cache: HashMap<String, BaseTextView> = HashMap()

    fun refreshItems(items: List<String>) {
        if (!Checker.isEmpty(items)) {
            this.items.clear()
            this.items.addAll(items)
            // The old map is swapped out and only entries whose titles remain are copied back, so
            // views for dropped titles are no longer held.
            val temp = cache
            cache = HashMap()
            this.items.forEach { title ->
                temp[title]?.let {
                    cache[title] = it
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Out-of-range positions get a blank View.
        return if (position in 0..(items.size - 1)) {
            val item = items[position]
            generateTextView(item, context)
        } else {
            View(context)
        }
    }

    private fun generateTextView(title: String, context: Context): BaseTextView {
        val view = cache[title]
        if (view != null) {
            return view
        }
        val tv = BaseTextView(context)
        tv.id = R.id.game_manager_indicator_item
        tv.text = title
        tv.gravity = Gravity.CENTER
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The centred 16sp text gets 12dp of padding above and 8dp below, both converted through
        // the application context.
        val bottomDp = DensityUtil.dp2px(BaseApplication.getBaseApplication().application.applicationContext, 8f).toInt()
        tv.setPadding(0,
                DensityUtil.dp2px(BaseApplication.getBaseApplication().application.applicationContext, 12f).toInt(),
                0,
                bottomDp)
        return tv
    }

}
