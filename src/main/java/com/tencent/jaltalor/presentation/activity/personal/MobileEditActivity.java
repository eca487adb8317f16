/*
 * Hosts the screen for binding, viewing and unbinding the account's mobile number, but onCreate
 * only opens the bind-mobile web page and finishes without building the layout. The remaining code
 * drives a three-state form of bind, bound and unbind views through initView and the state*
 * methods, keeping the current state in mCurrentState. onClick uses that state to choose between
 * requesting an SMS code, binding, or confirming an unbind. Code requests start a one-second
 * ticker that counts down mWaitTime and re-enables the send button. Network calls go into
 * mSubscriptions and the ticker into mUpdateSubscription, and onDestroy disposes both.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.data.model.account.MobileCode;
import com.tencent.jaltalor.data.model.account.UnbindMobileInfo;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.repository.BindMobileCodeRepositoryImpl;
import com.tencent.jaltalor.data.repository.UnbindMobileRepositoryImpl;
import com.tencent.jaltalor.databinding.ActivityMobileEditBinding;
import com.tencent.jaltalor.domain.interactor.account.BindMobileCode;
import com.tencent.jaltalor.domain.interactor.account.UnBindMobile;
import com.tencent.jaltalor.domain.interactor.personal.UpdatePersonalProile;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.viewmodels.CommonProgressDialog;
import com.tencent.jaltalor.presentation.widget.QQToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@ClassMetaLists(tags = "profile/bind_mobile", main = "修改绑定的手机号")
@SuppressLint("HardcodedStringDetector")
public class MobileEditActivity extends IphoneTitleBarActivity implements View.OnClickListener {
  public static final String TAG = "MobileEditActivity";

  /**
   * Request kinds passed to isNotReadyToRequest to pick which fields must be filled; they share
   * numeric values with the STATE_* constants, so the two sets must not be mixed.
   */
  private static final int REQUEST_CODE = 1;
  private static final int BIND_MOBILE = 2;
  private static final int UNBIND_MOBILE = 3;
  /**
   * Read by onClick and requestCode to dispatch; each state*View method sets it only after its own
   * guard passes.
   */
  private int mCurrentState = STATE_BIND;

  private static final int STATE_UNBIND = 3;
  private static final int STATE_BIND = 1;
  private static final int STATE_BOUND = 2;

  private ActivityMobileEditBinding mViewBiding;
  private TextWatcher mMobileTextWatcher;
  private TextWatcher mCodeTextWatcher;

  private UpdatePersonalProile mUpdatePersonalProfile;
  private CommonProgressDialog mProgressDialog;
  /**
   * Seconds left before another code may be requested; set from the server's waitSec and
   * decremented once per tick by the interval filter, where it keeps going below zero between
   * requests.
   */
  private AtomicInteger mWaitTime = new AtomicInteger();
  private InputMethodManager mInputMethodManager;

  private CompositeDisposable mSubscriptions = new CompositeDisposable();
  /**
   * Single ticker subscription, reused while active so repeated code requests don't start parallel
   * countdowns.
   */
  private Disposable mUpdateSubscription;
  private Observable<Long> mUpdateInterval; // 请求验证码时间间隔

  /**
   * Set after a successful bind so doBackEvent does not replace the result already set there.
   */
  private boolean isSetResult = false;

  /**
   * With needConfirm, reports the dialog being shown, then reports which button the user chose,
   * and opens the bind page only on the confirm button; without it the page opens at once.
   */
  public static void jump2BindPhoneWithMessage(Context context, String position, String content,
                                               boolean needConfirm) {
    if (needConfirm) {
      Dialog dialog = DialogUtil.createCustomDialog(context,
              context.getString(R.string.toast_title_warm_prompt),
              context.getString(R.string.binding_phone_to_comment),
              R.string.compete_register_cancel, R.string.jump_to_binding_phone,
              (d, w) -> {
                openBindMobile(context);
                ReportConfig.newBuilder("28020115").setPosition(position).setContent(content).report();
              },
              (d, w) -> ReportConfig.newBuilder("28020114").setPosition(position).setContent(content).report());
      ReportConfig.newBuilder("28020113").setPosition(position).setContent(content).report();
      dialog.show();
    } else {
      openBindMobile(context);
    }
  }

  /**
   * Opens the bind-mobile web page in BrowserActivity, with its URL looked up by the "bind_mobile"
   * type.
   */
  public static void openBindMobile(Context context) {
    GLog.i(TAG, "openBindMobile start");
    BrowserActivity.start(context, WebViewHelper.getInstance().getUrlByType("bind_mobile"),
            "bind_mobile", 101);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The activity forwards straight to the web flow and closes, so the native form below is not
    // shown from this entry point.
    openBindMobile(this);
    finish();
  }

  /**
   * Inflates the form, creates the two text watchers stateBindView attaches, then enters the bind
   * state; the watchers must exist before stateBindView runs.
   */
  private void initView() {
    mViewBiding = DataBindingUtil.inflate(LayoutInflater.from(this),
        R.layout.activity_mobile_edit, null, false);
    setContentView(mViewBiding.getRoot());
    setTitle(getResources().getString(R.string.profile_mobile));
    setRightText(getResources().getString(R.string.mobile_edit_question));

    setRightListener(this);

    mMobileTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the clear button only while the mobile field holds text.
        mViewBiding.delete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };

    mCodeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The bind/unbind button is usable only once a code has been typed.
        mViewBiding.btnBind.setEnabled(!TextUtils.isEmpty(s));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };

    stateBindView();
    // Hands mSubscriptions to the evictor as well; onDestroy still clears it.
    SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
  }

  /**
   * Resets the form for entering a new number; it also assigns mInputMethodManager, which
   * stateBoundView uses without a null check, so this must run before that method.
   */
  private void stateBindView() {
    mCurrentState = STATE_BIND;
    setTitle(getResources().getString(R.string.profile_mobile));

    mInputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

    mViewBiding.edtMobile.addTextChangedListener(mMobileTextWatcher);
    // Limits the typed number to 15 characters; the unbind view raises this to 30 to fit the
    // masked number plus its suffix.
    mViewBiding.edtMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

    // ticks every second while the remaining wait time is not negative
    mUpdateInterval = Observable.interval(1L, TimeUnit.SECONDS, RxSchedulers.lightTask())
            .filter(aLong -> mWaitTime.decrementAndGet() >= 0)
            .observeOn(AndroidSchedulers.mainThread());

    mViewBiding.txtTips.setVisibility(View.GONE);
    mViewBiding.edtCode.addTextChangedListener(mCodeTextWatcher);
    mViewBiding.edtCode.setText(null);
    mViewBiding.edtCode.setHint(getResources().getString(R.string.mobile_edit_code_hint));
    mViewBiding.edtMobile.setText(null);
    mViewBiding.edtMobile.setFocusable(true);
    mViewBiding.edtMobile.setEnabled(true);
    mViewBiding.edtMobile.requestFocus();
    mViewBiding.edtMobile.setFocusableInTouchMode(true);
    mInputMethodManager.toggleSoftInputFromWindow(mViewBiding.edtMobile.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    mUpdatePersonalProfile = new UpdatePersonalProile();

    mViewBiding.txtSend.setOnClickListener(this);
    mViewBiding.delete.setOnClickListener(this);
    mViewBiding.btnBind.setOnClickListener(this);

    mViewBiding.txtQqUnbindHint.setVisibility(View.GONE);
    mViewBiding.txtCodeFailure.setVisibility(View.VISIBLE);
    mViewBiding.txtCodeFailure.setOnClickListener(this);
    setRightTvVisbility(true);
    setRightListener(this);
    mViewBiding.btnBind.setEnabled(false);
    mViewBiding.btnBind.setText(R.string.mobile_edit_bind_button);

    // A logged-in user whose profile already has a number moves straight to the bound view;
    // otherwise the view waits for login, and stateBoundView ignores profiles without a bound
    // number.
    if (AccountUtil.isLogin()) {
      stateBoundView(AccountUtil.getUserProfile());
    } else {
      addLoginCallback(new LoginCallback() {
        @Override
        public void onLoginFinished(int returnCode, String returnInfo, UserProfile profile) {
          stateBoundView(profile);
        }

        @Override
        public void onAuth(int accountType, UserProfile profile) {
          stateBoundView(profile);
        }

        @Override
        public void onLogout() {

        }

        @Override
        public void onRefreshProfile(int returnCode, UserProfile profile) {

        }
      });
    }
  }

  /**
   * Switches to the unbind form, where the code is sent to the stored number; does nothing,
   * leaving mCurrentState unchanged, when the profile is null or has no bound number.
   */
  private void stateUnbindView(UserProfile profile) {

    if (profile == null || !profile.isBindMobile()) {
      return;
    }

    mCurrentState = STATE_UNBIND;

    setTitle(getResources().getString(R.string.profile_mobile_unbind));

    mViewBiding.edtMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    // The field now shows the masked stored number plus a supplement string instead of user input.
    mViewBiding.edtMobile.setText(hideMobile(profile.mobile) + getResources().getString(R.string.mobile_edit_number_supplement));
    // code
    mViewBiding.codeRoot.setVisibility(View.VISIBLE);
    // Send stays disabled with empty text until the countdown ticker writes to it.
    mViewBiding.txtSend.setEnabled(false);
    mViewBiding.txtSend.setText("");
    mViewBiding.edtCode.addTextChangedListener(mCodeTextWatcher);
    mViewBiding.edtCode.setHint(getResources().getString(R.string.mobile_edit_code_hint));
    // Login type 1 gets an extra hint; requestCode uses the same check to pick its success toast.
    if (AccountUtil.getLoginType() == 1) {
      mViewBiding.txtQqUnbindHint.setVisibility(View.VISIBLE);
    }
    mViewBiding.delete.setVisibility(View.GONE);
    // state
    mViewBiding.txtTips.setVisibility(View.GONE);
    mViewBiding.line2.setVisibility(View.VISIBLE);
    mViewBiding.txtCodeFailure.setVisibility(View.VISIBLE);
    mViewBiding.txtCodeFailure.setOnClickListener(this);
    setRightTvVisbility(true);
    setRightListener(this);
    mViewBiding.btnBind.setVisibility(View.VISIBLE);
    mViewBiding.btnBind.setEnabled(false);
    mViewBiding.btnBind.setText(R.string.mobile_edit_unbind_button);
  }

  /**
   * Read-only view of the bound number: hides the keyboard, detaches both watchers and offers the
   * button that leads to chooseToUnbind. Returns early on a null or unbound profile.
   */
  private void stateBoundView(UserProfile profile) {

    if (profile == null || !profile.isBindMobile()) {
      return;
    }
    mCurrentState = STATE_BOUND;

    setTitle(getResources().getString(R.string.profile_mobile));

    mInputMethodManager.hideSoftInputFromWindow(mViewBiding.edtMobile.getWindowToken(), 0);
    mInputMethodManager.hideSoftInputFromWindow(mViewBiding.edtCode.getWindowToken(), 0);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    mViewBiding.edtMobile.setEnabled(false);
    mViewBiding.edtMobile.clearFocus();
    mViewBiding.edtMobile.removeTextChangedListener(mMobileTextWatcher);
    mViewBiding.edtCode.removeTextChangedListener(mCodeTextWatcher);
    // The number shown comes from AccountUtil's current profile, not from the profile argument.
    mViewBiding.edtMobile.setText(hideMobile(AccountUtil.getUserProfile().mobile));
    mViewBiding.codeRoot.setVisibility(View.GONE);
    mViewBiding.delete.setVisibility(View.GONE);
    mViewBiding.line2.setVisibility(View.GONE);
    mViewBiding.txtQqUnbindHint.setVisibility(View.GONE);
    mViewBiding.txtCodeFailure.setVisibility(View.GONE);
    setRightTvVisbility(false);
    mViewBiding.txtTips.setVisibility(View.VISIBLE);
    mViewBiding.btnBind.setVisibility(View.VISIBLE);
    mViewBiding.btnBind.setEnabled(true);
    mViewBiding.btnBind.setText(R.string.mobile_edit_bound_button);
  }

  /**
   * Masks the middle four digits of an 11-character number: "13812345678" becomes "138****5678".
   * Null, empty and other lengths are returned unchanged.
   */
  public static String hideMobile(String mobile) {
    if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
      String startNumber = mobile.substring(0, 3);
      String endNumber = mobile.substring(7, 11);

      String newMobile = startNumber + "****" + endNumber;
      return newMobile;
    } else {
      return mobile;
    }
  }

  /**
   * Each tick that passes the filter updates the send button: at 0 it is re-enabled, otherwise it
   * shows the remaining seconds. Errors are only logged, which ends the ticker until the next
   * request.
   */
  private void startInterval() {
    if (mUpdateSubscription == null || mUpdateSubscription.isDisposed()) {
      mUpdateSubscription = mUpdateInterval.subscribe(aLong -> {
        int time = mWaitTime.get();
        if (time == 0) {
          mViewBiding.txtSend.setEnabled(true);
          mViewBiding.txtSend.setText(R.string.mobile_edit_send);
        } else {
          mViewBiding.txtSend.setEnabled(false);
          mViewBiding.txtSend.setText(String.format(getString(R.string.mobile_edit_send_wait), time));
        }
      }, throwable -> GLog.e(TAG, "mUpdateInterval exception:" + throwable.getMessage()));
    }
  }

  /**
   * Only prompts for login; callers carry on with their request right after this returns, without
   * waiting for login to finish.
   */
  public void judgeAndLogin() {
    if (!AccountUtil.isLogin()) {
      AccountUtil.loginAction(mContext);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.txt_send:
        judgeAndLogin();
        requestCode();
        break;
      case R.id.ivTitleBtnRightText:
        BrowserActivity.startByPage(this, "feedback");
        break;
      case R.id.delete:
        mViewBiding.edtMobile.setText("");
        break;
      case R.id.txt_code_failure:
        startActivity(new Intent(mContext, CodeFailureActivity.class));
        break;
      case R.id.btn_bind:
        judgeAndLogin();
        // Button meaning depends on state: submit the bind, submit the unbind, or, in the bound
        // state, ask whether to start unbinding.
        if (STATE_BIND == mCurrentState) {
          bindMobile();
        } else if (STATE_UNBIND == mCurrentState) {
          unbindMobile();
        } else {
          chooseToUnbind();
        }
        break;
    }
  }

  /**
   * REQUEST_CODE skips the code check, UNBIND_MOBILE skips the number check, and BIND_MOBILE
   * checks both; the network check applies to all. Returns true, after a toast, when the request
   * should not go out.
   */
  private boolean isNotReadyToRequest(int requestState) {
    // In the unbind state this field holds the masked number, so a code request passes this check.
    if (requestState != UNBIND_MOBILE && TextUtils.isEmpty(mViewBiding.edtMobile.getText().toString())) {
      QQToast.makeText(BaseApplication.getApplicationContext(), getResources().getString(R.string.mobile_edit_number_toast), Toast.LENGTH_SHORT).show();
      return true;
    }

    if (requestState != REQUEST_CODE && TextUtils.isEmpty(mViewBiding.edtCode.getText().toString())) {
      QQToast.makeText(BaseApplication.getApplicationContext(), getResources().getString(R.string.mobile_edit_code_toast), Toast.LENGTH_SHORT).show();
      return true;
    }

    if (!NetInfoUtil.isNetSupport(mContext)) {
      QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.non_net_work, Toast.LENGTH_SHORT).show();
      return true;
    }
    return false;
  }

  private void requestCode() {
    if (this.isNotReadyToRequest(REQUEST_CODE)) {
      return;
    }

    String mobile;
    // Binding sends the typed number and unbinding sends the stored one; in the bound state no
    // code is requested.
    if (mCurrentState == STATE_BIND) {
      mobile = mViewBiding.edtMobile.getText().toString();
    } else if (mCurrentState == STATE_UNBIND) {
      mobile = AccountUtil.getUserProfile().mobile;
    } else {
      return;
    }

    ReportConfig.newBuilder("40270101").report();

    BindMobileCode mobileCode = new BindMobileCode(BindMobileCodeRepositoryImpl.getInstance(), mobile);
    mSubscriptions.add(mobileCode.execute()
        .subscribe(bindMobileCodeRsp -> {
          // The toast appears only for status 0, but the wait time is applied and the countdown
          // started whatever the status is.
          if (bindMobileCodeRsp.status == 0) {
            if (AccountUtil.getLoginType() == 1 &&
                mCurrentState == STATE_UNBIND) {
              QQToast.makeText(BaseApplication.getApplicationContext(), R.string.mobile_edit_activity_str_01,
                  Toast.LENGTH_SHORT).show();
            } else {
              QQToast.makeText(BaseApplication.getApplicationContext(), R.string.mobile_edit_activity_toast_send_code,
                  Toast.LENGTH_SHORT).show();
            }
          }
          mWaitTime.set(bindMobileCodeRsp.waitSec);
          if (mCurrentState == STATE_BIND) {
            ReportConfig.newBuilder("40270102").report();
          } else if (mCurrentState == STATE_UNBIND) {
            ReportConfig.newBuilder("40270204").report();
          }
          startInterval();
        }, throwable -> {
          // Prefers the server's business error message and falls back to a generic string when it
          // is absent or empty.
          String errMsg = null;
          if (throwable instanceof WnsBusinessException) {
            errMsg = ((WnsBusinessException) throwable).getErrorMsg();
          }
          QQToast.makeText(BaseApplication.getApplicationContext(),
              TextUtils.isEmpty(errMsg) ? BaseApplication.getString(R.string.mobile_edit_activity_str_08) : errMsg,
              Toast.LENGTH_SHORT).show();
          if (mCurrentState == STATE_BIND) {
            ReportConfig.newBuilder("40270103").report();
          } else if (mCurrentState == STATE_UNBIND) {
            ReportConfig.newBuilder("40270205").report();
          }
          GLog.e(TAG, "requestBindMobileCode exception:" + throwable.toString());
        })
    );
  }

  private void bindMobile() {
    if (isNotReadyToRequest(BIND_MOBILE)) {
      return;
    }
    ReportConfig.newBuilder("40270104").report();

    // The progress dialog is dismissed in both the success and error handlers.
    showWaittingDialog(BaseApplication.getApplicationContext().getString(
        R.string.mobile_edit_activity_str_09));
    String mobile = mViewBiding.edtMobile.getText().toString();
    String code = mViewBiding.edtCode.getText().toString();

    mSubscriptions.add(mUpdatePersonalProfile.setMobileCode(new MobileCode(mobile, code))
        .execute()
        .subscribe(integer -> {
          // Asks for a fresh profile so the new number reaches the cached account.
          AccountUtil.refreshUserProfile(0L);
          dismissWaittingDialog();
          hideSoftKeyboard();
          QQToast.makeText(BaseApplication.getApplicationContext(), R.string.mobile_edit_activity_str_10,
              Toast.LENGTH_SHORT).show();

          isSetResult = true;
          ReportConfig.newBuilder("40270105").report();
          ReportConfig.newBuilder("40270107").report();

          Intent resultIntent = new Intent();
          resultIntent.putExtra("resultCode", "0");
          resultIntent.putExtra("retcode", "0");
          // Returns RESULT_CANCELED with "0" in the resultCode and retcode extras; isSetResult
          // stops doBackEvent from overwriting it.
          setResult(RESULT_CANCELED, resultIntent);
          finish();
        }, throwable -> {
          GLog.i(TAG, "updateMobileCode error = " + throwable);
          dismissWaittingDialog();
          String errMsg = null;
          // Business errors and other failures are reported under different events, and only
          // business errors carry a server message for the toast.
          if (throwable instanceof WnsBusinessException) {
            ReportConfig.newBuilder("40270105").report();
            ReportConfig.newBuilder("40270108").report();
            errMsg = ((WnsBusinessException)throwable).getErrorMsg();
          } else {
            ReportConfig.newBuilder("40270106").report();
          }
          QQToast.makeText(BaseApplication.getApplicationContext(),
              TextUtils.isEmpty(errMsg) ? BaseApplication.getString(R.string.mobile_edit_activity_str_16) : errMsg,
              Toast.LENGTH_SHORT).show();
        }));
  }

  /**
   * On confirm, prompts login if needed, switches to the unbind view and requests a code at once.
   * If the profile has no bound number, the view stays in the bound state and requestCode returns
   * without sending.
   */
  private void chooseToUnbind() {

    DialogUtil.createCustomDialog(this
        , getResources().getString(R.string.room_task_dialog_tips)
        , getResources().getString(R.string.mobile_edit_dialog_unbind_info)
        , R.string.cancel, R.string.ok
        , (dialog, which) -> {
          // 确定，切换状态,先登陆 再发送验证码

          judgeAndLogin();
          stateUnbindView(AccountUtil.getUserProfile());
          requestCode();
        },
        (dialog, which) -> {

        }).show();
  }

  /**
   * Uses the stored number with the typed code; the number field is not checked here.
   */
  private void unbindMobile() {
    if (isNotReadyToRequest(UNBIND_MOBILE)) {
      return;
    }

    ReportConfig.newBuilder("40270201").report();
    showWaittingDialog(BaseApplication.getApplicationContext().getString(
        R.string.mobile_edit_activity_str_17));
    String mobile = AccountUtil.getUserProfile().mobile;
    String code = mViewBiding.edtCode.getText().toString();

    UnbindMobileInfo mobileInfo = new UnbindMobileInfo(mobile, null,
        2, code);
    UnBindMobile unbindMobile = new UnBindMobile(mobileInfo, UnbindMobileRepositoryImpl.getInstance());
    mSubscriptions.add(unbindMobile.execute()
        .subscribe(unbindMobileRsp -> {
          dismissWaittingDialog();
          hideSoftKeyboard();
          // A response can succeed yet carry a non-zero result, which is treated as failure
          // without throwing.
          if (unbindMobileRsp.result == 0) {
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.mobile_edit_activity_str_18,
                Toast.LENGTH_SHORT).show();
            UserProfile userProfile = AccountUtil.getUserProfile();
            // Clears the number fields on the cached profile so the bind view starts empty and
            // stateBindView's login check does not return to the bound view.
            userProfile.mobile = "";
            userProfile.mobileSecret = "";
            userProfile.mobileCode = "";
            AccountUtil.setUserProfile(userProfile);
            stateBindView();
            ReportConfig.newBuilder("40270202").report();
            GLog.i(TAG, "unbindMobile success");
          } else {
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.mobile_edit_activity_str_19,
                Toast.LENGTH_SHORT).show();
            ReportConfig.newBuilder("40270203").report();
            GLog.i(TAG, "unbindMobile failure,result = " + unbindMobileRsp.result + " msg = " + unbindMobileRsp.retMsg);
          }
        }, throwable -> {
          dismissWaittingDialog();
          hideSoftKeyboard();
          String errMsg = null;
          if (throwable instanceof WnsBusinessException) {
            errMsg = ((WnsBusinessException)throwable).getErrorMsg();
          }
          QQToast.makeText(BaseApplication.getApplicationContext(),
              TextUtils.isEmpty(errMsg) ? BaseApplication.getString(R.string.mobile_edit_activity_str_19) : errMsg,
              Toast.LENGTH_SHORT).show();
          ReportConfig.newBuilder("40270203").report();
          GLog.i(TAG, "unbindMobile error = " + throwable);
        })
    );
  }

  /**
   * Creates the dialog lazily once and reuses it, updating only the message.
   */
  void showWaittingDialog(String message) {
    if (mProgressDialog == null) {
      mProgressDialog = new CommonProgressDialog(this, getTitleBarHeight());
    }
    mProgressDialog.setMessage(message);
    mProgressDialog.show();
  }

  void dismissWaittingDialog() {
    // Skips dismissal when the dialog was never created or is already hidden.
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
    }
  }

  public void hideSoftKeyboard() {
    // Null until stateBindView has run, so calls made earlier do nothing.
    if (mInputMethodManager != null) {
      mInputMethodManager.hideSoftInputFromWindow(mViewBiding.edtMobile.getWindowToken(), 0);
      mInputMethodManager.hideSoftInputFromWindow(mViewBiding.edtCode.getWindowToken(), 0);
    }
  }

  @Override
  public void doBackEvent() {
    // Leaving by back reports RESULT_OK unless bindMobile already set its own result.
    if (!isSetResult) {
      setResult(RESULT_OK);
    }
    hideSoftKeyboard();
    super.doBackEvent();
  }

  @Override
  protected void onDestroy() {
    // The ticker is not held in mSubscriptions, so it is disposed separately.
    if (mUpdateSubscription != null && !mUpdateSubscription.isDisposed()) {
      mUpdateSubscription.dispose();
    }
    // clear disposes the pending requests, so their handlers don't touch views after destruction.
    mSubscriptions.clear();
    super.onDestroy();
  }

  @Override
  public boolean enableSwipeToFinish() {
    return true;
  }
}
