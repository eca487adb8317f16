/*
 * Adapts a list of live items into swipeable video cards and drives one shared player for
 * whichever card is the primary page. setData replaces the list and builds the card background
 * that getView applies to every card, so it must run before any card is bound. getView reuses or
 * builds a card and fills it from its item, and setPrimaryItem tracks the primary page and starts
 * playback on it unless the adapter is stopped. Player callbacks fade or restore the cover of the
 * current card, and clicks report and open the item's video.
 */
package com.tencent.jaltalor.presentation.widget.secondfloor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.live.GameLiveData.GameLiveItem
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.player.ICommonPlayer
import com.tencent.jaltalor.presentation.activity.SecondFloorActivity
import com.tencent.jaltalor.presentation.widget.viewpager.RecyclingPagerAdapter
import com.tencent.qgplayer.rtmpsdk.IQGPlayListener
import com.tencent.qgplayer.rtmpsdk.QGAVProfile

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor

class SecondFloorVideoAdapter(private val mContext: Context, private val mPlayer: ICommonPlayer) : RecyclingPagerAdapter(), View.OnClickListener, IQGPlayListener {

    /**
     * Index into mDataList of the primary page, already reduced by getRealPos; also used as the
     * flag position on click.
     */
    private var currentPosition = 0
    private var mDataList: MutableList<GameLiveItem> = mutableListOf()
    /**
     * While true, setPrimaryItem still tracks pages but does not start playback; onStop and
     * onResume only flip this flag and never touch the player.
     */
    private var isStop = false
    /**
     * One drawable shared by every card, rebuilt on each setData call; reading it before the first
     * setData call throws because it is lateinit.
     */
    lateinit var drawable: GradientDrawable
    /**
     * Page view of the primary item; its tag holds the card the player callbacks act on.
     */
    var currentView: View? = null

    fun onStop() {
        isStop = true
    }

    fun onResume() {
        isStop = false
    }

    fun setData(data: List<GameLiveItem>, cardColor: Int) {
        this.mDataList.clear()
        this.mDataList.addAll(data)
        // Clearing this makes the next setPrimaryItem treat any page as new, so playback restarts
        // on the refreshed data.
        currentView = null
        drawable = GradientDrawable()
        drawable.cornerRadius = 6f
        drawable.setStroke(2, Color.parseColor("#FFD980"))
        drawable.setColor(cardColor)
    }

    override fun getView(position: Int, convertView: View?, container: ViewGroup?): View {
        val data = mDataList[position]
        // A recycled view is reused only when its tag holds a card; otherwise a new card is built,
        // wired for clicks and stored on its own root view's tag.
        val rootView = if (convertView != null && convertView.tag is SecondFloorVideoItem) {
            convertView.tag as SecondFloorVideoItem
        } else {
            SecondFloorVideoItem().run {
                index = position
                createView(AnkoContext.create(mContext, false))
                rootLayout.setOnClickListener(this@SecondFloorVideoAdapter)
                rootLayout.tag = this
                this
            }
        }
        // Width is the screen width minus a margin on each side; e.g. a 1080 px screen with 10 dp
        // = 30 px gives 1080 - 2*(30+20+10) = 960, and the height is 960/1.777 ≈ 540.
        val w = (DeviceInfoUtil.getWidth(mContext) - 2 * (DensityUtil.dp2pxInt(mContext, 10f) + 20 + 10)).toInt()
        val h = (w / 1.777f).toInt()
        rootView.videoLayout.layoutParams.width = w
        rootView.videoLayout.layoutParams.height = h
        GLog.v(TAG, "h = $h   w = $w")
        rootView.data = data
        val cardLayout = rootView.cardLayout
        cardLayout.background = drawable
        if (data.title.isNotBlank()) {
            rootView.titleText.text = data.title
        } else {
            rootView.titleText.text = ""
        }
        rootView.anchorIcon?.tag = data.anchorFaceUrl
        rootView.anchorIcon?.setImageURI(data.anchorFaceUrl)
        rootView.anchorName.text = data.anchorName
        rootView.popularity.text = StringFormatUtil.formatQuantitySmall(data.online) + mContext.resources.getString(R.string.live_status_num)

        val coverUrl = data.videoCardInfo.url
        if (coverUrl.isNotEmpty()) {
            rootView.coverView?.visibility = View.VISIBLE
            rootView.coverView?.setImageURI(data.videoCardInfo.url)
        } else {
            rootView.coverView?.visibility = View.GONE
        }
        // Recycled cards still hold the previous item's tags, so they are cleared before new ones
        // are added.
        rootView.tagView.removeAllViews()
        if (!Checker.isEmpty(data.tags)) {
            data.tags.forEach {
                val tagView = TextView(mContext).apply {
                    setPadding(8, 0, 8, 0)
                    minWidth = 60
                    maxWidth = 250
                    textColor = Color.WHITE
                    singleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                    alpha = 0.39f
                    gravity = Gravity.CENTER
                    background = BaseApplication.getApplicationContext().resources.getDrawable(R.drawable.shape_second_floor_transparent_gray)
                }
                val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                param.setMargins(0, 0, 15, 0)
                tagView.text = it
                rootView.tagView.addView(tagView, param)
            }
        }
        return rootView.rootLayout
    }

