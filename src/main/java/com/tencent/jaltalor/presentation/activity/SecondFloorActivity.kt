/*
 * Builds an activity screen from the extras passed to start. The screen has a colored or animated
 * background, a paging video area, a horizontal list of anchor icons and a danmaku overlay.
 * onCreate binds the layout and SecondFloorViewModel, then initializes each area in a fixed order.
 * Once loadVideoListData runs, the view model's LiveData observers fill the pager and the list,
 * then enable list clicks and the danmaku switch. Pager selection moves the list highlight and
 * reloads the danmaku, a list click moves the pager, and the switch toggles danmuAble, which gates
 * danmaku reloads on page change.
 */
package com.tencent.jaltalor.presentation.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.SecondFloorVideoListEntity
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.databinding.ActivitySecondFloorBinding
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexRecommendTabImpl
import com.tencent.jaltalor.helper.resmgr.impl.QGCompositeDisposable
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.danmaku.DanmakuLayout
import com.tencent.jaltalor.presentation.widget.secondfloor.GradualView
import com.tencent.jaltalor.presentation.widget.secondfloor.OnItemClickListener
import com.tencent.jaltalor.presentation.widget.secondfloor.SecondFloorAdapter
import com.tencent.jaltalor.presentation.widget.secondfloor.SecondFloorVideoView
import com.tencent.jaltalor.presentation.widget.secondfloor.SecondFloorViewModel
import com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor.SActivityAnchorItem

class SecondFloorActivity : BaseActivity(), View.OnClickListener {
    lateinit var danmakuLayout: DanmakuLayout
    lateinit var mVideoSlideView: SecondFloorVideoView
    lateinit var listAdapter: SecondFloorAdapter
    lateinit var mViewModel: SecondFloorViewModel
    private var layoutManager: LinearLayoutManager? = null
    lateinit var mViewBinding: ActivitySecondFloorBinding
    /**
     * Stays false until the video observer has given the pager its data, so list clicks before
     * that are ignored; onDestroy sets it back to false.
     */
    private var listClickAble = false
    /**
     * Starts true and is flipped by the danmaku switch; onPageSelected reloads the danmaku only
     * while it is true.
     */
    private var danmuAble = true

    /**
     * Defaults used when parsing fails. bgColor is assigned before cardColor is parsed, so a valid
     * background string with an invalid card string keeps the parsed background and the default
     * card color.
     */
    private var bgColor = 0xFF3A1E4E.toInt()
    private var cardColor = 0xFF452465.toInt()

    companion object {
        const val TAG = "SecondFloorActivity"
        const val PARAMS_ACT_ID = "activId"
        const val PARAMS_BG_COLOR = "bgColor"
        const val PARAMS_CARD_COLOR = "cardColor"
        const val PARAMS_ACT_PIC = "activPic"
        const val PARAMS_ANCHOR_LIST = "anchorList"
        //透传参数
        @JvmField var activeId = ""

        // bgColor and cardColor travel as strings and are later read with Color.parseColor, so
        // they must use a format it accepts, such as "#3A1E4E".
        fun start(context: Activity, activeId: Long, bgColor: String,  cardColor: String, activPic: String, anchorList: ArrayList<SActivityAnchorItem>) {
            val intent = Intent(context, SecondFloorActivity::class.java)
            intent.putExtra(PARAMS_ACT_ID, activeId)
            intent.putExtra(PARAMS_BG_COLOR, bgColor)
            intent.putExtra(PARAMS_CARD_COLOR, cardColor)
            intent.putExtra(PARAMS_ACT_PIC, activPic)
            intent.putParcelableArrayListExtra(PARAMS_ANCHOR_LIST, anchorList)
            context.startActivity(intent)
        }
    }

