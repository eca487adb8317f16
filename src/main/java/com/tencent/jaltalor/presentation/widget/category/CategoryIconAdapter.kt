/*
 * Feeds a RecyclerView of category icons from a CategoryIconData, capping the visible cells at
 * MAX_ICON_COUNT and, depending on the data type, turning the last cell into a "more" button. Each
 * cell's IconItem is kept in its view's tag, so onBindViewHolder writes the position and
 * more-button flag there and onClick reads them back. getItemCount and onBindViewHolder must agree
 * on which position holds the more button, and setPopUpWindowMode switches both to showing every
 * icon. An icon click sends a report chosen by from, then opens the icon's app or schema; a
 * more-button click either starts GameManagerActivity or shows a CategoryIconPopupWindow built
 * from the same data.
 */
package com.tencent.jaltalor.presentation.widget.category

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.live.CategoryIconData
import com.tencent.jaltalor.data.model.live.CategoryIconItem
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.GameManagerActivity
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTitleAdapterDelegate
import com.tencent.jaltalor.reddot.RedDotManager

import org.jetbrains.anko.AnkoContext

class CategoryIconAdapter(val mContext: Context) : RecyclerView.Adapter<CategoryIconHolder>(), View.OnClickListener {

    companion object {
        private const val TAG = "CategoryIconAdapter"
        private const val MAX_ICON_COUNT = 10
    }

    /**
     * Filled by copyFrom rather than replaced, so this stays the one instance the adapter owns,
     * and it is what onClick hands to the popup.
     */
    private val mData = CategoryIconData()
    /**
     * Chooses which report onClick sends: 20 and 71 each have their own event, and any other value
     * sends none.
     */
    var from: Int = 20
    /**
     * Anchor view for the popup, which is shown only when this is set and the context is an
     * Activity.
     */
    var mCategoryView: View? = null
    private var isPopUpMode: Boolean = false
    var mDismissCallback: CategoryIconPopupWindow.IDismissCallback? = null
    /**
     * Built on the first more-button click and reused afterwards; it receives
     * mOnTitleClickListener only at that moment, so later changes to the listener don't reach it.
     */
    private var mPopupWindow: CategoryIconPopupWindow? = null
    var mOnTitleClickListener: LiveIndexTitleAdapterDelegate.TitleClickListener? = null

    /**
     * Copies the data and redraws every cell; CategoryIconView.setData also refreshes its page
     * count after calling this.
     */
    fun setData(data: CategoryIconData) {
        mData.copyFrom(data)
        notifyDataSetChanged()
    }

