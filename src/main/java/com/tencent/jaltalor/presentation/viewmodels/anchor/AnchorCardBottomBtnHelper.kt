/*
 * Supplies the business behaviour of the anchor card dialog: the button texts, colours, icons and
 * click actions. Construction starts an asynchronous fetch of fresh card data and a bus
 * subscription for anchor info updates. Both are added to the dialog's dialogSubscription, so they
 * live as long as the dialog does, and both push converted data into the dialog. Each button
 * getter builds a BottomBtnControl from the current anchorData. It uses the caller's action when
 * one is given, and otherwise a default that reports, navigates or follows and then dismisses. Set
 * leftButtonTextId and from before the getter or click that reads them.
 */
package com.tencent.jaltalor.presentation.viewmodels.anchor

import android.content.Context
import android.content.res.Configuration

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.anchorpk.widget.anchor.BottomBtnControl
import com.tencent.jaltalor.component.anchorpk.widget.anchor.IAnchorBtnControlHelper
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData
import com.tencent.jaltalor.data.model.anchorcard.FollowResult
import com.tencent.jaltalor.data.model.anchorcard.convertToDialogData
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorCardData
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper
import com.tencent.jaltalor.helper.rxevent.AnchorInfoEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.activity.personal.MessageChatActivity
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.anchor.AnchorCardDialog
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin

import io.reactivex.functions.Consumer

/**
 * Des: 内部业务上的一些控制，比如按钮的文案、底部按钮的行为定制等
 */

