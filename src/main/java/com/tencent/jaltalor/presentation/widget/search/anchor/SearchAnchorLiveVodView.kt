/*
 * Shows one anchor search result either as a muted live preview of the anchor's first live item or
 * as a horizontal list of that anchor's VOD items. Which one appears is decided each time `data`
 * is set, and the choice is recorded in curViewType. The live path plays through the shared player
 * from PlayerPool, with this view registered as the player's listener. The host must call onPause
 * and onResume, which stop and restart playback only while the live preview is showing. Player
 * callbacks start the cover animation or make the cover fully opaque again.
 */
package com.tencent.jaltalor.presentation.widget.search.anchor

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.data.model.search.SearchAnchorItem
import com.tencent.jaltalor.player.PlayerPool
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService
import com.tencent.qgplayer.rtmpsdk.IQGPlayListener
import com.tencent.qgplayer.rtmpsdk.QGAVProfile

import org.jetbrains.anko.AnkoContext

class SearchAnchorLiveVodView : LinearLayout, IQGPlayListener {
    companion object {
        private const val TAG = "SearchAnchorLiveVodView"

        private const val VIEW_TYPE_NONE = 0
        private const val VIEW_TYPE_LIVE = 1
        private const val VIEW_TYPE_VOD = 2
    }

    private lateinit var livePreview: SearchAnchorLivePreview
    private lateinit var vodAdapter: SearchAnchorVodAdapter
    private lateinit var vodListView: androidx.recyclerview.widget.RecyclerView

    /**
     * Every assignment empties the layout and resets curViewType to NONE before deciding what to
     * show. If the anchor is not white, or the list for its mode is null, the view stays empty.
     * For example, isLive true with a null liveList adds nothing, and curViewType stays NONE.
     */
    var data: SearchAnchorItem? = null
        set(value) {
            field = value
            removeAllViews()
            curViewType = VIEW_TYPE_NONE
            if (value != null && value.isWhiteAnchor) {
                if (value.isLive) {
                    if (value.anchorLiveInfo.liveList != null) {
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.gravity = Gravity.CENTER
                        layoutParams.bottomMargin = DensityUtil.dp2pxInt(context, 15f)
                        addView(livePreview.rootLayout, layoutParams)
                        // The preview root is attached before initPreview fills it and may start
                        // playback on its texture view.
                        initPreview(value.anchorLiveInfo.liveList)
                        curViewType = VIEW_TYPE_LIVE
                    }
                } else {
                    if (value.anchorLiveInfo.vodList != null) {
                        addView(vodListView)
                        vodAdapter.setData(value.anchorLiveInfo.vodList, value.anchorId)
                        curViewType = VIEW_TYPE_VOD
                    }
                }
            }
        }

    /**
     * Only VIEW_TYPE_LIVE makes onPause and onResume act on the shared player.
     */
    private var curViewType = VIEW_TYPE_NONE

    /**
     * Both constructors call init, which creates the lateinit children that the data setter uses.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    fun onPause() {
        GLog.i(TAG, "onPause")
        if (curViewType == VIEW_TYPE_LIVE) {
            // This stops the pooled player whatever it is currently bound to.
            PlayerPool.getPlayer().stopPlay()
        }
    }

    fun onResume() {
        GLog.i(TAG, "onResume")
        if (data != null && curViewType == VIEW_TYPE_LIVE) {
            // Runs initPreview again, which shows the cover and restarts playback if its
            // conditions still hold.
            initPreview(data!!.anchorLiveInfo.liveList)
        }
    }

    private fun init(context: Context) {
        orientation = LinearLayout.VERTICAL
        // The preview is built once here, and its rootLayout is re-added on each live data change.
        livePreview = SearchAnchorLivePreview().apply {
            createView(AnkoContext.create(context, false))
        }

        vodListView = androidx.recyclerview.widget.RecyclerView(context)
        val vodListParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        vodListParam.setMargins(DensityUtil.dp2pxInt(context, 10f), 0, 0, 0)
        vodListView.overScrollMode = View.OVER_SCROLL_NEVER
        // With clipping turned off, items may draw outside the list's bounds and padding.
        vodListView.clipChildren = false
        vodListView.clipToPadding = false
        vodListView.layoutParams = vodListParam
        vodListView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context).apply {
            this.orientation = androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
        }
        vodAdapter = SearchAnchorVodAdapter()
        vodListView.adapter = vodAdapter
    }

    private fun initPreview(liveData: GameLiveData) {
        // An empty dataList changes nothing, so the cover and title keep any earlier values.
        if (liveData.dataList.size > 0) {
            val liveItem = liveData.dataList[0]
            livePreview.coverView.setVisibility(VISIBLE)
            livePreview.coverView.setImageURI(liveItem.videoCardInfo.url)
            livePreview.liveRoomName.text = liveItem.title
            // The player is stopped before any restart, even when the checks below then skip
            // playback.
            PlayerPool.getPlayer().stopPlay()
            val isWifi = NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())
            // Playback starts only when no float window player is running, the connection is
            // Wi-Fi, and dst is non-empty. Otherwise only the cover and title show.
            if (!FloatWindowPlayerService.isRunning && isWifi && !Checker.isEmpty(liveItem.videoCardInfo.dst)) {
                PlayerPool.getPlayer().setPlayerListener(this)
                PlayerPool.getPlayer().bindTextureView(livePreview.textureView)
                PlayerPool.getPlayer().setMute(true)
                // map the card's video type to the player's scene type
                var sceneType = 0
                // For example, videoType 3 gives sceneType 2, while 2 or any other unlisted value
                // keeps 0.
                when (liveItem.videoCardInfo.videoType) {
                    1 -> sceneType = 1
                    3 -> sceneType = 2
                }
                PlayerPool.getPlayer().startPlay(liveItem.videoCardInfo.dst, sceneType)
            }
        }
    }

    override fun onPlayEvent(event: Int, bundle: Bundle?) {
        when (event) {
            4005 -> {
                livePreview.mCoverDismissAnim.start()
            }
        }
    }

    /**
     * Returns an empty array for every type and key.
     */
    override fun onGetValue(type: Int, key: String?): ByteArray {
        return ByteArray(0)
    }

    override fun onPlayerStatus(status: Int, bundle: Bundle?) {
        // Status 4 or 6 makes the cover fully opaque again over the texture view.
        when (status) {
            4,
            6 -> {
                livePreview.coverView.alpha = 1f
            }
        }
    }

    override fun onStatusChanged(profile: QGAVProfile?) {

    }
}
