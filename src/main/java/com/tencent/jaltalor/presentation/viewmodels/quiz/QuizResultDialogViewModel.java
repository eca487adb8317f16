/*
 * Builds and shows a summary dialog for one finished quiz: pass count, total reward and average
 * reward. setData inflates a data-bound layout, fills the three observable strings and wraps the
 * view in a full-width dialog anchored to the top that ignores the back key and outside taps.
 * setData must run before showDialog, because without it mDialog stays null and showDialog does
 * nothing. showDialog schedules an automatic dismiss on the CompositeDisposable passed in by the
 * caller, so disposing that container also cancels the pending dismiss.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.databinding.QuizResultDialogBinding;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 答题结果展示Dialog ViewModel，显示常见的统计信息：答对题目数量、累计奖励、平均奖励
 */
public class QuizResultDialogViewModel {

  private static final String TAG = "QuizResultDialogViewModel";

  /**
   * Used when dialogShowTimeSecs is zero or negative.
   */
  private static final int SHOW_INTERVAL = 10;  // 默认显示时间（秒）

  private Context mContext;
  private QuizResultData mData;
  private BaseDialog mDialog;
  /**
   * These three fields are read by the inflated layout through setViewModel(this), so setting them
   * updates the dialog text.
   */
  public ObservableField<String> passInfoText = new ObservableField<>("");
  public ObservableField<String> totalRewardText = new ObservableField<>("");
  public ObservableField<String> averageRewardText = new ObservableField<>("");
  private QuizResultDialogBinding mViewBinding;
  /**
   * Owned by the caller; the dismiss timer is added here so that it is disposed together with the
   * caller's other work.
   */
  private CompositeDisposable mSubscriptions;

  public QuizResultDialogViewModel(Context context, CompositeDisposable subscriptions) {
    mContext = context;
    mSubscriptions = subscriptions;
    GLog.i(TAG, "Constructor: --> context: " + context);
  }

  public QuizResultDialogViewModel setData(QuizResultData data) {
    GLog.i(TAG, "setData: --> data: " + (data != null ? data.toString() : "null"));
    mData = data;
    // The binding and dialog are cleared first, so a failed initView leaves mViewBinding null.
    // initDialog then gets null and mDialog stays null, instead of showing an old dialog with
    // stale data.
    mViewBinding = null;
    mDialog = null;

    initView();
    initDialog(mViewBinding != null ? mViewBinding.getRoot() : null);

    return this;
  }

  public void showDialog() {
    GLog.i(TAG, "show: --> ");
    if (mDialog != null) {
      mDialog.show();

      // Example: dialogShowTimeSecs 5 gives a 5-second timer, and 0 falls back to 10.
      long showTime = mData.dialogShowTimeSecs > 0 ? mData.dialogShowTimeSecs : SHOW_INTERVAL;
      // The timer emits once and is moved to the main thread before dismissing, because the dialog
      // must be touched on the UI thread.
      mSubscriptions.add(Observable.timer(showTime, TimeUnit.SECONDS)
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .forEach(tick -> dismissDialog())
      );
    }
  }

  public void dismissDialog() {
    try {
      GLog.i(TAG, "dismissDialog: --> ");
      // The context is assumed to be a BaseActivity; any other type throws a ClassCastException,
      // which is caught and logged below. Dismissing is skipped while the activity is finishing.
      BaseActivity activity = (BaseActivity) mContext;
      if (mDialog != null && !activity.isFinishing()) {
        mDialog.dismiss();
      }
    } catch (Exception e) {
      GLog.e(TAG, "dismissDialog exception:" + e.getMessage());
    }
  }

  public BaseDialog getDialog() {
    return mDialog;
  }

  private void initView() {
    // Both the context and the data are needed. Otherwise the binding stays null, and in turn no
    // dialog is built.
    if (mContext == null || mData == null) {
      GLog.e(TAG, "initView: Error --> mContext: " + mContext + ", mData: " + mData);
      return;
    }

    // 加载layout并绑定ViewModel
    LayoutInflater inflater = LayoutInflater.from(mContext);
    mViewBinding = DataBindingUtil.inflate(inflater, R.layout.quiz_result_dialog, null, false);
    mViewBinding.setViewModel(this);

    // 按照格式设置提示语
    passInfoText.set(String.format(mContext.getResources().getString(R.string.quiz_pass_info), mData.passCount));
    totalRewardText.set(String.format(mContext.getResources().getString(R.string.quiz_reward_info), mData.totalReward));
    // The average is always shown with two decimals, for example 3.456 becomes "3.46". The locale
    // is fixed, so the decimal separator does not follow the device setting.
    averageRewardText.set(String.format(Locale.CHINA, "%.2f", mData.averageReward));
  }

  private void initDialog(View view) {
    if (view == null) {
      GLog.e(TAG, "initDialog: Error --> view = null");
      return;
    }
    mDialog = new BaseDialog(mContext, R.style.TransparentGuideDialog);
    mDialog.setCanceledOnTouchOutside(false);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.RIGHT_OF);
    mDialog.setContentView(view);
    Window window = mDialog.getWindow();
    // The 150dp top padding on the decor view, together with TOP gravity below, places the content
    // a fixed distance below the top of the screen.
    window.getDecorView().setPadding(0, DensityUtil.dp2pxInt(mContext, 150f), 0, 0);
    WindowManager.LayoutParams params = window.getAttributes();

    // The window fills the screen width and is only as tall as its content.
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(params);
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);

    // setType may throw on some platforms. The failure is logged and the dialog keeps its default
    // window type.
    try {
      window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    } catch (Throwable e) {
      GLog.e(TAG, "initDialog: --> Error: set dialog type failed!");
    }
    mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consuming BACK means the dialog closes only through the timer or dismissDialog, since
        // outside taps are also disabled above.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          return true;
        }
        return false;
      }
    });
  }
}
