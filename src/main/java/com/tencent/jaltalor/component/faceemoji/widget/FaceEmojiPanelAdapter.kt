/*
 * Feeds a ViewPager with pages of up to four face emojis each, slicing one shared emoji list by
 * page position. Pages the pager removes go into a cache, and instantiateItem reuses them instead
 * of building new ones. The adapter remembers the page the pager marks as primary, so selection
 * changes reach only that page.
 */
package com.tencent.jaltalor.component.faceemoji.widget

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo
import org.jetbrains.anko.AnkoContext

class FaceEmojiPanelAdapter(private val clickListener: FaceEmojiClickListener) : PagerAdapter() {

    companion object {
        private const val TAG = "FaceEmoji.PanelAdapter"
        const val ITEM_PER_PAGE = 4  // 一页最多显示4个
    }

    /**
     * The setter copies into the existing list rather than replacing it, so later changes to the
     * caller's list are not seen; the cast holds because the field is never reassigned.
     */
    var faceEmojiList: List<FaceEmojiInfo> = ArrayList()
        set(value) {
            (field as MutableList<FaceEmojiInfo>).clear()
            (field as MutableList<FaceEmojiInfo>).addAll(value)
            notifyDataSetChanged()
        }

    private val cacheList = ArrayList<FaceEmojiPage>()
    private var curPage: FaceEmojiPage? = null


    override fun getCount(): Int {
        // Rounds up: nine emojis give 9 / 4 = 2.25, so three pages.
        return Math.ceil((faceEmojiList.size.toDouble() / ITEM_PER_PAGE)).toInt()
    }

    override fun getItemPosition(`object`: Any): Int {
        // Pages are rebuilt after the emoji list changes.
        return POSITION_NONE
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        curPage = `object` as FaceEmojiPage
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var item: FaceEmojiPage
        // Reuses a page handed back by destroyItem; a fresh page builds its view once and is sized
        // to fill the container.
        if (cacheList.size > 0) {
            item = cacheList[0]
            cacheList.remove(item)
        } else {
            item = FaceEmojiPage(clickListener)
            (item.createView(AnkoContext.create(container.context)) as ViewGroup).layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        container.addView(item.root)

        val pageData = ArrayList<FaceEmojiInfo>()
        // Takes indices position*4 through position*4+3; with nine emojis, page 2 starts at index
        // 8 and stops after one item.
        for (i in 0 until ITEM_PER_PAGE) {
            if (position * ITEM_PER_PAGE + i >= faceEmojiList.size) {
                break
            }
            pageData.add(faceEmojiList[position * ITEM_PER_PAGE + i])
        }

        item.updateUI(pageData)

        return item
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return if (`object` is FaceEmojiPage) {
            view == `object`.root
        } else {
            false
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is FaceEmojiPage) {
            container.removeView(`object`.root)
            cacheList.add(`object`)
        }
    }

    fun selectItem(id: Int) {
        curPage?.updateSelect(id)
    }

}
