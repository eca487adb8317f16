/*
 * A login screen that splits the display height so the logo sits in the top 61.8% and the login
 * buttons are centred in the rest. Both login buttons are blocked until the agreement checkbox is
 * ticked. The checkbox state is saved per account under PROTOCOL_KEY_PREFIX plus the uid and
 * restored when the agreement text is built. The agreement text holds two clickable spans that
 * open the license and privacy pages. The result of a login arrives in the LoginCallback
 * registered in initViews, which finishes the activity on success or shows a dialog or toast on
 * failure.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.PackageUtils;
import com.tencent.jaltalor.component.utils.ThreadUtils;
import com.tencent.jaltalor.data.model.account.LoginInfo;
import com.tencent.jaltalor.helper.login.LoginCallback;
import com.tencent.jaltalor.helper.account.LoginResultCode;
import com.tencent.jaltalor.helper.account.QQLoginAgent;
import com.tencent.jaltalor.helper.account.WXLoginAgent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.kotlin.extensions.ViewExtenstionsKt;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.widget.textview.ColorClickableSpan;
import com.tencent.jaltalor.wxapi.WeiXinManager;

/**
 * 账号登录界面
 */
public class LoginActivity extends IphoneTitleBarActivity implements View.OnClickListener {

    public static final String TAG = "Account.LoginActivity";
    /**
     * Joined with AccountUtil.getUid() to form the storage key, so uid 123 gives
     * "user.protocol.123".
     */
    public static final String PROTOCOL_KEY_PREFIX = "user.protocol.";
    private CheckBox protocolCheckBox;
    private TextView privilegeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs before the stat report and before the window background is cleared.
        initViews();
        StatReporter.create("400001").setFlag("1").report();
        getWindow().setBackgroundDrawable(null);
    }

    public void initViews() {
        // Any Throwable thrown during setup is only logged. The screen can then be left partly
        // wired, for example with no login callback or no agreement text.
        try {
            mStatusTrans = true;
            mTitleTrans = true;
            setContentLayout(R.layout.activity_login);
            int screenHeight = (int) DeviceInfoUtil.getDisplayHeight(mContext);
            // For example, with a height of 2000 px and a density of 3: logoZoneHeight = 1236,
            // logoMarginTop = (1236 - 498) / 2 = 369, and btnZoneMarginBottom = (2000 - 1236 -
            // 420) / 2 = 172. On a short screen the subtraction can go below zero, which gives
            // negative margins.
            int logoZoneHeight = (int) (screenHeight * 0.618f);
            int logoMarginTop = (logoZoneHeight - DensityUtil.dp2pxInt(this, 166.0f)) / 2;
            int btnZoneMarginBottom = (screenHeight - logoZoneHeight - DensityUtil.dp2pxInt(this, 140.0f)) / 2;
            Logger.i(TAG, "initViews screenHeight=" + screenHeight
                    + ",logoZoneHeight=" + logoZoneHeight
                    + ",logoMarginTop=" + logoMarginTop
                    + ",btnZoneMarginBottom=" + btnZoneMarginBottom);
            //logo
            ImageView logoImg = findViewById(R.id.logo_img);
            RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams)logoImg.getLayoutParams();
            logoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Equal top and bottom margins centre a 166dp block vertically inside the logo zone.
            logoLayoutParams.setMargins(0, logoMarginTop, 0, logoMarginTop);
            logoImg.setLayoutParams(logoLayoutParams);
            //按钮
            LinearLayout loginBtnWrapper = findViewById(R.id.login_btn);
            RelativeLayout.LayoutParams loginBtnLayoutParams = (RelativeLayout.LayoutParams)loginBtnWrapper.getLayoutParams();
            loginBtnLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            loginBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Because the block is aligned to the parent bottom, the bottom margin lifts it so
            // that a 140dp block sits centred in the lower zone.
            loginBtnLayoutParams.setMargins(0, btnZoneMarginBottom, 0, btnZoneMarginBottom);
            loginBtnWrapper.setLayoutParams(loginBtnLayoutParams);

            findViewById(R.id.login_btn_qq).setOnClickListener(this);
            findViewById(R.id.login_btn_wechat).setOnClickListener(this);
            findViewById(R.id.login_close).setOnClickListener(this);
            //协议勾选
            privilegeText = (TextView) findViewById(R.id.user_privilege_text);
            protocolCheckBox = (CheckBox) findViewById(R.id.user_protocol_checkbox);
            protocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    if (checked) {
                        // The stat is reported only when the box becomes ticked, but the state is
                        // saved on both tick and untick.
                        StatReporter.create("400067").report();
                    }
                    SharedUtil.putSharedBoolean(false, PROTOCOL_KEY_PREFIX + AccountUtil.getUid(), checked);
                }

            });
            this.setLoginCallback(new LoginCallback() {
                @Override
                public void onLoginFinish(int errorCode, String errorMsg, LoginInfo loginInfo) {
                    // A zero code means success. An optional profile toast is shown, then the
                    // activity finishes with RESULT_CANCELED and the extras resultCode "0" and
                    // source "login".
                    if (errorCode == 0) {// 登录成功
                        if ((loginInfo != null) && loginInfo.shouldShowProfileTip()) {
                            ToastUtil.makeText(BaseApplication.getApplicationContext(), R.string.login_user_profile, Toast.LENGTH_SHORT).show();
                        }
                        Intent intentData = new Intent();
                        intentData.putExtra("resultCode", "0");
                        intentData.putExtra("source", "login");
                        setResult(Activity.RESULT_CANCELED, intentData);
                        finish();
                    } else if (errorCode == 101 && !TextUtils.isEmpty(errorMsg)) {
                        String head = getString(R.string.toast_title_warm_prompt);
                        String confirm = getString(R.string.sure);
                        Dialog dialog = DialogHelper.createConfirmDialog(LoginActivity.this, head, errorMsg, confirm, null);
                        dialog.show();
                    } else {
                        // The tip text only decides whether a toast appears. The toast itself
                        // always shows the generic login_fail string.
                        String j_msg = LoginResultCode.getLoginTips(errorCode, errorMsg);
                        if (!TextUtils.isEmpty(j_msg)) {
                            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.login_fail, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onLoginCanceled() {
                }

                @Override
                public void onAccountChanged(int errorCode, LoginInfo loginInfo) {

                }

                @Override
                public void onAccountRefreshed(int errorCode, LoginInfo loginInfo) {
                }
            });

            initPrivacyText();
        } catch (Throwable throwable) {
            Logger.i(TAG, "login exception:" + throwable.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn_qq:
                // When the box is not ticked, checkProtocolChecked shows the agreement dialog and
                // the login is skipped, along with its stat.
                if (!checkProtocolChecked()) {
                    break;
                }
                Logger.i(TAG, "click login by qq");
                QQLoginAgent.getInstance().login(this, false);
                StatReporter.create("400002").setLoginType("1").report();
                break;
            case R.id.login_btn_wechat:
                if (!checkProtocolChecked()) {
                    break;
                }
                Logger.i(TAG, "click login by wx");
                // The stat is reported after this check whether or not WeiXinManager finds the app
                // installed.
                if (WeiXinManager.getInstance(mContext).isInstalledWX()) {
                    new WXLoginAgent().login(false);
                } else {
                    Logger.i(TAG, "click login wx,not install wx");
                    ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.login_weixin_not_install, Toast.LENGTH_SHORT).show();
                }
                StatReporter.create("400003").setLoginType("2").report();
                break;
            case R.id.login_close:
                StatReporter.create("400063").report();
                // Closing returns RESULT_OK with no extras, which differs from the success path.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.user_privilege_text:
                // Matches the first clickable span: it opens the license page and reports 400065.
                BrowserActivity.openAgreement(this, "license");
                StatReporter.create("400065").report();
                break;
            default:
                break;
        }
    }

    @SuppressLint("HardcodedStringDetector")
    private void initPrivacyText() {
        // Defaults to false, so an account with no stored choice starts with the agreement unchecked.
        boolean checked = SharedUtil.getSharedBoolean(false, PROTOCOL_KEY_PREFIX + AccountUtil.getUid(), false);
        // The change listener is already attached. If the restored state differs from the current
        // one, it fires, reports 400067 when checked and writes the same value back.
        protocolCheckBox.setChecked(checked);
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getString(R.string.login_tips));
        sb.append(createClickableText(getString(R.string.login_user_privilege), new ColorClickableSpan(ContextCompat.getColor(this, R.color.white_bg_highlight_txt_color)) {
            @Override
            public void onClick(@NonNull View view) {
                BrowserActivity.openAgreement(LoginActivity.this, "license");
                StatReporter.create("400065").report();
            }
        }));
        sb.append(getString(R.string.and_lint));
        sb.append(createClickableText(getString(R.string.login_user_privacy_protocol), new ColorClickableSpan(ContextCompat.getColor(this, R.color.white_bg_highlight_txt_color)) {
            @Override
            public void onClick(@NonNull View view) {
                BrowserActivity.openAgreement(LoginActivity.this, "privacy");
                StatReporter.create("400066").report();
            }
        }));
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        privilegeText.setMovementMethod(LinkMovementMethod.getInstance());
        privilegeText.setText((sb));
        privilegeText.setHighlightColor(Color.TRANSPARENT); //设置点击后背景透明效果
        // Deferred to a later main-thread message rather than run during onCreate. It enlarges the
        // checkbox's touch area by 20dp.
        ThreadUtils.MainThreadExecutor.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                ViewExtenstionsKt.expandTouchArea(protocolCheckBox, DensityUtil.dp2pxInt(LoginActivity.this, 20f));
            }
        });
    }

    private Spannable createClickableText(String text, ClickableSpan span) {
        int size = text.length();
        final SpannableString spannableString = new SpannableString(text);
        // The span covers the whole string. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over
        // text appended next to it in the builder. An empty string yields an empty span.
        spannableString.setSpan(span, 0, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Returns true only if the box is ticked. Otherwise it reports 400068, shows the agreement
     * dialog and returns false.
     */
    private boolean checkProtocolChecked() {
        if (protocolCheckBox.isChecked()) {
            return true;
        }
        showProtocolDialog();
        return false;
    }

    private void showProtocolDialog() {
        StatReporter.create("400068").report();
        // The dialog has no title and a single confirm button that only dismisses it.
        final Dialog dialog = DialogHelper.createConfirmDialogWithButtonRes(this, null, getString(R.string.user_protocol_dialog_show_content), R.string.compete_register_confirm_ok, null);
        dialog.show();
    }

    /**
     * Delegates to PackageUtils with a fixed package name.
     */
    public boolean isQqInstalled() {
        return PackageUtils.isAppInstalled(mContext, "com.tencent.mobileqq");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the request code, then passes the result on to the base class unchanged.
        Logger.i(TAG, "onActivityResult requestCode=" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }
}
