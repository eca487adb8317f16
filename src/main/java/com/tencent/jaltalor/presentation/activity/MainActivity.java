/*
 * Runs the app's main screen: a FragmentTabHost of bottom tabs built from BottomTabIconInfo, plus
 * a DrawerLayout whose start drawer holds a PersonCenterFragment. onCreate finds the views and
 * builds the tabs through initTab, which subscribes to RxBus events and then calls addOrUpdateTab.
 * It then selects the tab named by the "page" extra and registers a heartbeat delegate; red-dot
 * heartbeat events are decoded in handleHeartBeat. Each tab switch goes through onTabChanged,
 * which ends in setTabParams to apply selection state and the tab bar background. Backgrounds load
 * through Fresco callbacks: onFinish scales and stores the bitmap, then posts this activity as a
 * Runnable so run() applies it.
 */
package com.tencent.jaltalor.presentation.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.quavaria.meta.ClassMetaLists;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.JaltaLorIdleHandler;
import com.tencent.jaltalor.app.TopPushManager;
import com.tencent.jaltalor.app.heartbeat.BeatSubscribeDelegate;
import com.tencent.jaltalor.app.heartbeat.JaltaLorGlobalHeartBeatManager;
import com.tencent.jaltalor.app.startup.StartupTrace;
import com.tencent.jaltalor.app.startup.ThreadMonitor;
import com.tencent.jaltalor.app.startup.step.BeaconStep;
import com.tencent.jaltalor.component.hotfix.util.JaltalorHotFixUtils;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.NetworkUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabBgEntity;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabFactory;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconEntry;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconInfo;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconItem;
import com.tencent.jaltalor.data.model.follow.RecommHotAnchorListReq;
import com.tencent.jaltalor.data.model.follow.UserFollowListLiveReq;
import com.tencent.jaltalor.data.model.heartbeat.GlobalBeatEventItem;
import com.tencent.jaltalor.data.model.heartbeat.GlobalBeatHandShakeInfo;
import com.tencent.jaltalor.data.model.heartbeat.GlobalHeartBeatPageInfo;
import com.tencent.jaltalor.data.model.heartbeat.GlobalHeartBeatReqData;
import com.tencent.jaltalor.data.repository.AdvSplashRepositoryImpl;
import com.tencent.jaltalor.databinding.MainActivityTabSpecBinding;
import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexRecommendTabImpl;
import com.tencent.jaltalor.decorators.fragment.tab.cache.PendantViewControllerFactory;
import com.tencent.jaltalor.decorators.fragment.tab.view.IPendantViewController;
import com.tencent.jaltalor.decorators.fragment.tab.view.PendantRecommController;
import com.tencent.jaltalor.domain.interactor.follow.GetRecommHotAnchorList;
import com.tencent.jaltalor.domain.interactor.follow.GetUserFollowListLive;
import com.tencent.jaltalor.domain.interactor.search.GetSearchHotWordList;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.constant.SharedConstant;
import com.tencent.jaltalor.helper.dialog.HomePageDlgManager;
import com.tencent.jaltalor.helper.gamebooking.AutoDownloadManager;
import com.tencent.jaltalor.helper.manager.ActionMonitor;
import com.tencent.jaltalor.helper.manager.FeedbackManager;
import com.tencent.jaltalor.helper.manager.MainTabPreLoaderManager;
import com.tencent.jaltalor.helper.push.LiveReminderConsumer;
import com.tencent.jaltalor.helper.rxevent.BottomTabIconPreloadEvent;
import com.tencent.jaltalor.helper.rxevent.GlobalHeartBeatEvent;
import com.tencent.jaltalor.helper.rxevent.LiveNotificationEvent;
import com.tencent.jaltalor.helper.rxevent.RequestFollowAnchorEvent;
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent;
import com.tencent.jaltalor.helper.rxevent.SwitchHideTabEvent;
import com.tencent.jaltalor.helper.util.ABTestReportHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.helper.util.PermissionUtilKt;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.helper.util.cutout.DisplayCutOutUtilKt;
import com.tencent.jaltalor.helper.vod.PreloadVodHelper;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowController;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService;
import com.tencent.jaltalor.presentation.fragment.main.CommunityFragment;
import com.tencent.jaltalor.presentation.fragment.main.FollowAttentionFragment;
import com.tencent.jaltalor.presentation.fragment.main.GameFragment;
import com.tencent.jaltalor.presentation.fragment.main.LiveFragment;
import com.tencent.jaltalor.presentation.fragment.main.PersonCenterFragment;
import com.tencent.jaltalor.presentation.fragment.main.RecreationFragment;
import com.tencent.jaltalor.presentation.fragment.main.VideoFragment;
import com.tencent.jaltalor.presentation.fragment.main.WatchingFragment;
import com.tencent.jaltalor.presentation.viewmodels.bottomtab.BottomTabIconViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.OnlineLiveReminderDialog;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SRedNoteInfo;
import com.tencent.jaltalor.protocol.JaltaLorRedPathCenter.SRedPathNodeInfo;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUserFollowListLiveItem;
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SRecommAnchorItem;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.reddot.SuperRedDotView;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.wns.util.WupTool;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

/**
 * 主页，承载底部Tab和侧拉个人中心
 */
