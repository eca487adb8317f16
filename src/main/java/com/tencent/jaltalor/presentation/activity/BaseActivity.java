/*
 * Base for the app's screens. onCreate counts the activity in BaseApplication.numActivities, sets
 * up process-wide pieces once per process, reads the back and launch extras, and subscribes to
 * RxBus login events. Each onResume re-registers red dots, the update alert and the login-status
 * subscription, and onDestroy tears all of it down in order. The back key and every finish() go
 * through doFakeBackEvent and doBackEvent, with realFinish as the plain finish. On focus the
 * clipboard is read and a redirect link is turned into an in-app jump. Each onStart asks the
 * server about minor status.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.release.permission.IActInfo;
import com.tencent.component.release.permission.PermissionHandler;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.interfaces.AuthorInterface;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.TopPushManager;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.utils.ActivityLifeCycleListener;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.ClipboardUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.GameProcessUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.update.UpdateVersion;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.dialog.HomePageDlgManager;
import com.tencent.jaltalor.helper.manager.FeedbackManager;
import com.tencent.jaltalor.helper.manager.UpdateManager;
import com.tencent.jaltalor.helper.requestcenter.RequestCenterUtil;
import com.tencent.jaltalor.helper.rxevent.BaseEventHandler;
import com.tencent.jaltalor.helper.rxevent.ConfigurationChangedEvent;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.rxevent.LoginStatusEvent;
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent;
import com.tencent.jaltalor.helper.rxevent.UpdateAlertEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.PermissionUtilKt;
import com.tencent.jaltalor.helper.util.JaltaLorActivityLeakSolution;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.inject.WebViewReporter;
import com.tencent.jaltalor.mvp.PresenterLoader;
import com.tencent.jaltalor.presentation.activity.adv.AdvSplashActivity;
import com.tencent.jaltalor.presentation.activity.fling.FlingGestureHandler;
import com.tencent.jaltalor.presentation.activity.fling.FlingHandler;
import com.tencent.jaltalor.presentation.activity.personal.AdvertisementActivity;
import com.tencent.jaltalor.presentation.shake.ShakeListener;
import com.tencent.jaltalor.presentation.shake.ShakeUtils;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.UpdateDialog;
import com.tencent.jaltalor.presentation.widget.dialog.MinorDialog;
import com.tencent.jaltalor.presentation.widget.layout.AnnounceView;
import com.tencent.jaltalor.qqapi.QQManager;
import com.tencent.jaltalor.reddot.IRedDotView;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.callback.StringReqCallback;
import com.tencent.jaltalor.requestcenter.param.JsonStringData;
import com.tencent.jaltalor.requestcenter.request.BasePostRequest;
import com.tencent.jaltalor.requestcenter.request.BaseRequest;
import com.tencent.jaltalor.wbapi.WeiBoManager;
import com.tencent.jaltalor.wxapi.WeiXinManager;
import com.tencent.shared_file_accessor.Utils;
import com.tencent.vas.weex.WeexManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

@SuppressLint({"Registered", "ActivityRouterAnnotationDetector"})
public class BaseActivity extends FragmentActivity implements IActInfo, HomePageDlgManager.ShowDlgCallback, ShakeListener.ShakeCallback {
    public static final String TAG = "BaseActivity";
    // Holds the subscriptions kept for the whole life of the activity: login, update-alert and
    // switch events, the minor-status request and whatever TopPushManager adds in onStart. It is
    // cleared only in onDestroy.
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    // Holds only the login-status subscription. It is cleared in every onPause and added again by
    // the next onResume, so that event is handled only while the activity is in front.
    public CompositeDisposable lscompositeDisposable = new CompositeDisposable();
    // Callbacks that the LoginEvent subscription fans out to. Being a set, a callback added twice
    // is called once. It is emptied in onDestroy.
    private HashSet<LoginCallback> mLoginCallbacks = new HashSet<>();
    // Set by onStop and onPause, and reset together only in onStart, so after a pause followed
    // directly by a resume, isPause still returns true.
    protected boolean mOnStop = false;
    protected boolean mOnPause = false;
    // Views registered with RedDotManager on each onResume and unregistered in onDestroy. Being a
    // set, a view added twice is registered once.
    public HashSet<IRedDotView> mRedDotViewList = new HashSet<>();
    public static final int BACK_MODE_NORMAL = 0;
    public static final int BACK_MODE_INDEX = 1;
    public static final String BACK_MODE_KEY = "back_mode";
    public static final String BACK_PAGE_NAME = "back_page_name";
    public static final String FEATURE_SOURCE_HUAWEI = "hag";
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILED = -1;
    public static final int RESULT_CANCEL = -2;
    public static final int REQUEST_CODE_LOGIN_DEFAULT = 100;
    public static final int REQUEST_CODE_BIND_MOBILE = 101;
    // Taken from the back_mode extra: 0 finishes normally and 1 may reopen MainActivity first, as
    // doBackEvent shows.
    private int mBackMode = 0;
    protected String mFeatureSouce = "";
    // Page name handed to MainActivity as page in back mode 1. It falls back to live when the
    // extra is missing or empty.
    private String mBackName = "live";
    private View mRootView;
    // Becomes true at the end of the first onResume, so the update-alert and switch subscriptions
    // are made once per instance.
    private boolean mIsRegisterResumeEvent = false;
    // Static, so every activity's LoginEvent subscription shares it. The first callback that
    // handles a login stores the type. Later callbacks for that same event, in this activity or
    // any other, then see login already stored and skip checkMinorStatus.
    private static String mLastLoginEventType = "";
    // Launch id from the app_scheme_launch_id extra. reportSchemeShowTime reports it once and then
    // empties it.
    private String mSchemeAppLaunchId = "";
    private boolean mIsNeedReportLaunch = false;
    // Listeners told of this activity's lifecycle steps in the order they were added. Listeners
    // added after onCreate has run never receive doOnCreate.
    private List<ActivityLifeCycleListener> mActivityLifeCycleListenerList = new ArrayList<>();
    private UpdateDialog mUpdateDialog;
    protected Context mContext;
    protected HomePageDlgManager.ShowDlgCallback showDlgCallback;
    protected FlingHandler mFlingHandler;
    // Has to be set before BaseActivity.onCreate reaches the shake check. It matters only when
    // AccountUtil.isColorUser is true.
    protected boolean mIsEnableShake = true;
    // When false, checkMinorStatus stops before sending its request even though the feature is
    // shown.
    protected Boolean needCheckMonitor = true;
    private ShakeListener mShakeListener;
    private AnnounceView mAnnounceView;
    public Bundle mSavedInstanceState;
    private MessageQueue.IdleHandler mIdleHandler;
    public static final String CLIP_BOARD_SCHEME = "__jaltalor__";
    // The clipboard redirect request that handleJump makes on a worker thread. onStop cancels it,
    // which makes the blocking execute throw an IOException that handleJump logs.
    private Call redirectCall;
    // Window size cached in onCreate. onConfigurationChanged compares against it so it reacts only
    // to real size changes.
    private long mScreenWidth = 0;
    private long mScreenHeight = 0;

    // Lets a subclass run only FragmentActivity.onCreate and still keep the saved state. Every
    // setup step of onCreate below is skipped: no counting, subscriptions, listeners or idle
    // handler.
    protected void superCreate(Bundle savedInstanceState) {
        this.mSavedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: updateProcessName fills BaseApplication.mProcessName, which
        // initWebView and startDirector then pass on.
        this.updateProcessName();
        this.initWebView();
        this.startDirector();
        this.mScreenWidth = DeviceInfoUtil.getWidth(this);
        this.mScreenHeight = DeviceInfoUtil.getHeight(this);
        this.mSavedInstanceState = savedInstanceState;
        GLog.i("BaseActivity", "baseActivity onCreate className=" + this);
        // JumpActivity is left out of the count here and in onDestroy, so numActivities counts
        // only the other live screens. isBackToOthers depends on this.
        if (!(this instanceof JumpActivity)) {
            BaseApplication.getBaseApplication().numActivities++;
        }

        GLog.i("BaseActivity", "numActivities:" + BaseApplication.getBaseApplication().numActivities);
        this.mContext = this;
        this.showDlgCallback = this;

        // A failure while reading extras is only logged, and the fields keep whatever values were
        // set before the failure.
        try {
            this.mFeatureSouce = this.getIntent().getStringExtra("feature_source");
            this.mBackMode = this.getIntent().getIntExtra("back_mode", 0);
            this.mBackName = this.getIntent().getStringExtra("back_page_name");
            this.mSchemeAppLaunchId = this.getIntent().getStringExtra("app_scheme_launch_id");
            if (!TextUtils.isEmpty(this.mSchemeAppLaunchId)) {
                this.mIsNeedReportLaunch = true;
            }
        } catch (Exception e) {
            GLog.e("BaseActivity", "parse intent error,e=" + e.toString());
        }

        // getStringExtra returns null for a missing extra, and this puts the default back.
        if (TextUtils.isEmpty(this.mBackName)) {
            this.mBackName = "live";
        }

        this.registerLoginEvent();
        BaseEventHandler.handlerBaseEvent(this);
        BaseApplication.startupDirector.onSplashCreate(this);
        // The fling handler exists only when a subclass returns true from enableSwipeToFinish.
        // onStart checks both conditions again before using it.
        if (this.enableSwipeToFinish()) {
            this.mFlingHandler = new FlingGestureHandler(this);
        }

        if (AccountUtil.isColorUser() && this.mIsEnableShake) {
            this.mShakeListener = new ShakeListener(this);
        }

        // Only listeners added before this point, for example from a subclass constructor or field
        // initializer, receive doOnCreate.
        for (ActivityLifeCycleListener listener : this.mActivityLifeCycleListenerList) {
            listener.doOnCreate();
        }

        // Registered last, so onMainHandlerIde runs after all the create work, the first time the
        // main queue has nothing to do.
        this.initMainIdeHandler();
        PresenterLoader.getInstance().onCreate();
    }

    private void updateProcessName() {
        // Runs only for activities that checkActivity allows, and only while the process name is
        // still empty, so normally once per process.
        if (this.checkActivity() && Checker.isEmpty(BaseApplication.mProcessName)) {
            BaseApplication.mProcessName = GameProcessUtils.myProcessName(this.getApplication());
            Utils.initCurrentProcessName(this);
        }
    }

    private void startDirector() {
        if (this.checkActivity()) {
            BaseApplication.startDirector(BaseApplication.mProcessName);
        }
    }

    private void initWebView() {
        if (this.checkActivity()) {
            BaseApplication.initWebView(BaseApplication.mProcessName);
        }
    }

    // False for the advertisement, guide, splash-ad and jump screens. Those screens skip
    // process-name, web view and director setup.
    private boolean checkActivity() {
        return !(this instanceof AdvertisementActivity) && !(this instanceof GuideActivity) && !(this instanceof AdvSplashActivity) && !(this instanceof JumpActivity);
    }

    private void initMainIdeHandler() {
        try {
            // Returning false removes the handler after its first call, so onMainHandlerIde runs
            // once per activity. onDestroy removes it as well, in case the queue never went idle.
            this.mIdleHandler = new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    GLog.i("BaseActivity", "start initMidasPay=" + Thread.currentThread().getName());
                    BaseActivity.this.onMainHandlerIde();
                    return false;
                }
            };
            Looper.myQueue().addIdleHandler(this.mIdleHandler);
        } catch (Throwable e) {
            GLog.e("BaseActivity", "main idle handler exception=" + e.getMessage());
        }

    }

    // Hook for subclasses. It is called on the main thread the first time its queue goes idle
    // after onCreate.
    protected void onMainHandlerIde() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        GLog.i("BaseActivity", "baseActivity onNewIntent className=" + this.getClass().getSimpleName());
        super.onNewIntent(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the layout's root params, so the View overload gives
        // the view MATCH_PARENT params when it wraps it. Routing through that overload makes every
        // setContentView variant pass through the announce-bar logic.
        this.setContentView(LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The params are put on the view itself so the View overload keeps them, both inside the
        // wrapper and when the view is passed straight through.
        view.setLayoutParams(params);
        this.setContentView(view);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // A failure while the framework saves state is logged and swallowed instead of ending the
        // activity.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            GLog.e("BaseActivity", "onSaveInstanceState error:" + e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public void setContentView(View view) {
        if (view != null) {
            // getAnnounceID returns 0 here, so only subclasses that override it get the wrapper,
            // and MainActivity never does. mRootView ends up as the wrapper or the view itself,
            // and onStart hands it to TopPushManager.
            if (this.getAnnounceID() != 0 && !(this instanceof MainActivity)) {
                // wrap the content so the announce bar can sit at the bottom
                RelativeLayout rootLayout = new RelativeLayout(this);
                if (view.getLayoutParams() == null) {
                    // -1 is MATCH_PARENT, so content without params fills the wrapper.
                    view.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(-1, -1));
                }

                rootLayout.addView(view);
                // Full width (-1, MATCH_PARENT) and WRAP_CONTENT height (-2). Rule 12 is
                // RelativeLayout.ALIGN_PARENT_BOTTOM.
                android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(-1, -2);
                this.mAnnounceView = new AnnounceView(this);
                params.addRule(12);
                this.mAnnounceView.setLayoutParams(params);
                rootLayout.addView(this.mAnnounceView);
                this.mAnnounceView.adjustVisible(this.getAnnounceID());
                this.mRootView = rootLayout;
                super.setContentView(rootLayout);
            } else {
                this.mRootView = view;
                super.setContentView(view);
            }

        }
    }

    // Hook that only logs here.
    public void doOnCreate(Bundle savedInstanceState) {
        GLog.i("BaseActivity", "doOnCreate className=" + this.getClass().getSimpleName());
    }

    // Calls FragmentActivity.setContentView directly. This adds no announce wrapper and does not
    // set mRootView, so getRootView stays null unless another overload ran.
    public void setSuperContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    public void registerLoginEvent() {
        GLog.i("BaseActivity", "registerLoginEvent");
        final BaseActivity activity = this;
        // Subscribed once from onCreate and disposed in onDestroy. Each event is sent to every
        // registered callback according to its type. Unknown types only update
        // mLastLoginEventType.
        this.compositeDisposable.add(RxBus.getInstance().toObservable(LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent event) {
                for (LoginCallback callback : BaseActivity.this.mLoginCallbacks) {
                    if (TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_LOGIN)) {
                        callback.onLoginFinished(event.getResult(), event.getResultDesp(), AccountUtil.getUserProfile());
                        // Example: one login event with two callbacks. The first callback sees the
                        // previous type, say logout, runs checkMinorStatus and stores login. The
                        // second sees login and skips, so at most one check runs per login. With
                        // no callbacks registered, nothing runs and the stored type is not
                        // changed.
                        if (!TextUtils.equals(BaseActivity.mLastLoginEventType, LoginEvent.EVENT_TYPE_LOGIN)) {
                            activity.checkMinorStatus();
                        }
                    } else if (TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_LOGOUT)) {
                        callback.onLogout();
                    } else if (TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_PROFILE)) {
                        callback.onRefreshProfile(event.getResult(), AccountUtil.getUserProfile());
                    } else if (TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_AUTH)) {
                        callback.onAuth(event.getResult(), AccountUtil.getUserProfile());
                    }

                    BaseActivity.mLastLoginEventType = event.getEventType();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                GLog.e("BaseActivity", "registerLoginEvent error");
            }
        }));
    }

    public void registerLoginStatusEvent() {
        GLog.i("BaseActivity", "registerLoginStatusEvent");
        final BaseActivity activity = this;
        // switchMap here only re-emits each event as it comes. Of the event types, only
        // login_status_invalid starts the login flow and shows the event's text as a toast.
        this.lscompositeDisposable.add(RxBus.getInstance().toObservable(LoginStatusEvent.class).switchMap(new Function<LoginStatusEvent, Observable<LoginStatusEvent>>() {
            @Override
            public Observable<LoginStatusEvent> apply(LoginStatusEvent event) {
                GLog.i("BaseActivity", "switchMap : receive LoginStatusEvent");
                return Observable.just(event);
            }
        }).subscribe(new Consumer<LoginStatusEvent>() {
            @Override
            public void accept(LoginStatusEvent event) {
                if (TextUtils.equals(event.getEventType(), "login_status_invalid")) {
                    GLog.i("BaseActivity", "subscribe : receive LoginStatusEvent");
                    AccountUtil.loginAction(activity);
                    ToastUtil.showToast(event.getEventDesp());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                GLog.e("BaseActivity", "registerLoginStatusEvent error");
            }
        }));
    }

    public void unRegisterRedDot() {
        GLog.i("BaseActivity", "unRegisterRedDot this=" + this.toString());
        for (IRedDotView redDotView : this.mRedDotViewList) {
            RedDotManager.getInstance().unRegisterRedDotButton(redDotView);
        }

    }

    public void registerUpdateAlert() {
        GLog.i("BaseActivity", "registerUpdateAlert");
        // Guarded by mIsRegisterResumeEvent, so only the first onResume subscribes. The
        // subscription lives in compositeDisposable until onDestroy.
        if (!this.mIsRegisterResumeEvent) {
            GLog.i("BaseActivity", "first onResume activity, doRegisterGrayAlert");
            final BaseActivity activity = this;
            this.compositeDisposable.add(RxBus.getInstance(1).toObservable(UpdateAlertEvent.class).subscribe(new Consumer<UpdateAlertEvent>() {
                @Override
                public void accept(UpdateAlertEvent event) {
                    GLog.i("BaseActivity", "receive updateAlertEvent mContext=" + BaseActivity.this.mContext);
                    // Every path that prepares no dialog reports state 0 for update_dialog to
                    // HomePageDlgManager, with this activity as the callback. The paths that
                    // prepare one report 1, and onShowDlg then shows mUpdateDialog.
                    if (event.getEventType() == UpdateAlertEvent.EVENT_TYPE_UNKNOWN) {
                        HomePageDlgManager.updateDlgState("update_dialog", 0, activity.showDlgCallback);
                    } else if (BaseActivity.this.mContext == null) {
                        GLog.w("BaseActivity", "receive updateAlertEvent wrong, context is null");
                        HomePageDlgManager.updateDlgState("update_dialog", 0, activity.showDlgCallback);
                    } else if (event != null && event.updateVersion != null) {
                        UpdateVersion updateVersion = event.updateVersion;
                        long uid = 0L;
                        // versionType 0 alerts are per user: the map is keyed by the logged-in
                        // uid, and without an account the alert is dropped. Every other type uses
                        // key 0.
                        if (updateVersion.versionType == 0) {
                            Account account = AccountUtil.getAccount();
                            if (account == null) {
                                GLog.i("BaseActivity", "grayAlert abort because of account is null");
                                HomePageDlgManager.updateDlgState("update_dialog", 0, activity.showDlgCallback);
                                return;
                            }

                            uid = account.getUid();
                        }

                        // A missing entry means there is no alert for this key. A true entry is
                        // used up by writing false, so each key shows its alert once.
                        Boolean isGrayEvent = UpdateAlertEvent.eventEnableMap.get(uid);
                        if (isGrayEvent == null) {
                            GLog.i("BaseActivity", "grayAlert abort because of event is invalid");
                            HomePageDlgManager.updateDlgState("update_dialog", 0, activity.showDlgCallback);
                        } else if (isGrayEvent && PermissionUtilKt.checkCurrentActivity(BaseActivity.this.mContext) && !activity.isStop()) {
                            UpdateAlertEvent.eventEnableMap.put(uid, false);
                            if (TextUtils.equals(event.getEventType(), UpdateAlertEvent.EVENT_TYPE_GRAY_ALERT)) {
                                // Gray alerts use dialog type 1 and forced ones use type 0. An
                                // existing dialog of the same type is refreshed with the new
                                // version instead of creating another.
                                if (activity.mUpdateDialog != null && activity.mUpdateDialog.getType() == 1) {
                                    activity.mUpdateDialog.updateVersionInfo(updateVersion);
                                } else {
                                    activity.mUpdateDialog = UpdateDialog.create(BaseActivity.this.mContext, updateVersion, 1);
                                }

                                GLog.i("UpdateDlgStep", "step4");
                                HomePageDlgManager.updateDlgState("update_dialog", 1, activity.showDlgCallback);
                            } else if (TextUtils.equals(event.getEventType(), UpdateAlertEvent.EVENT_TYPE_FORCE_GRAY_ALERT)) {
                                if (activity.mUpdateDialog != null && activity.mUpdateDialog.getType() == 0) {
                                    activity.mUpdateDialog.updateVersionInfo(updateVersion);
                                } else {
                                    activity.mUpdateDialog = UpdateDialog.create(BaseActivity.this.mContext, updateVersion, 0);
                                }

                                HomePageDlgManager.updateDlgState("update_dialog", 1, activity.showDlgCallback);
                            }

                        } else {
                            GLog.i("BaseActivity", "grayAlert abort , invalid activity");
                            HomePageDlgManager.updateDlgState("update_dialog", 0, activity.showDlgCallback);
                        }
                    } else {
                        GLog.w("BaseActivity", "receive updateAlertEvent wrong, event is null");
                        HomePageDlgManager.updateDlgState("update_dialog", 0, activity.showDlgCallback);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // An error ends this subscription for good, and because mIsRegisterResumeEvent
                    // is already true, no later resume subscribes again. State 0 is reported so
                    // the dialog queue is not left waiting.
                    GLog.i("BaseActivity", "registerUpdateAlert exception:" + throwable.getMessage());
                    HomePageDlgManager.updateDlgState("update_dialog", 0, BaseActivity.this.showDlgCallback);
                }
            }));
        }

    }

    // Every resume registers each view again and then refreshes all red dots.
    public void updateRedDot() {
        for (IRedDotView redDotView : this.mRedDotViewList) {
            RedDotManager.getInstance().registerRedDotButton(redDotView);
        }

        RedDotManager.getInstance().updateAllRedDotView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GLog.i("BaseActivity", "baseActivity onResume className=" + this.getClass().getSimpleName());
        this.reportSchemeShowTime();
        this.updateRedDot();
        this.registerUpdateAlert();
        this.checkUpdate();
        this.registerSwitchEvent();
        this.registerLoginStatusEvent();
        // Has to be set after registerUpdateAlert and registerSwitchEvent, which check it on the
        // first resume.
        this.mIsRegisterResumeEvent = true;
        if (this.mAnnounceView != null) {
            this.mAnnounceView.updateVisible();
        }

        if (this.mShakeListener != null) {
            this.mShakeListener.onResume();
        }

        for (ActivityLifeCycleListener listener : this.mActivityLifeCycleListenerList) {
            listener.doOnResume();
        }

        // Runs on every resume after the listeners have been told.
        PermissionHandler.requestLazyPermission(this);
    }

    private void registerSwitchEvent() {
        if (!this.mIsRegisterResumeEvent) {
            // Only logs the transitions: state 1 as background and 0 as foreground. Other values
            // are ignored.
            this.compositeDisposable.add(RxBus.getInstance().toObservable(SwitchFrontAndBackEvent.class).subscribe(new Consumer<SwitchFrontAndBackEvent>() {
                @Override
                public void accept(SwitchFrontAndBackEvent event) throws Exception {
                    if (event.state == 1) {
                        GLog.i("BaseActivity", "enter background");
                    } else if (event.state == 0) {
                        GLog.i("BaseActivity", "enter foreground");
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    GLog.i("BaseActivity", "handle switchFrontAndBackEvent error:" + throwable.getMessage());
                }
            }));
        }

    }

    private void checkUpdate() {
        // Skipped when checkCurrentActivity rejects this context.
        if (!PermissionUtilKt.checkCurrentActivity(this.mContext)) {
            GLog.i("BaseActivity", "checkUpdate return because activity is UnStableActivity");
        } else {
            boolean isAppEnable = BaseApplication.getBaseApplication().isAppEnable;
            boolean isGray = BaseApplication.getBaseApplication().isGrayForceUpdate;
            GLog.i("BaseActivity", "checkUpdate, isAppEnable=" + isAppEnable + ", isGray=" + isGray);
            // The forced dialog appears only when all of these hold: the app is flagged not
            // enabled, the stored update is type 0 with bit value 4 set in show, the local
            // VERSION_CODE is below grayVer, and the server time has not passed endTime. isGray is
            // only logged. Example: VERSION_CODE 100, grayVer 105 and a server time before endTime
            // show the type-0 dialog directly, without going through HomePageDlgManager.
            // VERSION_CODE 105 only logs.
            if (!isAppEnable) {
                UpdateVersion tempUp = UpdateManager.getUpdateVersion();
                GLog.i("BaseActivity", "force update isGray=" + isGray + ", type=0," + tempUp);
                if (tempUp != null && tempUp.versionType == 0 && (tempUp.show & 4) != 0) {
                    GLog.i("BaseActivity", "checkUpdate type=0 version=" + tempUp.grayVer + " localVersion=" + AppSetting.VERSION_CODE);
                    if (AppSetting.VERSION_CODE < tempUp.grayVer && BaseApplication.getBaseApplication().getServerTime() <= tempUp.endTime) {
                        if (this.mUpdateDialog != null && this.mUpdateDialog.getType() == 0) {
                            this.mUpdateDialog.updateVersionInfo(tempUp);
                        } else {
                            this.mUpdateDialog = UpdateDialog.create(this.mContext, tempUp, 0);
                        }

                        this.mUpdateDialog.show();
                        GLog.i("BaseActivity", "update cancel, showForceGrayDialog");
                    } else {
                        GLog.i("BaseActivity", "update success");
                    }
                }
            }

        }
    }

    @Override
    protected void onPause() {
        GLog.i("BaseActivity", "##@baseActivity onPause className=" + this.getClass().getSimpleName());
        super.onPause();
        this.mOnPause = true;
        // Drops the login-status subscription until the next onResume.
        this.lscompositeDisposable.clear();
        for (ActivityLifeCycleListener listener : this.mActivityLifeCycleListenerList) {
            listener.doOnPause();
        }

    }

    @Nullable
    public View getRootView() {
        return this.mRootView;
    }

    @Override
    protected void onStop() {
        GLog.i("BaseActivity", "##@baseActivity onStop className=" + this.getClass().getSimpleName());
        super.onStop();
        this.mOnStop = true;
        if (this.mShakeListener != null) {
            this.mShakeListener.onStop();
        }

        // Cancelling makes the in-flight execute in handleJump fail with an IOException, so no
        // jump fires after the screen is hidden.
        if (redirectCall != null) {
            redirectCall.cancel();
        }

        for (ActivityLifeCycleListener listener : this.mActivityLifeCycleListenerList) {
            listener.doOnStop();
        }

    }

    protected void reportSchemeShowTime() {
        // Reported at most once, because both fields are reset afterwards.
        if (this.mIsNeedReportLaunch && !TextUtils.isEmpty(this.mSchemeAppLaunchId)) {
            WebViewReporter.getInstance().onSchemeShow(this.mSchemeAppLaunchId);
            this.mSchemeAppLaunchId = "";
            this.mIsNeedReportLaunch = false;
        }

    }

    @Override
    protected void onDestroy() {
        GLog.i("BaseActivity", "##@baseActivity onDestroy className=" + this.getClass().getSimpleName() + ",this=" + this);
        // Teardown order: red dots, lifetime subscriptions and presenters, the manager singletons'
        // callbacks, then this activity's own callbacks, before the counter and the listeners.
        this.unRegisterRedDot();
        this.compositeDisposable.clear();
        PresenterLoader.getInstance().clear();
        QQManager.getInstance(this).removeQQListener();
        WeiXinManager.getInstance(this).clearWxCallback();
        WeiBoManager.getInstance().clearWbCallback();
        this.mLoginCallbacks.clear();
        if (this.mAnnounceView != null) {
            this.mAnnounceView.destroy();
        }

        if (!(this instanceof JumpActivity)) {
            BaseApplication.getBaseApplication().numActivities--;
        }

        GLog.i("BaseActivity", "numActivities:" + BaseApplication.getBaseApplication().numActivities);
        if (this.mShakeListener != null) {
            this.mShakeListener.onDestroy();
        }

        // Index loop over a size captured first, skipping null entries. The list is then cleared
        // so no listener is kept past this activity.
        int count = this.mActivityLifeCycleListenerList.size();

        for (int i = 0; i < count; ++i) {
            ActivityLifeCycleListener listener = this.mActivityLifeCycleListenerList.get(i);
            if (listener != null) {
                listener.doOnDestroy();
            }
        }

        this.mActivityLifeCycleListenerList.clear();
        if (this.mIdleHandler != null) {
            // Looper.myQueue is the calling thread's queue. onDestroy runs on the main thread, the
            // same queue onCreate added the handler to.
            Looper.myQueue().removeIdleHandler(this.mIdleHandler);
        }

        super.onDestroy();
        GLog.i("BaseActivity", "numActivities:" + BaseApplication.getBaseApplication().numActivities);
        JaltaLorActivityLeakSolution.fixInputMethodManagerLeak(this);
        JaltaLorActivityLeakSolution.unbindDrawables(this);
        JaltaLorActivityLeakSolution.fixedSpannableCache();
        // Cleared last, so code that still reads mContext afterwards sees null. The update-alert
        // handler checks for that case.
        this.mContext = null;
    }

    // Null is ignored, and the set keeps a single copy of a callback.
    public void addLoginCallback(LoginCallback callback) {
        if (callback != null) {
            this.mLoginCallbacks.add(callback);
        }

    }

    /**
     * Hands the login events to a sign-in page's callback: a login that the user cancelled goes
     * to onLoginCanceled, auth to onAccountChanged and a refreshed profile to onAccountRefreshed.
     */
    public void setLoginCallback(final com.tencent.jaltalor.helper.login.LoginCallback callback) {
        addLoginCallback(new LoginCallback() {
            @Override
            public void onLoginFinished(int errCode, String errMsg, com.tencent.jaltalor.data.model.account.UserProfile userInfo) {
                if (errCode == com.tencent.jaltalor.helper.account.LoginResultCode.ERR_USER_CANCEL) {
                    callback.onLoginCanceled();
                } else {
                    // Every other code, success or failure, goes to onLoginFinish. The adapter
                    // passes null in place of the profile throughout.
                    callback.onLoginFinish(errCode, errMsg, null);
                }
            }

            // Logouts are not passed on to the sign-in page's callback.
            @Override
            public void onLogout() {
            }

            @Override
            public void onAuth(int errCode, com.tencent.jaltalor.data.model.account.UserProfile userInfo) {
                callback.onAccountChanged(errCode, null);
            }

            @Override
            public void onRefreshProfile(int errCode, com.tencent.jaltalor.data.model.account.UserProfile userInfo) {
                callback.onAccountRefreshed(errCode, null);
            }
        });
    }

    public void removeLoginCallback(LoginCallback callback) {
        // A callback that was never added, or null, is ignored.
        if (callback != null && this.mLoginCallbacks.contains(callback)) {
            this.mLoginCallbacks.remove(callback);
        }

    }

    public int getTitleBarHeight() {
        return this.getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }

    // 0 means no announce bar and an announce key of "0" for FeedbackManager. Subclasses return
    // their own id, which setContentView and doFakeBackEvent use.
    public int getAnnounceID() {
        return 0;
    }

    @Override
    protected void onStart() {
        GLog.i("BaseActivity", "##@baseActivity onStart className=" + this.getClass().getSimpleName());

        // A failure inside the framework's onStart is logged, and the rest of this method still
        // runs.
        try {
            super.onStart();
        } catch (Exception e) {
            GLog.e("BaseActivity", "call super onStart error:" + e.toString());
        }
        // Both flags are cleared only here, so each start marks the activity visible again.
        this.mOnStop = false;
        this.mOnPause = false;
        // Also requires the handler created in onCreate. After that, the fling listener is
        // attached to the handler's layout.
        if (this.enableSwipeToFinish() && this.mFlingHandler != null) {
            this.mFlingHandler.onStart();
            this.handleGestureListener();
        }

        for (ActivityLifeCycleListener listener : this.mActivityLifeCycleListenerList) {
            listener.doOnStart();
        }

        // Runs on every start, so returning to the activity checks again. The once-a-day limit is
        // kept in showMinorDialog.
        this.checkMinorStatus();
        // Needs mRootView, so content has to be set through setContentView before onStart.
        // compositeDisposable ties what TopPushManager adds to this activity's life.
        TopPushManager.INSTANCE.init(this, mRootView, compositeDisposable);
        TopPushManager.INSTANCE.showTopPushView(true);
    }

    private void checkClipboard() {
        // Skipped on the splash-ad, guide and both browser screens.
        if (!(this instanceof AdvSplashActivity) && !(this instanceof GuideActivity) &&
                !(this instanceof BrowserActivity) && !(this instanceof MinorBrowserActivity)) {
            CharSequence pasteData = ClipboardUtil.pasteFromClipboard(BaseApplication.getApplicationContext());
            if (Checker.isEmpty(pasteData)) {
                GLog.w(TAG, "checkClipboard: pasteData is null or empty.");
            } else {
                BaseActivity activity = this;
                // The text is captured before the clipboard is emptied, so the worker still has
                // it. handleJump blocks on the network, so it runs off the UI thread.
                ThreadManager.executeOnSubThread(() -> {
                    activity.handleJump(pasteData.toString());
                });
                // consume the clipboard so the same content is not handled twice
                ClipboardUtil.copyToClipboard("", BaseApplication.getApplicationContext());
            }
        } else {
            GLog.w(TAG, "checkClipboard: nothing to do.");
        }
    }

    private void handleJump(String pasteData) {
        GLog.i(TAG, "handleJump: pasteData = " + pasteData);
        // Splits into at most three parts, with the last part keeping its spaces. The text needs
        // at least two parts and a first part of exactly 12 characters. Example: a 12-character
        // code, a space, a word starting with http, a space and free text give three parts, and
        // the loop below picks the second.
        String[] splits = pasteData.split(" ", 3);
        if (splits.length >= 2 && splits[0].length() == 12) {
            String link = "";

            for (String str : splits) {
                // startsWith("http") already matches https. The first matching part wins, and a
                // link inside the unsplit third part counts only if that whole part starts with
                // it.
                if (str.startsWith("http") || str.startsWith("https")) {
                    link = str;
                    break;
                }
            }

            if (Checker.isEmpty(link)) {
                GLog.w(TAG, "handleJump: scheme is null or empty.");
            } else {
                try {
                    Request request = (new Request.Builder()).url(link).build();
                    BaseActivity activity = this;
                    // redirects are not followed so the target scheme can be read from the Location header
                    redirectCall = (new OkHttpClient.Builder()).connectTimeout(3L, TimeUnit.SECONDS).followRedirects(false).addInterceptor((chain) -> {
                        okhttp3.Response response = chain.proceed(chain.request());
                        // Only a redirect carries Location. Any other response leaves it null and
                        // nothing happens. The in-app target is the CLIP_BOARD_SCHEME query
                        // parameter of that URL, and aid is read from the target's own query.
                        String redirectUrl = response.header("Location");
                        GLog.i(TAG, "handleJump: redirectUrl = " + redirectUrl);
                        if (!Checker.isEmpty(redirectUrl)) {
                            String scheme = Uri.parse(redirectUrl).getQueryParameter("__jaltalor__");
                            if (!Checker.isEmpty(scheme)) {
                                String aid = Uri.parse(scheme).getQueryParameter("aid");
                                GLog.i(TAG, "handleJump: scheme = " + scheme);
                                // Reported only for video room targets that have an anchor id. The
                                // jump below happens for any non-empty target.
                                if (scheme.contains("video/room") && !Checker.isEmpty(aid)) {
                                    ReportConfig.newBuilder("230049020184").setAnchorId(aid).report();
                                }

                                // Runs on the worker thread that calls execute below, inside the
                                // interceptor.
                                JumpActivity.doJumpAction(activity, scheme, -1);
                            }
                        }

                        // The response is returned unchanged, and execute's caller closes it.
                        return response;
                    }).build().newCall(request);
                    // Blocking call with a three-second connect timeout. Network failures and the
                    // cancel from onStop both surface as IOException.
                    redirectCall.execute().close();
                } catch (IOException e) {
                    GLog.e(TAG, "handleJump: error msg = " + e.getLocalizedMessage());
                    e.printStackTrace();
                }

            }
        } else {
            GLog.w(TAG, "handleJump: pasteData does not match my requirements.");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        GLog.i(TAG, "onWindowFocusChanged: hasFocus = " + hasFocus);
        // Each time the window gains focus the clipboard is checked. Because checkClipboard
        // empties it, the same text is handled once.
        if (hasFocus) {
            this.checkClipboard();
        }

    }

    public boolean isStop() {
        return this.mOnStop;
    }

    public boolean isPause() {
        return this.mOnPause;
    }

    public boolean enableSwipeToFinish() {
        return false;
    }

    // Only a FlingGestureHandler is attached as the fling listener of its own topLayout.
    public void handleGestureListener() {
        if (this.mFlingHandler instanceof FlingGestureHandler) {
            this.mFlingHandler.topLayout.setOnFlingGesture((FlingGestureHandler) this.mFlingHandler);
        }

    }

    // Stops the fling handler, if one exists, without removing it.
    public void disableFlingHandler() {
        if (this.mFlingHandler != null) {
            this.mFlingHandler.onStop();
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            GLog.i("BaseActivity", "startActivityForResult requestCode=" + requestCode);
            Intent from = this.getIntent();
            // When the intent that started this activity names JumpActivity as its component, all
            // of its extras are copied into the outgoing intent. Any exception, including one from
            // a missing component, is logged and the start does not happen.
            if (from.getComponent().getClassName().equals(JumpActivity.class.getName())) {
                intent.putExtras(from);
            }

            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            GLog.e("BaseActivity", "startActivityForResult error:" + e.getMessage());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is REQUEST_CODE_BIND_MOBILE. The profile is refreshed whatever the result code.
        if (requestCode == 101) {
            AccountUtil.refreshUserProfile(0L);
        }

        QQManager.getInstance(this).onReceiveResult(requestCode, resultCode, data);
        WeiBoManager.getInstance().onReceiveResult(requestCode, resultCode, data);

        for (ActivityLifeCycleListener listener : this.mActivityLifeCycleListenerList) {
            listener.doOnActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK. Only the first press, not key repeats, is taken over and consumed.
        if (keyCode == 4 && event.getRepeatCount() == 0) {
            this.doFakeBackEvent();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Posted on every configuration change, before the size check.
        RxBus.getInstance().post(new ConfigurationChangedEvent(newConfig));
        long width = DeviceInfoUtil.getWidth(this);
        long height = DeviceInfoUtil.getHeight(this);
        // Example: rotating from 1080×2340 to 2340×1080 changes both values, so the cache is
        // updated. WeexManager reloads only when DeviceInfoUtil.isInMagicWindow is true.
        if (height != this.mScreenHeight || width != this.mScreenWidth) {
            this.mScreenHeight = height;
            this.mScreenWidth = width;
            GLog.i("BaseActivity", "onConfigurationChanged screenHeight=" + height + ",screenWidth=" + width);
            if (DeviceInfoUtil.isInMagicWindow(this.getApplicationContext())) {
                WeexManager.getInstance().reload();
            }
        }

        super.onConfigurationChanged(newConfig);
    }

    private void doFakeBackEvent() {
        GLog.i("BaseActivity", "doBackEvent, mode=" + this.mBackMode + " name=" + this.mBackName);
        // When FeedbackManager wants a dialog for this announce id, the back action waits for the
        // dialog's click. Otherwise it goes ahead at once.
        if (FeedbackManager.getInstance().isShowDialog(String.valueOf(this.getAnnounceID()))) {
            FeedbackManager.getInstance().showDialog(this.mContext, String.valueOf(this.getAnnounceID()), new FeedbackManager.OnFeedbackClickListener() {
                @Override
                public void onClick() {
                    BaseActivity.this.doBackEvent();
                }
            });
        } else {
            this.doBackEvent();
        }

    }

    public void doBackEvent() {
        // Mode 0 first finishes other activities for the hag source, then finishes this one. Mode
        // 1 opens MainActivity on mBackName when this is the last counted activity. Any other mode
        // value leaves the activity open.
        switch (this.mBackMode) {
            case 0:
                this.tryToClearAllActivities();
                this.realFinish();
                break;
            case 1:
                if (this.isBackToOthers()) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("page", this.mBackName);
                    this.startActivity(intent);
                }

                this.realFinish();
        }

    }

    @Override
    public void finish() {
        // Every finish() call, including those from subclasses, goes through the back logic.
        // realFinish is the plain finish.
        this.doFakeBackEvent();
    }

    public void realFinish() {
        super.finish();
    }

    private void tryToKillProcess() {
        if (!Checker.isEmpty(this.mFeatureSouce)) {
            if (this.mFeatureSouce.equals("hag")) {
                GameProcessUtils.killAll(this);
            }
        }
    }

    private void tryToClearAllActivities() {
        // Only when feature_source equals hag. Each entry of BaseApplication.runningActivity
        // except the last one is finished with realFinish if it is a BaseActivity, so those
        // screens' own back logic is bypassed.
        if (!Checker.isEmpty(this.mFeatureSouce)) {
            if (this.mFeatureSouce.equals("hag")) {
                List<Activity> list = BaseApplication.getBaseApplication().runningActivity;

                for (int i = 0; i < list.size() - 1; ++i) {
                    Activity activity = list.get(i);
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).realFinish();
                    }
                }
            }
        }

    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return super.getSharedPreferences(name, mode);
    }

    public SharedPreferences getSystemSharedPreferences(String name, int mode) {
        return super.getSharedPreferences(name, mode);
    }

    public boolean isBackToOthers() {
        // Example: a screen opened alone from a link sees numActivities 1, so back mode 1 starts
        // MainActivity before finishing. With another counted screen below it, it only finishes.
        return BaseApplication.getBaseApplication().numActivities <= 1;
    }

    @Override
    public void onShake() {
        QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), BaseApplication.getApplicationContext().getResources().getString(R.string.shake_success_tips), 0).show();
        ShakeUtils.dealShake(this);
    }

    public void addActivityLifeCycleListener(ActivityLifeCycleListener listener) {
        GLog.i("BaseActivity", "addActivityLifeCycleListener " + listener);
        // Null and duplicates, as judged by equals, are ignored.
        if (listener != null && !this.mActivityLifeCycleListenerList.contains(listener)) {
            this.mActivityLifeCycleListenerList.add(listener);
        }

    }

    public void removeActivityLifeCycleListener(ActivityLifeCycleListener listener) {
        GLog.i("BaseActivity", "removeActivityLifeCycleListener " + listener);
        if (listener != null) {
            this.mActivityLifeCycleListenerList.remove(listener);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onTrimMemory(int level) {
        GLog.e("BaseActivity", "onTrimMemory level=" + level);
        super.onTrimMemory(level);
    }

    @Override
    public boolean canRequestPermission() {
        return PermissionUtilKt.checkCurrentActivity(this);
    }

    protected void checkMinorStatus() {
        // Skipped on the splash-ad, guide and both browser screens, so the minor list page never
        // runs this check on itself.
        if (!(this instanceof AdvSplashActivity) && !(this instanceof GuideActivity)
                && !(this instanceof BrowserActivity) && !(this instanceof MinorBrowserActivity)) {
            String isShow = "";

            // A ConcurrentModificationException while reading the config is logged and leaves
            // isShow empty, which skips the check this time.
            try {
                isShow = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_teenagers", "is_show");
            } catch (ConcurrentModificationException e) {
                GLog.w("BaseActivity", "checkMinorStatus() catch ConcurrentModificationException, isShow = " + isShow);
            }

            // Goes on only for a non-empty value other than 0, and only while needCheckMonitor is
            // true.
            if (!TextUtils.isEmpty(isShow) && !isShow.equals("0")) {
                if (!this.needCheckMonitor) {
                    return;
                }

                String minorUrl = WebViewHelper.getInstance().getUrlByType("minor-onUploadLogFile");
                AuthorInterface authorInterface = HybridSdk.author();
                BasePostRequest request = new BasePostRequest(minorUrl);
                request.setTimeoutType(BaseRequest.TimeoutType.DEFAULT).addHeader("Content-Type", "Content-Type:application/json;charset=utf-8").addHeader("Cookie", authorInterface.getMinorCookie()).setUploadData(new JsonStringData("{\"sense\":22,\"data_type\":0}"));
                // The request is handed compositeDisposable, which onDestroy clears.
                RequestCenter.getInstance().post(this.compositeDisposable, request, new StringReqCallback() {
                    public void handleMinorStatusResponse(String response) {
                        if (TextUtils.isEmpty(response)) {
                            GLog.i("BaseActivity", "checkMinorStatus fail, response = null");
                        } else {
                            GLog.i("BaseActivity", "checkMinorStatus onSuccess()");

                            try {
                                JSONObject json = new JSONObject(response);
                                int errorCode = json.optInt("errorCode");
                                String errorMsg = json.optString("errorMsg");
                                int senseRetCode = json.optInt("senseRetCode");
                                // A non-zero senseRetCode shows a toast and opens the minor list,
                                // and a video room also finishes itself. Zero goes to
                                // showMinorDialog, which is limited to once a day. optInt reads a
                                // missing field as 0.
                                if (senseRetCode != 0) {
                                    QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), BaseApplication.getApplicationContext().getResources().getString(R.string.minor_toast), 0).show();
                                    MinorBrowserActivity.startMinorList(BaseActivity.this.mContext);
                                    if (BaseActivity.this instanceof VideoRoomActivity) {
                                        BaseActivity.this.realFinish();
                                        GLog.i("BaseActivity", "checkMinorStatus stopPlayer()");
                                    }
                                } else {
                                    BaseActivity.this.showMinorDialog();
                                }

                                GLog.i("BaseActivity", "checkMinorStatus parse response errorCode = " + errorCode + ", errorMsg = " + errorMsg + ", senseRetCode = " + senseRetCode);
                            } catch (Exception e) {
                                GLog.e("BaseActivity", "checkMinorStatus parse response error:" + e.getMessage());
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(NetworkRequestError error) {
                        GLog.i("BaseActivity", "checkMinorStatus onError(), errorMsg=" + error.getMessage());
                        RequestCenterUtil.handlerError("BaseActivity", "https://share.example/cgi-bin/pgg_update_user_head_fcgi", error);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        this.handleMinorStatusResponse((String) response);
                    }
                });
            } else {
                GLog.i("BaseActivity", "checkMinorStatus() retrun ! isShow = " + isShow);
            }
        } else {
            GLog.i("BaseActivity", "checkMinorStatus() return! is SplashActivity or MinorBrowserActivity");
        }

    }

    private void showMinorDialog() {
        // show at most once per day
        long lastShowTime = SharedUtil.getSharedLong(false, "minor_show_time", 0L);
        // 0 means the dialog was never shown. The stored value is the server time multiplied by
        // 1000, the form later passed to new Date(long), which takes milliseconds.
        if (lastShowTime == 0L || TimeUtil.isNewDay(new Date(lastShowTime))) {
            SharedUtil.putSharedLong(false, "minor_show_time", BaseApplication.getBaseApplication().getServerTime() * 1000L);
            (new MinorDialog(this.mContext)).show();
            ReportConfig.newBuilder("90210101").report();
        } else {
            GLog.i("BaseActivity", "checkMinorStatus() return! is not New Day");
        }

    }

    // Empty hook for subclasses; onShowDlg runs it for market_activity_dialog.
    protected void showPadentDlg() {
    }

    // Hook for subclasses; onShowDlg runs it for log_in_dialog.
    protected void showLoginDlg() {
        GLog.i("BaseActivity", "show login dlg when launch at first time.");
    }

    // Empty hook for subclasses; onShowDlg runs it for live_reminder_dialog.
    protected void showLiveReminderDlg() {
    }

    @Override
    public void onShowDlg(@NotNull final String dlgId) {
        final BaseActivity activity = this;
        // Posted to ThreadManager's UI handler, so the dialogs are shown there whatever thread
        // calls this. For update_dialog, a null mUpdateDialog shows nothing. Otherwise the show is
        // recorded in HomePageDlgManager and UpdateManager before the dialog is shown. Unknown ids
        // do nothing.
        ThreadManager.getUIHandler().post(() -> {
            switch (dlgId) {
                case "market_activity_dialog":
                    activity.showPadentDlg();
                    break;
                case "log_in_dialog":
                    activity.showLoginDlg();
                    break;
                case "live_reminder_dialog":
                    activity.showLiveReminderDlg();
                    break;
                case "update_dialog":
                    GLog.i("UpdateDlgStep", "step6");
                    if (activity.mUpdateDialog != null) {
                        HomePageDlgManager.updateDlgShowCfg("update_dialog", 1);
                        UpdateManager.getInstance().addShowTimes(activity.mUpdateDialog.getTaskId());
                        activity.mUpdateDialog.show();
                    }
                    break;
                default:
                    break;
            }

        });
    }
}
