package com.tencent.jaltalor.presentation.widget.secondfloor

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.SecondFloorVideoListEntity
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.domain.interactor.pidinfo.GetLiveInfoBatch
import com.tencent.jaltalor.helper.resmgr.impl.QGCompositeDisposable
import com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor.SActivityAnchorItem

/**
 * The second floor page: the anchors of the activity as a row of faces, and their live videos,
 * in the same order, for the pager above it (the card shows videoCardInfo.url as its cover and
 * plays videoCardInfo.dst). The danmaku switch icon is bound to the page.
 */
class SecondFloorViewModel : ViewModel() {

    companion object {
        private const val TAG = "SecondFloorViewModel"
    }

    @JvmField val switchDanmuku = ObservableField<Int>(R.drawable.icon_second_floor_danmu_open)

    private val videos = MutableLiveData<List<GameLiveData.GameLiveItem>>()
    private val anchors = MutableLiveData<List<SecondFloorVideoListEntity>>()
    val videoList: LiveData<List<GameLiveData.GameLiveItem>> = videos
    val anchorList: LiveData<List<SecondFloorVideoListEntity>> = anchors

    private var subscriptions: QGCompositeDisposable? = null

    fun setmSubscriptions(subscriptions: QGCompositeDisposable) {
        this.subscriptions = subscriptions
    }

    /** The video at this pager position, or null before the videos are loaded. */
    fun getItemData(position: Int): GameLiveData.GameLiveItem? = videos.value?.getOrNull(position)

    /** Asks for the live programs of the anchors; only anchors on air get a video and a face. */
    fun loadVideoListData(anchorItems: List<SActivityAnchorItem>?) {
        val items = anchorItems ?: return
        val ids = items.map { it.anchor_id }
        val request = GetLiveInfoBatch(ids).execute().subscribe({ programs ->
            val byAnchor = programs.filter { it.anchor_info != null }.associateBy { it.anchor_info.anchor_id }
            val liveItems = ArrayList<GameLiveData.GameLiveItem>()
            val faces = ArrayList<SecondFloorVideoListEntity>()
            for (anchor in items) {
                val program = byAnchor[anchor.anchor_id] ?: continue
                val item = GameLiveData.GameLiveItem()
                item.anchorId = anchor.anchor_id
                item.anchorName = anchor.nick_name
                item.anchorFaceUrl = anchor.face_url
                item.tags = anchor.tags
                program.live_base_info?.let {
                    item.pId = it.pid
                    item.title = it.title
                    item.online = it.online
                    item.videoCardInfo.vid = it.pid
                    item.videoCardInfo.url = it.cover_url
                }
                program.live_play_info?.let {
                    item.videoCardInfo.provider = it.provider
                    item.videoCardInfo.dst = it.play_url
                    item.videoCardInfo.playerType = it.player_type
                }
                program.game_info?.let {
                    item.appId = it.appid
                    item.appName = it.appname
                }
                item.videoCardInfo.roomJumpInfo = RoomJumpInfo.parseJumpInfo(program.jump)
                liveItems.add(item)
                faces.add(SecondFloorVideoListEntity().apply {
                    gameId = item.appId
                    anchorIconUrl = anchor.face_url
                    isChecked = faces.isEmpty()
                })
            }
            videos.value = liveItems
            anchors.value = faces
        }, { e -> GLog.e(TAG, "load second floor videos failed", e) })
        subscriptions?.add(request)
    }
}