class AnchorCardBottomBtnHelper (private val dialog: AnchorCardDialog, private var anchorData: AnchorCardData, private val activityContext: Context):
    IAnchorBtnControlHelper {
    /**
     * Compared with from when a follow click happens; a match adds one extra report.
     */
    companion object {
        const val TAG = "AnchorCardBottomBtnHelper"
        const val FROM_MULTI_VIDEO = 1001
    }

    /**
     * Zero means the default anchor_home text is used; any other value is passed to getString as a
     * string resource id.
     */
    var leftButtonTextId = 0
    /**
     * Read only on a follow click when the anchor is not yet followed.
     */
    var from = 0

    /**
     * These calls run during construction, so the fetch and the subscription start as soon as the
     * helper is created.
     */
    init {
        // 异步更新主播信息、观众信息，更新完成后更新弹窗数据
        asyncUpdateData()

        // 外界可以通过发 AnchorInfoEvent 事件更新弹窗的UI数据，这里统一收敛
        registerAnchorInfoUpdate()

        // 注册问号的点击事件
        registerLevelQuestionAction()

    }

    private fun asyncUpdateData() {
        // The fetch uses the logged-in uid as the viewer. Its result goes only to the dialog and
        // never replaces anchorData, so buttons keep the constructor's follow state until an
        // AnchorInfoEvent arrives.
        dialog.dialogSubscription.add(GetAnchorCardData(
            AnchorCardRepositoryImpl.getInstance(),
            anchorData.anchorId,
            AccountUtil.getUid(), // 使用当前登录的uid
            true
        ).execute()
            .subscribe(Consumer<AnchorCardData> { updateDialogFromData(it)
            }, Consumer<Throwable> {
                // On failure only a toast is shown; the dialog keeps whatever data it already
                // displays.
                showUpdateFailedToast(it)
            }))
    }

    private fun updateDialogFromData(data: AnchorCardData) {
        dialog.setDialogInfoData(data.convertToDialogData(), null)
    }

    private fun showUpdateFailedToast(e: Throwable) {
        QQToast.makeText(activityContext, R.string.anchor_card_dialog_update_failed, 0).show()
    }

    private fun registerAnchorInfoUpdate() {
        // Listens on bus instance 0 for the whole life of the dialog's subscription.
        dialog.dialogSubscription.add(RxBus.getInstance(0).toObservable(AnchorInfoEvent::class.java).subscribe(Consumer<AnchorInfoEvent> {
            // Events for any other anchor are ignored.
            if (it.anchorId == anchorData.anchorId) {// 当前主播一致才去更新信息
                // Replacing anchorData affects later button builds and default actions. For
                // example, isAttention changing from 0 to 1 makes the next getRightBtnControl
                // return unfollow text with no icon.
                anchorData = it.anchorInfo
                dialog.setDialogInfoData(anchorData.convertToDialogData(), null)
            }
        }, Consumer<Throwable> {
            logAnchorInfoError(it)
        }))
    }

    private fun logAnchorInfoError(e: Throwable) {
        GLog.e(TAG, "AnchorInfoEvent handle error")
    }

    private fun registerLevelQuestionAction() {
        // Ties the level question view to a report, then opening the level detail page, then
        // closing the dialog.
        dialog.setBusinessClickAction(R.id.anchor_card_dialog_level_question) {
            reportAndOpenLevelDetail()
        }
    }

    private fun reportAndOpenLevelDetail() {
        // The extra is "0" in landscape and "1" in any other orientation. The report is sent
        // before navigation and dismissal.
        ReportConfig.newBuilder("230008020211").setAnchorId(anchorData.anchorId).setExtras(*arrayOf(if (activityContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "0" else "1")).report()
        BrowserActivity.startWeex(activityContext, WebViewHelper.getInstance().getWeexConfigByType("anchor_level_detail"), "anchor_level_detail")
        dialog.dismiss()
    }

    override fun getLeftBtnControl(btnAction: (() -> Unit)?): BottomBtnControl {
        // For example, the default 0 gives anchor_home, and any other id set by the caller gives
        // that resource's text.
        val text = if (leftButtonTextId == 0) activityContext.resources.getString(R.string.anchor_home) else activityContext.resources.getString(leftButtonTextId)
        val action = if (btnAction != null) {
            btnAction
        } else {
            // The default action sends a report, opens the anchor card URL in the browser
            // activity, and then dismisses the dialog.
            fun() {
                ReportConfig.newBuilder("10020523").setAnchorId(anchorData.anchorId).setExtras(*arrayOf(if (activityContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "0" else "1")).report()
                BrowserActivity.start(activityContext, UrlGenerator.getAnchorCardUrl(anchorData.anchorId), "club_anchorcard")
                dialog.dismiss()
            }
        }
        // The left button passes no text colour, background or icon.
        return BottomBtnControl(text, null, null, null, action)
    }

    override fun getMidBtnControl(btnAction: (() -> Unit)?): BottomBtnControl {
        val text = activityContext.resources.getString(R.string.private_message)
        val action = if (btnAction != null) {
            btnAction
        } else {
            fun () {
                // Opens a chat using the anchor's id, nickname and face URL, taken at click time.
                MessageChatActivity.start(activityContext, anchorData.anchorId, anchorData.nickName, anchorData.faceUrl)
                dialog.dismiss()
            }
        }

        return BottomBtnControl(text, null, null, null, action)
    }

    override fun getRightBtnControl(btnAction: (() -> Unit)?): BottomBtnControl {
        // Only isAttention == 1 counts as followed. Any other value gets follow text, the
        // highlight colour and the yellow add icon.
        val text = activityContext.resources.getString(if (anchorData.isAttention == 1) R.string.unfollow else R.string.follow)
        val textColor = if (anchorData.isAttention == 1) R.color.third_level_text_color else R.color.white_bg_highlight_txt_color
        val bgColor = R.color.white
        val icon = if (anchorData.isAttention == 1) null else R.drawable.yellow_add
        // When no action is given, each call creates a new FollowClickAction.
        val action = btnAction ?: FollowClickAction()

        return BottomBtnControl(text, textColor, bgColor, icon, action)
    }

    /**
     * An inner class, so it reads the helper's current anchorData and from when clicked, not when
     * the button is built.
     */
    private inner class FollowClickAction: () -> Unit {
        override fun invoke() {
            onFollowClick()
        }

        private fun onFollowClick() {
            // 登录
            if (!AccountUtil.isLogin()) {
                // When not logged in, only the login flow starts. Nothing is reported, no follow
                // request is made, and the dialog stays open.
                AccountUtil.loginAction(activityContext, SceneTypeLogin.SCENE_TYPE_FOLLOW)
            } else {
                if (anchorData.isAttention == 1) {
                    ReportConfig.newBuilder("10020522").setAnchorId(anchorData.anchorId).setExtras(*arrayOf(if (activityContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "0" else "1")).report()
                } else {
                    ReportConfig.newBuilder("10020529").setAnchorId(anchorData.anchorId).setExtras(*arrayOf(if (activityContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "0" else "1")).report()
                    if (from == FROM_MULTI_VIDEO) {
                        ReportConfig.newBuilder("230086020181").setExt0(anchorData.anchorId.toString()).report()
                    }
                }
                // Passes action code 1 when already followed and 0 otherwise, and shares
                // dialogSubscription so the request is tied to the dialog. On both success and
                // failure the superclass handling runs first, then the dialog closes.
                FollowAnchorHelper(activityContext, dialog.dialogSubscription, if (anchorData.isAttention == 1) 1 else 0, anchorData.anchorId, object : DefaultFollowAnchorListener() {
                    override fun onActionDone(followAnchorAction: Int, followResult: FollowResult, activityContext: Context?) {
                        super.onActionDone(followAnchorAction, followResult, activityContext)
                        dialog.dismiss()
                    }

                    override fun onActionFail(followAnchorAction: Int, e: Throwable) {
                        super.onActionFail(followAnchorAction, e)
                        dialog.dismiss()
                    }
                }).action()
            }
        }
    }

    /**
     * 语音房送礼按钮，默认点击行为为关闭弹窗
     */
    fun getVoiceExtensionBtnControl(btnAction: (() -> Unit)?): BottomBtnControl {
        // The gift button has a text colour and icon but no background colour. Its default action
        // only dismisses the dialog.
        val text = activityContext.resources.getString(R.string.tab_gift)
        val icon = R.drawable.voice_gift_send_icon
        val textColor = R.color.white_bg_highlight_txt_color

        val action = btnAction ?: fun () {
            dialog.dismiss()// 关弹窗
        }
        return BottomBtnControl(text, textColor, null, icon, action)

    }

}
