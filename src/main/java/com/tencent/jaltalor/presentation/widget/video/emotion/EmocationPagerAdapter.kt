/*
 * Splits a flat list of emoji into pages of grid views shown in a ViewPager, and sends taps on
 * them to a callback. refreshData must run first: it picks the emoji type, computes columns,
 * spacing and page size for that type and orientation, and slices the list into emocationData. It
 * then forces existing pages to be rebuilt through refreshDataFlag and POSITION_NONE.
 * instantiateItem reuses a GridView from recyclerBin only when the page already has a cached grid
 * adapter of the current type, and destroyItem returns removed pages to that bin. Each cell's tag
 * carries its EmocationInfo, which onClick reads back.
 */
package com.tencent.jaltalor.presentation.widget.video.emotion

import android.content.Context
import android.content.res.Configuration
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationInfo
import com.tencent.jaltalor.component.danmaku.business.util.emoji.NobleEmocationInfo
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl
import com.tencent.jaltalor.helper.manager.WnsSwitchManager
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer

class EmocationPagerAdapter(val panel: SystemEmocationPanel) : PagerAdapter(), View.OnClickListener {

    companion object {
        const val NOBLE_EMOJI_COLUMN_VERTICAL = 4 // 爵位表情竖屏列数
        const val NOBLE_EMOJI_COLUMN_LAND = 8 // 爵位表情横屏列数

        const val SYSTEM_EMOJI_COLUMN = 7 // 系统表情列数

        const val SYSTEM_EMOJI_PER_PAGE = 21 // 系统表情每页数量
        const val NOBLE_EMOJI_PER_PAGE_VERTICAL = 8 // 爵位表情竖屏每页数量
        const val NOBLE_EMOJI_PER_PAGE_LAND = 16 // 爵位表情横屏每页数量

        const val SYSTEM_EMOJI_TYPE = 0 // 系统表情
        const val NOBLE_EMOJI_TYPE = 1 // 爵位表情
        const val WEB_EMOJI_TYPE = 2 // 活动表情
        const val BOTTOM_VIEW_HEIGHT = 40f // 底部选取板高度为40dp
        const val RATIO_GROUP_HEIGHT = 30f // 表情分组小圆点（也就是RadioGroup）占用高度为30dp
        const val EMOJI_PANEL_PADDING_15 = 15f // 表情面板左右距离为15dp
        const val EMOJI_PANEL_PADDING_25 = 25f // 表情面板左右距离为25dp
        const val NORMAL_EMOJI_HEIGHT = 35f // 普通表情图标高度为35dp
        const val NOBLE_EMOJI_HEIGHT = 70f // 爵位表情图标高度为70dp
        const val EMOJI_PANEL_PADDING_5 = 5f // 表情最小间距为5dp
    }

    /**
     * Set by setEmojiAdapterType and compared against each cached grid adapter's type to decide
     * whether pages and adapters can be reused.
     */
    private var emojiAdapterType: Int = 0

    private val context: Context = panel.context
    /**
     * Pixel gaps between emoji, recomputed on every refreshData call from the panel height and the
     * panel width.
     */
    private var eachEmojiVerticalSpacing: Float = 0.toFloat()
    private var eachEmojiHorizontalSpacing: Float = 0.toFloat()


    /**
     * One grid adapter per page index, cleared on every refresh so that pages are rebound to the
     * new slices.
     */
    private val usingGridAdapters = SparseArray<EmocationGridViewAdapter>()

    /**
     * GridViews currently attached to the pager, whose count at refresh time sets how many pages
     * are forced to rebuild.
     */
    private val gridViewSet = HashSet<GridView>()

