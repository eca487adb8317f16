/*
 * Lets the user edit their nickname and submit it, showing whether the change is free through a
 * rename card or costs diamonds. onCreate reads the card code and id extras and wires the views.
 * Each onResume refetches rename info, whose response fills userRenameInfo and currentDiamond and
 * redraws the card row, the balance and the submit label. Submitting runs local checks first, then
 * an UpdateUserName request whose success writes the new name into the account profile, notifies
 * the web view handler and finishes. The back key and the title bar's left button share
 * handleFinish, and all subscriptions live in one CompositeDisposable that onDestroy disposes.
 */
package com.tencent.jaltalor.presentation.activity.personal

import android.app.Activity
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.quavaria.meta.ClassMetaLists
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.StringAddition
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.data.model.personal.PayDiamond
import com.tencent.jaltalor.data.model.personal.UpdateUserNameInfo
import com.tencent.jaltalor.data.model.personal.UserRenameInfo
import com.tencent.jaltalor.databinding.ActivityNickEditBinding
import com.tencent.jaltalor.domain.interactor.personal.GetUserRenameInfo
import com.tencent.jaltalor.domain.interactor.personal.UpdatePersonalProile
import com.tencent.jaltalor.domain.interactor.personal.UpdateUserName
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.notice.UserInfoNoticeHandler
import com.tencent.jaltalor.helper.webview.notice.WebViewNoticeManager
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity
import com.tencent.jaltalor.presentation.activity.RechargeActivity
import com.tencent.jaltalor.presentation.viewmodels.CommonProgressDialog
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog
import com.tencent.jaltalor.presentation.widget.personal.TextLengthWatcher

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The requires entry names code as a string and id as an int, the same two extras onCreate reads.
 */
@ClassMetaLists(
        tags = ["person/edit_nick"],
        requires = ["{\"code\":\"string\",\"id\":\"int\"}"],
        main = "昵称修改"
)
/**
 * onClick only reacts to R.id.ivTitleBtnRightText; the submit button uses its own lambda set in
 * initView.
 */
class NickEditActivity : IphoneTitleBarActivity(), View.OnClickListener {

    companion object {
        private val TAG = "NickEditActivity"
        /**
         * Limit handed to TextLengthWatcher on the nick field; it is a var, but nothing here
         * changes it.
         */
        private var MAX_NICK_BYTES = 24
    }
    private lateinit var viewBinding: ActivityNickEditBinding

    /**
     * Profile nickname captured in initView; handleFinish and submitNickEdit compare the edited
     * text against it to detect an unchanged name.
     */
    private var originNickName: String? = null
    /**
     * Built on the first back press with unsaved text, then reused for later presses.
     */
    private var confirmDialog: CustomDialog? = null

    private var progressDialog: CommonProgressDialog? = null

    private val subscriptions = CompositeDisposable()
    /**
     * Holds only the latest rename-info fetch, so initData can remove it from subscriptions before
     * starting another.
     */
    private var renameInfoDisposable: Disposable? = null
    /**
     * Set together with userRenameInfo by handleRenameInfo; both stay null until the first
     * response arrives, and balanceEnough returns false meanwhile.
     */
    private var currentDiamond: PayDiamond? = null
    private var userRenameInfo: UserRenameInfo? = null
    /**
     * Guards the report in refreshView so it fires once per activity instance, even though every
     * onResume refetches.
     */
    private var reported = false

    private lateinit var imm: InputMethodManager

    /**
     * Both card values are forwarded unchanged to UpdateUserName and to the user-info notice
     * handler.
     */
    private var mCardCode: String = ""
    private var mCardId: Int = -1

