/*
 * Holds, as LiveData, which danmaku badges the user is wearing in five categories: noble,
 * achievement, guardian, gang and level. getDanmakuBadgeInfo loads the badge data, copies it into
 * the LiveData fields, rebuilds the derived values and then reports to the DanmakuBadgeListener.
 * The wear methods change one category at a time and reject a new badge once five are worn. After
 * each change they call refreshWearItems, the only code that rebuilds badgeSelectedItems,
 * wearCount and the "worn/owned" count strings. The listener should be set before loading, because
 * the result is delivered only through it.
 */
package com.tencent.jaltalor.presentation.viewmodels.danmaku

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.achievement.AchievementItem
import com.tencent.jaltalor.data.model.danmaku.DanmakuBadgeConfig
import com.tencent.jaltalor.data.model.danmaku.DanmakuBadgeDetail
import com.tencent.jaltalor.data.model.usercard.GangDetail
import com.tencent.jaltalor.domain.interactor.danmaku.ClearDanmakuRedPoint
import com.tencent.jaltalor.domain.interactor.danmaku.GetDanmakuBadge
import com.tencent.jaltalor.presentation.widget.danmaku.DanmakuBadgeSelectedItem

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * 弹幕勋章viewModel
 */
class DanmakuBadgeViewModel : ViewModel() {

    companion object {
        const val TAG = "DanmakuBadgeViewModel"
        // 最大佩戴勋章数
        const val MAX_WEAR_COUNT = 5
    }

    // 勋章数量，最多5个
    var wearCount = MutableLiveData<Int>(0)
    // 已选勋章列表
    var badgeSelectedItems = MutableLiveData<ArrayList<DanmakuBadgeSelectedItem>>(ArrayList())

    // 贵族勋章--------------------------
    var isWearNoble = MutableLiveData<Boolean>(false)
    /**
     * When this is null the noble badge cannot be worn: wearNobleBadge refuses it and
     * refreshWearItems leaves it out, even if isWearNoble is true.
     */
    var nobleDetail = MutableLiveData<NobleBadgeDetail>()

    // 成就勋章--------------------------
    var wearAchieveCount = MutableLiveData<String>("0/0")
    /**
     * Holds the achievement medals currently worn, a subset of achieveMedals below. The wear
     * methods assign a new list instead of changing this one in place, so observers receive a
     * fresh value.
     */
    var wearAchieveMedals = MutableLiveData<ArrayList<AchievementItem>>(ArrayList())
    var achieveMedals = MutableLiveData<ArrayList<AchievementItem>>(ArrayList())

    // 守护勋章
    var wearGuardianCount = MutableLiveData<String>("0/0")
    /**
     * Holds the worn guardian medals, at most two of them because wearGuardianMedal checks that
     * limit. guardianMedals holds every owned guardian medal and is the denominator of
     * wearGuardianCount.
     */
    var wearGuardianMedals = MutableLiveData<ArrayList<FansGuardianMedal>>(ArrayList())
    var guardianMedals = MutableLiveData<ArrayList<FansGuardianMedal>>(ArrayList())

    // 家族勋章
    var isWearGang = MutableLiveData<Boolean>(false)
    var gangDetail = MutableLiveData<GangDetail>()

    // 等级勋章
    var isWearLevel = MutableLiveData<Boolean>(false)
    var levelDetail = MutableLiveData<PrivilegeDetail>()

    /**
     * Snapshot of the worn set taken right after a successful load.
     */
    private var mDanmakuBadgeConfig: DanmakuBadgeConfig? = null
    // 勋章穿戴是否有改变
    private var mWearChange = false
    private var mListener: DanmakuBadgeListener? = null
    private var mAnchorId: Long = 0
    private var mFullScreen = false

    fun setDanmakuBadgeListener(listener: DanmakuBadgeListener) {
        mListener = listener
    }

    /**
     * The disposable is added to the caller's CompositeDisposable, so the caller decides when the
     * request is cancelled. The success consumer uses LiveData setValue, so it must run on the
     * main thread.
     */
    fun getDanmakuBadgeInfo(anchorId: Long, subscription: CompositeDisposable) {
        val o = GetDanmakuBadge(anchorId).execute().subscribe(
                //success
                Consumer<DanmakuBadgeDetail> {
                    GLog.i(TAG, "get danmaku badge success $it")
                    isWearNoble.value = it.isWearNoble
                    nobleDetail.value = it.nobleDetail
                    wearAchieveMedals.value = it.wearAchieveMedals
                    achieveMedals.value = it.achieveMedals
                    wearGuardianMedals.value = it.wearGuardianMedals
                    guardianMedals.value = it.guardianMedals
                    isWearGang.value = it.isWearGang
                    gangDetail.value = it.gangDetail
                    isWearLevel.value = it.isWearLevel
                    levelDetail.value = it.levelDetail
                    // 临时设置佩戴列表
                    refreshWearItems()
                    // 保存原始设置
                    mDanmakuBadgeConfig = getDanmakuBadgeConfig()
                    // Called only after every field and the derived values are set, so the
                    // listener reads a consistent state.
                    mListener?.onDanmakuBadgeInfoSuccess()
                },
                //error
                Consumer<Throwable> {
                    GLog.e(TAG, "get danmaku badge error: $it")
                    // On failure the LiveData fields keep their previous values; only the log and
                    // the listener see the error.
                    mListener?.onDanmakuBadgeInfoFail(it)
                }
        )
        subscription.add(o)
    }