    /**
     * Walks up the parent chain from the panel and returns the first VideoPanelContainer ancestor,
     * or null if there is none.
     */
    fun getPanelParentContainer(): VideoPanelContainer? {
        var parent = panel.parent
        while (parent != null) {
            if (parent is VideoPanelContainer) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }

    // 表情点击回调
    var emocationCallBack: EmocationCallback? = null

    private fun setEmojiAdapterType(type: Int) {
        when (type) {
            // Noble and web emoji use two rows of 70dp icons, and the leftover height is split
            // into five gaps with a 5dp floor. Horizontally, the width left after the 25dp side
            // paddings is divided per column with integer division, minus the icon width. At 3x
            // density, a width of 1080 gives (1080 - 150) / 4 - 210 = 22px.
            NOBLE_EMOJI_TYPE, WEB_EMOJI_TYPE -> {
                // 如果爵位表情，根据系统表情区的高度计算出横向行列
                eachEmojiVerticalSpacing = DensityUtil.dp2px(context, EMOJI_PANEL_PADDING_5).coerceAtLeast((VideoPanelContainer.externalPanelheight - DensityUtil.dp2px(context, RATIO_GROUP_HEIGHT) - DensityUtil.dp2px(context, BOTTOM_VIEW_HEIGHT) - DensityUtil.dp2px(context, NOBLE_EMOJI_HEIGHT) * 2) / 5)
                emojiColumns = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) NOBLE_EMOJI_COLUMN_LAND else NOBLE_EMOJI_COLUMN_VERTICAL
                eachEmojiHorizontalSpacing = DensityUtil.dp2px(context, EMOJI_PANEL_PADDING_5).coerceAtLeast(
                        ((panel.width - DensityUtil.dp2pxInt(context, EMOJI_PANEL_PADDING_25) * 2) / emojiColumns - DensityUtil.dp2px(context, NOBLE_EMOJI_HEIGHT)))
                emojiPerPage = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) NOBLE_EMOJI_PER_PAGE_LAND else NOBLE_EMOJI_PER_PAGE_VERTICAL
            }
            else -> {
                // System emoji use three rows of 35dp icons, with the leftover height split into
                // six gaps and no lower bound applied.
                eachEmojiVerticalSpacing = (VideoPanelContainer.externalPanelheight - DensityUtil.dp2px(context, RATIO_GROUP_HEIGHT) - DensityUtil.dp2px(context, BOTTOM_VIEW_HEIGHT) - DensityUtil.dp2px(context, NORMAL_EMOJI_HEIGHT) * 3) / 6
                emojiColumns = SYSTEM_EMOJI_COLUMN
                eachEmojiHorizontalSpacing = DensityUtil.dp2px(context, EMOJI_PANEL_PADDING_5).coerceAtLeast(((panel.width - DensityUtil.dp2pxInt(context, EMOJI_PANEL_PADDING_15) * 2) / emojiColumns - DensityUtil.dp2px(context, NORMAL_EMOJI_HEIGHT)))
                emojiPerPage = SYSTEM_EMOJI_PER_PAGE
            }
        }
        // Stored only after the sizes are set, so obtainPageView and the reuse checks see the
        // sizes and the type together.
        emojiAdapterType = type
    }

    /**
     * Defaults match the system layout until the first refreshData call.
     */
    private var emojiColumns: Int = SYSTEM_EMOJI_COLUMN

    private var emojiPerPage: Int = SYSTEM_EMOJI_PER_PAGE

    /**
     * Maps each page index to its own copied slice of the list.
     */
    private val emocationData = SparseArray<ArrayList<EmocationInfo>>()

    /**
     * 刷新数据
     */
    fun refreshData(emojiAdapterType: Int, list: ArrayList<EmocationInfo>) {
        emocationData.clear()
        usingGridAdapters.clear()
        setEmojiAdapterType(emojiAdapterType)
        // Ceiling division: 45 items at 21 per page give 2 + 1 = 3 pages, 42 give 2, and an empty
        // list gives 0 pages.
        val pageSize = list.size / emojiPerPage + if (list.size % emojiPerPage == 0) 0 else 1

        for (i in 0 until pageSize) {
            // The last slice is capped at list.size, so the final page may be short.
            emocationData.put(i, ArrayList(list.subList(emojiPerPage * i, (emojiPerPage * (i + 1)).coerceAtMost(list.size))))
        }
        // Swiping is enabled only when there is more than one page.
        if (pageSize > 1) {
            panel.mViewPager.setIsScrollable(true)
        } else {
            panel.mViewPager.setIsScrollable(false)
        }

        // 让每一页在getItemPosition中返回POSITION_NONE，强制重建页面
        refreshDataFlag = gridViewSet.size
        // During notifyDataSetChanged, ViewPager asks getItemPosition once for each item it holds,
        // and each call uses up one unit of refreshDataFlag.
        notifyDataSetChanged()
    }

    /**
     * Countdown of pages still to be reported as POSITION_NONE.
     */
    private var refreshDataFlag = 0

    /**
     * Once the countdown reaches zero, the default result keeps pages where they are.
     */
    override fun getItemPosition(obj: Any): Int {
        return if (refreshDataFlag > 0) {
            refreshDataFlag--
            PagerAdapter.POSITION_NONE
        } else {
            super.getItemPosition(obj)
        }
    }

    /**
     * 表情adapter
     */
    class EmocationGridViewAdapter(
            private var context: Context,
            private var emocationClickListener: View.OnClickListener,
            var emocationType: Int,
            private var emocationList: List<EmocationInfo>) : BaseAdapter() {

        override fun getCount(): Int {
            return emocationList.size
        }

        override fun getItem(position: Int): Any {
            return emocationList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }


        /**
         * A recycled cell is reused only if its class fits the type: noble and web emoji share
         * NobleEmojiView, which has a caption, while system emoji use SystemEmojiView. Otherwise a
         * new cell is built with the shared click listener.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var view: View? = convertView

            if (view == null
                    || (emocationType == NOBLE_EMOJI_TYPE || emocationType == WEB_EMOJI_TYPE) && view !is NobleEmojiView
                    || emocationType == SYSTEM_EMOJI_TYPE && view !is SystemEmojiView) {
                when (emocationType) {
                    NOBLE_EMOJI_TYPE, WEB_EMOJI_TYPE -> {
                        view = NobleEmojiView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            setOnClickListener(emocationClickListener)
                        }
                    }
                    else -> {
                        view = SystemEmojiView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            setOnClickListener(emocationClickListener)
                        }
                    }
                }
            }
            // The tag holds the EmocationInfo so that onClick can recover which emoji was tapped.
            when (view) {
                is NobleEmojiView -> view.apply {
                    setImgUrlStr(emojiImg, (getItem(position) as EmocationInfo).emocationURL)
                    emojiTip.text = (getItem(position) as EmocationInfo).emocationName
                    tag = getItem(position)
                }
                is SystemEmojiView -> view.apply {
                    setImgUrlStr(emojiImg, (getItem(position) as EmocationInfo).emocationURL)
                    tag = getItem(position)
                }
            }
            return view
        }
    }

    /**
     * A scrap view is taken from the bin even when it cannot be used, for example when the page
     * has no cached adapter yet or the type has changed. In those cases a fresh GridView is built
     * instead.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val wantView = recyclerBin.getScrapView() as? GridView
        val pageContentView: GridView
        if (wantView == null || usingGridAdapters[position] == null || usingGridAdapters[position].emocationType != emojiAdapterType) {
            pageContentView = obtainPageView()
        } else {
            pageContentView = wantView
        }
        updatePanelView(pageContentView, position)
        container.let {
            // The page is added only if it is not already a child of the container and its
            // position is still within the page count.
            if (pageContentView.parent != it && position < count) {
                container.addView(pageContentView)
            }
        }
        // Tracked so that the next refreshData call knows how many live pages to rebuild.
        gridViewSet.add(pageContentView)
        return pageContentView
    }

    /**
     * One ViewPager page per slice in emocationData.
     */
    override fun getCount(): Int {
        return emocationData.size()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * The removed grid goes into the recycle bin for instantiateItem to reuse.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val gridView = obj as GridView
        container.removeView(gridView)
        gridViewSet.remove(gridView)
        recyclerBin.addScrapView(gridView)
    }

    private var recyclerBin = PanelRecycleBin()

    /**
     * A cell named "delete" triggers the delete action instead of inserting anything.
     */
    override fun onClick(v: View?) {
        val emojiInfo = v?.tag as? EmocationInfo ?: return
        if (emojiInfo.emocationName == "delete") {
            emocationCallBack?.onDeleteAction()
        } else {
            if (emojiInfo is NobleEmocationInfo) {
                // Only an explicit false status diverts the tap. A null anywhere in the chain
                // falls through to normal emoji input.
                if (emocationCallBack?.roomViewModel?.roomDecorators?.guardianStatus?.isOpen == false) {
                    // 打开守护礼物面板
                    val weekGuardianGiftId = emocationCallBack?.roomViewModel?.roomDecorators?.weekGuardianGiftId ?: return
                    // All panels are hidden before the gift panel opens, using the week guardian
                    // gift if the warehouse has it and otherwise a default id that depends on the
                    // environment.
                    getPanelParentContainer()?.hideAllPanel()
                    if (GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(weekGuardianGiftId) == null) {
                        // 礼物仓库中没有周守护礼物时，打开默认礼物
                        val defaultId = if(WnsSwitchManager.isTestEnv()){
                            80596
                        }else{
                            10001
                        }
                        GLog.i("DanmakuBadgeFragment", "default open gift panel =$defaultId")
                        emocationCallBack?.roomViewModel?.roomDecorators?.openGiftPanelByGiftId(defaultId)

                    }else{
                        emocationCallBack?.roomViewModel?.roomDecorators?.openGiftPanelByGiftId(weekGuardianGiftId)
                        GLog.i("DanmakuBadgeFragment", "open gift panel =$weekGuardianGiftId")
                    }
                    // Returns without inserting the noble emoji.
                    return
                }
            }
            // Both system emoji and noble emoji that are allowed reach the input callback.
            emocationCallBack?.onEmojiInput(emojiInfo)
        }
    }


    /**
     * Side padding is 15dp for system emoji (type 0) and 25dp for the others, and the same value
     * is used as the column spacing. The top padding is 1.5 times the row gap.
     */
    private fun obtainPageView(): GridView {
        val gridView = GridView(context)
        val horizontalSpacing = DensityUtil.dp2pxInt(context, if (emojiAdapterType == 0) EMOJI_PANEL_PADDING_15 else EMOJI_PANEL_PADDING_25)
        gridView.setPadding(horizontalSpacing, (eachEmojiVerticalSpacing * 1.5f).toInt(), horizontalSpacing, 0)
        gridView.gravity = Gravity.CENTER_VERTICAL
        gridView.numColumns = emojiColumns
        gridView.verticalSpacing = eachEmojiVerticalSpacing.toInt()
        gridView.horizontalSpacing = horizontalSpacing
        return gridView
    }


    /**
     * Reuses the page's cached adapter if its type matches the current one. Otherwise it binds a
     * new adapter to that page's slice, which must exist, so pageIndex must be below getCount.
     */
    private fun updatePanelView(panelView: View, pageIndex: Int) {
        var adapter: EmocationGridViewAdapter? = usingGridAdapters[pageIndex]
        if (adapter == null || adapter.emocationType != emojiAdapterType) {
            adapter = EmocationGridViewAdapter(context, this, emojiAdapterType, emocationData[pageIndex])
            usingGridAdapters.put(pageIndex, adapter)
        }
        (panelView as? GridView)?.adapter = adapter
    }
}
