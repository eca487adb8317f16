/*
 * Prepares each batch of incoming danmaku before display and edits the caller's list in place.
 * processDanmaku walks the batch and drops any item whose type is unknown or unmapped, or that the
 * room decorators filter out. It adjusts each remaining item and groups items by msgType in
 * first-seen order. Each group is posted to the UI handler for roomDecorators.onDispatchDanmakus.
 * Command-range items, and non-headline items of types 24, 31 and 33, are then removed from the
 * list, so they reach the decorators but are not kept. Last, dropOverLimitDanmakus trims plain
 * messages during peak periods.
 */
package com.tencent.jaltalor.data.model.danmaku

import android.util.SparseArray
import android.util.SparseBooleanArray
import com.tencent.jaltalor.ObjectDecorators
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoadListener
import com.tencent.jaltalor.component.danmaku.business.loader.IDanmakuProcessor
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl
import com.tencent.jaltalor.helper.manager.GiftManager
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.PeakPeriodFilter
import com.tencent.jaltalor.kotlin.extensions.safeToLong
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

/**
 * EGame弹幕数据预处理模块，负责处理弹幕数据的基础逻辑。
 * 比如说：重映射弹幕类型，统一处理自己发送的弹幕，按类型分发弹幕，限制弹幕峰值。
 */
class EGameDanmakuPreProcessor(private val mRoomViewModel: VideoRoomViewModel) : IDanmakuProcessor {

    /**
     * Marks the types whose items are removed from the list once they have been dispatched.
     */
    private val mIsDeleteAfterHandleArray = SparseBooleanArray()
    private val peakPeriodFilter: PeakPeriodFilter
    /**
     * Read from switch 78, with DROP_LIMIT_DANMAKU (15) passed to safeToLong as the fallback.
     */
    private val perSecondLimitDanmakuSize: Long

    init {
        initDeleteAfterHandleArray()
        peakPeriodFilter = PeakPeriodFilter()
        perSecondLimitDanmakuSize =
                GlobalConfigRepositoryImpl.getInstance().getSwitchByType(78).safeToLong(DROP_LIMIT_DANMAKU)
    }

    private fun initDeleteAfterHandleArray() {
        mIsDeleteAfterHandleArray.put(24, true)
        mIsDeleteAfterHandleArray.put(31, true)
        mIsDeleteAfterHandleArray.put(33, true)
    }

    /**
     * Headline danmaku stay in the list even when their type is in mIsDeleteAfterHandleArray.
     */
    private fun shouldDanmakuDelete(videoDanmaku: VideoDanmaku): Boolean {
        return !videoDanmaku.isHeadlineDanmaku()
    }

    private fun handleGiftDanmakuDanmaku(videoDanmaku: VideoDanmaku) {
        if (videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_GIFT) {
            // 处理普通礼物消息
            val giftColor = GiftManager.getTotalGiftPrice(videoDanmaku)
            videoDanmaku.giftColor = GiftManager.getGiftDanmakuColor(giftColor)
        }
    }

    private fun handleMyselfDanmaku(videoDanmaku: VideoDanmaku) {
        // Setting isManual here also exempts the user's own messages from the peak drop in
        // dropOverLimitDanmakus.
        if (videoDanmaku.uid == AccountUtil.getUid()) {
            videoDanmaku.isManual = true
        }
    }

