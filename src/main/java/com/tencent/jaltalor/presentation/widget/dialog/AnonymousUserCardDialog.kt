/*
 * Shows a card dialog for an anonymous, invisible user, but only for a logged-in viewer and at
 * most once per 2000 ms window. showDlg loads the card through a new AnonymousPresenterImpl and
 * opens the dialog only when the card's isInvisible flag is 1; otherwise it calls
 * InvisibleStateCallBack instead. When a dialog is created, showDlg hands it the presenter, and
 * the dialog destroys that presenter on dismiss. The dialog binds the face and nick, sends a
 * report on every show, and its open button leads to the "noble" Weex page with the anchor id
 * filled in.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.usercard.UserCardData
import com.tencent.jaltalor.databinding.DialogAnonymousUserCardBinding
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.usercard.AnonymousPresenterImpl
import com.tencent.jaltalor.presentation.widget.usercard.AnonymousReportPresenterImpl
import com.tencent.jaltalor.presentation.widget.usercard.IAnonymousUserCardContract

/**
 * extDataMap may be null; when it is present, showDlg has already put KEY_AID and KEY_UID into it,
 * and it is passed unchanged to the report presenter.
 */
class AnonymousUserCardDialog(ctx: Context, private val anchorId: Long, private val uid: Long,
                              private val userCardData: UserCardData, private val extDataMap: HashMap<String, String>?)
    : BaseDialog(ctx, R.style.JaltaLorDialog), View.OnClickListener, IAnonymousUserCardContract.AnonymousUserCardView {

    companion object {
        const val TAG = "AnonymousUserCardDialog"

        /**
         * Keys that showDlg writes into extDataMap so the report presenter receives the anchor and
         * viewer ids.
         */
        const val KEY_AID = "key_aid"
        const val KEY_UID = "key_uid"
        const val KEY_FROM = "key_from"
        const val FROM_GIFT_RANK = "1"//礼物榜
        const val FROM_DANMAKU = "2" //弹幕
        const val FROM_SEND_GIFT = "4"//上送礼物提示
        const val FROM_PK = "5" //PK的连赠图片或动效上
        /**
         * Time in epoch milliseconds of the last showDlg attempt, shared by all callers; it is
         * marked volatile so every thread reads the latest write.
         */
        @Volatile
        var LAST_TIME = 0L //上次加载匿名用户卡片的时间

        @JvmStatic
        fun showDlg(ctx: Context, uid: Long, anchorId: Long, extDataMap: HashMap<String, String>?, stateCallback: InvisibleStateCallBack?) {
            if (!AccountUtil.isLogin()) {
                AccountUtil.loginAction(ctx)
                return
            }

            val curTime = System.currentTimeMillis()
            // LAST_TIME is also updated on a rejected call, so rapid taps keep pushing the window
            // forward: taps at 0, 1500 and 3000 ms see gaps of 0, 1500 and 1500, and only the
            // first passes.
            if (curTime - LAST_TIME < 2000) {
                GLog.w(TAG, "showDlg# please wait a moment.")
                LAST_TIME = curTime
                return
            }
            LAST_TIME = curTime

            val presenter = AnonymousPresenterImpl()
            // Only the entry for anchorId is read from the returned map, although the request
            // takes a list.
            presenter.preLoadAnonymousUserCardDataBatch(uid, arrayListOf(anchorId)) { userCardMap, throwable ->
                GLog.e(TAG, "showDlg# throwable: ${throwable?.message}")
                if (null != userCardMap) {
                    val userCardData = userCardMap[anchorId]
                    if (null != userCardData) {
                        // A flag of 1 means the invisible privilege is on, so the anonymous card
                        // is shown; any other value goes to the callback.
                        if (userCardData.isInvisible == 1) {
                            //开启匿名隐身状态
                            //上报使用
                            extDataMap?.put(KEY_AID, anchorId.toString())
                            extDataMap?.put(KEY_UID, uid.toString())
                            val dialog = AnonymousUserCardDialog(ctx, anchorId, uid, userCardData, extDataMap)
                            // From here on the dialog owns the presenter and destroys it in
                            // dismiss.
                            dialog.presenter = presenter
                            dialog.show()
                        } else {
                            //非开启匿名隐身状态
                            presenter.onDestroy()
                            stateCallback?.invisiblePrivilegeOff(userCardData)
                        }
                    }
                } else {
                    presenter.onDestroy()
                }
            }
        }
    }

    //隐身特权状态已经过期回调
    interface InvisibleStateCallBack {
        fun invisiblePrivilegeOff(userCardData: UserCardData)
    }

    /**
     * Set by showDlg after construction; it stays null if the dialog is built some other way, and
     * the safe calls then do nothing.
     */
    var presenter: IAnonymousUserCardContract.AnonymousUserCardPresenter? = null

    /**
     * Inflated with no parent on first access, which happens in initView.
     */
    val viewBinding: DialogAnonymousUserCardBinding by lazy {
        DataBindingUtil.inflate<DialogAnonymousUserCardBinding>(LayoutInflater.from(mContext), R.layout.dialog_anonymous_user_card, null, false)
    }

    /**
     * Created on the first call to show, and reused for later reports.
     */
    private val reportPresenter: IAnonymousUserCardContract.ReportSubPresenter by lazy {
        AnonymousReportPresenterImpl(extDataMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        GLog.i(TAG, "###onCreate###")
        super.onCreate(savedInstanceState)
        initView(userCardData)
    }

    private fun initView(userCardData: UserCardData) {
        GLog.i(TAG, "initView# userCardData: $userCardData")
        with(viewBinding) {
            dvUserFace.setImgUrlStr(userCardData.faceUrl)
            btvAnonymousUserName.text = userCardData.nick
            btnOpenInvisiblePrivilege.setOnClickListener(this@AnonymousUserCardDialog)
            ivClose.setOnClickListener(this@AnonymousUserCardDialog)
        }
        setContentView(viewBinding.root)
    }

    /**
     * Every close path ends here, including onClick and closeDlg, so the presenter is destroyed
     * whichever way the dialog closes.
     */
    override fun dismiss() {
        GLog.i(TAG, "###dismiss###")
        super.dismiss()
        presenter?.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_open_invisible_privilege -> {
                //开启隐身特权, 进入贵族
                GLog.i(TAG, "onClick# click to open noble privilege")
                // The dialog is dismissed first; openNoblePrivilege then still uses mContext and
                // anchorId, which remain valid after dismiss.
                dismiss()
                openNoblePrivilege()
            }
            R.id.iv_close -> {
                //关闭
                GLog.i(TAG, "onClick# click to close")
                dismiss()
            }
            else -> GLog.i(TAG, "onClick# nothing to do")
        }
    }

    override fun show() {
        GLog.i(TAG, "###show###")
        super.show()
        // The show report is sent on each call to show, including repeat shows of the same dialog.
        reportPresenter.onShowReport()
    }

    /**
     * Called through the view contract, so the presenter side can close the dialog.
     */
    override fun closeDlg() {
        GLog.i(TAG, "###closeDlg###")
        dismiss()
    }

    private fun openNoblePrivilege() {
        GLog.i(TAG, "###openNoblePrivilege###")
        reportPresenter.openNoblePrivilegeReport()
        val list: ArrayList<WebViewHelper.MatcherPattern> = ArrayList()
        // The placeholder "{aid}" in the "noble" Weex config is replaced with this card's anchor
        // id.
        list.add(WebViewHelper.MatcherPattern("{aid}", anchorId.toString()))
        BrowserActivity.startWeex(mContext, WebViewHelper.getInstance().getWeexConfigByType("noble", list), "noble")
    }
}
