/*
 * Shows an anchor's videos as tabs, one pager page per video album, for the anchor id passed in
 * the launch intent. onCreate reads the id, starts the tab-list request, then builds the views,
 * indicator, pager, title bar and upload button. On success the request fills anchorVideoTabList,
 * which both the indicator adapter and the pager adapter read, and then refreshes both. Swiping
 * the pager moves the indicator through onPageSelected, and tapping the indicator moves the pager
 * through onItemSelected; each sends a report chosen by album type. Back navigation first tries to
 * hand over to VideoRoomActivity and falls back to the default behaviour.
 */
package com.tencent.jaltalor.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quavaria.meta.ClassMetaLists
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.share.ShareDetail
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumItem
import com.tencent.jaltalor.domain.interactor.video.anchor.GetAnchorVideoTabList
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.fragment.anchor.video.AnchorLiveVideoFragment
import com.tencent.jaltalor.presentation.fragment.anchor.video.AnchorUploadVideoFragment
import com.tencent.jaltalor.presentation.fragment.anchor.video.AnchorVideoBaseFragment
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog
import com.tencent.jaltalor.presentation.widget.indicator.ColorBar
import com.tencent.jaltalor.presentation.widget.indicator.Indicator
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.presentation.widget.video.anchor.AnchorVideoDetailActivityUI
import com.tencent.jaltalor.reddot.RedDotUtils
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.UploadFloatButtonViewModel
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.AnkoContext

/**
 * 主播视频详情页
 */