    private var updatePersonalProfile: UpdatePersonalProile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), R.layout.activity_nick_edit, null, false) as ActivityNickEditBinding
        setContentView(viewBinding.root)
        mCardCode = intent.getStringExtra("code") ?: ""
        // Missing extras fall back to an empty code and an id of -1.
        mCardId = intent.getIntExtra("id", -1)
        imm = getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        title = resources.getString(R.string.profile_nick)
        updatePersonalProfile = UpdatePersonalProile()
        setLeftListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                handleFinish()
            }
        })
        initView()
        SubscriptionEvictor.getInstance().register2Evictor(subscriptions)
    }

    private fun initView() {
        window.setBackgroundDrawable(null)
        // Trims the text and strips line breaks before submitNickEdit runs its checks.
        viewBinding.submitEdit.setOnClickListener { submitNickEdit(StringAddition.filterLineBreak(viewBinding.nick.text.toString().trim())) }
        viewBinding.btnRecharge.setOnClickListener {
            ReportConfig.newBuilder("40002103").report()
            goToRecharge()
        }
        // Sets the initial enabled state; the watcher below keeps it in sync afterwards.
        // Whitespace-only text enables the button, but submitNickEdit rejects it once trimmed.
        viewBinding.submitEdit.isEnabled = !TextUtils.isEmpty(viewBinding.nick.getEditableText()!!.toString())
        originNickName = AccountUtil.getUserProfile().nickName
        viewBinding.nick.addTextChangedListener(object : TextLengthWatcher(viewBinding.nick, MAX_NICK_BYTES) {
            override fun onInputTextChange() {
                val nickName = viewBinding.nick.editableText.toString()
                GLog.i(TAG, "nickName : $nickName")
                viewBinding.submitEdit.isEnabled = !TextUtils.isEmpty(nickName)
            }
        })
        // Places the cursor after any existing text.
        viewBinding.nick.setSelection(viewBinding.nick.text.length)
        viewBinding.nick.background.mutate().setColorFilter(0xFFE9E9E9L.toInt(), PorterDuff.Mode.SRC_ATOP)
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume means that after returning from another screen, for example
        // RechargeActivity, the balance and price are reloaded.
        initData()
    }

    private fun initData() {
        // Removing disposes a pending rename-info fetch held here, so only one such response is
        // applied at a time. A pending name update is kept.
        renameInfoDisposable?.let { subscriptions.remove(it) }
        // A failed fetch is only logged, so the view keeps whatever state it had.
        val disposable = GetUserRenameInfo().execute().subscribe({ handleRenameInfo(it as UserRenameInfo) }, { GLog.e(TAG, "get user rename info failed", it as Throwable) })
        renameInfoDisposable = disposable
        subscriptions.add(disposable)
    }

    private fun handleRenameInfo(info: UserRenameInfo) {
        userRenameInfo = info
        currentDiamond = info.currentDiamond()
        refreshView()
    }

    private fun refreshView() {
        if (!reported && currentDiamond != null && userRenameInfo != null) {
            reported = true
            // The flag is renameTimes plus one; with 2 earlier renames it sends "3".
            ReportConfig.newBuilder("40002101").setFlagInfo(userRenameInfo!!.renameTimes.plus(1).toString()).setExtras(*arrayOf("", currentDiamond!!.needDiamond.toString())).report()
        }
        // The card row and its checkbox appear only when the user holds at least one rename card;
        // the checkbox starts checked.
        if (userRenameInfo != null && userRenameInfo!!.reNameCardNum > 0) {
            viewBinding.isUse.isChecked = true
            viewBinding.renameCardInfo.text = getString(R.string.rename_card_info, userRenameInfo!!.reNameCardNum)
            viewBinding.renameCard.visibility = View.VISIBLE
            // The listener is registered only in this branch; otherwise the checkbox is forced
            // unchecked and hidden, so the user cannot turn it on.
            viewBinding.isUse.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewBinding.submitEdit.text = getString(R.string.btn_submit_nick_free)
                } else {
                    // Label choice: needDiamond 0 gives the free label, 30 gives the diamond label
                    // formatted with 30, and a null currentDiamond gives the plain label.
                    val submitText = currentDiamond?.let { diamond ->
                        when (diamond.needDiamond) {
                            0 -> getString(R.string.btn_submit_nick_free)
                            else -> getString(R.string.btn_submit_nick_with_diamond, diamond.needDiamond)
                        }
                    } ?: getString(R.string.btn_submit_nick)
                    viewBinding.submitEdit.text = submitText
                }
            }
        } else {
            viewBinding.isUse.isChecked = false
            viewBinding.renameCard.visibility = View.GONE
        }
        userRenameInfo?.run {
            viewBinding.balanceDiamond.visibility = View.VISIBLE
            viewBinding.balanceDiamond.text = getString(R.string.nick_edit_balance, this.userBalanceDiamond)
        } ?: run {
            viewBinding.balanceDiamond.visibility = View.GONE
        }
        // Repeats the label choice for the current state, because isChecked was set before the
        // listener existed, so the listener did not fire for that change.
        viewBinding.submitEdit.text = if (viewBinding.isUse.isChecked) {
            getString(R.string.btn_submit_nick_free)
        } else {
            currentDiamond?.run {
                when (needDiamond) {
                    0 -> getString(R.string.btn_submit_nick_free)
                    else -> getString(R.string.btn_submit_nick_with_diamond, this.needDiamond)
                }
            } ?: getString(R.string.btn_submit_nick)
        }
        // The list may receive a null payNeedDiamond and a null currentDiamond before any
        // response.
        viewBinding.payDiamondList.setData(userRenameInfo?.payNeedDiamond, currentDiamond)
    }

    private fun balanceEnough(): Boolean {
        return if (currentDiamond != null && userRenameInfo != null) {
            // With a balance of 50 and a need of 60 this returns false, and submitNickEdit then
            // shows the recharge dialog unless the card box is checked.
            userRenameInfo!!.userBalanceDiamond >= currentDiamond!!.needDiamond
        } else {
            false
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun handleFinish() {
        ReportConfig.newBuilder("40030101").report()
        val nickName = StringAddition.filterLineBreak(viewBinding.nick.editableText.toString().trim())
        // Empty or unchanged text leaves at once, hiding the keyboard first; any other edit asks
        // before discarding it.
        if (TextUtils.isEmpty(nickName) || TextUtils.equals(originNickName, nickName)) {
            imm.hideSoftInputFromWindow(viewBinding.nick.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            super.finish()
        } else {
            if (confirmDialog == null) {
                ReportConfig.newBuilder("40002105").report()
                val title = BaseApplication.getString(R.string.nick_edit_activity_str_01)
                val msg = BaseApplication.getString(R.string.nick_edit_activity_str_02)
                confirmDialog = DialogUtil.createCustomDialog(this).setTitle(title).setMessage(msg)
                        .setPositiveButton(R.string.nick_edit_btn_continue_edit, DialogInterface.OnClickListener { dialog, which ->
                            confirmDialog!!.dismiss()
                            ReportConfig.newBuilder("40002106").report()
                        })
                        .setNegativeButton(R.string.nick_edit_btn_leave_without_save, DialogInterface.OnClickListener { dialog, which ->
                            finish()
                            confirmDialog!!.dismiss()
                            ReportConfig.newBuilder("40002107").report()
                        })
            }
            confirmDialog!!.show()
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.ivTitleBtnRightText -> {
                ReportConfig.newBuilder("400021").report()
                val nickName = viewBinding.nick.getEditableText()!!.toString()
                // Hand-written trim: st moves past leading characters up to ' ' until the first
                // other character sets first, then len moves back over trailing ones. For "  ab "
                // this gives st 2 and len 3, so subSequence(2, 4) is "ab". All-blank input yields
                // an empty string, which submitNickEdit rejects.
                var len = nickName.length - 1
                var st = 0
                val content = nickName
                var first = false
                while (st <= len) {
                    val cond = if (first) content[len] <= ' ' else content[st] <= ' '
                    if (first == true) {
                        if (cond == true) {
                            len--
                        } else {
                            break
                        }
                    } else {
                        if (cond == false) {
                            first = true
                        } else {
                            st++
                        }
                    }
                }

                val nick = StringAddition.filterLineBreak(nickName.subSequence(st, len + 1).toString())
                submitNickEdit(nick)
            }
        }
    }

    /**
     * The checks run in order (network, empty, unchanged, balance), and the first failure shows
     * its message and returns without a request.
     */
    private fun submitNickEdit(nickContent: String) {
        if (!NetInfoUtil.isNetSupport(this)) {
            QQToast.makeText(BaseApplication.getBaseApplication().application, R.string.non_net_work, 0).show()
            return
        } else if (TextUtils.isEmpty(nickContent)) {// 昵称内容为空
            QQToast.makeText(BaseApplication.getBaseApplication().application, R.string.nick_edit_activity_str_03, 0).show()
            return
        } else if (TextUtils.equals(originNickName, nickContent.trim())) {// 昵称没有修改
            QQToast.makeText(BaseApplication.getBaseApplication().application, R.string.toast_nick_equal_to_current, 0).show()
            return
        } else if (!balanceEnough() && !viewBinding.isUse.isChecked) {
            showRechargeDialog()
            ReportConfig.newBuilder("40002104").report()
            return
        }
        ReportConfig.newBuilder("40002102").report()
        // clear disposes everything held, including a pending rename-info fetch and any earlier
        // update, so only this update's result is handled.
        subscriptions.clear()
        subscriptions.add(UpdateUserName(nickContent, viewBinding.isUse.isChecked, mCardCode, mCardId).execute().subscribe({ updateUserNameInfo -> handleUpdateSuccess(updateUserNameInfo as UpdateUserNameInfo) }
        ) { throwable ->
            GLog.i(TAG, throwable.toString())
            dismissWaitingDialog()
            var errorMsg: String? = null
            if (throwable is WnsBusinessException) {
                errorMsg = throwable.errorMsg
            }
            // The toast appears only when AccountUtil.checkAccountValid returns true; it shows the
            // server's errorMsg from a WnsBusinessException and otherwise the generic save-failure
            // text.
            if (AccountUtil.checkAccountValid(throwable, this@NickEditActivity)) {
                QQToast.makeText(BaseApplication.getBaseApplication().application, if (TextUtils.isEmpty(errorMsg)) BaseApplication.getString(R.string.save_fail) else errorMsg, 0).show()
            }
        })
        showWaittingDialog(resources.getString(R.string.update_profile))
    }

    private fun showWaittingDialog(msg: String) {
        if (progressDialog == null) {
            // Created once with the title bar height and reused for later submissions.
            progressDialog = CommonProgressDialog(this@NickEditActivity, getTitleBarHeight())
        }
        progressDialog!!.setMessage(msg)
        progressDialog!!.show()
    }

    private fun handleUpdateSuccess(info: UpdateUserNameInfo) {
        ReportConfig.newBuilder("40002108").report()
        dismissWaitingDialog()
        imm.hideSoftInputFromWindow(viewBinding.nick.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        QQToast.makeText(BaseApplication.getBaseApplication().application, R.string.nick_edit_success, 0).show()
        // The safe call skips the profile update if no profile is returned.
        AccountUtil.getUserProfile()?.nickName = info.nickName
        val noticehandler = WebViewNoticeManager.getInstance().getNoticehandler("userInfo")
        if (noticehandler is UserInfoNoticeHandler) {
            // Passes 1 when the rename card was used and 2 when it was not, along with the card
            // code and id from the intent.
            noticehandler.noticeUserNameChange(if (viewBinding.isUse.isChecked) 1 else 2, mCardCode, mCardId)
        }
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun showRechargeDialog() {
        // One button's listener opens the recharge screen; the other does nothing except close the
        // dialog.
        val dialog = DialogUtil.createCustomDialog(this, getString(R.string.recharge), getString(R.string.gift_recharge_tip), R.string.non_want, R.string.want, DialogInterface.OnClickListener { dialog, which -> goToRecharge() }, DialogInterface.OnClickListener { dialog, which -> })
        dialog.dialogText.gravity = Gravity.CENTER_HORIZONTAL
        dialog.show()
    }

    private fun goToRecharge() {
        RechargeActivity.startRechargeActivity(this, "5")
    }

    private fun dismissWaitingDialog() {
        // The null check covers submissions that fail before any waiting dialog was created.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        // After dispose, the CompositeDisposable disposes anything added later instead of keeping
        // it.
        subscriptions.dispose()
        super.onDestroy()
    }

    /**
     * Returning true turns on the base activity's swipe-to-finish for this screen.
     */
    override fun enableSwipeToFinish(): Boolean {
        return true
    }
}
