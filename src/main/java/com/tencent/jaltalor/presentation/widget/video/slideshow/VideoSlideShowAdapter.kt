/*
 * Feeds a pager of video slides and autoplays whichever page becomes primary. getView builds or
 * reuses a VideoItem per page, keeps it in the root view's tag, and fills it from the data item at
 * that position. setPrimaryItem records the page index modulo the list size and, when the primary
 * view changes and the adapter is not stopped, calls startPlay. startPlay stops the shared pooled
 * player, rebinds it to the new page only on Wi-Fi with auto-play switched on, and sends a report
 * either way. Player callbacks then fade or restore the cover of currentView, and clicks report
 * and open the video page.
 */
package com.tencent.jaltalor.presentation.widget.video.slideshow

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.player.PlayerPool
import com.tencent.jaltalor.presentation.widget.video.tag.VideoTagAdapter
import com.tencent.jaltalor.presentation.widget.viewpager.RecyclingPagerAdapter
import com.tencent.qgplayer.rtmpsdk.IQGPlayListener
import com.tencent.qgplayer.rtmpsdk.QGAVProfile

import org.jetbrains.anko.AnkoContext

/**
 * 视频幻灯适配器
 */
class VideoSlideShowAdapter(context: Context) : RecyclingPagerAdapter(), View.OnClickListener, IQGPlayListener {
    private var mContext: Context = context
    private val mDataList  = arrayListOf<GameLiveData.GameLiveItem>()

    /**
     * The page last passed to setPrimaryItem; the player callbacks reach its VideoItem through the
     * view's tag.
     */
    var currentView: View? = null
    /**
     * Index into mDataList, already reduced by getRealPos; it is also sent 1-based as the match id
     * in both reports.
     */
    private var currentPosition = 0//当前播放位置
    /**
     * While true, a page change still updates currentView but does not start playback.
     */
    private var isStop = false
    /**
     * Only its sign is read: above zero reports "1" in ext2, otherwise "2".
     */
    var  mSwitchSecond = 0
    /**
     * Picks the report ids in getReportId; only "recreation" and "hot" map to non-empty ids.
     */
    var tabScene = ""//场景


    fun onStop() {
        isStop = true
    }

    fun onResume() {
        isStop = false
    }

    fun setData(data: List<GameLiveData.GameLiveItem>) {
        this.mDataList.clear()
        mDataList.addAll(data)
        // Clearing currentView makes the next setPrimaryItem treat its page as new and start
        // playback, even if the same view object comes back.
        currentView = null
    }

    override fun getCount(): Int {
        return mDataList.size
    }
    /**
     * 获取当前的幻灯数据
     */
    val currentData: GameLiveData.GameLiveItem?
        get() = when {
            // Guards against a position left over from a longer list, returning null instead of
            // throwing.
            mDataList.size > currentPosition -> mDataList[currentPosition]
            else -> null
        }

    /**
     * Indexes mDataList with position as given, so position must lie in 0 until count.
     */
    override fun getView(position: Int, convertView: View?, container: ViewGroup?): View {
        val data = mDataList[position]
        var item: VideoItem?
        if (convertView != null && convertView.tag is VideoItem) {
            // A recycled view keeps the VideoItem and click listener set on creation; only the
            // bound data and widgets are refreshed below.
            item = convertView.tag as VideoItem
        } else {
            item = VideoItem()
            item.index = position
            item.createView(AnkoContext.create(mContext, false))
            item.rootLayout.setOnClickListener(this)
            // Storing the item in the tag is what lets onClick, setPrimaryItem and startPlay find
            // it from a bare View.
            item.rootLayout.tag = item
        }
        item.data = data
        val title = data.title

        if (title.isEmpty()) {
            item.liveRoomLayout.visibility = View.GONE
        } else {
            item.liveRoomLayout.visibility = View.VISIBLE
            item.liveRoomName.setText(data.title)
        }
        item.anchorName.setText(data.anchorName)

        // The formatted online count is followed by the localized suffix string.
        item.popularity.setText(StringFormatUtil.formatQuantitySmall(data.online) + mContext.resources.getString(R.string.live_status_num))

        // An empty cover URL hides the cover view instead of loading an empty image.
        if (data.videoCardInfo.url.length > 0) {
            item.coverView?.visibility = View.VISIBLE
            item.coverView?.setImageURI(data.videoCardInfo.url)
        } else {
            item.coverView?.visibility = View.GONE
        }

        // The tag row shows only when programRes and its tagItems are both non-null and the list
        // is non-empty; every other case hides it.
        var programRes = data.programRes
        if (programRes != null) {
            if (programRes.tagItems != null) {
                if (programRes.tagItems.size > 0) {
                    item.rightTagView.setTagAdapter(VideoTagAdapter(programRes.tagItems))
                    item.rightTagView.visibility = View.VISIBLE
                } else {
                    item.rightTagView.visibility = View.GONE
                }
            } else {
                item.rightTagView.visibility = View.GONE
            }
        } else {
            item.rightTagView.visibility = View.GONE
        }
        return item.rootLayout
    }