    override fun getCount(): Int {
        return mDataList.size
    }

    fun getCurrentData(): GameLiveItem? {
        // Guards against an empty or shrunk list, returning null instead of throwing.
        if (mDataList.size > currentPosition) {
            return mDataList[currentPosition]
        }
        return null
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        currentPosition = getRealPos(position)
        // The pager calls this repeatedly for the same page; the check makes playback start only
        // when the primary page changes. The previous card's cover is set back to full opacity so
        // it shows again until its own video plays.
        if (currentView != obj) {
            when (val itemTag = currentView?.tag) {
                is SecondFloorVideoItem -> {
                    itemTag.coverView?.alpha = 1f
                }
                else -> {
                }
            }
            if (obj is View) {
                currentView = obj
            }
            if (!isStop) {
                startPlay(currentView)
            }
        }
    }

    private fun getRealPos(pos: Int): Int {
        if (mDataList.size > 0) {
            // Wraps pager positions onto the list, e.g. position 7 with 3 items gives 1; with an
            // empty list the position is returned unchanged.
            return pos % mDataList.size
        }
        return pos
    }

    /**
     * Supplies no value for any requested key, returning an empty array.
     */
    override fun onGetValue(type: Int, key: String?): ByteArray {
        return byteArrayOf()
    }

    override fun onStatusChanged(profile: QGAVProfile?) {
    }

    override fun onPlayerStatus(event: Int, bundle: Bundle?) {
        // player status codes 4 and 6 restore the cover
        when (event) {
            // Acts only on the current card, so a cover stays visible on pages that are not
            // primary.
            4, 6 -> {
                when (val itemTag = currentView?.tag) {
                    is SecondFloorVideoItem -> {
                        itemTag.coverView?.alpha = 1f
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onPlayEvent(event: Int, bundle: Bundle?) {
        // event 4005 starts the cover fade-out
        when (event) {
            4005 -> {
                when (val itemTag = currentView?.tag) {
                    is SecondFloorVideoItem -> {
                        // Starts the current card's cover fade so the video underneath shows.
                        itemTag.mCoverDismissAnim.start()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun startPlay(view: View?) {
        if (view != null && view.tag is SecondFloorVideoItem) {
            val isWifi = NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())
            val autoPlayConfig = GrayFeaturesConfigManager.getInstance().getConfigValue("main_banner_config", "auto_play")
            GLog.i("VideoSlideShow", "startPlay isWifi=$isWifi,autoPlayConfig=$autoPlayConfig")
            val item = view.tag as SecondFloorVideoItem
            val data = item.data
            // Playback is stopped before the Wi-Fi and config check, so when autoplay is off the
            // previous video stops and nothing new starts.
            mPlayer.stopPlay()
            if (isWifi && TextUtils.equals(autoPlayConfig, "true")) {
                mPlayer.setPlayerListener(this)
                mPlayer.bindTextureView(item.textureView)
                mPlayer.setMute(false)
                // maps the card's video type to the player's play type
                val type = when (data?.videoCardInfo?.videoType) {
                    // For example videoType 3 plays as type 2, and a null item or any other value
                    // falls to 0.
                    1 -> 1
                    3 -> 2
                    else -> 0
                }
                val url = data?.videoCardInfo?.dst
                mPlayer.startPlay(url, type)
            }
            // The exposure report is sent whether or not playback started, with an empty game id
            // and anchor id 0 when the card has no data.
            ReportConfig.newBuilder("320028010021").setGameId(data?.pId ?: "").setExt0(SecondFloorActivity.activeId)
                    .setAnchorId(data?.anchorId ?: 0L).report()
        }
    }

    override fun onClick(v: View?) {
        if (v != null && v.tag is SecondFloorVideoItem) {
            val item = v.tag as SecondFloorVideoItem
            if (item.data != null) {
                val data = item.data!!
                ReportConfig.newBuilder("320017030081").setExt0(SecondFloorActivity.activeId)
                        .setAnchorId(data.anchorId).report()
                VideoActionBuilder.createBuilder(v.context, 1)
                        .setAnchorId(data.anchorId)
                        .setTraceId(data.algoData.traceId)
                        .setCoverUrl(data.videoCardInfo.url)
                        .setRoomJumpInfo(data.videoCardInfo.roomJumpInfo)
                        .setAlgoData(data.algoData)
                        .setFrom(73)
                        .setFlagType(18)
                        .setFlagPos(currentPosition)
                        .build().action()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports its own view type, so a recycled view is matched by position.
        return position
    }

    companion object {
        const val TAG = "SecondFloorVideoAdapter"
    }

}