    /**
     * The result goes to the shared consumers. The listener is told only about success, and with a
     * null listener the outcome is just logged.
     */
    fun clearDanmakuRedPoint(anchorId: Long, type: Int, w: Int, subscription: CompositeDisposable, listener: ClearDanmakuRedPointListener? = null) {
        val o = ClearDanmakuRedPoint(anchorId, type, w).execute().subscribe(
                // success
                ClearRedPointSuccessConsumer(listener),
                // error
                ClearRedPointErrorConsumer
        )
        subscription.add(o)
    }

    /**
     * Returns true once any wear method has run since construction or the last reset, even if that
     * call returned false or changed nothing.
     */
    fun isUpdateBadgeConfig(): Boolean {
        return mWearChange
    }

    fun resetUpdateBadgeConfig() {
        mWearChange = false
    }

    /**
     * 获取已佩戴的勋章
     */
    fun getDanmakuBadgeConfig(): DanmakuBadgeConfig {
        // Null LiveData values count as not worn or empty. The lists are copied with addAll, so
        // later replacement of the LiveData lists does not change this config, but the medal
        // objects are shared.
        val danmakuBadgeConfig = DanmakuBadgeConfig()
        danmakuBadgeConfig.isWearNoble = isWearNoble.value ?: false
        danmakuBadgeConfig.isWearGang = isWearGang.value ?: false
        danmakuBadgeConfig.isWearLevel = isWearLevel.value ?: false
        danmakuBadgeConfig.achieveMedals.addAll(wearAchieveMedals.value ?: arrayListOf())
        danmakuBadgeConfig.guardianMedals.addAll(wearGuardianMedals.value ?: arrayListOf())
        return danmakuBadgeConfig
    }

    /**
     * 横竖屏
     */
    fun setFullScreenStyle(isFull: Boolean) {
        mFullScreen = isFull
    }

    fun isFullScreenStyle(): Boolean {
        return mFullScreen
    }

    /**
     * anchor id
     */
    fun setAnchorId(anchorId: Long) {
        mAnchorId = anchorId
    }

    fun getAnchorId(): Long {
        return mAnchorId
    }

    /**
     * 是否佩戴贵族勋章
     */
    fun wearNobleBadge(isWear: Boolean): Boolean {
        // The flag is set before the checks, so a rejected attempt still counts as a change.
        mWearChange = true
        if (isWear) {
            // wearCount starts at 0 and refreshWearItems always sets it, so the !! holds. Only
            // wearing is limited; taking a badge off is always allowed. For example, with 5 badges
            // worn the call returns false and nothing changes.
            if (wearCount.value!! >= MAX_WEAR_COUNT || nobleDetail.value == null) {
                return false
            }
        }
        isWearNoble.value = isWear
        // 佩戴勋章改变，刷新已选勋章数据
        refreshWearItems()
        return true
    }

    /**
     * 是否佩戴等级勋章
     */
    fun wearLevelBadge(isWear: Boolean): Boolean {
        mWearChange = true
        if (isWear) {
            if (wearCount.value!! >= MAX_WEAR_COUNT || levelDetail.value == null) {
                return false
            }
        }
        isWearLevel.value = isWear
        // 佩戴勋章改变，刷新已选勋章数据
        refreshWearItems()
        return true
    }

    /**
     * 是否佩戴家族勋章
     */
    fun wearGangBadge(isWear: Boolean): Boolean {
        mWearChange = true
        if (isWear) {
            if (wearCount.value!! >= MAX_WEAR_COUNT || gangDetail.value == null) {
                return false
            }
        }
        isWearGang.value = isWear
        // 佩戴勋章改变，刷新已选勋章数据
        refreshWearItems()
        return true
    }

    /**
     * 是否佩戴成就勋章
     */
    fun wearAchieveMedal(isWear: Boolean, achievementItem: AchievementItem): Boolean {
        mWearChange = true
        if (isWear) {
            if (wearCount.value!! >= MAX_WEAR_COUNT) {
                return false
            }
        }
        if (isWear) {
            // Marks the medal object itself, which the caller may share with achieveMedals, so
            // both lists see the flag.
            achievementItem.isWear = true
            val newList = ArrayList<AchievementItem>()
            newList.addAll(wearAchieveMedals.value ?: arrayListOf())
            newList.add(achievementItem)
            wearAchieveMedals.value = newList
        } else {
            achievementItem.isWear = false
            val newList = ArrayList<AchievementItem>()
            newList.addAll(wearAchieveMedals.value ?: arrayListOf())
            // remove relies on equals. The LiveData is reassigned only if an item was actually
            // removed, but the derived values are rebuilt either way.
            if (newList.remove(achievementItem)) {
                wearAchieveMedals.value = newList
            }
        }
        // 佩戴勋章改变，刷新已选勋章数据
        refreshWearItems()
        return true
    }