    /**
     * In popup mode every icon gets a cell and none is a more button, so both the count and the
     * bindings change and all cells are redrawn.
     */
    fun setPopUpWindowMode(isPopUp: Boolean) {
        isPopUpMode = isPopUp
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryIconHolder {
        // The IconItem is kept in the view's tag so binding and clicks can reach its child views
        // and state; one adapter-wide listener serves every cell.
        val iconItem = IconItem()
        val view = iconItem.createView(AnkoContext.create(mContext, false))
        view.tag = iconItem
        view.setOnClickListener(this)
        return CategoryIconHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryIconHolder, position: Int) {
        val itemView = holder.itemView
        val itemData = itemView.tag
        if (itemData is IconItem) {
            var iconUrl = ""
            var text = ""
            // Every cell but the last is a plain icon; only the last may be the more button,
            // matching the extra cell getItemCount adds.
            if (position != itemCount-1) {
                val iconItem = mData.iconList[position]
                iconUrl = iconItem.mUrl
                text = iconItem.mText
                itemData.isMoreBtn = false
            } else if (isPopUpMode) {
                val iconItem = mData.iconList[position]
                iconUrl = iconItem.mUrl
                text = iconItem.mText
                itemData.isMoreBtn = false
            } else {
                // the last cell depends on the data type: a plain icon or a "more" button
                when (mData.type) {
                    CategoryIconData.CATEGORY_TYPE_ALL_ICON -> {
                        val iconItem = mData.iconList[position]
                        iconUrl = iconItem.mUrl
                        text = iconItem.mText
                        itemData.isMoreBtn = false
                    }
                    // With 4 icons getItemCount is 5, so position 4 has no icon of its own; with
                    // 12 icons it is 10 and the icon at index 9 is not shown.
                    CategoryIconData.CATEGORY_TYPE_SHOW_MORE_EDIT -> {
                        iconUrl = "res://com.tencent.jaltalor/2131231174"
                        text = mContext.resources.getText(R.string.category_icon_more).toString()
                        itemData.isMoreBtn = true
                    }
                    CategoryIconData.CATEGORY_TYPE_SHOW_MORE_POP -> {
                        // Same test as getItemCount: with 12 icons the count is 10 and position 9
                        // becomes the more button, while with 8 icons the count is 8 and position
                        // 7 stays a plain icon.
                        if (mData.iconList.size > MAX_ICON_COUNT) {
                            iconUrl = "res://com.tencent.jaltalor/2131231173"
                            text = mContext.resources.getText(R.string.category_icon_more).toString()
                            itemData.isMoreBtn = true
                        } else {
                            val iconItem = mData.iconList[position]
                            iconUrl = iconItem.mUrl
                            text = iconItem.mText
                            itemData.isMoreBtn = false
                        }
                    }
                    CategoryIconData.CATEGORY_TYPE_PAGE -> {
                        val iconItem = mData.iconList[position]
                        iconUrl = iconItem.mUrl
                        text = iconItem.mText
                        itemData.isMoreBtn = false
                    }
                }
            }
            // Stored so onClick can look up the tapped icon without asking the holder for its
            // adapter position.
            itemData.position = position
            itemData.iconImg.setImageURI(iconUrl)
            itemData.iconText.text = text
            // The more button has no list entry to take a red dot path from, and the size check
            // keeps the lookup inside the list.
            if (!itemData.isMoreBtn && position < mData.iconList.size) {
                itemData.redDotView.setPathId(mData.iconList[position].mRedPath)
            }
        }
    }

    override fun getItemCount(): Int {
        // Popup mode shows every icon, with no cap and no more button.
        return if (isPopUpMode) {
            mData.iconList.size
        } else {
            when (mData.type) {
                CategoryIconData.CATEGORY_TYPE_ALL_ICON -> {
                    Math.min(mData.iconList.size, MAX_ICON_COUNT)
                }
                CategoryIconData.CATEGORY_TYPE_SHOW_MORE_EDIT -> {
                    // One extra cell for the edit button, capped at 10 cells in total.
                    Math.min(mData.iconList.size + 1, MAX_ICON_COUNT)
                }
                CategoryIconData.CATEGORY_TYPE_SHOW_MORE_POP -> {
                    if (mData.iconList.size > MAX_ICON_COUNT) {
                        Math.min(mData.iconList.size + 1, MAX_ICON_COUNT)
                    } else {
                        mData.iconList.size
                    }
                }
                CategoryIconData.CATEGORY_TYPE_PAGE -> {
                    // Paged data is shown in full, with no cap.
                    mData.iconList.size
                }
                else -> {
                    // Any other type is capped like all-icon data.
                    Math.min(mData.iconList.size, MAX_ICON_COUNT)
                }
            }
        }
    }

    /**
     * Ids follow the position, so they identify a slot rather than a particular icon.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onClick(v: View?) {
        v?.apply {
            val data = tag
            if (data is IconItem) {
                if (data.isMoreBtn) {
                    // Type 1 reports the click and opens GameManagerActivity; the pop type instead
                    // shows the full list in a popup.
                    if (mData.type == 1) {
                        ReportConfig.newBuilder("100042020021").report()
                        GameManagerActivity.startGameManagerActivity(mContext, true, false)
                    } else if (mData.type == CategoryIconData.CATEGORY_TYPE_SHOW_MORE_POP) {
                        // The popup is created once and gets this adapter's title listener, so
                        // icon clicks inside it reach the same handler.
                        if (mPopupWindow == null) {
                            mPopupWindow = CategoryIconPopupWindow(mContext)
                            mPopupWindow?.mCategoryIconView?.mAdapter?.mOnTitleClickListener = mOnTitleClickListener
                        }
                        // Handed the current data on every click, so the popup reflects any
                        // setData since it was last shown.
                        mPopupWindow?.setData(mData)
                        val categoryView = mCategoryView
                        // Without an Activity context or an anchor view nothing is shown, though
                        // the report below is still sent.
                        if (mContext is Activity && categoryView != null) {
                            mPopupWindow?.showAtLocation(categoryView, Gravity.TOP or Gravity.LEFT, 0, 0)
                        }
                        ReportConfig.newBuilder("105008020031").report()
                    }
                } else {
                    // A position beyond the current list yields null, which onIconClick ignores
                    // after the report is sent.
                    var iconItem = if (mData.iconList.size > data.position) {
                        mData.iconList[data.position]
                    } else {
                        null
                    }
                    if (from == 20) {
                        // The reported position is one-based, so the first cell reports 1.
                        ReportConfig.newBuilder("100042020011")
                                .setExt0(if (mData.type == 1) "B" else "A")
                                .setContent(iconItem?.mAppId)
                                .setExt2((data.position+1).toString()).report()
                    } else if (from == 71) {
                        ReportConfig.newBuilder("105008020021")
                                .setContent(iconItem?.mAppId)
                                .setExt2((data.position+1).toString()).setExt12(iconItem?.mSchema)
                                .setAnchorId(iconItem?.mAnchorId ?: 0L).report()
                    }
                    onIconClick(iconItem)
                    // In popup mode the callback closes the popup once the icon has been handled.
                    if (isPopUpMode) {
                        mDismissCallback?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * An app id takes precedence over a schema; the red dot path is cleared on every non-null
     * click, even when neither is set.
     */
    private fun onIconClick(data: CategoryIconItem?) {
        data ?: return
        if (data.mAppId.isNotEmpty()) {
            mOnTitleClickListener?.onTitleLayoutClick(4, data.mAppId, data.mText, data.mTagId, data.mTagIdStr)
        } else if (data.mSchema.isNotEmpty()) {
            JumpActivity.doJumpAction(mContext, data.mSchema, -1)
        }
        RedDotManager.getInstance().clickRedDot(data.mRedPath)
    }
}
