/*
 * Supplies the tab views for an Indicator strip and restyles them as the selection moves.
 * refreshItems replaces the item list and calls notifyDataSetChanged, after which getView inflates
 * a fresh item layout for each position and binds its title, tab id and red-dot path, with the tab
 * id kept in the TextView tag. The indicator then calls onHighLight and onReset to switch between
 * the 20sp and 14sp text styles, and calls onItemSizeChanged to interpolate between them during a
 * swipe. One fixed tab id also gets compound drawables that follow its selected or unselected
 * state.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.presentation.widget.indicator.Indicator
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView
import com.tencent.jaltalor.reddot.RedDotUtils
import com.tencent.jaltalor.reddot.SuperRedDotView

import org.jetbrains.anko.dip

class AppNavigatorAdapter(context: Context) : Indicator.IndicatorAdapter(), Indicator.OnItemSizeChangedListener {

    companion object {
        val TAG = "AppNavigatorAdapter"
        /**
         * Sizes are in sp, and the 6sp gap between them is what onItemSizeChanged spreads across a
         * swipe.
         */
        val Text_Size_Highlight = 20f
        val Text_Size_Normal = 14f

    }

    /**
     * Only refreshItems replaces this list, and getCount and getView read it by index.
     */
    private val items: ArrayList<AppNavigatorData> = ArrayList()

    var context: Context = context


    /**
     * A list that Checker reports as empty is ignored, so the previous tabs stay and no redraw is
     * requested.
     */
    fun refreshItems(items: List<AppNavigatorData>) {
        if (!Checker.isEmpty(items)) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A position outside 0 until size gets an empty placeholder View instead of an index
        // exception.
        return if (position in 0..(items.size - 1)) {
            val item = items[position]
            generateItemView(item, context, parent)
        } else {
            View(context)
        }
    }

    private fun generateItemView(navigatorData: AppNavigatorData, context: Context, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.app_navigator_item, parent, false)
        val tv = getItemTextView(view)
        tv.text = navigatorData.title
        // The tag lets the selection callbacks recognise the special tab from the view alone.
        tv.tag = navigatorData.tabId

        checkTagItem(tv)

        val redDot = getItemRedDot(view)
        redDot.setLocationType(-1)
        // The observer is attached before setPathId, so any visibility change that setting the
        // path triggers is already observed.
        val observer = RedDotUtils.getCommonVisualAdjustment(redDot)
        redDot.mIsShown.addOnPropertyChangedCallback(observer)
        redDot.setPathId(navigatorData.redDotPath)
        return view
    }

    /**
     * At bind time the special tab gets the unselected icon on the left. A non-String tag or any
     * other id leaves the view untouched.
     */
    private fun checkTagItem(textView: TextView) {
        if (textView.tag is String) {
            val gameTabId = textView.tag as String
            if ("40000001472" == gameTabId) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location_unselected, 0, 0, 0)
                textView.setCompoundDrawablePadding(textView.context.dip(2f))
            }
        }
    }

    /**
     * When selected, the special tab shows the selected icon on the left and a second drawable on
     * the right. resetSelectState restores the single unselected icon.
     */
    private fun setHighlight(textView: TextView) {
        if (textView.tag is String) {
            val gameTabId = textView.tag as String
            if ("40000001472" == gameTabId) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location_selected, 0, R.drawable.icon_location_more, 0)
                textView.setCompoundDrawablePadding(textView.context.dip(2f))
            }
        }
    }

    private fun resetSelectState(textView: TextView) {
        if (textView.tag is String) {
            val gameTabId = textView.tag as String
            if ("40000001472" == gameTabId) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location_unselected, 0, 0, 0)
                textView.setCompoundDrawablePadding(textView.context.dip(2f))
            }
        }
    }

    override fun onHighLight(pos: Int, view: View, color: Int) {
        val tv = getItemTextView(view)
        setHighlight(tv)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Text_Size_Highlight)
        tv.setTextColor(color)
        // Highlighted text drops its top padding while onReset restores 3dp, so the two states
        // differ in padding as well as in size.
        tv.setPadding(0, 0, 0, 0)
    }

    override fun onReset(pos: Int, view: View, color: Int) {
        val tv = getItemTextView(view)
        resetSelectState(tv)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Text_Size_Normal)
        tv.setTextColor(color)
        tv.setPadding(0, BaseApplication.getApplicationContext().dp2pxInt(3f), 0, 0)
    }

    override fun onItemSizeChanged(selectedItem: View?, enlargeItem: View?, enlargeFactor: Float) {
        // Null views or a non-positive factor leave the sizes unchanged. For example, with
        // enlargeFactor 0.5, increaseSize is 0.5 × 6 = 3, so both items show 17sp. At 1.0 the
        // selected item is back at 14sp and the other item is at 20sp.
        if (selectedItem == null || enlargeItem == null || enlargeFactor <= 0) return
        // 缩小了selectedItem，放大enlargeItem，应该是直接插值的放大缩小的scale，实现并不精确，但是效果还ok
        val increaseSize = enlargeFactor * (Text_Size_Highlight - Text_Size_Normal)
        getItemTextView(selectedItem).setTextSize(TypedValue.COMPLEX_UNIT_SP, (Text_Size_Highlight - increaseSize))

        getItemTextView(enlargeItem).setTextSize(TypedValue.COMPLEX_UNIT_SP, (Text_Size_Normal + increaseSize))
    }

    // 触发小红点领取
    fun clickRedDot(indicatorView: ScrollIndicatorView, index: Int) {
        try {
            // A missing item view is skipped. A failed cast, or any other exception from the
            // red-dot lookup or the click, is logged and swallowed.
            val indicatorItem = indicatorView.getItemView(index)
            indicatorItem?.let {
                val reDotView = getItemRedDot(it)
                RedDotUtils.clickRedDot(reDotView)
            }
        } catch (e: Exception) {
            GLog.e(TAG, "click red dot error:$e")
        }
    }

    /**
     * Both lookups assume the view came from app_navigator_item, and a view without the child
     * makes the non-null cast throw.
     */
    private fun getItemTextView(view: View): TextView {
        return view.findViewById<View>(R.id.text) as TextView
    }

    private fun getItemRedDot(view: View): SuperRedDotView {
        return view.findViewById<View>(R.id.red_dot) as SuperRedDotView
    }
}