    /**
     * Removes the gradual overlay from layout once its background transition ends, so it no longer
     * sits over the screen.
     */
    private class HideViewOnCompleteCallback constructor(private val view: GradualView) : GradualView.OnCompleteCallback {
        override fun onBgChangeComplete() {
            view.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, then set as the content view on the next line.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_second_floor, null, false)
        setContentView(mViewBinding.root)
        mViewModel = ViewModelProviders.of(this).get(SecondFloorViewModel::class.java)
        // Hands the view model a disposable container tied to this activity's lifecycle.
        mViewModel.setmSubscriptions(QGCompositeDisposable.autoClearInstance(this))
        mViewBinding.secondFloorActViewModel = mViewModel

        // The gradual view is appended to the root after inflation, so it is drawn after the
        // layout's existing children until its callback hides it.
        initBgAnimation()

        initView()


    }

    private fun initBgAnimation() {
        val gradualView = GradualView(mContext)
        gradualView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        gradualView.setCallback(HideViewOnCompleteCallback(gradualView))
        mViewBinding.secondFloorRoot.addView(gradualView)
        gradualView.init(LiveIndexRecommendTabImpl.colorArr, LiveIndexRecommendTabImpl.positionArr)
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // Order matters: initBg sets cardColor before initVideoPage passes it in, and
        // initVideoPage creates mVideoSlideView before initVideoList registers observers that use
        // it.
        initBg()
        initVideoPage()
        initVideoList()
        initDanmu()
        mViewBinding.secondFloorDanmukuSwitch.setOnClickListener(this::onClick)
        // Enabled again by the video observer once data arrives.
        mViewBinding.secondFloorDanmukuSwitch.isEnabled = false
        mViewBinding.secondFloorClose.setOnClickListener(this::onClick)
        activeId = intent.getLongExtra(PARAMS_ACT_ID, 0).toString()
        ReportConfig.newBuilder("320028010011").setExt0(activeId).report()
    }

