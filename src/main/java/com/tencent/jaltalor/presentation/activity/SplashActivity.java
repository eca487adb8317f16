/*
 * Runs the launch screen. onCreate reads an optional jump string, and until the privacy agreement
 * is accepted, it shows a privacy dialog and then a permission tip before doing anything else.
 * initSplash starts app-level services and exits early when the task was only brought to the
 * front. Otherwise it shows the splash layout, starts preloading and arms two timers. The 800 ms
 * timer, the 6 s guard timer, a tap on the root view or a failure during view setup all lead to
 * openNextActivity, whose flag lets only the first call start GuideActivity with the jump string
 * and finish. Both timers live in one CompositeDisposable, which is cleared on the jump and again
 * in onDestroy.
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
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.tencent.hybrid.utils.SystemUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.PrivacyHelper;
import com.tencent.jaltalor.app.startup.StartupTrace;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.GameProcessUtils;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.helper.dialog.HomePageDlgManager;
import com.tencent.jaltalor.helper.manager.LiveDataManager;
import com.tencent.jaltalor.helper.manager.MainTabPreLoaderManager;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.dialog.DialogUtil;
import com.tencent.shared_file_accessor.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

@SuppressLint("ActivityRouterAnnotationDetector")
public class SplashActivity extends FragmentActivity implements View.OnClickListener {
    public final static String TAG = "SplashActivity";
    private View mRootView;
    /**
     * Set on the first jump so that later timer or click calls do nothing. It is declared volatile
     * for reads from other threads.
     */
    private volatile boolean mIsOpenNextActivity = false;

    /**
     * Holds both timers. initSplash also registers it with SubscriptionEvictor.
     */
    public CompositeDisposable subscription = new CompositeDisposable();

    /**
     * initSplash schedules this task on a sub thread, so the MIUI check stays off the main thread.
     */
    private MiuiCheckTask isMiUiRunnable = new MiuiCheckTask();
    private String jumpStr = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Log.i(TAG, "launch--> onCreate");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // If reading the extra throws, the error is logged and jumpStr stays "".
        try {
            // When the extra is absent, getStringExtra returns null and replaces the empty
            // default.
            jumpStr = getIntent().getStringExtra("key_jump_string");
        }catch (Throwable th) {
            GLog.e(TAG, th.toString());
        }
        super.onCreate(savedInstanceState);

        // Until acceptance, initSplash is deferred: it runs only after the privacy dialog is
        // confirmed and the permission tip is dismissed.
        if(!PrivacyHelper.isAccepted()) {
            showPrivacyDialog(this);
            return;
        }

        initSplash();
    }

    private void showPrivacyDialog(Activity activity) {
        String title = activity.getString(R.string.privacy_title);
        SpannableString msg = PrivacyHelper.getAgreement();

        String cancel = activity.getString(R.string.privacy_cancel);
        SpannableStringBuilder cancelBtnInfo = new SpannableStringBuilder(cancel);
        // Colors the whole cancel label grey.
        cancelBtnInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#777777")), 0, cancel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String confirm = activity.getString(R.string.privacy_agree);

        final SplashActivity tmpActs = this;
        com.tencent.jaltalor.presentation.widget.dialog.DialogUtil.createCustomDialog(activity, title, msg, cancelBtnInfo, confirm, ((di, which) -> {
            // Bit 1 of the privacy option records agreement and bit 2 records refusal. The OR
            // keeps any bits already stored. Refusal calls killAll instead of continuing.
            HomePageDlgManager.setPrivacyOpt(HomePageDlgManager.getPrivacyOpt() | 1);
            PrivacyHelper.acceptAgreement();
            tmpActs.showPermissionTipDlg(activity);
        }), (di, which) -> {
            HomePageDlgManager.setPrivacyOpt(HomePageDlgManager.getPrivacyOpt() | 2);
            GameProcessUtils.killAll(activity);
        }).setMessageMaxLines(8).setMessageLink(true).show();
    }

    private void showPermissionTipDlg(Activity activity) {
        final Dialog dialog = DialogUtil.createCustomDialog(activity, activity.getString(R.string.toast_title_warm_prompt), activity.getString(R.string.permission_tip_content), activity.getString(R.string.compete_register_confirm_ok), (di, which) -> {
            di.dismiss();
        });

        // Outside taps cannot dismiss the tip. Any dismissal, such as through the OK button, runs
        // initSplash.
        dialog.setCanceledOnTouchOutside(false);
        final SplashActivity tmpActs = this;
        dialog.setOnDismissListener(di -> {
            tmpActs.initSplash();
        });
        dialog.show();
    }

    private void initSplash() {
        Log.i(TAG, "launch--> onCreate SplashActivity");
        // Fills in the process name only when it is still empty, before it is passed to
        // startDirector and initWebView.
        if (Checker.isEmpty(BaseApplication.mProcessName)) {
            BaseApplication.mProcessName = GameProcessUtils.myProcessName(getApplication());
            Utils.initCurrentProcessName(this);
        }
        BaseApplication.startDirector(BaseApplication.mProcessName);
        BaseApplication.initWebView(BaseApplication.mProcessName);
        ThreadManager.executeOnSubThread(isMiUiRunnable);
        // 已有任务栈被带到前台时直接结束
        boolean flag = (Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT & getIntent().getFlags()) != 0;
        Log.i(TAG, "flag = " + flag);
        // Finishing here skips the trace, the timers and the views, so a relaunch into an existing
        // task does not show the splash again.
        if(flag) {
            finish();
            Log.v(TAG, "launch--> finish");
            return;
        }
        StartupTrace.traceEnd("onApplicationCreated", "onSplashStart");
        SubscriptionEvictor.getInstance().register2Evictor(subscription);
        // If view setup or the report throws, the jump happens at once instead of waiting for a
        // timer.
        try {
            initViews();
            ReportConfig.newBuilder("999000010091").report();
        } catch (Throwable th) {
            GLog.e(TAG, th.toString());
            openNextActivity();
        }
    }

    private void initViews() {
        GLog.v(TAG, "launch--> initViews >> ");
        setContentView(R.layout.activity_splash);
        mRootView = findViewById(R.id.root);
        mRootView.setOnClickListener(this);
        //超时保护，超时直接进入下一页面
        timerProtectLimit();
        //通知启动流程splash 显示
        handleSplashShowStep();

        //预加载后续启动个页面的接口和资源
        preLoadData();
        //开启时间定时任务
        handleActivityJump();
        GLog.v(TAG, "launch--> initViews << ");
    }

    /**
     * 通知启动流程，splash显示了
     */
    private void handleSplashShowStep() {
        BaseApplication.startupDirector.onSplashShowed();
        StartupTrace.traceEnd("onApplicationCreated", "onSplashShowed");
    }

    /**
     * 进主界面前的数据预加载
     */
    private void preLoadData() {
        GuideActivity.preload();
        // 预获取主tab图标
        MainTabPreLoaderManager.preloadTabIcons();
        // 预获取挂件资源
        MainTabPreLoaderManager.preloadPendantIcons();
        // 主界面需要的数据进行预缓存
        LiveDataManager.INSTANCE.preloadMainData();
    }

    /**
     * 跳转页面
     */
    private void handleActivityJump() {
        GLog.v(TAG, "launch--> handleActivityJump");
        final SplashActivity tmp = this;
        // After 800 ms on the light-task scheduler, the callback runs on the main thread. An error
        // also triggers the jump, so the splash cannot stall on this timer.
        subscription.add(Observable.timer(800, TimeUnit.MILLISECONDS, RxSchedulers.lightTask())
                .observeOn((io.reactivex.android.schedulers.AndroidSchedulers.mainThread()))
                .subscribe((aLong -> {
                    GLog.i(TAG, "launch--> spa transition openNext delay, show guide activity " + GuideActivity.canGuideActivityShow());
                    tmp.openNextActivity();
                }), (e -> {
                    GLog.e(TAG, "launch--> timerShowAnimation exception:" + e.getMessage());
                    tmp.openNextActivity();
                })));
    }

    private void timerProtectLimit() {
        final SplashActivity tmp = this;
        // Fires after 6 s and jumps only if the activity is not already finishing.
        // openNextActivity's flag blocks a second jump if the 800 ms timer has already run.
        subscription.add(Observable.timer(6L, TimeUnit.SECONDS, RxSchedulers.lightTask())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((aLong -> {
                    if (!tmp.isFinishing()) {
                        tmp.openNextActivity();
                    }
                    GLog.i(TAG, "timerProtectLimit");
                }), e -> {
                    if (!tmp.isFinishing()) {
                        tmp.openNextActivity();
                    }
                    GLog.i(TAG, "timerProtectLimit exception:" + e.getMessage());
                }));
    }

    private void openNextActivity() {
        GLog.i(TAG, "launch--> openNextActivity mIsOpenNextActivity=" + mIsOpenNextActivity);
        try {
            if (!mIsOpenNextActivity) {
                //防止重复发送，可能出现多个引导页
                mIsOpenNextActivity = true;
                //主动释放下定时器等资源
                subscription.clear();
                // Example: the 800 ms timer calls first, sets the flag and clears both timers. A
                // later tap on the root view then only logs.
                GuideActivity.start(this, jumpStr);
                // finish自己
                finish();
                //进入过渡动画
                overridePendingTransition(R.anim.activity_2_back_in, R.anim.activity_2_enter_out);
                GLog.i(TAG, "openNextActivity real");
            }
        } catch (Throwable th) {
            // If any step of the jump throws, GuideActivity is started again whatever the flag
            // says, and this activity is not finished.
            GuideActivity.start(this, jumpStr);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出时候注意释放资源
        subscription.clear();
        GLog.i(TAG, "onDestroy");
    }

    @Override
    public void onClick(final View v) {
        openNextActivity();
        // The tap report is sent even when the jump has already happened.
        ReportConfig.newBuilder("90090102").report();
    }

    static class MiuiCheckTask implements Runnable {
        @Override
        public void run() {
            SystemUtil.isMIUI(BaseApplication.getApplicationContext());
        }
    }
}
