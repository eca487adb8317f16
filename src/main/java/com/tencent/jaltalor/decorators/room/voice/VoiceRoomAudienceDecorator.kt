/*
 * Keeps the voice room's seated audience current by polling the user list, decorates each seat
 * with labels and icons for the active seat template, and feeds seats plus speaking volumes to
 * that template. Polling starts in onGetAVSuccess and reschedules itself with a timer after every
 * response or error, and each disposable goes into the shared decorators subscriptions. Voice
 * events maintain a set of speaking users that refreshOnBoardAudience passes to getVoiceVolumes.
 * The anonymous audienceProvider reads onBoardAudiences and mutates those same entries in place
 * whenever getCanSpeakAudience runs.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.text.TextUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.domain.interactor.voice.GetVoiceUserList
import com.tencent.jaltalor.helper.rxevent.VoiceAudienceChangeEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.voice.USER_EVENT_HAS_AUDIO
import com.tencent.jaltalor.helper.voice.USER_EVENT_NO_AUDIO
import com.tencent.jaltalor.helper.voice.VoiceUserEvent
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.video.VoiceAudienceManagerProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.HashSet
import java.util.concurrent.TimeUnit

/**
 * Serves the audience provider, the refresh hook and the voice-room event hooks through one
 * object, so every hook shares the seat list and speaking set below.
 */
class VoiceRoomAudienceDecorator : RoomDecorator(), RoomDecorator.VoiceAudienceProviderInstigator, RoomDecorator.VoiceAudienceRefreshInstigator, RoomDecorator.VoiceRoomEventInstigator {
    companion object {
        private const val TAG = "VoiceRoomAudienceDecorator"

        private val singleMasterIcon = R.drawable.voice_master_single
        /**
         * Eight icons indexed by seat position; seats at index 8 or later get no icon (0).
         */
        private val masterIcon = arrayOf(R.drawable.voice_master_1, R.drawable.voice_master_2,
                R.drawable.voice_master_3, R.drawable.voice_master_4, R.drawable.voice_master_5,
                R.drawable.voice_master_6, R.drawable.voice_master_7, R.drawable.voice_master_8)
    }

    /**
     * Replaced wholesale on each successful poll with the server users followed by any game
     * extension audiences; entries are treated as nullable throughout.
     */
    private val onBoardAudiences = mutableListOf<AudienceUserInfo>()

    private val viewModel get() = decorators.videoModel

    /**
     * Last pollingGap from a successful response, in milliseconds, reused as the retry delay after
     * an error; it is 0 until the first success, so an early error retries at once.
     */
    private var requestPollingGap = 0

    private val isSpeakingUsers = mutableSetOf<String>()

    /**
     * Filled only by ignoreAudience; duplicate uids collapse because it is a set.
     */
    private val ignoreAudiences = HashSet<Long>()

    override fun getVoiceAudienceProvider(): VoiceAudienceManagerProvider = audienceProvider

    private val subscriptions: CompositeDisposable by lazy { decorators.subscriptions }