    /** 重映射弹幕类型
     *  一些不属于VideoDanmaku的弹幕类型可能对应一个已知类型的弹幕，那么就映射过来用
     *  @return 0 直接移除，1 弹幕类型已经被识别,
     * 2 预处理弹幕,处理完毕后移除,3 伪装弹幕,等同于普通弹幕处理
     **/
    private fun handleUnrecognizableDanmaku(videoDanmaku: VideoDanmaku?): Int {
        // Returns one of the DANMAKU_TYPE codes.
        if (videoDanmaku == null) {
            return DANMAKU_TYPE_NONE
        }
        val recognizeType = isRecognizableDanmakuType(videoDanmaku.msgType)
        if (recognizeType == DANMAKU_TYPE_NONE) {
            // Integer.MIN_VALUE lies outside every recognized range, so a type with no mapping
            // ends up as DANMAKU_TYPE_NONE.
            val originalType = mRoomViewModel.videoRoomContext.unrecognizedDanmuTypeMap
                .get(videoDanmaku.msgType, Integer.MIN_VALUE)
            val originalTypeRecognizeType = isRecognizableDanmakuType(originalType)
            if (originalTypeRecognizeType != DANMAKU_TYPE_NONE) {
                // 对于不能识别的弹幕
                // 若这个弹幕在原始弹幕数据映射中(那么一定不能被VideoDanmaku的弹幕类型识别)
                // 且原始弹幕能被识别，那么这个弹幕以原始的类型去处理
                videoDanmaku.msgType = originalType
                return originalTypeRecognizeType
            }
            return DANMAKU_TYPE_NONE
        }
        return recognizeType
    }

    private fun handleFansBrandDanmaku(videoDanmaku: VideoDanmaku) {
        val fansBrandInfo = videoDanmaku.getExtDetail().danmakuBadge.fansBrandInfo
        fansBrandInfo ?: return
        // Fills in the anchor face only when the badge has none.
        if (fansBrandInfo.anchorFace.isEmpty()) {
            val face = mRoomViewModel.videoRoomContext.anchorFace
            fansBrandInfo.anchorFace = face
        }
    }

    private fun filterDanmaku(danmaku: VideoDanmaku): Boolean {
        // Each filter applies only while its disable switch is on; a null roomDecorators keeps the
        // danmaku.
        if (mRoomViewModel.roomDecorators?.disableEffectDanmaku() == true
            && mRoomViewModel.roomDecorators?.filterEffectDanmaku(danmaku) == true) {
            //特效动画弹幕过滤
            return true
        }
        if (mRoomViewModel.roomDecorators?.disableNotificationDanmaku() == true
            && mRoomViewModel.roomDecorators?.filterNotificationDanmaku(danmaku) == true) {
            return true
        }
        return false
    }

    private fun dropOverLimitDanmakus(videoDanmakus: MutableList<VideoDanmaku>) {
        // Asks PeakPeriodFilter how many items to drop, given the per-second limit and this
        // batch's size.
        val toDropSize = peakPeriodFilter.getToDropSize(perSecondLimitDanmakuSize, videoDanmakus.size.toLong())
        var dropSize = toDropSize
        // Items are dropped from the front. Example: with toDropSize 2 and [normal A, gift B,
        // normal C, normal D], A and C are dropped and B and D are kept, because B is not a plain
        // type and dropSize has reached 0 by D.
        val dropList = videoDanmakus.filter {
            val shouldKeep = when {
                dropSize <= 0 -> true
                it.isManual -> true
                // The login check runs before getUserProfile is read.
                AccountUtil.isLogin() && it.uid == AccountUtil.getUserProfile().uid -> true
                it.msgType != VideoDanmaku.MESSAGE_TYPE_NORMAL && it.msgType != VideoDanmaku.MESSAGE_TYPE_RICH -> true
                else -> false
            }
            if (!shouldKeep) {
                dropSize--
            }
            shouldKeep
        }
        videoDanmakus.clear()
        videoDanmakus.addAll(dropList)
    }