    /**
     * 初始化背景
     */
    private fun initBg() {
        val bgColorStr = intent.getStringExtra(PARAMS_BG_COLOR)
        val cardColorStr = intent.getStringExtra(PARAMS_CARD_COLOR)
        val bgUrl = intent.getStringExtra(PARAMS_ACT_PIC)
        // parseColor throws on a null or malformed string. The catch only logs it, and finally
        // applies whatever bgColor holds at that point.
        try{
            bgColor = Color.parseColor(bgColorStr)
            cardColor = Color.parseColor(cardColorStr)
        }catch (ex: Exception){
            GLog.e(TAG, "parseColor error")
        }finally {
            mViewBinding.secondFloorRoot.setBackgroundColor(bgColor)
        }

        // With no animation id, the method returns before touching secondFloorBg, so its
        // visibility stays as the layout sets it.
        if (Checker.isBlank(bgUrl)) {
            GLog.e(TAG, "bg type error : activPic : $bgUrl")
            return
        }
        mViewBinding.secondFloorBg.startPlayByLuxId(bgUrl)
        // Int.MAX_VALUE as the loop count keeps the background animation repeating.
        mViewBinding.secondFloorBg.setLoop(Int.MAX_VALUE)
        mViewBinding.secondFloorBg.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化视频区
     */
    private fun initVideoPage() {
        mVideoSlideView = SecondFloorVideoView(mContext, compositeDisposable, cardColor)
        mVideoSlideView.overScrollMode = ViewPager.OVER_SCROLL_NEVER
        mVideoSlideView.clipToPadding = false
        val p = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        mViewBinding.secondFloorVideoPage.addView(mVideoSlideView, p)
        mVideoSlideView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                GLog.v(TAG, "onPageScrollStateChanged  state = $state")
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The pager reports its own positions; getVirtualPosition maps them to the index
                // shared with the list and the view model.
                val realPosition = mVideoSlideView.getVirtualPosition(position)
                GLog.v(TAG, "onPageSelected  position = $position    realPosition = $realPosition")
                // The list is scrolled only when setPosition returns true. Without a layout
                // manager the fallback equals realPosition, so no scroll happens.
                if (listAdapter.setPosition(realPosition)) {
                    val listLastVisiblePosition = layoutManager?.findLastCompletelyVisibleItemPosition() ?: realPosition
                    // Example: last fully visible icon is 3 and realPosition is 5, so the list
                    // jumps to 5. Positions already on screen cause no scroll.
                    if (listLastVisiblePosition < realPosition) {
                        mViewBinding.secondFloorVideoList.scrollToPosition(realPosition)
                    }
                    // Going back to index 0 while the list is scrolled right (first fully visible
                    // icon 4, so 4 > 0) scrolls the list back to the start.
                    if (realPosition == 0) {
                        val listFirstVisiblePosition = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: realPosition
                        if (listFirstVisiblePosition > realPosition) {
                            mViewBinding.secondFloorVideoList.scrollToPosition(realPosition)
                        }
                    }
                }
                if (danmuAble) {
                    reloadDanmu(realPosition)
                }
                ReportConfig.newBuilder("320017190061").setExt0(activeId).report()
            }
        })
    }

    private fun initVideoList() {
        val array = intent.getParcelableArrayListExtra<SActivityAnchorItem>(PARAMS_ANCHOR_LIST)
        if (!Checker.isEmpty(array)) {
            val videoListLP = mViewBinding.secondFloorVideoList.layoutParams as ConstraintLayout.LayoutParams
            val videoPageLP = mViewBinding.secondFloorVideoPage.layoutParams as ConstraintLayout.LayoutParams
            // The bottom margins depend on the screen shape. A 1080x1800 screen gives 1.67, at or
            // under 16/9, so both margins are 20. A 1080x2340 screen gives 2.17, so the margins
            // become 150 and 50.
            val deviceW = BaseApplication.getApplicationContext().let { DeviceInfoUtil.getWidth(it) }.toLong()
            val deviceH = BaseApplication.getApplicationContext().let { DeviceInfoUtil.getHeight(it) }.toLong()
            GLog.v(TAG, "initVideoList : w =  $deviceW")

            if (deviceH.toFloat() / deviceW <= 16f / 9f) {
                videoListLP.bottomMargin = 20
                videoPageLP.bottomMargin = 20
            } else {
                videoListLP.bottomMargin = 150
                videoPageLP.bottomMargin = 50
            }
            mViewBinding.secondFloorVideoList.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            mViewBinding.secondFloorVideoList.overScrollMode = ViewPager.OVER_SCROLL_NEVER
            // The layout manager is only created here, so it stays null when the anchor list is
            // empty; onPageSelected guards that case with its fallback.
            layoutManager = LinearLayoutManager(this)
            layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
            mViewBinding.secondFloorVideoList.layoutManager = layoutManager
            listAdapter = SecondFloorAdapter()
            mViewBinding.secondFloorVideoList.adapter = listAdapter
            listAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    if (listClickAble) {
                        GLog.v(TAG, "listAdapter OnItemClickListener : position =  $position")
                        // The list index is used directly as the pager item, so the list and the
                        // pager must follow the same order.
                        mVideoSlideView.currentItem = position
                        mVideoSlideView.resetTime()
                        val anchorItem = listAdapter.getItemData(position)
                        ReportConfig.newBuilder("320017010071").setGameId(anchorItem.gameId).setExt0(activeId).report()
                    }
                }
            })

            //观察者
            subscribeVideoData(mViewModel.videoList)
            // Both observers are registered before loadVideoListData, so the first emissions reach
            // them.
            subscribeIconData(mViewModel.anchorList)
            //加载数据
            mViewModel.loadVideoListData(array)
        }

    }

    /**
     * 初始化弹幕
     */
    private fun initDanmu() {
        danmakuLayout = DanmakuLayout(this)
        mViewBinding.secondFloorDanmuku.addView(danmakuLayout)
        // The line limit is set before initDanmakuView builds the view.
        danmakuLayout.maxLine = 3
        danmakuLayout.initDanmakuView()
    }

    private fun reloadDanmu(position: Int) {
        // Returns without changes when the view model has no item at this index. Otherwise the old
        // loader and view are cleared and rebuilt before loading this anchor's danmaku.
        val anchorItem = mViewModel.getItemData(position) ?: return
        danmakuLayout.clearLoader()
        danmakuLayout.clearDanmakuView()
        danmakuLayout.initDanmakuView()
        danmakuLayout.reload(anchorItem.anchorId, anchorItem.pId, anchorItem.videoCardInfo.roomJumpInfo.roomStyle.toLong(), 1)
        danmakuLayout.visibility = View.VISIBLE
    }

    /**
     * 订阅视频列表数据
     */
    private fun subscribeVideoData(videoLD: LiveData<List<GameLiveData.GameLiveItem>>) {
        videoLD.observe(this, Observer { videoList ->
            mVideoSlideView.setSwitchSecond(10)
            // Each emission resets the pager to its first item after setting the switch interval
            // and data.
            mVideoSlideView.setData(videoList)
            mVideoSlideView.setCenter(0)
            mVideoSlideView.currentItem = 0 // display start page
            // With a single video no page change follows, so the danmaku for index 0 is loaded
            // here directly.
            if (videoList.size == 1) {
                reloadDanmu(0)
            }
            // Both the switch and list clicks become usable only after video data has arrived.
            mViewBinding.secondFloorDanmukuSwitch.isEnabled = true
            listClickAble = true
        })
    }

    /**
     * 订阅主播头像列表数据
     */
    private fun subscribeIconData(iconLD: LiveData<List<SecondFloorVideoListEntity>>){
        iconLD.observe(this, Observer { iconList ->
            listAdapter.setData(iconList)
            // A one-item list gets no page selection to highlight it, so index 0 is set and
            // scrolled to here.
            if (iconList.size == 1 && listAdapter.setPosition(0)) {
                mViewBinding.secondFloorVideoList.scrollToPosition(0)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Pager and danmaku lifecycle calls follow the activity's; the danmaku layout gets
        // onResume and onStop but no onPause.
        mVideoSlideView.onResume()
        danmakuLayout.onResume()
    }

    override fun onPause() {
        super.onPause()
        mVideoSlideView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mVideoSlideView.onStop()
        danmakuLayout.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        listClickAble = false
    }

    override fun getAnnounceID(): Int = 45

    /**
     * Plays the slide-out animation pair after the base finish logic.
     */
    override fun realFinish() {
        super.realFinish()
        overridePendingTransition(R.anim.bottom_slide_in, R.anim.top_slide_out)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mViewBinding.secondFloorClose.id -> {
                finish()
                ReportConfig.newBuilder("320045020051").setExt0(activeId).report()
            }
            mViewBinding.secondFloorDanmukuSwitch.id -> {
                // Each tap flips danmuAble, then updates the icon through the view model field
                // bound to the switch.
                danmuAble = !danmuAble
                val icon = if (danmuAble) {
                    R.drawable.icon_second_floor_danmu_open
                } else {
                    R.drawable.icon_second_floor_danmu_close
                }
                mViewModel.switchDanmuku.set(icon)
                if (danmuAble) {
                    // Reloads the danmaku for the adapter's lastPosition, so the overlay matches
                    // the anchor currently highlighted in the list.
                    reloadDanmu(listAdapter.lastPosition)
                    danmakuLayout.visibility = View.VISIBLE
                    ReportConfig.newBuilder("320020020041").setExt0(activeId).report()
                } else {
                    // Turning off clears the loader and hides the layout. onPageSelected then
                    // skips reloads until the switch is turned on again.
                    danmakuLayout.clearLoader()
                    danmakuLayout.visibility = View.GONE
                    ReportConfig.newBuilder("320020020031").setExt0(activeId).report()
                }
            }
        }
    }
}
