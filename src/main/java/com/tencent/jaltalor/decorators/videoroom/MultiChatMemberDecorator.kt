/*
 * Keeps the list of linked anchors up to date from list notifications and shows or removes the
 * entry button that opens a dropdown of those anchors. onGetMemberList drops notifications older
 * than the last one accepted and replaces anchorList only when the anchor ids differ. It also
 * discards the cached dialog so that the next show rebuilds the menu from the new list. initButton
 * then shows the entry button if the list is non-empty and hides it if empty: roomState 0 uses the
 * normal button and any other state uses the button from the VIP label. A tap on a menu item goes
 * to AnchorMenuClickListener, which reads anchorList by the item's index.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.ai.bodysegment.MaskDanmakuManager
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.gift.util.DisplayUtil
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel
import com.tencent.jaltalor.presentation.widget.MultiChatMemberButton
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.PopupMenuDialog
import com.tencent.jaltalor.protocol.MultiPK.SMultiPKAnchorItem
import com.tencent.jaltalor.protocol.MultiPK.SMultiPKAnchorListNotifyInfo
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource

/**
 * 继承自[RoomDecorator]，通过实现[RoomDecorator.MultiChatMemberListInstigator]展示连屏主播列表。
 */
class MultiChatMemberDecorator :
        RoomDecorator(), View.OnClickListener, RoomDecorator.MultiChatMemberListInstigator {
    /**
     * 非VIP模式下的连屏按钮
     */
    private val buttonInNormalState = MultiChatMemberButton()

    /**
     * VIP模式下的连屏按钮
     */
    private var buttonInVipLayout: MultiChatMemberButton? = null
    /**
     * Built lazily by getOrCreateDialog and set back to null whenever the list changes, so its
     * menu always matches anchorList at the time it was built.
     */
    private var dialog: PopupMenuDialog? = null
    /**
     * Set once in initButton from 3dp (y) and -10dp (x); both stay 0 if no context was available
     * at that point.
     */
    private var dialogShowYOffset = 0
    private var dialogShowXOffset = 0
    /**
     * Order matters: item ids built by getMenu are positions in this list, and
     * AnchorMenuClickListener indexes it with them.
     */
    val anchorList = mutableListOf<SMultiPKAnchorItem>()

    /** 用于防止更早的数据覆盖稍晚返回的新数据*/
    private var updateTimeStamp = 0L
    /**
     * Guards the one-time setup in initButton; it becomes true even when the context was null and
     * the button view was not created.
     */
    private var hasInit = false

    /**
     * Stays null until initButton first runs with a non-empty list; every use goes through a safe
     * call.
     */
    private var controllerViewModel: CommonControllerViewModel? = null

    /**
     * 弹出房间连信息
     */
    override fun showMemberWindows(member: View?) {
        controllerViewModel?.removeMessage(1)
        // If videoModel has no context, no dialog exists and nothing is shown.
        getOrCreateDialog()?.showAsDropDown(member,
                dialogShowXOffset, dialogShowYOffset)
    }

    override fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun isInMultiChat(): Boolean = anchorList.size > 0

    /**
     * 数据请求返回，更新[anchorList]列表
     * @param notifyInfo 主播连屏列表返回的信息
     */
    override fun onGetMemberList(notifyInfo: SMultiPKAnchorListNotifyInfo?) {
        if (notifyInfo == null) {
            return
        }

        // 判断数据时效性，否则会有前面的请求覆盖后面的请求的情况
        if (notifyInfo.update_ts < updateTimeStamp) {
            return
        }
        // The timestamp advances even when the list turns out unchanged.
        updateTimeStamp = notifyInfo.update_ts

        // 是否需要更新列表
        if(notifyInfo.anchor_list != null && notifyInfo.anchor_list.size > 0){
            // Counts as a change if the size differs or any anchor_id differs at the same
            // position; name-only changes are ignored.
            if(isAnchorListChange(notifyInfo.anchor_list)) {
                decorators.giftPanelComponent?.updatePKStatus(true)

                changeAnchorList(notifyInfo.anchor_list)
            }
        }else{
            // A null or empty list clears anchorList and reports that PK status is off.
            decorators.giftPanelComponent?.updatePKStatus(false)
            changeAnchorList(null)
        }
        // Runs after every accepted notification, even when the list was unchanged.
        initButton()
    }

    /**
     * Returns the cached dialog, or builds one from the current menu; returns null while there is
     * no context, and the next call tries again.
     */
    private fun getOrCreateDialog(): PopupMenuDialog? {
        if (dialog == null) {
            dialog = decorators.videoModel.context?.let {
                PopupMenuDialog.build(it, getMenu(), AnchorMenuClickListener(it, this),
                        object : PopupMenuDialog.OnDismissListener {
                            override fun onDismiss() {
                                // On dismiss, restores the controller's auto-hide and resets the
                                // arrow on whichever button roomState selects.
                                controllerViewModel?.resetHideController()

                                if (decorators.roomState == 0) {
                                    buttonInNormalState.changeArrowState(0)
                                } else {
                                    buttonInVipLayout?.changeArrowState(0)
                                }
                            }
                        }, DisplayUtil.dip2px(it, 126f),
                        1, false,
                        DisplayUtil.dip2px(it, 15f), DisplayUtil.dip2px(it, 20f),
                        Gravity.START) }
        }

        return dialog
    }

    /**
     * Each item gets the anchor's position as id, icon 0 and the anchor's name as title.
     */
    private fun getMenu(): List<PopupMenuDialog.MenuItem> {
        val menu = mutableListOf<PopupMenuDialog.MenuItem>()
        for (i in 0 until anchorList.size) {
            menu.add(buildMenuItem(i, 0, anchorList[i].name))
        }
        return menu
    }

    private fun isAnchorListChange(newList : List<SMultiPKAnchorItem>) : Boolean{
        if(anchorList.size != newList.size){
            return true
        }

        for (i in 0 until newList.size) {
            if(anchorList[i].anchor_id != newList[i].anchor_id){
                return true
            }
        }
        return false
    }

    private fun changeAnchorList(newList: List<SMultiPKAnchorItem>?) {
        // Records whether the dialog was open before it is dropped, so it can be reopened with the
        // new entries.
        val isShow = (dialog?.isShowing == true).also {
            if (it) {
                dialog?.dismiss()
            }
        }
        // Forces getOrCreateDialog to rebuild so getMenu sees the new list.
        dialog = null

        anchorList.clear()
        if (newList != null){
            anchorList.addAll(newList)

            // The dialog reopens only for a non-empty replacement, anchored to the normal button's
            // root; after a clear it stays closed.
            if(isShow){
                buttonInNormalState.root?.let {
                    showMemberWindows(it)
                }
            }
        }
    }

    private fun initButton() {
        val roomState = decorators.roomState

        // anchorList非空，才显示入口按钮
        if (anchorList.size > 0) {
            val videoModel = decorators.videoModel

            // Captures the controller view model and dialog offsets and creates the normal button
            // view once.
            if(!hasInit){
                controllerViewModel = decorators.controllerView?.controllerViewModel

                videoModel.context?.let {

                    dialogShowXOffset = - DisplayUtil.dip2px(it, 10.0f)
                    dialogShowYOffset = DisplayUtil.dip2px(it, 3.0f)
                    buttonInNormalState.createView(AnkoContext.create(it, false))
                }
                hasInit = true
            }

            if (roomState == 0) {

                // Creates the view here if the one-time setup had no context.
                if(!buttonInNormalState.hasCreateView){
                    videoModel.context?.let {
                        buttonInNormalState.createView(AnkoContext.create(it, false))
                    }
                }

                buttonInNormalState.root.apply {
                    setOnClickListener(this@MultiChatMemberDecorator)
                    backgroundResource = R.drawable.show_live_vip_label_background
                    // The cast requires the root's layout params to be LinearLayout.LayoutParams.
                    val params = layoutParams as LinearLayout.LayoutParams
                    params.topMargin = 0
                    params.leftMargin = DensityUtil.dp2pxInt(context, 52.0f)
                    layoutParams = params
                }

                val roomTopBar = decorators.controllerView.roomTopBar
                roomTopBar?.addIconViewWithIndex(buttonInNormalState.root, 1)
            } else {
                // The VIP button is fetched from vipLabel again on every call.
                buttonInVipLayout = decorators.vipLabel?.getMultiChatButton()
                buttonInVipLayout?.root?.let {
                    if (roomState == 1) {
                        it.backgroundResource = 0
                    } else {
                        it.backgroundResource = R.drawable.show_live_vip_label_background
                    }
                    it.visibility = View.VISIBLE
                    it.setOnClickListener(this@MultiChatMemberDecorator)
                }

                // When roomState is 1 and mask danmaku is on, shows a toast and turns the mask
                // danmaku switch off.
                if (roomState == 1 && MaskDanmakuManager.getMaskDanmakuState()) {
                    QQToast.makeText(BaseApplication.getApplicationContext(),
                                     BaseApplication.getApplicationContext().getString(R.string.mask_danmaku_multichat),
                                     0).show()
                    decorators.maskDanmakuSwitch = false
                }
            }
        } else {
            if (roomState == 0) {
                // Detaches the normal button only if it was created and is still attached to a
                // parent.
                if(buttonInNormalState.hasCreateView && buttonInNormalState.root.parent != null){
                    (buttonInNormalState.root.parent as ViewGroup).removeView(buttonInNormalState.root)
                }
            } else {
                buttonInVipLayout?.root?.visibility = View.GONE
                if (roomState == 1
                    && decorators.maskDanmakuSwitch) {
                    decorators.maskDanmakuSwitch = true
                }
            }
        }
    }

    /**
     * Re-runs initButton so that the entry button matches the current roomState.
     */
    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        super.onSwitchOrientation(orien, isRealSwitch)
        initButton()
    }

    /**
     * Opens the dropdown under the button for the current roomState and sets its arrow state to 1;
     * the dismiss listener sets it back to 0.
     */
    override fun onClick(v: View?) {
        if (decorators.roomState == 0) {
            showMemberWindows(buttonInNormalState.root)
            buttonInNormalState.changeArrowState(1)
        } else {
            showMemberWindows(buttonInVipLayout?.root)
            buttonInVipLayout?.changeArrowState(1)
        }
    }

    companion object {
        /**
         * Every item uses layout type 2.
         */
        private fun buildMenuItem(index: Int, icon: Int, titleStr: String?): PopupMenuDialog.MenuItem {
            val item = PopupMenuDialog.MenuItem()
            item.id = index
            item.iconId = icon
            item.title = titleStr
            item.layoutType = 2
            return item
        }
    }
}