    override fun processDanmaku(videoDanmakus: MutableList<VideoDanmaku>, listener: DanmakuLoadListener?) {
        val dispatchMap = SparseArray<ArrayList<VideoDanmaku>>()
        val dispatchListInsertOrder = ArrayList<Int>()
        // 记录需要在分发完毕之后移除的弹幕
        val removeList = ArrayList<VideoDanmaku>()
        // An explicit iterator lets items be removed during the walk.
        val iterator = videoDanmakus.iterator()
        while (iterator.hasNext()) {
            val danmaku = iterator.next()

            // This call may rewrite msgType, so the grouping below uses the remapped type.
            val danmakuType = handleUnrecognizableDanmaku(danmaku)
            if (danmakuType == DANMAKU_TYPE_NONE) {
                iterator.remove()
                continue
            }
            if (filterDanmaku(danmaku)) {
                iterator.remove()
                continue
            }
            // 处理自己刚发送的弹幕
            handleMyselfDanmaku(danmaku)
            // 处理普通礼物消息
            handleGiftDanmakuDanmaku(danmaku)
            // 处理牌子弹幕
            handleFansBrandDanmaku(danmaku)
            // Every kept item is stamped with the current account's uid.
            danmaku.userId = AccountUtil.getUid()
            // The SparseArray holds the groups, and dispatchListInsertOrder fixes the order in
            // which they are dispatched.
            var danmakuList = dispatchMap.get(danmaku.msgType)
            if (danmakuList == null) {
                danmakuList = ArrayList()
                dispatchMap.put(danmaku.msgType, danmakuList)
                // 记录类型的插入顺序，保证分发顺序和收包顺序一致
                dispatchListInsertOrder.add(danmaku.msgType)
            }
            danmakuList.add(danmaku)
            // Command items are dispatched but always removed from the list afterwards.
            if (danmakuType == DANMAKU_TYPE_CMD) {
                removeList.add(danmaku)
            }
        }
        if (!Checker.isEmpty(dispatchListInsertOrder)) {
            dispatchListInsertOrder.forEach { type ->
                val danmakus = dispatchMap.get(type)
                if (!Checker.isEmpty(danmakus)) {
                    // Dispatch runs later on the UI thread. The removals below run on the current
                    // thread, and they change only videoDanmakus, not the posted group list.
                    BaseApplication.sUiHandler.post {
                        mRoomViewModel.roomDecorators.onDispatchDanmakus(type, danmakus)
                    }
                    if (mIsDeleteAfterHandleArray.get(type, false)) {
                        danmakus.forEach {
                            // Each removal is a linear search through videoDanmakus.
                            if (shouldDanmakuDelete(it)) {
                                videoDanmakus.remove(it)
                            }
                        }
                    }
                }
            }
            // Command items of type 24, 31 or 33 may already be gone; removeAll simply skips them.
            if (removeList.size > 0) {
                videoDanmakus.removeAll(removeList)
            }
        }
        // 限制弹幕峰值
        dropOverLimitDanmakus(videoDanmakus)
    }

    /**
     * 判断弹幕类型是否能被识别
     * @return 弹幕识别类型，见下方DANMAKU_TYPE
     */
    private fun isRecognizableDanmakuType(danmakuType: Int): Int {
        var type = DANMAKU_TYPE_NONE
        // The order of the branches matters: 29, 30 and 7 are checked before the -1..41 range and
        // so are excluded from it. Examples: 7 gives NONE, 8 gives NORMAL, 42 gives NONE, 15000
        // gives CMD and -2000 gives FAKE.
        when {
            danmakuType == 29 -> type = DANMAKU_TYPE_NONE
            danmakuType == 30 -> type = DANMAKU_TYPE_NONE
            danmakuType == 7 -> type = DANMAKU_TYPE_NONE
            danmakuType in -1..41 -> type = DANMAKU_TYPE_NORMAL
            danmakuType in 10001..20000 -> type = DANMAKU_TYPE_CMD
            danmakuType in -6000..-1000 -> type = DANMAKU_TYPE_FAKE
        }
        return type
    }

    companion object {
        private const val TAG = "EGameDanmakuPreProcessor"
        private const val DANMAKU_TYPE_CMD = 2
        private const val DANMAKU_TYPE_FAKE = 3
        private const val DANMAKU_TYPE_NONE = 0

        private const val DANMAKU_TYPE_NORMAL = 1
        /**
         * Default per-second limit, used when switch 78 cannot be read as a number.
         */
        private const val DROP_LIMIT_DANMAKU = 15L
    }
}