    private fun getRealPos(pos: Int): Int {
        return when {
            // Wraps pager positions onto the list, e.g. size 3 and position 7 give 1; with an
            // empty list the position is returned unchanged.
            mDataList.size > 0 -> pos % mDataList.size
            else -> pos
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        currentPosition = getRealPos(position)
        // Runs only when the primary page actually changes, so repeated calls for the same page do
        // not restart playback.
        if (currentView != obj) {//非当前页面的处理逻辑
            // Restores the previous page's cover to fully opaque before playback moves away from
            // it.
            if(currentView?.tag is VideoItem){
                (currentView?.tag as VideoItem)?.coverView?.alpha = 1f
            }
            if (obj is View) {
                currentView = obj


            }
            // Uses currentView, which still holds the old page if obj was not a View.
            if(!isStop) {
                startPlay(currentView)
            }


        }
    }

    /**
     * Returns an empty array for every type and key.
     */
    override fun onGetValue(type: Int, key: String?): ByteArray {
        return ByteArray(0)
    }

    override fun onStatusChanged(profile: QGAVProfile?) {
    }

    override fun onPlayerStatus(status: Int, bundle: Bundle?) {
        //状态4、6时恢复封面不透明
        when (status) {
            4 -> {
                if(currentView?.tag is VideoItem){
                    (currentView?.tag as VideoItem)?.coverView?.alpha = 1f
                }
            }
            6 -> {
                if(currentView?.tag is VideoItem){
                    (currentView?.tag as VideoItem)?.coverView?.alpha = 1f
                }
            }
        }
    }

    override fun onPlayEvent(event: Int, bundle: Bundle?) {
        //事件4005时启动封面消失动画
        if (event == 4005) {
            if(currentView?.tag is VideoItem){
                (currentView?.tag as VideoItem).mCoverDismissAnim.start()
            }
        }
    }

    /**
     * 开始播放
     */
    fun startPlay(view: View?) {
        val isWifi = NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())
        val autoPlayConfig = GrayFeaturesConfigManager.getInstance().getConfigValue("main_banner_config", "auto_play")
        // Anything without a VideoItem tag, including null, does nothing at all, neither playing
        // nor reporting.
        if(view?.tag != null &&  view?.tag is VideoItem){
            var videoItem =view?.tag as VideoItem
            GLog.i(TAG, "startPlay isWifi=" + isWifi + ",autoPlayConfig=" + autoPlayConfig)
            var data = videoItem?.data
            // Stopping the pooled player first means the previous page's stream ends even when
            // autoplay is then skipped.
            PlayerPool.getPlayer()?.stopPlay()
            // Autoplay needs both a Wi-Fi connection and the gray config value exactly equal to
            // "true"; a missing value counts as off.
            if(isWifi && TextUtils.equals(autoPlayConfig, "true")){

                PlayerPool.getPlayer()?.setPlayerListener(this)
                PlayerPool.getPlayer()?.bindTextureView(videoItem.textureView)
                PlayerPool.getPlayer()?.setMute(true)
                //开始播放

                var videoType = 0
                // videoType 1 maps to 1 and 3 maps to 2; any other value, or null data, plays with
                // type 0.
                when(data?.videoCardInfo?.videoType){
                    1-> videoType = 1
                    3-> videoType = 2
                }
                PlayerPool.getPlayer()?.startPlay(data?.videoCardInfo?.dst, videoType)
            }
            //上报
            ReportConfig.newBuilder(getReportId(0))
                    .setExt0(data?.algoData?.reportAlgoType?.toString())
                    .setExt2(if(mSwitchSecond>0) "1" else "2")
                    .setContent(if (isWifi) "1" else "2")
                    .setAnchorId(data?.anchorId?:0L)
                    .setGameId(data?.appId)
                    .setExt3(if(videoItem?.rightTagView?.hasGodTag()?:false) "1" else "0")
                    .setAlgoFlagInfo(data?.algoData)
                    .setMatchId((currentPosition+1).toString())
                    .setStrategyId(data?.algoData?.algoInfo?:"")
                    .report()
        }
    }

    override fun onClick(v: View?) {
        if (v != null && v.tag is VideoItem) {
            var videoItem = v.tag as VideoItem
            var  data = videoItem.data
            // Items without bound data are ignored, so no report is sent and no page is opened.
            if(data != null){
                val isWifi = NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())
                //上报
                ReportConfig.newBuilder(getReportId(1))
                        .setExt0(data.algoData.reportAlgoType.toString())
                        .setExt2(if(mSwitchSecond>0) "1" else "2")
                        .setContent(if (isWifi) "1" else "2")
                        .setAnchorId(data.anchorId)
                        .setGameId(data?.appId)
                        .setExt3(if(videoItem?.rightTagView?.hasGodTag()?:false) "1" else "0")
                        .setAlgoFlagInfo(data?.algoData)
                        .setMatchId((currentPosition+1).toString())
                        .setStrategyId(data?.algoData?.algoInfo)
                        .report()
                // 跳转
                VideoActionBuilder.createBuilder(v.context, 1)
                        .setAnchorId(data.anchorId)
                        .setTraceId(data.algoData.traceId)
                        .setCoverUrl(data?.videoCardInfo?.url)
                        .setRoomJumpInfo(data?.videoCardInfo?.roomJumpInfo)
                        .setAlgoData(data?.algoData)
                        .setFrom(72)
                        .setFlagType(18)
                        .setFlagPos(currentPosition)
                        .build().action()
            }
        }
    }

    /**
     * Type 0 is the id used by startPlay and any other type the id used by onClick.
     */
    private fun getReportId(type:Int):String{
        when(tabScene){
            "recreation"-> {
                return if(type == 0) "105061010101" else "105061020111"
            }
            "hot"-> {
                return if(type == 0) "100002010011" else "100002020011"
            }
        }
       // Any other scene, including the default empty one, yields an empty report id.
       return ""
    }

    companion object {
        const val TAG = "VideoSlideShow"
    }
}