@ClassMetaLists(tags = ["anchor/video"], main = "主播视频详情页", alias = "", requires = ["{\"aid\":\"long\"}"])
class AnchorVideoDetailActivity : IphoneTitleBarActivity(),
        ViewPager.OnPageChangeListener, Indicator.OnItemSelectedListener {
    companion object {
        const val TAG = "AnchorVideoDetailActivity"
        const val ANCHOR_ID = "aid"
    }

    /**
     * Stays 0 when the intent has no "aid" extra; reports, sharing and fragment arguments all use
     * this value.
     */
    private var anchorId: Long = 0L // 主播 id
    var shareDetailData: ShareDetail? = null
    /**
     * The pager adapter reads this list directly by position, while the indicator adapter gets a
     * copy of it through refreshItems.
     */
    private val anchorVideoTabList = ArrayList<VodAlbumItem>()
    /**
     * Set by the pager adapter in setPrimaryItem to the fragment currently shown.
     */
    private var curFragment: AnchorVideoBaseFragment? = null
    private var curTabIndex = 0

    /**
     * Holds the tab-list requests, including the ones started again from the placeholder's refresh
     * button.
     */
    private val subscriptions = CompositeDisposable()
    private var uploadButtonViewModel: UploadFloatButtonViewModel? = null


    private lateinit var ui: AnchorVideoDetailActivityUI

    private fun initLaunchData() {
        anchorId = intent.getLongExtra(ANCHOR_ID, 0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before getTabList so that the request carries the anchor id.
        initLaunchData()
        getTabList()
        initView()
        initIndicator()
        initViewPager()
        initTitleBar()
        initUploadButton()
        SubscriptionEvictor.getInstance().register2Evictor(subscriptions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to the upload button view model without filtering by request code.
        uploadButtonViewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        report("200060101")
        uploadButtonViewModel?.onResume()
    }

    override fun onStop() {
        super.onStop()
        uploadButtonViewModel?.onStop()
    }

    override fun onDestroy() {
        // The view model is released before super.onDestroy runs.
        uploadButtonViewModel?.onDestroy()
        super.onDestroy()
    }

    /**
     * 处理系统返回事件
     */
    public override fun doBackEvent() {
        // Targets the video room page with this anchor id and the fixed extras below.
        val intent = Intent(this, VideoRoomActivity::class.java).apply {
            putExtra("video_type", 1)
            putExtra("anchorId", anchorId)
            putExtra("tabid", 1)
            // 当从其他 App 直接进入视频详情页，BACK 之后需导致进直播个人页
            if (BaseApplication.getBaseApplication().numActivities <= 1) {
                putExtra("back_mode", 1)
                putExtra("back_page_name", "live")
            }
        }
        // If the video room accepts the intent, this page closes through realFinish; otherwise the
        // default back handling runs.
        if (VideoRoomActivity.startStickVideoRoomActivity(this@AnchorVideoDetailActivity, intent)) {
            realFinish()
        } else {
            super.doBackEvent()
        }
    }


    fun initView() {
        ui = AnchorVideoDetailActivityUI()
        ui.createView(AnkoContext.Companion.create(this, this, true))
        // A retry restarts the path animation and asks for the tab list again; both callbacks in
        // getTabList call resetPath to stop it.
        ui.placeHolderView.setRefreshListener(object : PlaceHolderView.PlaceHolderRefreshListener {
            override fun onClickRefresh() {
                ui.animatedPathView.animatePath()
                getTabList()
            }
        })
        // With no usable network the placeholder shows at once; only a response with at least one
        // non-empty album hides it.
        if (!NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            ui.placeHolderView.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化 Indicator
     */
    private fun initIndicator() {
        // The list is empty at this point, so refreshItems below changes nothing because it
        // ignores empty input; the real tabs come from getTabList.
        anchorVideoTabList.clear()
        //设置indicator中指示器标题的配色
        ui.indicator.setPairColor(resources.getColor(R.color.main_frame_color), resources.getColor(R.color.black))
        //设置indicator下划线颜色
        ui.indicator.setScrollBar(ColorBar(this, resources.getColor(R.color.main_frame_color), DensityUtil.dp2pxInt(this, 2f)))
        ui.indicator.setItemDistance(DensityUtil.dp2pxInt(this, 78f))
        //设置监听器
        ui.indicator.setOnItemSelectListener(this)
        //设置Indicator适配器
        ui.indicator.setAdapter(tabIndicatorAdapter)
        tabIndicatorAdapter.refreshItems(anchorVideoTabList)
        //默认设置indicator当前项
        ui.indicator.setCurrentItem(0, false)
        // Stays hidden until getTabList finds more than one album.
        ui.indicatorContainer.visibility = View.GONE
    }


    /**
     * Keeps its own copy of the tabs and caches one view per album title, so tab views survive
     * refreshes.
     */
    private var tabIndicatorAdapter = object : Indicator.IndicatorAdapter() {

        private val tabList = ArrayList<VodAlbumItem>()
        // Keyed by title, so two albums with the same title share one view.
        private var tabViewCache = HashMap<String, View>()

        fun refreshItems(items: List<VodAlbumItem>) {
            // An empty list is ignored, so the previous tabs and cached views stay as they were.
            if (!items.isEmpty()) {
                tabList.clear()
                tabList.addAll(items)
                // Rebuilds the cache keeping only titles still present; old tabs A, B and C with
                // new tabs B and D keep B's view and drop A and C, while D is created later in
                // generateTextView.
                val oldMap = tabViewCache
                tabViewCache = HashMap()
                this.tabList.forEach {
                    oldMap[it.albumTitle]?.run {
                        tabViewCache[it.albumTitle] = this
                    }
                }
                notifyDataSetChanged()
            }
        }

        override fun getCount(): Int {
            return tabList.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Positions outside the list get an empty placeholder View.
            if (position in 0 until tabList.size) {
                val tabItem = tabList[position]
                return generateTextView(tabItem)
            } else {
                return View(this@AnchorVideoDetailActivity)
            }
        }

        private fun generateTextView(tabItem: VodAlbumItem): View {
            // Reuses a cached view; otherwise it builds one with the text id that onHighLight and
            // onReset look up, and uses a blank View if the builder returns null.
            return tabViewCache[tabItem.albumTitle] ?: run {
                val itemView = RedDotUtils.generateIndicatorItemView(this@AnchorVideoDetailActivity, R.id.anchor_video_tab_indicator_text, tabItem.albumTitle)
                        ?: View(this@AnchorVideoDetailActivity)
                tabViewCache[tabItem.albumTitle] = itemView
                itemView
            }
        }

        override fun onHighLight(pos: Int, view: View?, color: Int) {
            (view?.findViewById<View>(R.id.anchor_video_tab_indicator_text) as BaseTextView).setTextColor(color)
        }

        override fun onReset(pos: Int, view: View?, color: Int) {
            (view?.findViewById<View>(R.id.anchor_video_tab_indicator_text) as BaseTextView).setTextColor(color)
        }
    }


    /**
     * 初始化 Title bar 样式
     */
    fun initTitleBar() {
        setTitle(R.string.anchor_video_detail_title)
        setRightImgDrawable(resources.getDrawable(R.drawable.icon_share))
        mTitleBar.setRightImgListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                report("200060102")
                // Reports the click, then opens the share dialog with the anchor id as a string.
                ShareDialog.create(this@AnchorVideoDetailActivity).show(7, anchorId.toString(), null)
            }
        })
    }

    private fun initViewPager() {
        ui.videoPager.adapter = pagerAdapter
        ui.videoPager.addOnPageChangeListener(this)
    }

    private fun initUploadButton() {
        // Attaches the floating button to the root of the built layout, so initView must already
        // have run.
        uploadButtonViewModel = UploadFloatButtonViewModel(ui.root as ViewGroup, this, 39)
    }

    // view pager adapter
    private var pagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
        // Album type 1 gets the upload fragment; type 2 and every other type get the live
        // fragment.
        override fun getItem(position: Int): Fragment {
            return when (anchorVideoTabList[position].albumType) {
                1 -> AnchorUploadVideoFragment()
                2 -> AnchorLiveVideoFragment()
                else -> AnchorLiveVideoFragment()
            }
        }

        //override FragmentStatePagerAdapter below
        override fun getCount(): Int {
            return anchorVideoTabList.size
        }

        // Positions outside the list fall back to the generic video tab title.
        override fun getPageTitle(pos: Int): CharSequence {
            return if (pos < anchorVideoTabList.size && pos >= 0) {
                anchorVideoTabList[pos].albumTitle
            } else {
                getString(R.string.tab_video)
            }
        }

        // Arguments are written on every instantiation, not only on creation, so a fragment the
        // state adapter restores still gets the current anchor id and album size; putAll keeps any
        // keys already present. For example, albumSize 12 is stored as vod_number 12L.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as AnchorVideoBaseFragment
            val bundle = Bundle()
            bundle.putLong("aid", anchorId)
            bundle.putLong("vod_number", anchorVideoTabList[position].albumSize.toLong())
            if (fragment.arguments == null) {
                fragment.arguments = bundle
            } else {
                fragment.arguments?.putAll(bundle)
            }
            return fragment
        }

        // Runs each time the pager settles, so curFragment always follows the visible page.
        override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
            super.setPrimaryItem(container, position, item)
            if (item is AnchorVideoBaseFragment) {
                curFragment = item
            }
        }
    }

    /**
     * 获取视频页 tab 列表
     */
    private fun getTabList() {
        subscriptions.add(GetAnchorVideoTabList(anchorId, 1)
                .execute().subscribe({ wrapper ->
            ui.animatedPathView.resetPath()
            // An empty response leaves the current tabs and the placeholder unchanged.
            if (!wrapper.vodAlbumList.isEmpty()) {
                anchorVideoTabList.clear()
                wrapper
                        .vodAlbumList
                        .filter { it.albumSize > 0 }
                        .forEach { anchorVideoTabList.add(it) }
                // Only albums with at least one video become tabs; album sizes 0, 5 and 3 give two
                // tabs.
                if (anchorVideoTabList.size > 0) {
                    ui.placeHolderView.visibility = View.GONE
                    // The first tab is shown without onPageSelected firing, so its view report is
                    // sent here.
                    if (anchorVideoTabList[0].albumType == 2) {
                        report("200060202")
                    } else if (anchorVideoTabList[0].albumType == 1) {
                        report("200060302")
                    }
                    tabIndicatorAdapter.refreshItems(anchorVideoTabList)
                    // The pager rebuilds its pages from the list that has just been filled.
                    pagerAdapter.notifyDataSetChanged()
                    // A single album shows without the tab strip.
                    if (anchorVideoTabList.size > 1) {
                        ui.indicatorContainer.visibility = View.VISIBLE
                    }
                } else {
                    ui.placeHolderView.visibility = View.VISIBLE
                }
            }
        }, { error: Throwable ->
            ui.placeHolderView.visibility = View.VISIBLE
            // On failure the placeholder is shown and the animation stops; the tabs stay as they
            // were.
            ui.animatedPathView.resetPath()
            GLog.i(TAG, "get tab list error " + error.message)
        }))

    }

    /***
     * override ViewPager.OnPageChangeListener methods
     * @param state
     */
    override fun onPageScrollStateChanged(state: Int) {
        ui.indicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        ui.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    /**
     * Moves the indicator to match the swipe without animating it, then sends a view report for
     * tab types 2 and 1; other types send nothing.
     */
    override fun onPageSelected(position: Int) {
        curTabIndex = position
        ui.indicator.setCurrentItem(curTabIndex, false)
        if (anchorVideoTabList[position].albumType == 2) {
            AnchorVideoDetailActivity@ this.report("200060202")
        } else if (anchorVideoTabList[position].albumType == 1) {
            AnchorVideoDetailActivity@ this.report("200060302")
        }
    }

    /**
     * override Indicator.OnItemSelectedListener methods
     * @param selectItemView
     * @param select
     * @param preSelect
     */
    override fun onItemSelected(selectItemView: View?, select: Int, preSelect: Int) {
        // Scrolls smoothly when select minus preSelect is at most 1, so a single step forward or
        // any step back animates, while a jump of two or more forward switches at once. When the
        // page changes, ViewPager also calls onPageSelected, so a tap sends both its own click
        // report below and that view report.
        ui.videoPager.setCurrentItem(select, select - preSelect <= 1)
        if (anchorVideoTabList[select].albumType == 2) {
            AnchorVideoDetailActivity@ this.report("200060201")
        } else if (anchorVideoTabList[select].albumType == 1) {
            AnchorVideoDetailActivity@ this.report("200060301")
        }
    }


    /**
     * Every report carries the anchor id; the optional block runs after setAnchorId, so a caller
     * can add fields to the builder before it is sent.
     */
    fun report(operaId: String, processReport: ((ReportConfig.Builder) -> Unit)? = null) {
        ReportConfig.newBuilder(operaId).apply {
            setAnchorId(anchorId)
            processReport?.invoke(this)
        }.report()
    }


}