    /**
     * 是否佩戴守护勋章
     */
    fun wearGuardianMedal(isWear: Boolean, guardianMedal: FansGuardianMedal): Boolean {
        mWearChange = true
        // 守护勋章，最多佩戴2种
        val guardianWearSize = wearGuardianMedals.value?.size ?: 0
        if (isWear) {
            if (wearCount.value!! >= MAX_WEAR_COUNT || guardianWearSize >= 2) {
                return false
            }
        }
        if (isWear) {
            guardianMedal.isWore = true
            val newList = ArrayList<FansGuardianMedal>()
            newList.addAll(wearGuardianMedals.value ?: arrayListOf())
            newList.add(guardianMedal)
            wearGuardianMedals.value = newList
        } else {
            guardianMedal.isWore = false
            val newList = ArrayList<FansGuardianMedal>()
            newList.addAll(wearGuardianMedals.value ?: arrayListOf())
            if (newList.remove(guardianMedal)) {
                wearGuardianMedals.value = newList
            }
        }
        // 佩戴勋章改变，刷新已选勋章
        refreshWearItems()
        return true
    }

    /**
     * 刷新已佩戴勋章列表
     */
    private fun refreshWearItems() {
        // The items are added in display order: noble, achievements, guardians, gang, level. size
        // always equals newList.size. For example, noble worn, 2 achievements and gang worn give 4
        // items and wearCount 4.
        val newList = ArrayList<DanmakuBadgeSelectedItem>()
        var size = 0
        // 贵族勋章
        if (isWearNoble.value != null && isWearNoble.value!! && nobleDetail.value != null) {
            newList.add(DanmakuBadgeSelectedItem(DanmakuBadgeSelectedItem.WEAR_TYPE_NOBLE, nobleDetail.value))
            size++
        }
        // 成就勋章
        if (wearAchieveMedals.value != null && (wearAchieveMedals.value?.size ?: 0) > 0) {
            wearAchieveMedals.value!!.forEach {
                size++
                newList.add(DanmakuBadgeSelectedItem(DanmakuBadgeSelectedItem.WEAR_TYPE_ACHIEVE, it))
            }
        }
        // 守护勋章
        if (wearGuardianMedals.value != null && (wearGuardianMedals.value?.size ?: 0) > 0) {
            wearGuardianMedals.value!!.forEach {
                size++
                newList.add(DanmakuBadgeSelectedItem(DanmakuBadgeSelectedItem.WEAR_TYPE_GUARDIAN, it))
            }
        }
        // 家族勋章
        if (isWearGang.value != null && isWearGang.value!! && gangDetail.value != null) {
            size++
            newList.add(DanmakuBadgeSelectedItem(DanmakuBadgeSelectedItem.WEAR_TYPE_GANG, gangDetail.value))
        }
        // 等级勋章
        if (isWearLevel.value != null && isWearLevel.value!! && levelDetail.value != null) {
            size++
            newList.add(DanmakuBadgeSelectedItem(DanmakuBadgeSelectedItem.WEAR_TYPE_LEVEL, levelDetail.value))
        }
        // Both values are assigned only after the list is complete, so observers never see a
        // partly built selection.
        badgeSelectedItems.value = newList
        wearCount.value = size
        // 可佩戴成就勋章
        val wearAchieveSize = wearAchieveMedals.value?.size ?: 0
        val achieveSize = achieveMedals.value?.size ?: 0
        // Produces text such as "2/7", meaning 2 worn out of 7 owned; empty or null lists count as
        // 0.
        wearAchieveCount.value = "$wearAchieveSize/$achieveSize"
        // 可佩戴守护勋章
        val wearGuardianSize = wearGuardianMedals.value?.size ?: 0
        val guardianSize = guardianMedals.value?.size ?: 0
        wearGuardianCount.value = "$wearGuardianSize/$guardianSize"
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the listener stops callbacks to a view that is gone. The subscriptions are not
        // disposed here, because they belong to the caller's CompositeDisposable.
        mListener = null
    }

    interface DanmakuBadgeListener {
        fun onDanmakuBadgeInfoSuccess()
        fun onDanmakuBadgeInfoFail(t: Throwable)
    }

    /**
     * Only success is reported; clear failures are only logged.
     */
    interface ClearDanmakuRedPointListener {
        fun onClearSuccess()
    }
}