    private val audienceProvider = object : VoiceAudienceManagerProvider {

        override fun getTeamAudiences(): MutableMap<Int, MutableList<AudienceUserInfo>> {
            // A uid of 0 marks an empty seat, so only occupied seats are grouped by teamType; the
            // anchor is already removed by getOnBoardAudience.
            return getOnBoardAudience().filterNotNull().filter { it.uid != 0L }.toMutableList().groupByTo(mutableMapOf()) {
                it.teamType
            }
        }

        override fun getRequestBroadAudience(): Observable<List<AudienceUserInfo>> {
            return GetVoiceUserList(1, 100, 0, decorators.anchorId, decorators.programId)
                    .execute().map { it.users }
        }

        override fun getReqOnBoardAudience(): Observable<MutableList<AudienceUserInfo>> {
            // Unlike getRequestBroadAudience, a null programId is sent as an empty string.
            return GetVoiceUserList(1, 100, 0, decorators.anchorId, decorators.programId ?: "")
                    .execute().map { it.users.toMutableList() }
        }

        // Built through getCanSpeakAudience, so every call also refreshes the seat labels before
        // the anchor entry is dropped.
        override fun getOnBoardAudience(): MutableList<AudienceUserInfo> = getCanSpeakAudience().filter { it != null && !it.isAnchorSelf }.toMutableList()

        override fun getSelf(): AudienceUserInfo? {
            // Searches the list that still contains the anchor entry, so the anchor can also be
            // found as self.
            return getCanSpeakAudience().firstOrNull { it?.uid == AccountUtil.getUid() }
        }

        override fun isSeatsLeft(): Boolean {
            // A free seat is an empty one (uid 0) that accepts sitting and is neither the hoster
            // nor a vip seat.
            return getOnBoardAudience().filterNotNull().filter { !it.isHoster && it.canSeatOnThis && !it.vip && it.uid == 0L }.size > 0
        }

        // Returns a copy, so callers cannot change the ignored set.
        override fun getIgnoreAudience(): MutableList<Long> = ignoreAudiences.toMutableList()

        private val cacheValue = mutableMapOf<Int, String>()

        private fun cacheIndexLabel(index: Int): String {
            // Formats the seat-position string once per index and serves later calls from the map.
            return if (cacheValue[index] != null) {
                cacheValue[index] ?: ""
            } else {
                decorators.context.getString(R.string.voice_opt_seat_position, index).also {
                    cacheValue[index] = it
                }
            }
        }

        // Puts a synthetic anchor entry first (teamType -1, not seatable), then every on-board
        // entry after rewriting its label and icon fields in place.
        override fun getCanSpeakAudience(): List<AudienceUserInfo> {
            val canSpeakUsers = mutableListOf<AudienceUserInfo>()
            decorators.voiceRoomInfo?.let {
                canSpeakUsers.add(AudienceUserInfo(it.roomInfo.anchorId, it.anchorInfo.nickName, it.anchorInfo.faceUrl,
                        canSeatOnThis = false, isAnchorSelf = true,
                        indexLabel = decorators.context.getString(R.string.voice_room_index_label_for_master),
                        teamType = -1
                ))
            }
            onBoardAudiences.forEachIndexed { i, info ->
                val showIndex = i + 1
                // One-based position: the entry at i = 0 gets bizIndex 1.
                info?.bizIndex = showIndex
                info?.isHoster = info?.isHoster == true
                try {
                    // nine-seat, love and lucky-chess layouts label the first seat as the hoster
                    if (decorators.voiceRoomSeatTpl?.getSeatType() == VoiceRoomSeatType.NINE || decorators.voiceRoomSeatTpl?.getSeatType() == VoiceRoomSeatType.LOVE || decorators.voiceRoomSeatTpl?.getSeatType() == VoiceRoomSeatType.LUCKY_CHESS) {
                        // In these layouts the first seat shows the hoster text; the rest use the
                        // cached position label.
                        info?.localShow = if (i == 0) {
                            decorators.context.getString(R.string.voice_opt_seat_position_for_hoster)
                        } else {
                            cacheIndexLabel(info.showIndex)
                        }
                        // A non-empty indexLabel from the server is kept; otherwise the hoster or
                        // first seat gets the hoster label and every other seat gets its showIndex
                        // as text.
                        info?.indexLabel = if (TextUtils.isEmpty(info?.indexLabel)) {
                            if (info?.isHoster == true || i == 0) {
                                decorators.context.getString(R.string.voice_room_index_label_for_hoster)
                            } else {
                                info.showIndex.toString()
                            }
                        } else {
                            info.indexLabel ?: ""
                        }
                        info?.hosterIcon = R.drawable.voice_master_single
                        // Acts as a continue, skipping the generic labelling and per-seat icon
                        // below.
                        return@forEachIndexed
                    }
                    info?.localShow = cacheIndexLabel(info.showIndex)
                    info?.indexLabel = if (TextUtils.isEmpty(info?.indexLabel)) {
                        info.showIndex.toString()
                    } else {
                        info.indexLabel ?: ""
                    }
                    // For example i = 3 gets voice_master_4, while i = 9 gets 0.
                    info?.hosterIcon = if (i in masterIcon.indices) {
                        masterIcon[i]
                    } else {
                        0
                    }
                } catch (t: Throwable) {
                    // A failure on one seat is logged and the loop moves on to the next seat.
                    GLog.i(TAG, "handle exception: $t")
                }
            }
            canSpeakUsers.addAll(onBoardAudiences)
            return canSpeakUsers
        }
    }

    /**
     * Volume map from the previous refresh, used to skip animation-only refreshes that change
     * nothing.
     */
    private var lastStream: Map<String, Int> = emptyMap()

    override fun refreshOnBoardAudience(onlyAnim: Boolean) {
        val onBoardAudiences = audienceProvider.getOnBoardAudience().filterNotNull()
        val anchor = decorators.voiceAudienceProvider.getSelf()
        val sound = decorators.getVoiceVolumes(anchor?.openId, isSpeakingUsers)
        // The anchor's volume is stored under the string of anchorId + 10000000 (anchorId 5 gives
        // "10000005") and defaults to 0 when the key is missing.
        val anchorSound = sound.value["${decorators.anchorId + 10000000}"] ?: 0
        decorators.updateAnchorSpeakingAnim(anchorSound)
        // The anchor animation is always updated, but an animation-only call with an unchanged
        // volume map stops before touching the seat template; a full refresh always continues.
        if (onlyAnim && sound.value.eq(lastStream)) {
            return
        }
        lastStream = sound.value
        // onBoardMode 1 is passed to the seat template as the isSeven flag.
        val isSeven = decorators.voiceRoomInfo.roomInfo.onBoardMode == 1
        decorators.voiceRoomSeatTpl?.setAudienceUsers(onBoardAudiences, sound.value.toMutableMap(), decorators.voiceAudienceRole, onlyAnim, isSeven)
    }

