/*
 * Plays lux gift animations in a video room, reached two ways: events of type CommonLuxAnimEvent
 * arriving on the room's rx bus, subscribed in initVideoRoom, and direct playLuxAnim calls. Both
 * paths pass the event through filterAnim, which drops it on an unsupported version limit or an
 * unfinished "act" cooldown. If the event survives, a LuxGiftViewParam is built from the gift info
 * the repository knows for its animId and handed to addLuxGift. The LuxAnimView made in
 * onCreateWidget reports back to this class as its listener, and start and stop calls are relayed
 * to every listener registered by playLuxAnim until it is removed. Cooldown times are kept per
 * user id through Preference delegates in the file sp_common_lux.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.repository.LuxGiftRepositoryImpl
import com.tencent.jaltalor.helper.rxevent.CommonLuxAnimEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.extensions.supportVersionName
import com.tencent.jaltalor.presentation.widget.luxgift.LuxAnimView
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewListener
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam

import io.reactivex.functions.Consumer

class CommonLuxAnimDecorator : BaseLuxAnimDecorator(), RoomDecorator.LuxAnimDecoratorInstigator {


    /**
     * Each listener here receives every start and stop from the view until removed. Duplicates are
     * kept, so a listener added twice is notified twice, and one remove drops only one copy.
     */
    private val animListeners = mutableListOf<LuxGiftViewListener>()

    override fun initVideoRoom() {
        super.initVideoRoom()
        initEvent()
    }

    override fun onCreateWidget() {
        super.onCreateWidget()
        initLayout()
    }

    private fun initLayout() {
        val videoModel  = decorators.videoModel
        val context = videoModel?.context
        // Without a model or a context no view is built here, and addLuxGift gets no view from
        // this method.
        if (null == videoModel || null == context) {
            return
        }
        luxGiftView = LuxAnimView(context)
        luxGiftView?.let {
            it.setVideoRoomViewModel(videoModel)
            it.visibility = View.GONE
            it.setOrien(Configuration.ORIENTATION_PORTRAIT)
            it.setLuxGiftViewListener(this)
            // The view starts hidden and fixed to portrait, and it is added as layer 29 with -1
            // (MATCH_PARENT) for both width and height.
            videoModel.roomBaseLayout.outerForegroundView.addLayerView(it, 29, RelativeLayout.LayoutParams(-1, -1))
        }
    }


    override fun playLuxAnim(animEvent: CommonLuxAnimEvent?, playListener: LuxGiftViewListener?) {
        GLog.i(TAG, "playLuxAnim id=${animEvent?.animId ?: -1}, ext=${animEvent?.extData ?: "empty"}")
        // A filtered event never registers its listener. A null event only registers it.
        if (animEvent != null && filterAnim(animEvent)) {
            return
        }
        // The listener is registered before the gift lookup, so it stays registered even when the
        // animId is unknown and nothing plays.
        playListener?.let { animListeners.add(it) }

        getLuxGiftViewParam(animEvent)?.let { addLuxGift(it) }
    }

    override fun removeAnimPlayListener(playListener: LuxGiftViewListener?) {
        playListener?.let { animListeners.remove(it) }
    }


    /**
     * Unlike stopAnimation, this does not call super; it only relays to the registered listeners.
     */
    override fun startAnimation(animId: String, param: LuxGiftViewParam?) {
        animListeners.forEach {
            it?.startAnimation(animId, param)
        }
    }

    override fun stopAnimation(animId: String, param: LuxGiftViewParam?) {
        super.stopAnimation(animId, param)
        animListeners.forEach {
            it?.stopAnimation(animId, param)
        }
    }

    private fun initEvent() {
        val videoModel = decorators.videoModel
        if (null == videoModel || null == videoModel.rxBus) {
            return
        }

        // With a null subscriptions the safe call skips its argument, so no subscription is made
        // at all. Handling runs on the lightTask scheduler, and an error is only logged; in RxJava
        // an error also ends the stream.
        decorators.subscriptions?.add(videoModel.rxBus
                .toObservable(CommonLuxAnimEvent::class.java)
                .observeOn(RxSchedulers.lightTask())
                .subscribe(Consumer<CommonLuxAnimEvent> { t: CommonLuxAnimEvent ->
                    handleAnimEvent(t)
                }, Consumer<Throwable> {
                    LuxAnimErrorLogger.logError(it)
                }))
    }

    private fun handleAnimEvent(animEvent: CommonLuxAnimEvent) {
        if (filterAnim(animEvent)) return
        getLuxGiftViewParam(animEvent)?.let { addLuxGift(it) }
    }


    /**
     * Returns true to drop the event. A null event is always dropped, and an event with no extData
     * is always kept.
     */
    private fun filterAnim(animEvent: CommonLuxAnimEvent?): Boolean {
        if (null == animEvent) {
            return true
        }

        val extData = animEvent.extData
        if (null != extData) {
            val versionControl = extData[ANDROID_VERSION_CONTROLL]
            if (!versionControl.isNullOrEmpty() && !versionControl.supportVersionName()) {
                GLog.e(TAG, "filterAnim versionControl limit:$versionControl")
                return true
            }

            val actionType = extData[ACTION_TYPE]
            if(null != actionType && actionType == ActionType.ACT.value) {
                val actCoolTime = extData[ACT_COOL_TIME]
                // The emptiness check comes first because TextUtils.isDigitsOnly returns true for
                // an empty string.
                if (!actCoolTime.isNullOrEmpty() && TextUtils.isDigitsOnly(actCoolTime)) {
                    val spHelper = CommonLuxSpHelper(AccountUtil.getUid())
                    val lastCd = spHelper.lastCdTime // 本次冷却
                    val nowTime = System.currentTimeMillis() / 1000 // 当前时间
                    // The cooldown in force is the one stored at the last show, not this event's
                    // act_cool_time. For example, shown at 1000 s with a stored cd of 60: at
                    // now=1060, 1060 >= 1060 blocks the event, and at 1061 it plays. A first event
                    // passes because both stored values default to 0.
                    if (spHelper.lastActShowTime + lastCd >= nowTime) {
                        GLog.e(TAG, "filterAnim anim CD not ready lastCd=$lastCd, lastActShowTime=${spHelper.lastActShowTime}, now=${nowTime}")
                        return true
                    }

                    // 可以播放了
                    if (isLuxVisible()) {
                        spHelper.lastActShowTime = nowTime
                        spHelper.lastCdTime = actCoolTime.toLong()// 下次cd
                    }

                }
            }
        }
        return false
    }

    /**
     * Returns null for a null event or for an animId the repository has no info for.
     */
    private fun getLuxGiftViewParam(anim: CommonLuxAnimEvent?): LuxGiftViewParam? {
        if (anim == null) {
            return null
        }
        // 构造 LuxGiftInfo
        GLog.i(TAG, "LuxEvent animId=${anim.animId}, anchorId=${anim.anchorId}, attrSrcContent=${anim.attrSrcContent}")
        val luxGiftInfo = LuxGiftRepositoryImpl.getInstance().getLuxGiftInfoByLuxId(anim.animId)
        if (luxGiftInfo != null) {
            // Reporting happens only for events that ask for it and only while the lux view is
            // visible.
            if (anim.needReport && isLuxVisible()) {
                ReportConfig.newBuilder("1000150310")
                        .setContent(anim.animId)
                        .report()
            }
            // forcePlay becomes isSelfLuxGift. The sender's face and nickname come from the
            // current user's profile. Missing anchor fields and a missing jump scheme become empty
            // strings, and extTag carries the event itself.
            return LuxGiftViewParam.Builder()
                    .isSelfLuxGift(anim.forcePlay)
                    .luxGiftInfo(luxGiftInfo)
                    .anchorId(anim.anchorId)
                    .giftNum(1) // 默认一个数量
                    .price(1) // 金额默认
                    .faceUrl(AccountUtil.getUserProfile().defaultFaceUrl)
                    .nickName(AccountUtil.getUserProfile().nickName)
                    .anchorName(decorators.anchorName ?: "")
                    .anchorFaceUrl(decorators.anchorFace ?: "")
                    .attrSrcContent(anim.attrSrcContent)
                    .extTag(anim)
                    .jumpScheme(anim.extData?.get(JUMP_SCHEME) ?: "")
                    .build()
        } else {
            GLog.e(TAG, "can't find LuxId=${anim.animId}")
        }
        return null
    }

    private object LuxAnimErrorLogger {
        fun logError(e: Throwable) {
            GLog.e(TAG, "observable exception=${e.message}")
        }
    }

    private class CommonLuxSpHelper(private val uid: Long) {
        companion object {
            private const val PREF_FILE_NAME = "sp_common_lux"
        }

        /**
         * Keys end with the uid, so each account keeps its own show time and cooldown, both
         * defaulting to 0L.
         */
        var lastActShowTime by Preference(BaseApplication.getApplicationContext(), PREF_FILE_NAME, "lastActShowTime_$uid", 0, 0L)
        var lastCdTime by Preference(BaseApplication.getApplicationContext(), PREF_FILE_NAME, "lastCdTime_$uid", 0, 0L)


        override fun toString(): String {
            return "CommonLuxSpHelper(uid=$uid, lastShowTime=${lastActShowTime}, lastCdTime=${lastCdTime})"
        }
    }

    /**
     * Only ACT's value is compared, in filterAnim.
     */
    enum class ActionType private constructor(val value: String) {

        DEFAULT("default"),
        ACT("act")
    }

    companion object {
        private const val TAG = "CommonLuxAnimDecorator"

        /**
         * These are keys read from the event's extData map.
         */
        private const val ACTION_TYPE = "action_type"
        private const val ACT_COOL_TIME = "act_cool_time"
        private const val JUMP_SCHEME = "ext_jump_url"
        private const val ANDROID_VERSION_CONTROLL = "android_version_limit"
    }
}