@SuppressLint("HardcodedStringDetector")
@ClassMetaLists(
        tags = "main",
        requires = "{\"page\" : \"string\"}",
        main = "App主页"
)
public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener, FrescoImageUtil.FrescoImageTagCallback, Runnable {

    /**
     * Intent extra holding the requested tab's key; getIndexByName turns its value into a tab
     * index, and start falls back to "live" when it is empty.
     */
    public static final String PAGE_NAME_KEY = "page"; // 直播、赛事、游戏、视频


    /**
     * Extra with a sub-tab name; handleFromNotification passes it, together with the app id, to
     * LiveFragment.setCurrentTab.
     */
    public static final String TAB_NAME_KEY = "TAB_NAME"; // tab的名字：预告、战队，....
    /**
     * Extra with an app id; it is acted on only when the current tab's fragment turns out to be a
     * LiveFragment.
     */
    public static final String APP_ID_KEY = "APP_ID";
    /**
     * Boolean extra; when it is true, onCreate starts the login flow with the common scene type.
     */
    public static final String IS_SHOW_LOGIN = "is_show_login";
    /**
     * Extra with a scheme that onResume forwards once to JumpActivity.doJumpAction and then
     * blanks, so later resumes do not replay it.
     */
    public static final String PAGE_EXTRA_SCHEME = "extra_scheme";
    private static final String TAG = "MainActivity";
    /**
     * Delay in milliseconds (10 * 1000 = 10 s) before hideFollowAnchorRunnable takes the anchor
     * avatar and tip off the follow tab.
     */
    private static final long FOLLOW_ICON_HIDE_TIME = 10 * 1000;
    //主播名字，最长5个中文
    private static final int MAX_ANCHOR_NAME_LENGTH = 5;
    /**
     * Bottom tab entries in display order. The list index is the tab index used by getIndexByName,
     * mCurrentTab, onActivityResult and getAnnounceID, and addOrUpdateTab replaces the whole list
     * on each config update.
     */
    private ArrayList<BottomTabIconEntry> mBottomTabs = new ArrayList<>();
    /**
     * The config that addOrUpdateTab applied last; on the next update each item is compared with
     * it to decide which tab view models need updateData.
     */
    private BottomTabIconInfo lastBottomTabIconInfo;
    /**
     * Background entities keyed by fragment class name, which is also the tab tag, so setTabParams
     * can fetch one by tag. An entry is replaced only when its URL changes, which keeps an already
     * decoded drawable.
     */
    private HashMap<String, BottomTabBgEntity> tabBgDrawables = new HashMap<>();
    /**
     * Background of the selected tab; run() reads it when a Fresco load finishes and applies its
     * drawable if one is set.
     */
    private BottomTabBgEntity curBottomTabBg;
    private Fragment currentFragment;
    private AutoDownloadManager mAutoDownloadManager;
    /**
     * Set by the first back press and cleared by mHandler 2000 ms later, so only a second press
     * inside that window exits.
     */
    private boolean mIsQuit = false;
    /**
     * View of the recreation tab; onTabChanged removes its touch listener on every switch.
     */
    private View videoTabView = null;
    private String mExtraScheme = "";
    /**
     * Stays true until the first onTabChanged call, which skips the hot-word animation replay.
     */
    private boolean mIsFirstChanged = true;
    /**
     * Tells onDrawerClosed whether to report the close. closeDrawerInner sets it to false when the
     * drawer was visible, and each close resets it to true.
     */
    private boolean isSlideToCloseDrawer = true;
    /**
     * Makes the follow-anchor request run at most once per activity instance.
     */
    private boolean hasShowFollowAnchor = false;
    /**
     * Anchor id last passed to showFollowAnchorFace, reused when the tip is shown and when it is
     * dismissed by opening the follow tab.
     */
    private long followIconAnchorId = 0L;
    /**
     * Hides the follow tab's special icon and its tip text. showFollowAnchorFace schedules it, and
     * onTabChanged cancels it when the follow tab is opened while the tip is visible.
     */
    private Runnable hideFollowAnchorRunnable = new Runnable() {
        @Override
        public void run() {
            // Uses the same tab type key 7 that showFollowAnchorFace reads; if no view model is
            // registered under it, only the tip is handled.
            BottomTabIconViewModel followIconModel = mTabMap.get(7);
            if (followIconModel != null) {
                followIconModel.showOrHideSpIcon(false);
            }
            if (followLiveTips.getVisibility() == View.VISIBLE) {
                followLiveTips.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Any message clears mIsQuit; onKeyDown sends one 2000 ms after the first back press. The same
     * handler also runs the delayed notification work and the follow-icon hide task.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mIsQuit = false;
        }
    };

    private ViewGroup personalContainer;

    private DrawerLayout drawerLayoutRoot;

    private View shadowBorder;

    private TabWidget tabs;

    private FrameLayout tabContainer;

    private TextView followLiveTips;

    /**
     * Tab host whose tab tags are fragment class names (see addFragment); fragment lookups,
     * background lookups and tab comparisons in this class all rely on that.
     */
    private FragmentTabHost mTabHost;
    /**
     * Index into mBottomTabs of the selected tab; readers compare it with mBottomTabs.size()
     * before indexing.
     */
    private int mCurrentTab;

    /**
     * Same view as shadowBorder, looked up a second time; only hideMainTab and showMainTab use
     * this reference.
     */
    private View mShadowBorder;
    /**
     * Handshake info shared by every heartbeat request that updateRequestInfo builds.
     */
    private GlobalBeatHandShakeInfo mGlobalBeatHandShakeInfo;
    private GlobalHeartBeatPageInfo mGlobalHeartBeatPageInfo;

    /**
     * Tab view models keyed by tab type, filled in getTab and used for selection, icon updates and
     * red dots.
     */
    private SparseArray<BottomTabIconViewModel> mTabMap = new SparseArray<>();

    /**
     * Steps depend on order: the tab host must be set up before initTab adds tabs, and the tabs
     * must exist before getIndexByName and setCurrentTab can resolve the requested page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GLog.v(TAG, "launch--> onCreate >> ");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Removes the window background so that only the layout's own backgrounds are drawn.
        getWindow().setBackgroundDrawable(null);

        mTabHost = findViewById(android.R.id.tabhost);
        personalContainer = findViewById(R.id.person_layout_container);
        drawerLayoutRoot = findViewById(R.id.main_activity);
        shadowBorder = findViewById(R.id.shadow_border);
        tabs = findViewById(android.R.id.tabs);
        tabContainer = findViewById(R.id.tab_container);
        followLiveTips = findViewById(R.id.follow_live_tips);
        // Adds PersonCenterFragment to the drawer container and attaches the drawer listener
        // before the tabs are built.
        initDrawerbleLayoutControl();
        mShadowBorder = findViewById(R.id.shadow_border);

        mTabHost.setup(this, getSupportFragmentManager(), R.id.real_content);
        mTabHost.setOnTabChangedListener(this);

        initTab();

        String page = getIntent().getStringExtra(PAGE_NAME_KEY);
        mExtraScheme = getIntent().getStringExtra(PAGE_EXTRA_SCHEME);
        boolean isShowLogin = getIntent().getBooleanExtra(IS_SHOW_LOGIN, false);
        // A missing or unknown page name resolves to index 0, the first tab.
        mCurrentTab = getIndexByName(page);
        mTabHost.setCurrentTab(mCurrentTab);
        setTabParams(mTabHost.getCurrentTabTag());

        // Records in HomePageDlgManager whether the live reminder dialog may be shown (1) or not
        // (0).
        if (OnlineLiveReminderDialog.INSTANCE.showEnable()) {
            HomePageDlgManager.updateDlgState("live_reminder_dialog", 1, this);
        } else {
            HomePageDlgManager.updateDlgState("live_reminder_dialog", 0, this);
        }

        if (FeedbackManager.getInstance().isShowDialog("")) {
            FeedbackManager.getInstance().showDialog(mContext, "", null);
        }
        // The idle handler is added only while JaltaLorIdleHandler reports it has not run yet.
        if (!JaltaLorIdleHandler.isExecuted()) {
            Looper.myQueue().addIdleHandler(new JaltaLorIdleHandler());
        }
        LiveReminderConsumer.getInstance().onCreate();
        ActionMonitor.INSTANCE.updateAccountInfo();
        addLoginCallback(mLoginCallBack);
        // The page and handshake objects are created once and reused by every request from
        // updateRequestInfo; seq and timeStamp start at zero.
        mGlobalHeartBeatPageInfo = new GlobalHeartBeatPageInfo();
        mGlobalHeartBeatPageInfo.pageId = "DEFAULT_PAGE_ID";
        mGlobalBeatHandShakeInfo = new GlobalBeatHandShakeInfo();
        mGlobalBeatHandShakeInfo.context = "QG_HEARTBEAT_EVENT_RED_INFO";
        mGlobalBeatHandShakeInfo.seq = 0L;
        mGlobalBeatHandShakeInfo.timeStamp = 0L;

        SubscriptionEvictor.getInstance().register2Evictor(compositeDisposable);

        // The delegate is created once and cached in mBeatSubscribeDelegate, so onResume
        // re-registers and onDestroy releases that same instance.
        JaltaLorGlobalHeartBeatManager.INSTANCE.tryUpdateBeatSubscribeDelegate(createBeatSubscribeDelegate());

        // Heartbeat events are observed on the main thread before handleHeartBeat runs; after an
        // error is logged the RxJava subscription ends and no further events arrive on it.
        compositeDisposable.add(RxBus.getInstance().toObservable(GlobalHeartBeatEvent.class).observeOn(AndroidSchedulers.mainThread()).
                subscribe(globalHeartBeatEvent -> handleHeartBeat(globalHeartBeatEvent),
                        throwable -> GLog.e(TAG, "Event Error")));
        mAutoDownloadManager = new AutoDownloadManager(this);
        //搜索热词
        if (!GetSearchHotWordList.INSTANCE.checkSearchHotWord()) {
            GetSearchHotWordList.INSTANCE.loadSearchHotWord(true);
        }

        if (NetworkUtils.isNetworkAvailable(this)) {
            AdvSplashRepositoryImpl.INSTANCE.updateSplashAdvConfig();
        }
        if (isShowLogin) {
            AccountUtil.loginAction(this, SceneTypeLogin.SCENE_TYPE_COMMON);
        }

        // Bit 1 of the privacy option is tested first, so when both low bits are set only the
        // first branch reports; for example opt = 3 gives 3 & 1 == 1.
        if ((HomePageDlgManager.getPrivacyOpt() & 1) == 1) {
            ReportConfig.newBuilder("10010110").report();
            ReportConfig.newBuilder("100052011001").report();
        } else if ((HomePageDlgManager.getPrivacyOpt() & 2) == 2) {
            ReportConfig.newBuilder("100052011021").report();
            ReportConfig.newBuilder("100052011001").report();
        }
        ThreadMonitor.INSTANCE.monitor(getApplicationContext());
        GLog.v(TAG, "launch--> onCreate << ");
    }

    /**
     * Applies the page, app id and tab name of a newly delivered intent to the running instance.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        GLog.i(TAG, "launch--> onNewIntent");
        super.onNewIntent(intent);
        handleFromNotification(intent);
    }

    /**
     * checkShowLoginDlg sets the inherited needCheckMonitor flag before super.onStart runs.
     */
    @Override
    protected void onStart() {
        GLog.v(TAG, "launch--> onStart");
        checkShowLoginDlg();
        super.onStart();
    }

    /**
     * Closes the drawer and switches to the requested tab right away. The fragment lookup is
     * deferred by 1000 ms on mHandler; if appId is empty or the current fragment is not a
     * LiveFragment at that point, the app id and tab name are dropped.
     */
    private void handleFromNotification(Intent intent) {
        closeDrawerInner();
        String pageName = intent.getStringExtra(PAGE_NAME_KEY);
        String appId = intent.getStringExtra(APP_ID_KEY);
        String tabName = intent.getStringExtra(TAB_NAME_KEY);

        mCurrentTab = getIndexByName(pageName);
        mTabHost.setCurrentTab(mCurrentTab);
        setTabParams(mTabHost.getCurrentTabTag());
        mHandler.postDelayed(() -> {
            Fragment currentfragment = getSupportFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
            if (!TextUtils.isEmpty(appId) && currentfragment != null && currentfragment instanceof LiveFragment) {
                LiveFragment liveFragment = (LiveFragment) currentfragment;
                liveFragment.setCurrentTab(appId, tabName);
                // Only this one app id also posts a LiveNotificationEvent after the sub-tab
                // switch.
                if (appId.equals("40000001472")) {
                    RxBus.getInstance().post(new LiveNotificationEvent("40000001472"));
                }
            }
        }, 1000);
    }

    /**
     * Starts the login flow at most once per new day, for logged-out users whose QIMEI ends in a
     * character with an even code. For example, '4' (52) qualifies and '7' (55) does not. An empty
     * QIMEI keeps the default '0' (48), which is even, so such users qualify.
     */
    private void checkShowLoginDlg() {
        char lastCharOfQIMEI = '0';
        if (!Checker.isEmpty(BeaconStep.getQIMEI())) {
            lastCharOfQIMEI = BeaconStep.getQIMEI().charAt(BeaconStep.getQIMEI().length() - 1);
            GLog.i(TAG, "checkShowLoginDlg# lastCharOfQIMEI = " + lastCharOfQIMEI + ", assci = " + (int) lastCharOfQIMEI);
        }
        if (!AccountUtil.isLogin()
                && TimeUtil.isNewDay(new Date(SharedUtil.getSharedLong(false, SharedConstant.SHARED_KEY_SHOW_LOG_IN_DLG_LAST_TIME, 0L)))
                && lastCharOfQIMEI % 2 == 0) {
            needCheckMonitor = false;
            // Server time is multiplied by 1000 to store milliseconds, matching the Date built
            // from this key in the check above.
            SharedUtil.putSharedLong(false, SharedConstant.SHARED_KEY_SHOW_LOG_IN_DLG_LAST_TIME, BaseApplication.getBaseApplication().getServerTime() * 1000L);
            HomePageDlgManager.updateDlgState("log_in_dialog", 1, this);
            AccountUtil.loginAction(this, SceneTypeLogin.SCENE_TYPE_HOME_PAGE_MANAGER);
        } else {
            needCheckMonitor = true;
        }
    }

    /**
     * @param tabTag need equal the bottom table name
     */
    private void setTabParams(String tabTag) {
        GLog.i(TAG, "setTabParams---current tab tag: " + tabTag);
        for (BottomTabIconEntry entry : mBottomTabs) {
            if (Checker.isEmpty(entry.clz.getName())) {
                continue;
            }
            if (!Checker.isEmpty(entry.bgUrl)) {
                BottomTabBgEntity cur = tabBgDrawables.get(entry.clz.getName());
                // An entity is replaced only if none exists or its URL differs, so a drawable
                // already decoded for the same URL survives tab switches.
                if (cur == null || !entry.bgUrl.equals(cur.getBgUrl())) {
                    BottomTabBgEntity newTabBgEntry = new BottomTabBgEntity(entry.bgUrl, null);
                    tabBgDrawables.put(entry.clz.getName(), newTabBgEntry);
                }
            }
        }

        // With a background URL for this tab, a cached drawable is applied at once; otherwise
        // Fresco loads it and onFinish and run apply it later. Without a URL, the default colour
        // and the shadow border come back.
        if (!Checker.isEmpty(tabBgDrawables) && tabBgDrawables.get(tabTag) != null && !Checker.isEmpty(tabBgDrawables.get(tabTag).getBgUrl())) {
            curBottomTabBg = tabBgDrawables.get(tabTag);

            BitmapDrawable drawable = curBottomTabBg.getBgDrawable();
            // 缓存BitmapDrawable
            if (drawable != null) {
                shadowBorder.setVisibility(View.GONE);
                tabs.setBackground(drawable);
            } else {
                // The entity is passed as a weak tag so onFinish can store the decoded drawable on
                // that same entity.
                FrescoImageUtil.getImage(curBottomTabBg.getBgUrl(), this, new WeakReference<Object>(curBottomTabBg));
            }
        } else {
            shadowBorder.setVisibility(View.VISIBLE);
            tabs.setBackgroundColor(getResources().getColor(R.color.bottom_tab_bg_color));
        }

        // Only the entry whose class name equals tabTag drives selection: the view model of its
        // type is selected and all others are deselected. If no entry matches, selection states
        // stay as they were.
        for (BottomTabIconEntry entry : mBottomTabs) {
            if (!entry.clz.getName().equals(tabTag)) {
                continue;
            }
            for (int i = 0; i < mTabMap.size(); i++) {
                int key = mTabMap.keyAt(i);
                if (key == entry.type) {
                    mTabMap.get(key).onSelect(true);
                } else {
                    mTabMap.get(key).onSelect(false);
                }
            }
            break;
        }
    }

    /**
     * Adds the person centre fragment to the drawer container under the tag "PersonCenterFragment"
     * and reacts to drawer state.
     */
    private void initDrawerbleLayoutControl() {
        PersonCenterFragment perCenterFragment = new PersonCenterFragment();
        getSupportFragmentManager().beginTransaction()
                .add(personalContainer.getId(), perCenterFragment, "PersonCenterFragment")
                .commit();
        //监听侧拉栏状态更新
        drawerLayoutRoot.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {
                // Moves the tab host right by the drawer width times the slide offset (0 to 1);
                // for example a 300 px drawer at 0.5 gives x = 150.
                mTabHost.setX(view.getWidth() * v);
            }

            // While the drawer is open, TopPushManager is re-initialised on the drawer fragment's
            // view and the float window preview guide is hidden and disallowed.
            @Override
            public void onDrawerOpened(@NonNull View view) {
                FloatWindowController.INSTANCE.setPreviewGuideViewVisibility(View.GONE);
                FloatWindowController.INSTANCE.setAllowShowPreviewGuide(false);
                perCenterFragment.onOpen();
                ReportConfig.newBuilder("150018010010").report();
                TopPushManager.INSTANCE.init(MainActivity.this, perCenterFragment.getView(), compositeDisposable);
                TopPushManager.INSTANCE.setIsPersonCenter(true);
                TopPushManager.INSTANCE.showTopPushView(true);
            }

            // Reports only slide closes, then points TopPushManager back at the activity's root
            // view and allows the preview guide again.
            @Override
            public void onDrawerClosed(@NonNull View view) {
                perCenterFragment.onClose();

                if (isSlideToCloseDrawer) {
                    ReportConfig.newBuilder("150018190030").report();
                }
                // Reset so that the next close counts as a slide unless closeDrawerInner says
                // otherwise.
                isSlideToCloseDrawer = true;
                FloatWindowController.INSTANCE.setAllowShowPreviewGuide(true);

                TopPushManager.INSTANCE.hideTopPushView(false);
                TopPushManager.INSTANCE.init(MainActivity.this, getRootView(), compositeDisposable);
                TopPushManager.INSTANCE.setIsPersonCenter(false);
                TopPushManager.INSTANCE.showTopPushView(true);
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
    }

    /**
     * Registers the cached heartbeat delegate again on each resume and consumes any pending extra
     * scheme exactly once.
     */
    @Override
    protected void onResume() {
        GLog.v(TAG, "launch--> onResume");
        super.onResume();

        JaltaLorGlobalHeartBeatManager.INSTANCE.tryUpdateBeatSubscribeDelegate(mBeatSubscribeDelegate);
        GetSearchHotWordList.INSTANCE.playSearchHotWordImmediatly();

        if (!TextUtils.isEmpty(mExtraScheme)) {
            JumpActivity.doJumpAction(this, mExtraScheme, 0);
            mExtraScheme = "";
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GetSearchHotWordList.INSTANCE.onPause();
    }

    @Override
    public void onAttachedToWindow() {
        GLog.v(TAG, "launch--> onAttachedToWindow");
        super.onAttachedToWindow();
        GLog.i(TAG, "cutout height:" + DisplayCutOutUtilKt.getNotchHeightWithWindow(this));
    }

    /**
     * The trace ends only on the first focus gain whose startup director state is not yet 4;
     * setting it to 4 makes later focus changes skip this block.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && BaseApplication.startupDirector.getState() != 4) {
            BaseApplication.startupDirector.setState(4);
            StartupTrace.traceEnd("onApplicationCreated", "onMainFocus");
            StartupTrace.reportTraceResult();
        }
    }

    /**
     * Maps aliases first ("video_name" becomes "entertainment"; "race" and "league" become
     * "watching"), then scans mBottomTabs for a matching tabKey. The last match wins, and an empty
     * or unmatched name gives 0. For example, "race" returns the index of the tab whose tabKey is
     * "watching".
     */
    public int getIndexByName(String name) {
        name = TextUtils.equals(name, "video_name") ? "entertainment" : name;
        name = TextUtils.equals(name, "race") ? "watching" : name;
        name = TextUtils.equals(name, "league") ? "watching" : name;

        int index = 0;
        if (!TextUtils.isEmpty(name)) {
            int size = mBottomTabs.size();
            int i;
            for (i = 0; i < size; i++) {
                if (TextUtils.equals(name, mBottomTabs.get(i).tabKey))
                    index = i;
            }
        }
        return index;
    }

    /**
     * Every subscription goes into compositeDisposable, and each error handler only logs.
     */
    void registerNewTabUpdated() {
        compositeDisposable.add(RxBus.getInstance().
                toObservable(BottomTabIconPreloadEvent.class).
                subscribe(req -> {
                            // Ignores the event payload and reads the static
                            // MainTabPreLoaderManager.sBottomTabIconInfo again.
                            addOrUpdateTab(MainTabPreLoaderManager.sBottomTabIconInfo);
                        },
                        e -> {
                            GLog.i(TAG, "BottomTabIconPreloadEvent throwable ");
                        }));

        compositeDisposable.add(RxBus.getInstance().toObservable(SwitchFrontAndBackEvent.class).subscribe(switchFrontAndBackEvent -> {
            if (switchFrontAndBackEvent.state == 0) {
                // Only state 0 triggers a fresh preload of tab icons.
                MainTabPreLoaderManager.preloadTabIcons();
            }
        }, throwable -> {
            GLog.i(TAG, "SwitchFrontAndBackEvent throwable ");
        }));

        compositeDisposable.add(RxBus.getInstance().toObservable(SwitchHideTabEvent.class).subscribe(switchHideTabEvent -> {
            if (switchHideTabEvent.hide) {
                hideMainTab();
            } else {
                showMainTab();
            }
        }, throwable -> {
            GLog.i(TAG, "SwitchHideTabEvent throwable ");
        }));

        compositeDisposable.add(RxBus.getInstance().toObservable(RequestFollowAnchorEvent.class).subscribe(updateFollowIconEvent -> {
            // Requests the anchor at most once, and not while bottomIconState is -1;
            // getFollowLiveAnchor also returns early when the state is 1.
            if (!hasShowFollowAnchor && MainTabPreLoaderManager.bottomIconState.get() != -1) {
                getFollowLiveAnchor();
                hasShowFollowAnchor = true;
            }
        }, throwable -> {
            GLog.e(TAG, "RequestFollowAnchorEvent error: ", throwable);
        }));

    }

    /**
     * Subscribes to the tab update events, then builds the initial tabs from the current static
     * config.
     */
    private void initTab() {
        registerNewTabUpdated();
        addOrUpdateTab(MainTabPreLoaderManager.sBottomTabIconInfo);
    }

    /**
     * Asks for one followed live anchor (offset 0, page size 1) for the current uid. It falls back
     * to getHotAnchor when the response is null, when follow_count is 0, or when the request
     * fails.
     */
    private void getFollowLiveAnchor() {

        if (MainTabPreLoaderManager.bottomIconState.get() == 1) {
            return;
        }
        UserFollowListLiveReq userFollowListLiveReq = new UserFollowListLiveReq();
        userFollowListLiveReq.setOffset(0);
        userFollowListLiveReq.setPageSize(1);
        userFollowListLiveReq.setUid(AccountUtil.getUid());
        GLog.i(TAG, "getFollowLiveAnchor uid = " + AccountUtil.getUid());
        GetUserFollowListLive getUserFollowListLive = new GetUserFollowListLive(userFollowListLiveReq);
        compositeDisposable.add(getUserFollowListLive.execute().subscribe(resp -> {
            if (resp != null && resp.follow_count > 0) {
                // Only the first followed live entry is used.
                SQGUserFollowListLiveItem item = resp.live_follow_list.get(0);
                showFollowAnchorFace(item.anchor_face_url, item.anchor_name, item.anchor_id);
            } else {
                getHotAnchor();
            }
        }, throwable -> {
            GLog.e(TAG, "getFollowLiveAnchor fail", throwable);
            getHotAnchor();
        }));
    }

    /**
     * Requests one recommended hot anchor (page 1, page size 1). A null or empty result shows
     * nothing, and errors are only logged.
     */
    private void getHotAnchor() {
        RecommHotAnchorListReq req = new RecommHotAnchorListReq();
        req.setPageNum(1);
        req.setPageSize(1);
        GetRecommHotAnchorList getRecommHotAnchorList = new GetRecommHotAnchorList(req);
        compositeDisposable.add(getRecommHotAnchorList.execute().subscribe(resp -> {
            if (resp != null && resp.anchor_list != null && resp.anchor_list.size() > 0) {
                SRecommAnchorItem anchorItem = resp.anchor_list.get(0);
                showFollowAnchorFace(anchorItem.face_url, anchorItem.anchor_name, anchorItem.anchor_id);
            }
        }, throwable -> {
            GLog.e(TAG, "GetRecommHotAnchorList fail", throwable);
        }));
    }

    /**
     * Stores the anchor id even when the URL is empty. With a URL and a follow tab view model, it
     * sets the tip text, places the tip over the tab, shows the avatar and schedules it to hide.
     */
    private void showFollowAnchorFace(String url, String anchorName, long anchorId) {
        followIconAnchorId = anchorId;
        if (!TextUtils.isEmpty(url)) {
            BottomTabIconViewModel followIconModel = mTabMap.get(7);
            if (followIconModel != null) {
                int nameLength = com.tencent.jaltalor.component.utils.TextUtils.getChineseStrLen(anchorName);
                //主播名不为空
                if (nameLength > 0) {
                    String name = anchorName;
                    // The name length comes from getChineseStrLen; names up to 5 get the live
                    // suffix, and longer names are shown alone.
                    if (nameLength <= MAX_ANCHOR_NAME_LENGTH) {
                        name += "正在直播";
                    }

                    //展示文字
                    followLiveTips.setText(name);

                    View tabView = followIconModel.getView();
                    int frameWidth = tabView.getWidth();
                    int[] location = new int[2];
                    tabView.getLocationInWindow(location);
                    // 设置文字margin
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) followLiveTips.getLayoutParams();
                    // The right margin is the distance from the tab's centre to the screen's right
                    // edge, minus 17 dp. For example: screen 1080, tab left 864, width 216 gives
                    // 1080 - 864 - 108 = 108, and minus 51 px at density 3 gives 57.
                    layoutParams.rightMargin = getResources().getDisplayMetrics().widthPixels - location[0] - frameWidth / 2 - DensityUtil.dp2pxInt(this, 17f);
                    followLiveTips.setLayoutParams(layoutParams);

                    // Fades from 0 to 1 over 400 ms after a 100 ms delay; alpha is set to 0 first
                    // so the tip is not drawn opaque during the delay.
                    final ObjectAnimator objAnimator = ObjectAnimator.ofFloat(followLiveTips, "alpha", 0f, 1f).setDuration(400);
                    objAnimator.setStartDelay(100);
                    followLiveTips.setVisibility(View.VISIBLE);
                    followLiveTips.setAlpha(0f);
                    objAnimator.start();
                }

                followIconModel.setSpecialIcon(url);
                followIconModel.showOrHideSpIcon(true);
                // Hides the avatar and tip after 10 s unless the follow tab is opened first.
                mHandler.postDelayed(hideFollowAnchorRunnable, FOLLOW_ICON_HIDE_TIME);

                ReportConfig.newBuilder("140003010331")
                        .setAnchorId(followIconAnchorId)
                        .report();
            }
        }
    }

    /**
     * The first call builds the entries and adds one fragment tab per entry. Later calls never add
     * or remove host tabs: they update the view models of changed items, rebuild mBottomTabs and
     * re-apply setTabParams. A null config on a later call changes nothing but
     * lastBottomTabIconInfo.
     */
    private void addOrUpdateTab(@Nullable BottomTabIconInfo bottomTabIconInfo) {
        if (mBottomTabs.isEmpty()) {
            mBottomTabs = BottomTabFactory.createTabEntry(bottomTabIconInfo);
            for (BottomTabIconEntry tabItem : mBottomTabs) {
                addFragment(null, tabItem);
            }
        } else {
            GLog.i(TAG, "update tabs " + bottomTabIconInfo);

            if (bottomTabIconInfo != null) {
                int srcLength = bottomTabIconInfo.bottomTabIconList.size();
                for (int i = 0; i < srcLength; i++) {
                    BottomTabIconItem newItem = bottomTabIconInfo.bottomTabIconList.valueAt(i);
                    // 检查icon是否有更新
                    if (lastBottomTabIconInfo == null || lastBottomTabIconInfo.bottomTabIconList.valueAt(i) == null
                            || !newItem.normalUrl.equals(lastBottomTabIconInfo.bottomTabIconList.valueAt(i).normalUrl)
                            || !newItem.pressedUrl.equals(lastBottomTabIconInfo.bottomTabIconList.valueAt(i).pressedUrl)
                            || !newItem.textColorNormal.equals(lastBottomTabIconInfo.bottomTabIconList.valueAt(i).textColorNormal)
                            || !newItem.textColorPressed.equals(lastBottomTabIconInfo.bottomTabIconList.valueAt(i).textColorPressed)) {
                        BottomTabIconViewModel data = mTabMap.get(newItem.type);
                        if (data != null) {
                            data.updateData(newItem);
                        }
                    }
                }

                if (mBottomTabs != null && !mBottomTabs.isEmpty()) {
                    mBottomTabs.clear();
                }
                mBottomTabs = BottomTabFactory.createTabEntry(bottomTabIconInfo);
                // Re-applies background and selection with the rebuilt list, since bgUrl values
                // may have changed.
                setTabParams(mTabHost.getCurrentTabTag());
            }
        }
        // Stored even when null, so the next update treats every item as changed.
        lastBottomTabIconInfo = bottomTabIconInfo;
    }

    /**
     * The tab tag is the fragment's class name, and the activity's extras become the fragment's
     * arguments.
     */
    private void addFragment(View tabIndicator, BottomTabIconEntry tabItem) {
        Class<?> fragmentClass = tabItem.clz;
        String tabName = fragmentClass.getName();
        TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tabName).setIndicator(getTab(tabItem));
        mTabHost.addTab(tabSpec, fragmentClass, getIntent().getExtras());
    }

    /**
     * 构建自定义的View用作显示效果
     */
    private View getTab(BottomTabIconEntry tabItem) {
        // Binds a new view model to a freshly inflated tab layout and registers it in mTabMap
        // under the tab type; a later entry with the same type replaces it. A red dot is
        // configured and tracked only when the entry has a path id.
        MainActivityTabSpecBinding binding = MainActivityTabSpecBinding.inflate(LayoutInflater.from(this));
        BottomTabIconViewModel imageData = new BottomTabIconViewModel(binding);
        mTabMap.put(tabItem.type, imageData);
        imageData.setData(tabItem);
        binding.setVariable(BottomTabIconViewModel.getBrId(), imageData);
        binding.executePendingBindings();

        SuperRedDotView superRedDotView = binding.redDot;
        //add red dot
        String path = tabItem.redPathId;
        if (!TextUtils.isEmpty(path)) {
            superRedDotView.setPathId(path);
            superRedDotView.setLocationType(4);
            mRedDotViewList.add(superRedDotView);
        }

        View convertView = imageData.getView();
        if (tabItem.type == BottomTabIconItem.TYPE_RECREATION) {
            videoTabView = convertView;
        }
        return convertView;
    }

    /**
     * 启动MainActivity
     *
     * @param context
     * @param page
     */
    public static boolean start(Context context, String page, String extraScheme) {
        // Returns false only for a null context. NEW_TASK together with CLEAR_TASK makes this
        // activity the new root of a fresh task, and an empty page becomes "live".
        if (context == null) {
            GLog.w(TAG, "start MainActivity wrong params");
            return false;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(PAGE_NAME_KEY, TextUtils.isEmpty(page) ? "live" : page);
        intent.putExtra(PAGE_EXTRA_SCHEME, TextUtils.isEmpty(extraScheme) ? "" : extraScheme);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * 启动MainActivity
     *
     * @param context
     * @param page
     * @param appId
     * @param tabName 例如：直播频道中的tab名称；赛事频道中的tab名称
     */
    public static boolean startNotClearTask(Context context, String page, String appId, String tabName) {
        // Returns false only for a null context; it scans running activities from newest to oldest
        // for the first live one that passes checkCurrentActivity and logs it.
        if (context == null) {
            GLog.w(TAG, "start MainActivity wrong params");
            return false;
        }

        List<Activity> activities = BaseApplication.getBaseApplication().runningActivity;
        GLog.w("LiveNotificationManager", "-------------------------------");
        Activity topActivity = null;
        if (!Checker.isEmpty(activities)) {
            GLog.w("LiveNotificationManager", " activity.size = " + activities.size());
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    if (PermissionUtilKt.checkCurrentActivity(activity)) {
                        topActivity = activity;
                        break;
                    }
                }
            }
        }
        GLog.w("LiveNotificationManager", " topActivity = " + topActivity);


        // Unlike start, no task flags are set, so the page, app id and tab name reach the activity
        // through onCreate or onNewIntent while the existing task is kept.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(PAGE_NAME_KEY, TextUtils.isEmpty(page) ? "live" : page);
        intent.putExtra(APP_ID_KEY, appId);
        intent.putExtra(TAB_NAME_KEY, tabName);

        context.startActivity(intent);

        return true;
    }

    /**
     * Each branch sets mCurrentTab by tab key, which falls back to 0 if the key is missing, and
     * sends its own report. The method then sets the watching-tab flag, clears the new tab's red
     * dot, replays hot words and calls setTabParams.
     */
    @Override
    public void onTabChanged(String tabId) {
        currentFragment = getSupportFragmentManager().findFragmentByTag(tabId);
        if (FeedbackManager.getInstance().isShowDialog(String.valueOf(getAnnounceID()))) {
            FeedbackManager.getInstance().showDialog(mContext, String.valueOf(getAnnounceID()), null);
        }

        if (videoTabView != null) {
            videoTabView.setOnTouchListener(null);
        }

        FloatWindowController.INSTANCE.setPreviewGuideViewVisibility(View.GONE);
        if (tabId.equals(LiveFragment.class.getName())) {
            FloatWindowController.INSTANCE.setPreviewGuideViewVisibility(View.VISIBLE);
            mCurrentTab = getIndexByName("live");

            ReportConfig.newBuilder("90010101").report();
        } else if (tabId.equals(WatchingFragment.class.getName())) {
            mCurrentTab = getIndexByName("watching");

            ABTestReportHelper.INSTANCE.updateABTetReportCfg(BottomTabFactory.getBottomTabConf(BottomTabIconItem.TYPE_WATCHING).getAbTest());

            ReportConfig.newBuilder("90010201").report();

            // 用与webpage report
            getIntent().putExtra("pageClickTime", SystemClock.uptimeMillis());
            getIntent().putExtra("webPageClickTime", System.currentTimeMillis());
        } else if (tabId.equals(GameFragment.class.getName())) {
            mCurrentTab = getIndexByName("game");
            ReportConfig.newBuilder("90010301").report();

            // 用与webpage report
            getIntent().putExtra("pageClickTime", SystemClock.uptimeMillis());
            getIntent().putExtra("webPageClickTime", System.currentTimeMillis());
        } else if (tabId.equals(CommunityFragment.class.getName())) {
            ReportConfig.newBuilder("34010102").report();
            mCurrentTab = getIndexByName("community");
            getIntent().putExtra("pageClickTime", SystemClock.uptimeMillis());
            getIntent().putExtra("webPageClickTime", System.currentTimeMillis());
        } else if (tabId.equals(RecreationFragment.class.getName())) {
            mCurrentTab = getIndexByName("entertainment");
        } else if (tabId.equals(FollowAttentionFragment.class.getName())) {
            mCurrentTab = getIndexByName("follow");

            // Opening the follow tab while the tip is visible hides the tip at once, cancels the
            // scheduled hide and reports the anchor id.
            if (followLiveTips.getVisibility() == View.VISIBLE) {
                followLiveTips.setVisibility(View.GONE);
                mHandler.removeCallbacks(hideFollowAnchorRunnable);

                ReportConfig.newBuilder("140003020341")
                        .setAnchorId(followIconAnchorId)
                        .report();
            }
        }

        if (tabId.equals(WatchingFragment.class.getName())) {
            TopPushManager.INSTANCE.setIsWatchingTab(true);
        } else {
            TopPushManager.INSTANCE.setIsWatchingTab(false);
        }

        // Checks bounds because mBottomTabs can be rebuilt independently of mCurrentTab; it then
        // clears the red dot on the selected tab's view.
        if (mCurrentTab < mBottomTabs.size()) {
            BottomTabIconEntry tab = mBottomTabs.get(mCurrentTab);
            if (tab != null && mTabMap.get(tab.type) != null) {
                BottomTabIconViewModel model = mTabMap.get(tab.type);
                if (model != null && model.binding != null) {
                    SuperRedDotView superRedDotView = model.binding.redDot;
                    if (superRedDotView != null) {
                        RedDotManager.getInstance().clickRedDot(superRedDotView);
                    }
                }
            }
        }

        // The first call is skipped; every later switch plays the hot-word animation at once.
        if (!mIsFirstChanged) {
            //切页面时立即播放搜索热词动画
            GetSearchHotWordList.INSTANCE.playSearchHotWordImmediatly();
        } else {
            mIsFirstChanged = false;
        }
        setTabParams(tabId);

        GLog.i(AppConstants.TAG_PERFORMANCE_MONITOR, "click main activity tab=" + tabId.replace("com.tencent.jaltalor.presentation.fragment.main.", ""));
    }

    /**
     * Hides the tab widget and the shadow border; showMainTab restores both. Both react to
     * SwitchHideTabEvent.
     */
    public void hideMainTab() {
        if (mTabHost != null && mTabHost.getTabWidget() != null) {
            mTabHost.getTabWidget().setVisibility(View.GONE);
        }
        if (mShadowBorder != null) {
            mShadowBorder.setVisibility(View.GONE);
        }
    }

    public void showMainTab() {
        if (mTabHost != null && mTabHost.getTabWidget() != null) {
            mTabHost.getTabWidget().setVisibility(View.VISIBLE);
        }
        if (mShadowBorder != null) {
            mShadowBorder.setVisibility(View.VISIBLE);
        }
    }

    private void openDrawerInner() {
        if (drawerLayoutRoot != null) {
            drawerLayoutRoot.openDrawer(Gravity.START);
        }
    }

    /**
     * If the drawer is visible, the flag becomes false so onDrawerClosed skips the slide report.
     * If the drawer is already hidden it stays true, and closeDrawer has nothing to close.
     */
    private void closeDrawerInner() {
        if (drawerLayoutRoot != null) {
            isSlideToCloseDrawer = !drawerLayoutRoot.isDrawerVisible(Gravity.START);
            drawerLayoutRoot.closeDrawer(Gravity.START);
        }
    }

    /**
     * Does nothing unless the context is this activity; closeDrawer works the same way.
     */
    public static void openDrawer(Context context) {
        if (context instanceof MainActivity) {
            ((MainActivity) context).openDrawerInner();
        }
    }

    public static void closeDrawer(Context context) {
        if (context instanceof MainActivity) {
            ((MainActivity) context).closeDrawerInner();
        }
    }

    /**
     * VideoFragment and then LiveFragment, found by class-name tag, get the key first. Other keys
     * go to super. Back closes an open drawer, or otherwise follows the double-press exit, and is
     * always consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(VideoFragment.class.getName());
        if (fragment != null && fragment instanceof VideoFragment) {
            if (((VideoFragment) fragment).onKeyDown(keyCode, event)) {
                return true;
            }
        }

        fragment = getSupportFragmentManager().findFragmentByTag(LiveFragment.class.getName());
        if (fragment != null && fragment instanceof LiveFragment) {
            if (((LiveFragment) fragment).onKeyDown(keyCode, event)) {
                return true;
            }
        }

        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        if (drawerLayoutRoot != null && drawerLayoutRoot.isDrawerOpen(Gravity.START)) {
            drawerLayoutRoot.closeDrawer(Gravity.START);
        } else {
            // 首次按返回键只提示，再次按下才退出
            if (mIsQuit || BaseApplication.getBaseApplication().runningActivity.size() > 1 || "hag".equals(mFeatureSouce)) {
                // A pending patch clear removes all patch info and kills every process; a patch
                // update only kills the processes; otherwise the normal back handling runs.
                if (BaseApplication.getBaseApplication().mIsNeedClearPatch) {
                    GLog.i(TAG, "normal clear all patch , kill all process");
                    JaltalorHotFixUtils.clearAllPatchInfo(BaseApplication.getBaseApplication().getApplication());
                    JaltalorHotFixUtils.killJaltalorAllProcess(BaseApplication.getBaseApplication().getApplication());

                } else if (BaseApplication.getBaseApplication().mHasPatchUpdate) {
                    GLog.i(TAG, "normal kill all process");
                    JaltalorHotFixUtils.killJaltalorAllProcess(BaseApplication.getBaseApplication().getApplication());
                } else {
                    doBackEvent();
                    LiveReminderConsumer.getInstance().onDestroy();
                }
            } else {
                mIsQuit = true;
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.main_activity_back, 0).show();
                // Message 0 clears mIsQuit when it arrives, opening a 2000 ms window for the
                // second press.
                mHandler.sendEmptyMessageDelayed(0, 2000L);
            }
        }
        return true;
    }

    /**
     * Forwards results to the current tab's fragment found by class-name tag; it returns early if
     * the index is out of range or the fragment is not attached.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mBottomTabs == null || mBottomTabs.size() <= mCurrentTab) {
            return;
        }
        String tag = mBottomTabs.get(mCurrentTab).clz.getName();
        if (TextUtils.isEmpty(tag) || getSupportFragmentManager().findFragmentByTag(tag) == null) {
            return;
        }
        getSupportFragmentManager().findFragmentByTag(tag).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses the announce id of the entry at mCurrentTab and falls back to the base value when the
     * index is out of range or the entry is null.
     */
    @Override
    public int getAnnounceID() {
        if (mBottomTabs != null && mBottomTabs.size() > mCurrentTab) {
            BottomTabIconEntry item = mBottomTabs.get(mCurrentTab);
            if (item != null) {
                return item.announceId;
            }
        }
        return super.getAnnounceID();
    }


    /**
     * Releases the heartbeat delegate registered in onCreate and onResume, plus the download
     * manager and the hot-word state.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PreloadVodHelper.INSTANCE.clearDiskCache();

        RequestCenter.getInstance().exit();
        PendantViewControllerFactory.clear();
        JaltaLorGlobalHeartBeatManager.INSTANCE.tryReleaseBeatSubscribeDelegate(mBeatSubscribeDelegate);

        if (mAutoDownloadManager != null) {
            mAutoDownloadManager.onDestroy();
            mAutoDownloadManager = null;
        }
        GetSearchHotWordList.INSTANCE.onDestroy();
    }


    /**
     * Any URI containing the substring "main" starts in a fresh, cleared task; the method always
     * returns true.
     */
    public static boolean beforeOpenActivity(String uri, Context context, Intent intent) {
        if (uri.contains("main")) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return true;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }


    /**
     * Cached by createBeatSubscribeDelegate so registration and release use the same instance.
     */
    private volatile BeatSubscribeDelegate mBeatSubscribeDelegate;

    /**
     * Creates the delegate only on the first call; later calls return the cached one.
     */
    private BeatSubscribeDelegate createBeatSubscribeDelegate() {
        if (mBeatSubscribeDelegate == null) {
            mBeatSubscribeDelegate = new BeatSubscribeDelegate() {
                @Override
                @Nullable
                public Pair<Long, String> getReportInfo() {
                    // Returns the anchor id and report string only while the float window player
                    // runs and has a room context; otherwise it returns null.
                    if (FloatWindowPlayerService.isRunning) {
                        // 拼装 Report信息
                        ActionMonitor.ReportParams reportParams = FloatWindowPlayerService.getReportParams(0);
                        if (reportParams != null && reportParams.getMRoomContext() != null) {
                            return new Pair<>(reportParams.getMRoomContext().anchorId, ActionMonitor.INSTANCE.handleReportData(reportParams));
                        }
                    }
                    return null;
                }

                @Nullable
                @Override
                public GlobalHeartBeatReqData updateRequestInfo() {
                    return MainActivity.this.updateRequestInfo();
                }
            };
        }
        return mBeatSubscribeDelegate;
    }


    /**
     * Each call puts a new empty exposure list on the shared page info and reuses the same page
     * and handshake objects, which ActionMonitor then fills with float window data.
     */
    private GlobalHeartBeatReqData updateRequestInfo() {
        GlobalHeartBeatReqData screenInfo = new GlobalHeartBeatReqData();

        // Page Info
        mGlobalHeartBeatPageInfo.exposurePageList = new ArrayList<>();
        screenInfo.globalHeartBeatPageInfo = mGlobalHeartBeatPageInfo;

        // HandShake Info
        screenInfo.globalBeatHandShakeInfo = mGlobalBeatHandShakeInfo;

        // 拼装 Report信息
        ActionMonitor.INSTANCE.handleFloatWindowHeartBeatData(screenInfo, 0);

        return screenInfo;
    }

    /**
     * Only events named "QG_HEARTBEAT_EVENT_RED_INFO" are handled. Their WUP payload is decoded
     * into SRedNoteInfo, nodes with an empty path are dropped, and each red-dot message is tagged
     * with the current uid. An empty result is only logged.
     */
    private void handleHeartBeat(GlobalHeartBeatEvent globalHeartBeatEvent) {
        List<GlobalBeatEventItem> globalHeartBeatContent = globalHeartBeatEvent.globalHeartBeatContent;
        for (GlobalBeatEventItem globalBeatEventItem : globalHeartBeatContent) {
            if (TextUtils.equals(globalBeatEventItem.eventName, "QG_HEARTBEAT_EVENT_RED_INFO")) {
                GLog.i(TAG, "handleHeartBeat: --> " + globalHeartBeatEvent);
                SRedNoteInfo sRedNoteInfo = WupTool.decodeWup(SRedNoteInfo.class, globalBeatEventItem.data);
                if (sRedNoteInfo != null && !Checker.isEmpty(sRedNoteInfo.red_path_node)) {
                    ArrayList<RedDotMessage> addRedDotMessageList = new ArrayList<>();
                    for (SRedPathNodeInfo sRedPathNodeInfo : sRedNoteInfo.red_path_node) {
                        if (!TextUtils.isEmpty(sRedPathNodeInfo.node_path)) {
                            RedDotMessage redDotMessage = new RedDotMessage(sRedPathNodeInfo.node_path, AccountUtil.getUid());
                            redDotMessage.showStyle = sRedPathNodeInfo.node_type;
                            redDotMessage.icon = sRedPathNodeInfo.node_icon;
                            addRedDotMessageList.add(redDotMessage);
                        }
                    }
                    if (!Checker.isEmpty(addRedDotMessageList)) {
                        RedDotManager.getInstance().addRedDotMessageLink(addRedDotMessageList);
                    } else {
                        GLog.w(TAG, "add red dot list wrong, not meaningful path");
                    }
                } else {
                    GLog.w(TAG, "check red dot list wrong, empty list");
                }
            }
        }
    }

    /**
     * Runs on the UI handler after onFinish. It reads curBottomTabBg at run time, so a drawable
     * loaded for a tab that is no longer selected stays stored until setTabParams selects that tab
     * again.
     */
    @Override
    public void run() {
        if (curBottomTabBg != null && curBottomTabBg.getBgDrawable() != null) {
            try {
                shadowBorder.setVisibility(View.GONE);
                tabs.setBackground(curBottomTabBg.getBgDrawable());
            } catch (OutOfMemoryError e) {
                GLog.e(TAG, e.toString());
            }
        }
    }

    /**
     * Scales the bitmap to the screen width while keeping its aspect ratio. For example, 750x98 on
     * a 1080 px screen gives a height of 1080 * 98 / 750 = 141 with integer division. The result
     * is stored on the tagged entity and this activity is posted to apply it.
     */
    @Override
    public void onFinish(com.facebook.common.references.CloseableReference<CloseableImage> dataSource, WeakReference<Object> imageTag) {
        if (dataSource != null && dataSource.get() instanceof CloseableBitmap && imageTag != null && imageTag.get() instanceof BottomTabBgEntity) {
            GLog.i(TAG, "load image success.");
            Bitmap bitmap = FrescoImageUtil.getBitmap(dataSource);
            int newWidth = (int) DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext());

            int newHeight = newWidth * bitmap.getHeight() / bitmap.getWidth();

            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

            ((BottomTabBgEntity) imageTag.get()).setBgDrawable(new BitmapDrawable(getResources(), newBitmap));

            BaseApplication.sUiHandler.post(this);
        } else {
            GLog.e(TAG, "load image empty.");
        }
    }

    /**
     * Only logs, so the tab bar keeps whatever background it had.
     */
    @Override
    public void onError(String scene, Throwable throwable, WeakReference<Object> imageTag) {
        GLog.e(TAG, "---onError---errMsg: " + scene + ", throwable: " + throwable.getMessage());
    }

    /**
     * Walks from the current fragment to LiveFragment, its current tab, LiveIndexRecommendTabImpl
     * and PendantRecommController, checking each type; any mismatch or null does nothing. A
     * missing currentFragment is looked up by the current tab tag.
     */
    @Override
    protected void showPadentDlg() {
        if (currentFragment == null) {
            currentFragment = getSupportFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
        }
        if (currentFragment != null) {
            if (currentFragment instanceof LiveFragment) {
                LiveFragment liveFragment = (LiveFragment) currentFragment;
                ILiveIndexTab tab = liveFragment.getCurTab();
                if (tab != null && tab instanceof LiveIndexRecommendTabImpl) {
                    LiveIndexRecommendTabImpl realTab = (LiveIndexRecommendTabImpl) tab;
                    IPendantViewController controller = realTab.getPendantViewController();
                    if (controller != null && controller instanceof PendantRecommController) {
                        PendantRecommController recommController = (PendantRecommController) controller;
                        recommController.showRecommendTabPadent();
                    }
                }
            }
        }
    }

    /**
     * Shows the live reminder dialog if needed and records it under "live_reminder_dialog" in
     * HomePageDlgManager.
     */
    @Override
    protected void showLiveReminderDlg() {
        OnlineLiveReminderDialog.INSTANCE.showIfNeeded(this);
        HomePageDlgManager.updateDlgShowCfg("live_reminder_dialog", 1);
    }

    @Override
    protected void showLoginDlg() {
        super.showLoginDlg();
    }

    /**
     * Of its callbacks, only a finished login refreshes the account info in ActionMonitor.
     */
    private LoginCallback mLoginCallBack = new LoginCallback() {
        @Override
        public void onLoginFinished(int stage, String ticket, UserProfile profile) {
            ActionMonitor.INSTANCE.updateAccountInfo();
        }

        @Override
        public void onLogout() {

        }

        @Override
        public void onAuth(int authType, UserProfile profile) {

        }

        @Override
        public void onRefreshProfile(int profileFlag, UserProfile cuser) {

        }
    };
}