    /**
     * Maps are equal only when sizes match and every key maps to the same value in lastStream; a
     * null lastStream never matches.
     */
    private fun Map<String, Int>.eq(lastStream: Map<String, Int>?): Boolean {
        val sourceMap = this
        if (sourceMap.size != lastStream?.size) {
            return false
        }
        sourceMap.forEach {
            val speakStreamId = it.value
            if (lastStream?.get(it.key) != speakStreamId) {
                return false
            }
        }
        return true
    }

    override fun ignoreAudience(uid: Long?) {
        // A null uid is dropped silently.
        uid?.let { ignoreAudiences.add(it) }
    }

    override fun onVoiceUserChange(userEvent: VoiceUserEvent?) {
        if (AppSetting.isDebugVersion) {
            GLog.i(TAG, "voice change => ${userEvent?.toString()}")
        }
        when {
            // HAS_AUDIO adds the listed users and NO_AUDIO removes them; any other event leaves
            // the set as it is.
            userEvent?.eventId == USER_EVENT_HAS_AUDIO -> {
                isSpeakingUsers.addAll(userEvent.userList)
            }
            userEvent?.eventId == USER_EVENT_NO_AUDIO -> {
                isSpeakingUsers.removeAll(userEvent.userList)
            }
        }
        if (AppSetting.isDebugVersion) {
            GLog.i(TAG, "voice user $isSpeakingUsers")
        }
    }

    override fun onGetAVSuccess(type: AVType?) {
        super.onGetAVSuccess(type)
        GLog.i(TAG, decorators.voiceRoomInfo?.toString())
        // Starts the polling loop once the AV session is ready.
        doGetAudienceOnBoard()
    }

    override fun onEnterVoiceRoomSuccess() {
        // do nothing
    }

    override fun onExitVoiceRoomSuccess() {
        // do nothing
    }

    private fun doGetAudienceOnBoard() {
        val subscription = GetVoiceUserList(2, 100, 0, decorators.anchorId, decorators.programId
                ?: "").execute().subscribe({
            // Both diffs compare against the previous list, so they must run before
            // onBoardAudiences is overwritten.
            val dataChanged = dataWithDiff(it.users.toMutableList())
            val audienceChanged = audienceWithDiff(it.users.toMutableList())
            onBoardAudiences.clear()
            onBoardAudiences.addAll(it.users)
            onBoardAudiences.addAll(decorators.voiceGame?.getGameExtAudiences() ?: emptyList())
            requestPollingGap = it.pollingGap
            // The seat template and both buses hear about a change only when the list differs, but
            // the refresh below runs after every poll.
            if (dataChanged) {
                GLog.i(TAG, "audience change...")
                decorators.voiceRoomSeatTpl?.updateOnBoardAudiences(onBoardAudiences, decorators.voiceAudienceRole)
                viewModel.rxBus.post(VoiceAudienceChangeEvent(decorators.voiceAudienceRole, audienceChanged))
                RxBus.getInstance().post(VoiceAudienceChangeEvent(decorators.voiceAudienceRole, audienceChanged))
            }
            decorators.refreshOnBoardAudience(false)
            // Schedules the next poll after the server's gap; an error from the timer also
            // triggers a poll, so the loop keeps running.
            val pollSubscription = Observable.timer(it.pollingGap.toLong(), TimeUnit.MILLISECONDS).subscribe({ doGetAudienceOnBoard() }, { doGetAudienceOnBoard() })
            pollSubscription.attach(subscriptions)
        }, {
            GLog.e(TAG, "get seat info error $it")
            // After a failed request, the retry waits for the last known gap.
            val pollSubscription = Observable.timer(requestPollingGap.toLong(), TimeUnit.MILLISECONDS).subscribe({ doGetAudienceOnBoard() }, { doGetAudienceOnBoard() })
            pollSubscription.attach(subscriptions)
        })
        // Attached to the shared composite, so disposing it stops both the pending request and the
        // timer loop.
        subscription.attach(subscriptions)
    }

    /**
     * True when the count of occupied seats (uid > 0) changes, or when the count is equal but some
     * old uid is gone; old {5, 7} against new {5, 9} gives true, while a reorder to {7, 5} gives
     * false.
     */
    private fun audienceWithDiff(newArrivals: MutableList<AudienceUserInfo>): Boolean {
        val oldUsers = onBoardAudiences.filter { (it?.uid ?: 0L) > 0L }.size
        val newUsers = newArrivals.filter { (it?.uid ?: 0L) > 0L }.size
        if (oldUsers == newUsers) {
            return onBoardAudiences.filter { (it?.uid ?: 0L) > 0L }.any { old ->
                newArrivals.none { (it?.uid ?: 0L) == old.uid }
            }
        }
        return true
    }

    /**
     * Order-sensitive: any length change or any position whose entries are not equal counts as
     * changed.
     */
    private fun dataWithDiff(newArrivals: MutableList<AudienceUserInfo>): Boolean {
        return if (onBoardAudiences.size != newArrivals.size) {
            true
        } else {
            onBoardAudiences.indices.any { index ->
                onBoardAudiences[index]?.equals(newArrivals[index]) != true
            }
        }
    }
}
