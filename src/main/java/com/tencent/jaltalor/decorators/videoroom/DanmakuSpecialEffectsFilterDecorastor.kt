/*
 * Keeps a bitmask that switches off notification and effect danmaku, stores it in shared
 * preferences, and exposes filter checks plus a popup menu for toggling it. onPreInit restores the
 * mask and subscribes to the server's type lists, which applyFilter copies into two local lists,
 * falling back to defaults when a list is empty; the filter methods then match a danmaku's msgType
 * against those lists. Menu clicks go through changeEffectsFilterState, which flips one bit,
 * notifies listeners, saves and shows a toast, and the popup row and reports then follow the new
 * mask. Tab, orientation and controller events reapply gift animation visibility and dismiss the
 * popup.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.danmaku.DanmakuTypeFilter
import com.tencent.jaltalor.domain.interactor.video.GetDanmakuFilterTypes
import com.tencent.jaltalor.helper.rxevent.VideoControllerEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.PopupMenuDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class DanmakuSpecialEffectsFilterDecorastor :
        RoomDecorator(),
        RoomDecorator.DanmakuSpecialEffectsFilterInstigsator {

    /**
     * Bitmask of disabled kinds built from disableNotification (8) and disableEffect (16); for
     * example, 24 means both are off.
     */
    private var status: Int = 0
    /**
     * Key of the cached dialog, so a new popup is built only when the mask or orientation changes.
     */
    private var menuStatus: MenuStatus? = null
    var dialog: PopupMenuDialog? = null
    private var mVideoRoomContext: VideoRoomContext? = null
    private var mVideoRoomViewModel: VideoRoomViewModel? = null
    /**
     * Last non-empty tab id seen in landscape, replayed by onSwitchOrientation.
     */
    private var curTabId: String? = null

    override fun onPreInit() {
        super.onPreInit()
        // The saved mask is read here, before initVideoRoom, so the first gift switch already
        // honours it; it defaults to 0, with nothing disabled.
        status = spGet(sp_key_danmaku_filter, 0x00)
        val vc = getDecorators()
        vc.videoModel.roomSubscriptions.add(
                GetDanmakuFilterTypes.getInstance().execute().subscribe(Consumer { vt -> applyFilter(vt) }, FilterErrorConsumer)
        )

        mVideoRoomContext = vc.roomContext
        mVideoRoomViewModel = vc.videoModel
    }

    /**
     * msgType values checked by filterNotificationDanmaku and filterEffectDanmaku; both lists stay
     * empty until the fetch delivers.
     */
    private val notificationDanmakuFilterTypes = mutableListOf<Int>()
    private val effectDanmakuFilterTypes = mutableListOf<Int>()

    /**
     * Each list is rebuilt from scratch; a null filter or an empty list takes the matching default
     * list from GetDanmakuFilterTypes.
     */
    private fun applyFilter(filter: DanmakuTypeFilter?) {
        effectDanmakuFilterTypes.clear()
        if (!Checker.isEmpty(filter?.effecDanmakuTypeFilter)) {
            effectDanmakuFilterTypes.addAll(filter?.effecDanmakuTypeFilter?.toList() ?: emptyList())
        } else {
            effectDanmakuFilterTypes.addAll(
                    GetDanmakuFilterTypes.getInstance()
                            .getDefDanmakuTypeFilter().effecDanmakuTypeFilter.toList())
            GLog.i(TAG, "effecDanmakuTypeFilter is empty, so use default config.")
        }
        GLog.i(TAG, "filter effect danmaku type: $effectDanmakuFilterTypes")
        notificationDanmakuFilterTypes.clear()
        if (!Checker.isEmpty(filter?.notificationDanmakuTypeFilter)) {
            notificationDanmakuFilterTypes.addAll(
                    filter?.notificationDanmakuTypeFilter?.toList() ?: emptyList())
        } else {
            notificationDanmakuFilterTypes.addAll(
                    GetDanmakuFilterTypes.getInstance()
                            .getDefDanmakuTypeFilter().notificationDanmakuTypeFilter.toList())
            GLog.i(TAG, "notificationDanmakuTypeFilter is empty")
        }
        GLog.i(TAG, "filter notification danmaku type: $notificationDanmakuFilterTypes")
    }

    override fun initVideoRoom() {
        super.initVideoRoom()
        val vc = getDecorators()
        vc?.run {
            // Gift animation is on only while the effect bit is clear.
            onGiftSwitch(!disableEffectDanmaku())
            setGiftAnimVisible(!disableEffectDanmaku())
            // Events are observed on the main thread because handleEvent touches the dialog.
            val disposable = videoModel.rxBus.toObservable(VideoControllerEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { t -> handleEvent(t!!) }, ErrorLogConsumer)
            subscriptions.add(disposable)
        }
    }

    private fun getOrCreateDialog(isLand: Boolean): PopupMenuDialog? {
        val menuStatus = MenuStatus(status, isLand)
        // MenuStatus is a data class, so equality compares both status and isLand.
        if (menuStatus == this.menuStatus && dialog != null) {
            return dialog
        }
        this.menuStatus = menuStatus
        val ctx = decorators.videoModel.context
        // With no context this returns null and also clears the cached dialog.
        return ctx?.let { activity ->
            PopupMenuDialog.build(
                    activity,
                    menuStatus.buildMenuItems(activity),
                    showPopupWindowListener,
                    NoOpDismissListener,
                    DensityUtil.dp2px(activity, DanmakuSpecialEffectsFilterDecorastor.WIDTH_POPUPWINDOW).toInt(),
                    false
            )
        }.also { dialog = it }
    }

    /**
     * Reports the status events for the four combinations of the two bits. For example, with both
     * bits set it sends "10021326", then "10021327", then "10021329".
     */
    private fun statusReport() {
        var eventId: String = ""
        if (disableEffectDanmaku()) {
            decorators.roomContext.getReportBuilder("10021326").report()
            if (disableNotificationDanmaku()) {
                decorators.roomContext.getReportBuilder("10021327").report()
                eventId = "10021329"
            } else {
                eventId = "10021331"
            }
        } else {
            if (disableNotificationDanmaku()) {
                decorators.roomContext.getReportBuilder("10021327").report()
                eventId = "10021330"
            } else {
                eventId = "10021328"
            }
        }
        decorators.roomContext.getReportBuilder(eventId).report()
    }


    private fun eventReport(ret: Boolean, eventId: Int) {
        var event = ""
        // An id matching neither bit leaves event as an empty string.
        when(eventId) {
            disableEffect -> {
                event = "10021324"
            }
            disableNotification -> {
                event = "10021325"
            }
        }
        decorators.roomContext.getReportBuilder(event).report()
    }

    private fun handleEvent(event: VideoControllerEvent) {
        // Only eventType 2 closes an open popup; other events are ignored.
        if (event.eventType == 2) {
            dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }

    override fun onTabChanged(tabId: String?) {
        GLog.i(TAG, "curTabId: $tabId")
        mVideoRoomContext?.let {
            // Tab handling only happens in landscape, and an empty tab id is ignored without
            // updating curTabId.
            if (it.getVideoScreenType(mVideoRoomViewModel?.context) == Configuration.ORIENTATION_LANDSCAPE) {
                if (Checker.isEmpty(tabId))
                    return@let
                curTabId = tabId
                // On the chat tab, gift animation follows the effect bit without dispatch; any
                // other tab forces it off with dispatch set.
                if (TextUtils.equals(tabId, ChatFragment::class.java.name))
                    onSwitchEffect(!decorators.disableEffectDanmaku(), false)
                else
                    onSwitchEffect(false, true)
            }
        }
    }

    /**
     * The popup is closed first. In landscape the tab rule decides; otherwise animation simply
     * follows the effect bit.
     */
    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        mVideoRoomContext?.let {
            if (it.getVideoScreenType(mVideoRoomViewModel?.context) == Configuration.ORIENTATION_LANDSCAPE) {
                onTabChanged(curTabId)
                return
            }
        }
        onSwitchEffect(!decorators.disableEffectDanmaku(), false)
    }

    private fun onSwitchEffect(anim: Boolean, dispatch: Boolean) {
        decorators?.run {
            onGiftSwitch(anim, dispatch)
            setGiftAnimVisible(anim, dispatch)
        }
    }

    /**
     * Cache key for the popup; buildMenuItems lists the notification row first, then the effect
     * row.
     */
    private data class MenuStatus(val status: Int, val isLand: Boolean) {
        fun buildMenuItems(ctx: Context): List<PopupMenuDialog.MenuItem> {
            val items = mutableListOf<PopupMenuDialog.MenuItem>()

            // A row shows the enable icon while its bit is clear.
            var icon = getIcon((status and disableNotification) != disableNotification)
            var titleStr = ctx.getString(R.string.disable_notification)
            items.add(buildMenuItem(disableNotification, icon, titleStr))

            icon = getIcon((status and disableEffect) != disableEffect)
            titleStr = ctx.getString(R.string.disable_effect)
            items.add(buildMenuItem(disableEffect, icon, titleStr))

            return items
        }
    }

    override fun showFilterWindows(anchor: View?, isLand: Boolean, listener : PopupMenuDialog.OnDismissListener) {
        anchor?.let {
            val loc = IntArray(2)
            anchor.getLocationInWindow(loc)
            val anchorWidth = anchor.width
            // With 130dp at density 2 (260px) and an anchor 100px wide, offset is 130 - 50 = 80,
            // and shifting left by 80 centres the popup under the anchor.
            val offset: Int = DensityUtil.dp2px(anchor.context, DanmakuSpecialEffectsFilterDecorastor.WIDTH_POPUPWINDOW)
                    .toInt() / 2 - anchorWidth / 2
            getOrCreateDialog(isLand)?.let { it ->
                it.setDismissListener(listener)
                it.showAsDropDown(anchor, -offset, 0)
            }

            var contentVal = "0"
            // A screen type of 1 reports content "2", 0 reports "1", and anything else, including
            // null, reports "0".
            when (mVideoRoomViewModel?.getVideoScreenType(0)) {
                1 -> {
                    contentVal = "2"
                }
                0 -> {
                    contentVal = "1"
                }
            }
            ReportConfig.newBuilder("10021332")
                .setGameId(mVideoRoomContext?.gameId)
                .setContent(contentVal)
                .setAnchorId(mVideoRoomContext?.anchorId ?: 0L)
                .report()
        }
    }

    /**
     * Handles a menu click: it toggles the item's bit with save, toast and dispatch, then repaints
     * that row from the new mask.
     */
    private val showPopupWindowListener = object: PopupMenuDialog.OnClickActionListener {
        override fun onClickAction(item: PopupMenuDialog.MenuItem, anchorView: View): Boolean {
            changeEffectsFilterState(item.id, true, true, true)
            val imgv = anchorView.findViewById<ImageView>(R.id.right_details_menu_icon_iv)
            val tx = anchorView.findViewById<BaseTextView>(R.id.right_details_menu_label_tv)
            var ret = true
            // If the bit is now set, the row shows the dissable icon with highlight text and ret
            // is true; if it is clear, the row shows the enable icon with white text.
            if ((status and item.id) == item.id) {
                imgv.setImageResource(R.drawable.dissable)
                tx.setTextColor(BaseApplication.getApplicationContext().resources.getColor(R.color.black_bg_highlight_txt_color))
            } else {
                imgv.setImageResource(R.drawable.enable)
                tx.setTextColor(BaseApplication.getApplicationContext().resources.getColor(R.color.white))
                ret = false
            }
            GLog.i(TAG, "item'id: ${item.id}, item'name: ${item.title}, status: $status, selected: $ret")
            eventReport(ret, item.id)
            statusReport()
            return false
        }
    }

    /**
     * A set, so adding the same listener twice keeps one entry; null is ignored.
     */
    private val listeners = mutableSetOf<FilterChangedFilterListener>()

    override fun addEffectsFilterChangedListener(listener: FilterChangedFilterListener?) {
        listener?.let {
            listeners.add(it)
        }
    }


    override fun filterNotificationDanmaku(danmaku: VideoDanmaku?): Boolean {
        // A null danmaku counts as filtered.
        if (danmaku == null) {
            return true
        }
        return notificationDanmakuFilterTypes.contains(danmaku.msgType)
    }

    /**
     * Listeners get the mask before and after, the new mask is saved when localSave is set, and a
     * toast names the change when tips is set.
     */
    override fun changeEffectsFilterState(action: Int, localSave: Boolean, tips: Boolean, dispatch: Boolean) {
        val from = status
        // XOR toggles just the given bit. For example, status 8 with action 16 becomes 24, and the
        // same call again returns it to 8.
        status = status xor action
        listeners.forEach {
            it.onFilterChanged(dispatch, from, status)
        }

        if (localSave) {
            spSave(sp_key_danmaku_filter, status)
        }

        if (tips) {
            mVideoRoomViewModel?.context?.let {
                // The toast is "closed" or "opened" text followed by the kind; an action other
                // than the two bits uses the gift effect label.
                val disable = (status and action) == action
                val type = when(action) {
                    disableEffect -> it.getString(R.string.effect)
                    disableNotification -> it.getString(R.string.notification)
                    else -> it.getString(R.string.gift_effect)
                }
                val opt = if (disable) R.string.closed else R.string.opened
                QQToast.makeText(it, it.getString(opt) + type, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun filterEffectDanmaku(danmaku: VideoDanmaku?): Boolean {
        if (danmaku == null) {
            return true
        }
        // The current user's own danmaku is never treated as a filtered effect danmaku, whatever
        // its msgType.
        if (danmaku.uid == AccountUtil.getUid()) {
            return false
        }
        return effectDanmakuFilterTypes.contains(danmaku.msgType)
    }

    override fun isShowFilterPopWindows(): Boolean {
        return dialog?.isShowing ?: false
    }

    /**
     * True when the effect bit (16) is set, for example with status 16 or 24.
     */
    override fun disableEffectDanmaku(): Boolean {
        return (status and disableEffect) == disableEffect
    }

    override fun disableNotificationDanmaku(): Boolean {
        return (status and disableNotification) == disableNotification
    }

    interface FilterChangedFilterListener {
        fun onFilterChanged(dispatch: Boolean, from: Int, to: Int)
    }

    companion object {
        const val TAG = "DanmakuSpecialEffectsFilterDecorastor"

        const val sp_file_danmaku_filter = "sp_video_danmaku_type_filter"
        const val sp_key_danmaku_filter = "key_video_danmaku_type_filter"

        /**
         * Bit 3 (8) and bit 4 (16) are also used as menu item ids, so a clicked item.id can be
         * passed straight to changeEffectsFilterState.
         */
        const val disableNotification = 0x01 shl 3
        const val disableEffect = 0x01 shl 4

        const val WIDTH_POPUPWINDOW = 130F

        fun getIcon(enable: Boolean): Int {
            return if (enable) R.drawable.enable else R.drawable.dissable
        }

        /**
         * layoutType is fixed at 1 for both filter rows.
         */
        private fun buildMenuItem(index: Int, icon: Int, titleStr: String): PopupMenuDialog.MenuItem {
            val item1 = PopupMenuDialog.MenuItem()
            item1.id = index
            item1.iconId = icon
            item1.title = titleStr
            item1.layoutType = 1
            return item1
        }
    }


    @SuppressLint("CommitPrefEdits")
    private fun spSave(
            key: String,
            value: Int) {
        // apply() writes asynchronously, so the in-memory status stays the value in use.
        BaseApplication.getApplicationContext().applicationContext.getSharedPreferences(sp_file_danmaku_filter, Context.MODE_PRIVATE).edit().apply {
            putInt(key, value)
            apply()
        }
    }


    /**
     * Returns def when the key has never been saved.
     */
    private fun spGet(key: String, def: Int): Int {
        return BaseApplication.getApplicationContext().applicationContext.getSharedPreferences(sp_file_danmaku_filter, Context.MODE_PRIVATE)
                .getInt(key, def)
    }

}
