/*
 * Tracks who a gift goes to in a voice room: either one user from the can-speak audience or all
 * seats, and shows that choice in a target panel. The repository's can-speak audience feeds
 * tryTargetDataUpdate, which rebuilds and reorders the target list, records on-board uids and
 * picks a selection from a uid or from a global-config default on first open. Gift selection, gift
 * reset and the all-seats click change selectAllSeats and selectTargetIndex, saving and restoring
 * an earlier choice through the last* fields. After each selection change, calaGiftRadio posts a
 * RadioChangeEvent to the gift panel presenter with the number of recipients.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.inter.IGiftPanelRepository
import com.tencent.jaltalor.component.giftpanel.store.event.RadioChangeEvent
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.usercard.UserCardData
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import org.jetbrains.anko.AnkoContext

class GiftTargetExtensionPanel(val context: Context, val repo: IGiftPanelRepository,
                               val panelWidget: GiftPanelWidget) : View.OnClickListener {

    companion object {
        /**
         * Sentinel used both as a uid meaning "all seats" and, through toInt(), as the index -1
         * meaning "no single user selected".
         */
        const val forAllAudienceUid = -1L
        const val TAG = "GiftTargetExtensionPanel"
    }

    lateinit var rootView: ViewGroup
    lateinit var giftTargetPanelUI: GiftTargetPanelUI
    private lateinit var audienceListAdapter: AudienceListAdapter
    private var selectAllSeats = false
    private val targetUserList = mutableListOf<AudienceUserInfo>()
    private var userCardDataMap   = HashMap<Long, UserCardData>()
    private var giftInfo: GiftInfo? = null

    /**
     * 记录当前选中的送礼对象的index
     * -1表示未选中
     * 大于等于0的数值表示选中某个观众
     */
    private var selectTargetIndex = -1
    /**
     * Saved single-user index and all-seats flag, written when a gift that cannot go to all seats
     * forces a switch, and consumed by resetTargetView.
     */
    private var lastSelectTargetIndex = -1
    private var lastSelectAllSeats = false

    /**
     * 是否第一次打开
     */
    private var isFirstOpen = true

    fun canSendGift() : Boolean {
        // Passes when all seats are selected or any index of 0 or more is set; otherwise the user
        // is told to pick a target.
        var canSendGift = (selectAllSeats || selectTargetIndex >= 0)
        if (!canSendGift) {
            ToastUtil.showToast(R.string.voice_gift_no_target_toast)
        }
        return canSendGift
    }

    /**
     * 当前麦上用户的uid
     */
    val onBoardUids = mutableListOf<Long>()

    /**
     * uid: sendGiftToTarget
     * -1: 对全麦，或者没有默认选中的面板
     * 其他数值用户选中具体某一麦位默认送礼对象
     */
    fun tryTargetDataUpdate(uid: Long = -1) {
        GLog.i(TAG, "tryTargetDataUpdate uid=$uid")
        val canSpeakAudienceList: List<AudienceUserInfo?> = repo.getCanSpeakAudience()
        // Filled before the empty check below, so onBoardUids is refreshed, and cleared when
        // nobody can speak, even though the target list is then kept as it was.
        val nonEmptyUidList = canSpeakAudienceList.filterNotNull().filter { it.uid != 0L }
            .map { it.uid }
        onBoardUids.clear()
        onBoardUids.addAll(nonEmptyUidList)

        if (canSpeakAudienceList.isNullOrEmpty()) {
            return
        }
        targetUserList.clear()
        for (t in canSpeakAudienceList) {
            if (t is AudienceUserInfo) {
                targetUserList.add(t)
            }
        }

        if (targetUserList.size > 1) {
            // Orders users by showIndex before the VIP user is repositioned.
            targetUserList.sortBy { it.showIndex }
        }
        // 将vip用户从列表中取出，再插入到第一个不可上座用户之后
        targetUserList.firstOrNull { it.vip }?.also { anchorActorInfo ->
            targetUserList.remove(anchorActorInfo)
            // A VIP user with uid 0 is removed and not put back. Example: after removal the list
            // is [A seatable, B seatable, C not seatable], so realIndex is 2 and the VIP is
            // inserted at 3, right after C. If every user is seatable, realIndex becomes -1 and
            // the VIP goes to index 0.
            if (anchorActorInfo.uid != 0L) {
                var realIndex = 0
                var valid = false
                for (user in targetUserList) {
                    if (user.canSeatOnThis) {
                        realIndex++
                    } else {
                        valid = true
                        break
                    }
                }
                if (!valid) { realIndex = -1 }
                try {
                    targetUserList.add(realIndex + 1, anchorActorInfo)
                } catch (e: Exception) {
                    GLog.e(TAG, "find index of vip error")
                }
            }
        }

        // A uid of -1 or 0 gives index -1, so no explicit user is selected and the default logic
        // below may run instead.
        val targetUserIndex = if (uid == forAllAudienceUid || uid == 0L) {
            forAllAudienceUid.toInt()
        } else {
            targetUserList.indexOfFirst { it.uid == uid }
        }
        // Only an index of 0 or more selects a user here; a uid not in the list gives -1 and falls
        // through.
        if (targetUserIndex >= 0 && targetUserIndex < canSpeakAudienceList.size) {
            updateSelectTargetView(targetUserIndex, true)
            GLog.i(TAG, "send gift to target: $uid by index $targetUserIndex")
        } else {
            // Defaults are applied only on the first update; later updates without a matching uid
            // keep the current selection.
            if (isFirstOpen) {
                // 第一次打开，尝试根据配置设定默认选中的观众
                if (lastSelectTargetIndex <= 0) {
                    val targetIndex = getDefaultSelectedUser(targetUserList)
                    // A -1 result selects all seats. This also happens when config "1" or "2"
                    // finds no matching user.
                    if (targetIndex == forAllAudienceUid.toInt()) {
                        selectAllSeats = true
                        giftTargetPanelUI.changeAllSeatState(true)
                        giftTargetPanelUI.allSeats.updateSelectState(true)
                    } else {
                        updateSelectTargetView(targetIndex, false)
                    }
                } else {
                    // 根据上次选中的座位序号进行修正
                    lastSelectTargetIndex = getDefaultSelectedUser(targetUserList)
                }
                isFirstOpen = false
            }
        }
        // Posts the recipient count and refreshes the adapter after every update that got past the
        // empty check, even when the selection did not change.
        calaGiftRadio()
        audienceListAdapter.refreshItems(targetUserList)
    }

    /**
     * 送礼选中
     */
    fun onGiftItemSelect(giftInfo: GiftInfo) {
        this.giftInfo = giftInfo
        // A gift that cannot go to all seats moves the selection to the user for whom isAnchorSelf
        // is true, saving the previous selection for resetTargetView. If that user is absent, all
        // seats stay selected.
        if (!giftInfo.supportForAll && selectAllSeats) {
            // Finds the first user whose isAnchorSelf is true; -1 when no such user exists.
            val selfIndex = targetUserList.firstOrNull { it.isAnchorSelf }?.let {
                targetUserList.indexOf(it)
            } ?: -1
            if (selfIndex < 0) {
                return
            }
            lastSelectTargetIndex = selectTargetIndex
            lastSelectAllSeats = true
            updateSelectTargetView(selfIndex, false)
        } else {
            resetTargetView()
        }
    }

    /**
     * 重置礼物选中
     */
    fun onGiftItemReset() {
        this.giftInfo = null
        resetTargetView()
    }

    private fun resetTargetView() {
        // Only a saved index of 0 or more is restored, and it is cleared so it is restored once.
        // A saved all-seats selection is restored once when the current gift allows it.
        if (lastSelectAllSeats && giftInfo?.supportForAll != false) {
            lastSelectAllSeats = false
            selectAllSeats = true
            selectTargetIndex = -1
            giftTargetPanelUI.allSeats.updateSelectState(true)
            giftTargetPanelUI.changeAllSeatState(true)
            calaGiftRadio()
            return
        }
        if (lastSelectTargetIndex >= 0) {
            updateSelectTargetView(lastSelectTargetIndex, false)
            lastSelectTargetIndex = -1
        }
    }

    /**
     * @return: 直接返回座位序号
     * -1 全麦
     */
    private fun getDefaultSelectedUser(audiences: List<AudienceUserInfo>): Int {
        // Reads global config switch 89 as a string: "0" selects all seats, "1" the isAnchorSelf
        // user, "2" the last user who is neither the -1 uid nor isAnchorSelf, and any other value
        // selects all seats.
        val defaultUserType = GetGlobalConfig.getInstance().getSwitchByType(89)
        GLog.i(TAG, "default select type: $defaultUserType")
        return when (defaultUserType) {
            "0" -> {
                forAllAudienceUid.toInt()
            }
            "1" -> {
                audiences.firstOrNull { it.isAnchorSelf }?.let { audiences.indexOf(it) } ?: -1
            }
            "2" -> {
                audiences.indexOfLast { it.uid != forAllAudienceUid && !it.isAnchorSelf }
            }
            else -> {
                forAllAudienceUid.toInt()
            }
        }
    }

    /**
     * Declared after all property initializers, so targetUserList, onBoardUids and isFirstOpen
     * already exist when the first update runs. init(context) must come first because the update
     * uses the lateinit UI and adapter.
     */
    init {
        init(context)
        tryTargetDataUpdate(forAllAudienceUid)
    }

    fun tryShow() {
        rootView.show()
    }

    fun dismiss() {
        rootView.hide()
    }

    /**
     * Builds the Anko UI without attaching it to a parent, then wires the adapter (which gets this
     * panel) and the all-seats click handler.
     */
    private fun init(context: Context) {
        giftTargetPanelUI = GiftTargetPanelUI()
        giftTargetPanelUI.createView(AnkoContext.create(context, false))
        audienceListAdapter = AudienceListAdapter(giftTargetPanelUI.audiencesList, this)
        giftTargetPanelUI.audiencesList.adapter = audienceListAdapter
        rootView = giftTargetPanelUI.rootView as ViewGroup

        giftTargetPanelUI.allSeats.rootView.setOnClickListener(this)
    }

    /**
     * Returns 0 when no in-range single user is selected, including when all seats are selected
     * through onClick.
     */
    fun getTargetUserUid(): Long {
        return if (selectTargetIndex >= 0 && targetUserList.size > selectTargetIndex) {
            targetUserList[selectTargetIndex].uid
        } else {
            0
        }
    }

    fun getTargetUserNick(): String {
        // All seats takes priority over a single index; the result is an empty string when neither
        // is valid.
        return if (selectAllSeats) {
            context.getString(R.string.send_gift_for_all)
        } else if (selectTargetIndex >= 0 && targetUserList.size > selectTargetIndex) {
            targetUserList[selectTargetIndex].nick
        } else { "" }
    }

    fun isForAllSeats() : Boolean {
        return selectAllSeats
    }

    /**
     * Choosing a single user always clears the all-seats state, and openPanel is passed through to
     * the UI.
     */
    fun updateSelectTargetView(index: Int, openPanel: Boolean) {
        this.selectTargetIndex = index
        giftTargetPanelUI.allSeats.updateSelectState(false)
        giftTargetPanelUI.selectTarget(index, openPanel)
        this.selectAllSeats = false
        calaGiftRadio()
    }

    /**
     * Posts nothing when there is no valid selection. For all seats it counts can-speak entries
     * that are null or have a non-zero uid, so [null, uid 5, uid 0] gives 2; a single user gives
     * 1.
     */
    private fun calaGiftRadio() {
        val selectTargetIndex = this.selectTargetIndex
        if (selectAllSeats || (selectTargetIndex >= 0 && selectTargetIndex < targetUserList.size)) {
            var giftRadio = 1
            if (selectAllSeats) {
                giftRadio = repo.getCanSpeakAudience().count {
                    it == null || it.uid != 0L
                }
            }
            GLog.i(TAG, "current gift radio: $giftRadio")
            panelWidget.presenter.postEvent(RadioChangeEvent(giftRadio, selectAllSeats))
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.voice_gift_target_root -> {
                // Selecting all seats is refused for a gift that cannot go to all seats; the toast
                // shows the gift name, or an empty one.
                if (giftInfo?.supportForAll == false) {
                    val text = BaseApplication.getApplicationContext().resources.getString(R.string.voice_gift_no_support_all,
                            giftInfo?.name ?: "")
                    ToastUtil.showToast(text)
                    return
                }
                if (selectAllSeats) {
                    giftTargetPanelUI.allSeats.updateSelectState(false)
                } else {
                    giftTargetPanelUI.allSeats.updateSelectState(true)
                }
                // Toggles the all-seats state and always clears the single-user index. Turning all
                // seats off therefore leaves no target, so calaGiftRadio posts nothing.
                selectAllSeats = !selectAllSeats
                giftTargetPanelUI.changeAllSeatState(selectAllSeats)
                this.selectTargetIndex = -1
                calaGiftRadio()
            }
        }
    }
}
