/*
 * Lets the user edit their profile brief. onCreate loads the stored brief from AccountUtil into
 * the field, and BriefLengthWatcher keeps the remaining-count label and the save button in step
 * with each edit. The save button, or the OK button in the dialog shown on leaving, calls
 * submitBriefEdit, which sends the trimmed field text through UpdatePersonalProile and shows a
 * waiting dialog. handleUpdateProfileSuccess and handleThrowable dismiss that dialog, and only the
 * success path closes the activity. mSubscriptions holds the pending request and is cleared in
 * onDestroy, while mOriginBrief is the baseline for every changed-or-not check.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.databinding.ActivityPersonalBriefBinding;
import com.tencent.jaltalor.domain.interactor.personal.UpdatePersonalProile;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.viewmodels.CommonProgressDialog;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;
import com.tencent.jaltalor.presentation.widget.personal.TextLengthWatcher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

@SuppressLint("ActivityRouterAnnotationDetector")
public class BriefEditActivity extends IphoneTitleBarActivity implements View.OnClickListener {
    private ActivityPersonalBriefBinding mViewBinding;
    private final static String TAG = "BriefEditActivity";

    /**
     * Byte budget for the brief in UTF-8. The label shows (420 - used bytes) / 3 with integer
     * division, so an empty field reads 140/140.
     */
    static final int MAX_PERSONAL_BRIEF_BYTES = 420;

    private UpdatePersonalProile mUpdatePersonalProfile;
    private CompositeDisposable mSubscriptions = new CompositeDisposable();

    /**
     * Brief as loaded, untrimmed. handleFinish and the watcher compare the trimmed field text with
     * it, so an unchanged brief neither enables save nor triggers the leave dialog.
     */
    private String mOriginBrief;
    private CommonProgressDialog mProgressDialog;
    /**
     * Kept so handleUpdateProfileSuccess can hide the keyboard before finishing.
     */
    InputMethodManager imm;
    private CustomDialog mConfirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_personal_brief, null, false);
        this.setContentView(mViewBinding.getRoot());

        setTitle(R.string.profile_brief);
        mUpdatePersonalProfile = new UpdatePersonalProile();

        setRightText(getResources().getString(R.string.save));
        getRightBtn().setOnClickListener(this);

        // 保存按钮是灰色不可点击状态
        setSaveBtnEnabled(false);

        mUpdatePersonalProfile = new UpdatePersonalProile();
        // Label for an empty brief; it is replaced just below when the stored brief has non-blank
        // text.
        mViewBinding.leftNum.setText(String.valueOf(140) + "/140");//初始化剩余可输入数字
        mOriginBrief = AccountUtil.getUserProfile().brief;
        mViewBinding.briefEdit.setText(mOriginBrief);
        String originInput = mOriginBrief == null ? "" : mOriginBrief.trim();
        if (!TextUtils.isEmpty(originInput)) {
            int usedLength;
            try {
                // Counts UTF-8 bytes: 10 ASCII letters use 10 bytes and show (420-10)/3 = 136,
                // while 10 CJK characters use 30 bytes and show 130. If encoding throws, the char
                // count is used instead.
                usedLength = originInput.getBytes("utf-8").length;
            } catch (Exception e) {
                usedLength = originInput.length();
            }
            mViewBinding.leftNum.setText((MAX_PERSONAL_BRIEF_BYTES - usedLength)/3 + "/140");
        }
        // The watcher is attached after the stored brief is put into the field, so loading it does
        // not run onInputTextChange. The counter is set from the stored brief above, and the save
        // button stays disabled until the first edit.
        mViewBinding.briefEdit.addTextChangedListener(new BriefLengthWatcher(
                mViewBinding.briefEdit, BriefEditActivity.MAX_PERSONAL_BRIEF_BYTES));
        // Puts the cursor after the loaded text so typing continues at the end.
        mViewBinding.briefEdit.setSelection(mViewBinding.briefEdit.getEditableText().length());
        setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleFinish();
            }
        });

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        getWindow().setBackgroundDrawable(null);

        // The same container is cleared in onDestroy.
        SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through handleFinish so that a changed brief prompts first; returning
        // true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Leaves at once when the trimmed field is empty or equals mOriginBrief. Otherwise it shows a
     * dialog whose OK submits and whose Cancel finishes without saving. The dialog is built on the
     * first changed exit and reused on later ones.
     */
    private void handleFinish() {
        ReportConfig.newBuilder("40030101")
                .report();
        String currInput = "";
        if (mViewBinding.briefEdit.getEditableText() != null) {
            currInput = mViewBinding.briefEdit.getEditableText().toString().trim();
        }
        if (TextUtils.isEmpty(currInput) || TextUtils.equals(mOriginBrief, currInput)) {
            super.finish();
            return;
        }
        if (mConfirmDialog == null) {
            String title = getResources().getString(R.string.toast_title_brief_edit_activity_edit_brief);
            String content = getResources().getString(R.string.toast_content_brief_edit_activity_confirm_edit_brief);
            // Captured for the OK handler. submitBriefEdit uses it only for its emptiness check
            // and sends the field's current text.
            String input = currInput;
            mConfirmDialog = DialogUtil.createCustomDialog(this)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the dialog closes here. The activity stays open until
                            // handleUpdateProfileSuccess calls finish, so on failure the user
                            // remains on the page.
                            submitBriefEdit(input);
                            mConfirmDialog.dismiss();
                            ReportConfig.newBuilder("40030102")
                                    .setPosition("2")
                                    .report();
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BriefEditActivity.super.finish();
                            mConfirmDialog.dismiss();
                            ReportConfig.newBuilder("40030103")
                                    .setPosition("2")
                                    .report();
                        }
                    });
        }
        mConfirmDialog.show();
    }

    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }

    @Override
    public void onClick(View v) {

        // Only the title bar's right text button, the save button, is handled.
        if (v.getId() == R.id.ivTitleBtnRightText) {
            ReportConfig.newBuilder("400023")
                    .report();
            submitBriefEdit(mViewBinding.briefEdit.getEditableText() != null ?
                    mViewBinding.briefEdit.getEditableText().toString().trim() : "");
        }
    }

    /**
     * Checks the network first and then emptiness, each showing a toast and sending nothing.
     * Otherwise it subscribes to the update and shows the waiting dialog, which both consumers
     * dismiss.
     */
    private void submitBriefEdit(String briefInput) {
        if (!NetInfoUtil.isNetSupport(BriefEditActivity.this)) {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),
                    R.string.non_net_work, 0).show();
        } else if(TextUtils.isEmpty(briefInput)) {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),
                    getResources().getString(R.string.profile_save_null), 1).show();
        } else {
            // The request text is read again and trimmed from the field, not taken from
            // briefInput.
            mSubscriptions.add(mUpdatePersonalProfile.setPersonalBrief(mViewBinding.briefEdit.getEditableText() != null ?
                    mViewBinding.briefEdit.getEditableText().toString().trim() : "")
                    .execute()
                    .subscribe(handleUpdateProfileSuccess, handleThrowable));
            //提交时显示等待对话框
            showWaittingDialog(getResources().getString(R.string.update_profile));
        }
    }

    /**
     * Called with the update's result value, which is ignored. It closes the waiting dialog, hides
     * the keyboard, toasts, sets result code 0 and finishes.
     */
    Consumer<Integer> handleUpdateProfileSuccess = new Consumer<Integer>() {
        @Override
        public void accept(Integer i) throws Exception {
            dismissWaittingDialog();
            //隐藏键盘
            imm.hideSoftInputFromWindow(mViewBinding.briefEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            //返回原界面
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.brief_edit_success,
                    0).show();
            setResult(0);
            finish();
        }
    };

    /**
     * Uses the server's message when the error is a WnsBusinessException with a non-empty message,
     * else save_fail. The toast appears only when AccountUtil.checkAccountValid returns true. The
     * waiting dialog is dismissed in every case, and the page stays open for a retry.
     */
    Consumer<Throwable> handleThrowable = new Consumer<Throwable>() {

        @Override
        public void accept(Throwable e) throws Exception {
            GLog.i(TAG, e.toString());
            dismissWaittingDialog();
            String errorText = null;
            if (e instanceof WnsBusinessException) {
                WnsBusinessException cgiException = (WnsBusinessException) e;
                errorText = cgiException.getErrorMsg();

            }
            if (AccountUtil.checkAccountValid(e, BriefEditActivity.this)) {
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),
                        TextUtils.isEmpty(errorText) ? BaseApplication.getString(R.string.save_fail) : errorText, 0).show();
            }
        }
    };

    /**
     * Enabled shows black text, disabled shows forth_level_text_color. The null check covers a
     * title bar without a right button.
     */
    private void setSaveBtnEnabled(boolean enabled) {
        TextView btnText = getRightBtn();
        if (btnText != null) {
            if (enabled) {
                btnText.setEnabled(true);
                btnText.setTextColor(Color.BLACK);
            } else {
                btnText.setEnabled(false);
                btnText.setTextColor(getResources().getColor(R.color.forth_level_text_color));
            }
        }
    }

    /**
     * Built with the 420-byte limit. Its onInputTextChange toggles save by comparing the trimmed
     * text with mOriginBrief and recomputes the counter.
     */
    private class BriefLengthWatcher extends TextLengthWatcher {

        public BriefLengthWatcher(EditText editText, int maxLength) {
            super(editText, maxLength);
        }

        @Override
        public void onInputTextChange() {
            String briefInput = "";
            if (mViewBinding.briefEdit.getEditableText() != null) {
                briefInput = mViewBinding.briefEdit.getEditableText().toString().trim();
            }
            if (TextUtils.equals(briefInput, mOriginBrief)) {
                setSaveBtnEnabled(false);
            } else {
                setSaveBtnEnabled(true);
            }
            // Same formula as onCreate: "hello 你好" trims to 5+1+6 = 12 bytes, giving (420-12)/3 =
            // 136/140.
            String inputStr = mViewBinding.briefEdit.getText().toString().trim();
            int textLength = 0;
            if (!TextUtils.isEmpty(inputStr)) {
                try {
                    textLength = inputStr.getBytes("utf-8").length;
                } catch (Exception e) {
                    textLength = inputStr.length();
                }
            }

            mViewBinding.leftNum.setText((MAX_PERSONAL_BRIEF_BYTES - textLength)/3 + "/140");
        }
    }

    /**
     * Creates the dialog once with the title bar height and reuses it, replacing only the message
     * on each call.
     */
    void showWaittingDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this, getTitleBarHeight());
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    void dismissWaittingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes a pending update, so neither consumer runs against views of a destroyed
        // activity.
        mSubscriptions.clear();
    }
}
