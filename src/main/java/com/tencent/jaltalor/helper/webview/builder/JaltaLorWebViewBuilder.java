/*
 * Builds and runs a hybrid page (web or Weex) inside an Activity and wraps it in native loading,
 * error, pull-to-refresh, chat-input and mini-game views. createBuilder constructs the builder,
 * calls onCreate, makes the builder its own UI proxy and web adapter, sets the start URL, and
 * registers it with ActivityResMgr. doBuildLayout assembles the native view tree, and
 * doComposeView then inserts the hybrid view beneath it. Page and Weex callbacks meet in
 * doBeforePageFinished, doAfterPageFinished and onError, which switch the loading and error views
 * using the mLoadPageSuccess flag. Pages open the chat input panel through pullInput, which
 * creates the panel lazily and answers JavaScript through the function name kept in inputCallBack.
 * Rule bits from the _pggwv query parameter are only stored by getRuleFormUrl, so it must run
 * before doBuildLayout for the mini-game bit to take effect.
 */
package com.tencent.jaltalor.helper.webview.builder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.builder.HybridProxyBuilder;
import com.tencent.hybrid.cookie.CookieChangedListener;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.qapmsdk.QAPM;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.NetworkUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.resmgr.ActivityRes;
import com.tencent.jaltalor.helper.resmgr.ActivityResMgr;
import com.tencent.jaltalor.helper.rxevent.CookieChangeEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.CommentUtilsKt;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.JaltaLorHybridBuilderFactory;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.data.ChatEditPanelInputInfo;
import com.tencent.jaltalor.helper.webview.data.ChatEditPanelReportExt;
import com.tencent.jaltalor.helper.webview.debug.JaltaLorWebDebugHelper;
import com.tencent.jaltalor.helper.webview.debug.JaltaLorWebDebugHelperKt;
import com.tencent.jaltalor.helper.webview.inject.WebViewReporter;
import com.tencent.jaltalor.helper.webview.notice.WebViewNoticeManager;
import com.tencent.jaltalor.kotlin.extensions.ChatEditPanelExtensionsKt;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.viewmodels.test.WeexSwitchKt;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.FileChooserHelper;
import com.tencent.jaltalor.presentation.widget.LazyImageView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.presentation.widget.video.editpanel.helper.ChatEditPanelSceneDelegate;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditDelegate;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.PanelChangeDelegate;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.vas.component.webview.interfaces.IWebViewAdapter;
import com.tencent.vas.component.webview.ui.CustomWebView;
import com.tencent.vas.weex.builder.IWeexAdapter;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The single instance serves every role the hybrid layer asks for: base UI proxy, event, progress
 * and UI-method interfaces (the get*Impl methods return this), login callback, refresh target of
 * the no-network view, web and Weex adapter, cookie listener, and the Runnable posted by
 * doAfterPageFinished to show the error tip later.
 */
public class JaltaLorWebViewBuilder extends HybridProxyBuilder implements View.OnClickListener,
        HybridUiUtils.HybridBaseProxyInterface,
        HybridUiUtils.HybridEventInterface,
        HybridUiUtils.HybridProgressInterface,
        LoginCallback,
        ActivityRes,
        NonNetWorkView.INonNetRefresh,
        IWebViewAdapter,
        IWeexAdapter, Runnable, CookieChangedListener {

    private static final String TAG = "JaltaLorWebViewBuilder";

    /**
     * 设置已评论数
     */
    public static final int TYPE_SET_COMMENT_NUM = -1;

    /**
     * 展示软键盘
     */
    public static final int TYPE_SHOW_SOFT_INPUT = -2;

    /**
     * 隐藏软键盘
     */
    public static final int TYPE_HIDE_SOFT_INPUT = -3;

    /**
     * 设置点赞状态
     */
    public static final int TYPE_SET_LIKED_STATE = -4;

    /**
     * Pull-to-refresh tuning values passed to PullToRefreshEx in doBuildLayout; the two durations
     * are in milliseconds.
     */
    private static final int PTR_DURATION_TO_CLOSE = 500;
    private static final int PTR_DURATION_TO_CLOSE_HEADER = 500;
    private static final float PTR_RATIO_OF_HEADER_HEIGHT_TO_REFRESH = 1.2f;
    private static final float PTR_RESISTANCE = 1.5f;
    /**
     * Both file-chooser paths use this request code, and onActivityResult hands every result to
     * FileChooserHelper, which decides whether it matches.
     */
    private static final int REQUEST_CODE_CHOOSE_FILE = 0;
    /**
     * Fixed at construction. When false, mPtrContent is never created, and doBeforePageFinished
     * only touches mPtrContent when this is true.
     */
    private boolean mNeedPullRefresh = false;
    /**
     * Checked on every pull gesture in checkCanDoRefresh, so setPermitPullToFresh can turn
     * pull-to-refresh off without changing the layout.
     */
    private boolean mPermitPullToRefresh = true;
    private int mRefreshBgColor = Color.WHITE;
    private PullToRefreshEx mPtrContent;

    /**
     * Stays null when the intent extra webview_show_error_content is false; every use of it is
     * null-checked.
     */
    private FrameLayout mNonNetworkView;
    /**
     * Bottom error bar, inflated on first use by checkErrorContentInit from setFinishTips or run.
     */
    private LinearLayout mErrorContent;
    /**
     * Makes doAfterPageFinished send the load report once, even though both web and Weex finish
     * callbacks reach it and a page may finish more than once.
     */
    private boolean mIsReport = false;
    /**
     * Set by doBeforePageFinished and by a final Weex error; onRefresh does nothing until it is
     * true and clears it before reloading, so a second refresh can't start while the first is
     * still loading.
     */
    private boolean mLoadPageSuccess = false;
    private FileChooserHelper mFileChooserHelper;
    /**
     * Created only together with mLoadingView, so code guarded by a non-null mLoadingView may use
     * it.
     */
    protected CommonLoadingView mAnimatedPathView;

    /**
     * Inverse of the hideTips flag from setFinishTips; it decides whether run shows the error bar
     * and, with mNeedShowErrorContent, whether onRefresh reloads mFirstUrl or reloads in place.
     */
    private boolean mShowFinishTips = true;
    /**
     * Set when bit 0x100 appears in the URL rules or by setNeedShowErrorContent; when true, each
     * finished page schedules run after 500 ms.
     */
    private boolean mNeedShowErrorContent = false;
    /**
     * Start URL used by refresh, pull-to-refresh, onRefresh, the Weex fallback check and
     * getWeexScene; only the setCurrentUrl overloads write it.
     */
    private String mFirstUrl = "";
    /**
     * Rule bit field parsed from the _pggwv query parameter; bit 0x100 turns on error content,
     * 0x4000 suppresses showLoading, and 0x2000 adds the mini-game back button.
     */
    private long mRulesFromUrl = 0;
    /**
     * Keeps -1 until getInputModeFromUrl finds a numeric inputMode parameter.
     */
    private int mInputMode = -1;

    /**
     * Page type passed through unchanged to the load report in doAfterPageFinished.
     */
    private int mType = 0;
    /**
     * The misspelled default "unkonwn" is also compared literally in getWeexScene, so both places
     * must change together.
     */
    private String mPage = "unkonwn";
    private RelativeLayout mContentLayout;
    private LinearLayout mBottomContent;
    private LinearLayout mChatPanelContent;
    private ChatEditPanel mChatPanel;
    /**
     * Outermost view of this page; it holds either the pull-to-refresh wrapper or the content
     * layout directly.
     */
    public VideoPanelContainer mContainer;
    private PageLoadCallBack loadCallBack;
    private PullRefreshCallBack mRefreshCallBack;
    private OnWeexScrollListener mOnWeexScrollListener;
    /**
     * Fallback URL that onReceivedWeexError loads once when the start URL fails.
     */
    private String mWeexFailUrl;
    /**
     * Passed to the hybrid view in afterInitWebView; it keeps 0 unless setWeexWidth is called
     * before the view is created.
     */
    private int mWeexWidth;

    /**
     * Bottom margin kept for the bottom strip; setBottomMargin drops it while a chat panel is open
     * and restores it when all panels close.
     */
    private int mContentMarginBottom = 0;
    /**
     * Guards onDestroy, which release also calls, so teardown and the success report run once.
     */
    private boolean mHasDestroy = false;
    /**
     * Last report context parsed in pullInput; a failed or incomplete parse keeps the previous
     * value.
     */
    private ChatEditPanelReportExt mChatEditPanelReportExt = null;

    private RelativeLayout mLoadingView;
    /**
     * JavaScript function name from the last default-branch pullInput; the send and panel events
     * of the chat panel are sent only while it is non-empty.
     */
    public String inputCallBack;
    private final Activity mInActivity;
    /**
     * Used for the loading and error-view extras in doBuildLayout, while the URL parsers read
     * mInActivity.getIntent() instead.
     */
    private final Intent mInetnt;
    private int mContentBgColorId;
    /**
     * 2 makes setCurrentUrl(String, String) choose its second URL; createBuilder forces 1 when the
     * Weex switch is off.
     */
    private final int mBuilderType;
    private HashMap<String, String> mExt;
    /**
     * Cleared by doMiniGameLayout so the host can turn off swipe-back for mini-game pages.
     */
    private boolean mSwipeBack = true;
    private ImageView mMiniGameBack;

    /**
     * Internal code calls this forwarder instead of loadCallBack, so setPageLoadCallBack can be
     * called at any time, before or after loading, and a null callback is simply skipped.
     */
    private final PageLoadCallBack loadCallBackDelegate = new PageLoadCallBack() {
        @Override
        public void loadSuccess(String url, IHybridView webView) {
            if (loadCallBack != null) {
                loadCallBack.loadSuccess(url, webView);
            }
        }

        @Override
        public void loadError(String url, IHybridView webView) {
            if (loadCallBack != null) {
                loadCallBack.loadError(url, webView);
            }
        }
    };

    /**
     * Created in doBuildLayout only when checkDebuggable passes; onFirstScreen forwards to it if
     * present.
     */
    private JaltaLorWebDebugHelper mDebugHelper = null;

    /**
     * Connects the chat panel's send action to the page: each send goes to the JavaScript function
     * in inputCallBack, while the gift, guardian and emoji hooks do nothing here.
     */
    private ChatEditDelegate chatEditDelegate = new ChatEditDelegate() {
        @Override
        public boolean onSend(@NotNull String text, int type, int flag, String ext) {
            // Skips the call when no page has asked for input or the hybrid view is gone or
            // destroyed, and still reports the send as handled.
            if (!TextUtils.isEmpty(inputCallBack) && getHybridView() != null && !getHybridView().isDestroyed()) {
                String content = text;
                // Percent-encodes the text so that quotes and newlines can't break the hand-built
                // JSON below; for example "a b" plus a line break plus "c" encodes to a+b%0Ac and,
                // after both replacements, to a%20b%20c.
                try {
                    content = URLEncoder.encode(text, "utf-8");
                    content = content.replaceAll("\\+", "%20");
                    content = content.replaceAll("%0A", "%20");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    GLog.e(TAG, "onSent ,encode error " + e.getMessage());
                }
                // The payload is built by joining strings; it is safe only because content was
                // encoded above, and if encoding fails the raw text is sent instead.
                getHybridView().callJs(inputCallBack,
                        "{\"result\":0,\"data\":{\"type\":\"send\", \"content\":\"" + content + "\"}}");
            }
            return true;
        }

        @Override
        @Nullable
        public FansGuardianStatus getGuardianStatus() {
            return null;
        }

        @Override
        public void onGiftBtnClick() {

        }

        @Override
        public void onGiftPanelOpenGuardian() {

        }

        @Override
        public void onSendEmoji() {

        }
    };

    /**
     * Keeps the layout in step with the chat panel: opening any panel or the soft keyboard drops
     * the bottom margin and hides the main tab on MainActivity, and hiding all panels restores
     * both.
     */
    private PanelChangeDelegate panelChangeDelegate = new PanelChangeDelegate() {
        @Override
        public void onHideAllPanel() {
            setBottomMargin(true);
            if (mInActivity instanceof MainActivity) {
                ((MainActivity) mInActivity).showMainTab();
            }
        }

        @Override
        public void onOpenPanel(int panelType) {
            setBottomMargin(false);
            if (mInActivity instanceof MainActivity) {
                ((MainActivity) mInActivity).hideMainTab();
            }
        }

        @Override
        public void onShowSoftPanel() {
            setBottomMargin(false);
            if (mInActivity instanceof MainActivity) {
                ((MainActivity) mInActivity).hideMainTab();
            }
        }

        @Override
        public void onPanelChanged(int oldPanel, int newPanel) {
            // Only transitions to or from panel 0 reach the page: 0 to non-zero sends showPanel
            // true, non-zero to 0 sends false, and a switch between two open panels sends nothing.
            if (!TextUtils.isEmpty(inputCallBack) && getHybridView() != null && !getHybridView().isDestroyed()) {
                if (oldPanel == 0 && newPanel != 0) {
                    getHybridView().callJs(inputCallBack,
                            "{\"result\":0,\"data\":{\"type\":\"panelEvent\", \"showPanel\":true}}");
                } else if (oldPanel != 0 && newPanel == 0) {
                    getHybridView().callJs(inputCallBack,
                            "{\"result\":0,\"data\":{\"type\":\"panelEvent\", \"showPanel\":false}}");
                }
            }
        }

        @Override
        public void onCreatePanel(@Nullable View view) {

        }
    };

    /**
     * Shortest factory: no pull-to-refresh, refresh background 0 and builder type 1, through the
     * overload below.
     */
    public static JaltaLorWebViewBuilder createBuilder(Activity activity, Intent intent, long activityCreatTime, long activityStartTime, long onCreateEndTime) {
        return createBuilder(activity, intent, activityCreatTime, activityStartTime, onCreateEndTime, false, 0);
    }

    public static JaltaLorWebViewBuilder createBuilder(@NotNull Activity activity, Intent intent, long activityCreatTime, long activityStartTime, long onCreateEndTime, boolean pulltofresh, int refreshbgcolor) {
        // The trailing 1 and null select the overload with builderType and ext, so this path uses
        // builder type 1 and the blank_color content background.
        return createBuilder(activity, intent, activityCreatTime, activityStartTime, onCreateEndTime, pulltofresh, refreshbgcolor, 1, null);
    }

    public static JaltaLorWebViewBuilder createBuilder(Activity activity, Intent intent, long activityCreatTime, long activityStartTime, long onCreateEndTime, boolean pulltofresh, int refreshbgcolor, int builderType) {
        // Fills in R.color.blank_color as the content background and passes no ext map.
        return createBuilder(activity, intent, activityCreatTime, activityStartTime, onCreateEndTime, pulltofresh, refreshbgcolor, R.color.blank_color, builderType, null);
    }

    public static JaltaLorWebViewBuilder createBuilder(Activity activity, Intent intent, long activityCreatTime, long activityStartTime, long onCreateEndTime, boolean pulltofresh, int refreshbgcolor, int builderType, HashMap<String,String> ext) {
        return createBuilder(activity, intent, activityCreatTime, activityStartTime, onCreateEndTime, pulltofresh, refreshbgcolor, R.color.blank_color, builderType, ext);
    }

    /**
     * The factory that every overload reaches; everything else only supplies defaults.
     */
    public static JaltaLorWebViewBuilder createBuilder(Activity activity, Intent intent, long activityCreatTime, long activityStartTime, long onCreateEndTime, boolean pulltofresh, int refreshbgcolor, int contentBgColorId, int builderType, HashMap<String, String> ext) {
        // WebViewHelper is pre-initialised before the builder exists, so the load state traced in
        // initWebView reflects this call.
        WebViewHelper.getInstance().preInit();
        // With the Weex switch off, every request falls back to type 1, whatever the caller asked
        // for.
        if (!WeexSwitchKt.checkWeexSwitch()) {
            builderType = 1;
        }
        JaltaLorWebViewBuilder builder = new JaltaLorWebViewBuilder(activity, intent, pulltofresh, refreshbgcolor, contentBgColorId, builderType, ext);
        builder.onCreate();
        builder.setBaseUiProxy(builder);
        builder.setWebAdapter(builder);
        // The URL comes from the passed intent, but extra weex_params are read from the activity's
        // own intent and appended to it.
        String url = getCurrentUrl(builderType, intent);
        if (!TextUtils.isEmpty(url)) {
            if (activity.getIntent() != null && activity.getIntent().hasExtra("weex_params")){
                url = UrlGenerator.appendParameter(url, activity.getIntent().getStringExtra("weex_params"));
            }
            // Goes through setCurrentUrl so that mFirstUrl matches the URL actually loaded;
            // nothing is set when the intent carries no URL.
            builder.setCurrentUrl(HybridManager.convertHttp(url));
        }
        // Records the three caller timestamps in the builder's tracer before the page starts.
        builder.trace("pageClickTime", activityCreatTime)
                .trace("webPageClickTime", activityStartTime)
                .trace("webViewActivityOnCreateTime", onCreateEndTime);
        // Registers the builder as a resource of the activity so ActivityResMgr can reach it;
        // release routes into onDestroy.
        ActivityResMgr.INSTANCE.register(activity, builder);
        return builder;
    }

    /**
     * Stores the creation options only; views are built later by doBuildLayout.
     */
    protected JaltaLorWebViewBuilder(Activity activity, Intent intent, boolean pulltofresh, int refreshbgcolor, int contentBgColorId, int builderType, HashMap<String, String> ext) {
        super(activity, intent, JaltaLorHybridBuilderFactory.getInstance(), builderType);
        mInetnt = intent;
        mNeedPullRefresh = pulltofresh;
        mRefreshBgColor = refreshbgcolor;
        mInActivity = activity;
        mContentBgColorId = contentBgColorId;
        mBuilderType = builderType;
        mExt = ext;
    }

    /**
     * 若无此必要请使用更友好的setUrl(String)方法替代
     */
    protected JaltaLorWebViewBuilder setCurrentUrl(final String url) {
        // Debug builds only: for http(s) URLs, except hosts with the egameres- prefix, the host is
        // resolved on a background thread while the network is up, and the IP is only written to
        // the log.
        if (AppSetting.isDebugVersion && !TextUtils.isEmpty(url) && url.startsWith("http")) {
            if (!url.startsWith("http://egameres-") && mInActivity != null && NetworkUtils.isNetworkAvailable(mInActivity)) {
                //避免客户端获取ip造成的卡顿
                ThreadManager.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            URL u = new URL(url);
                            String host = u.getHost();
                            InetAddress inetAddress = InetAddress.getByName(host);
                            String ip = inetAddress.getHostAddress();
                            GLog.i(TAG, "setCurrentUrl url=" + url + ",host=" + host + ",ip=" + ip);

                        } catch (Exception e) {
                        }
                    }
                }, 5, null, true);
            }
        }
        // mFirstUrl is set even in release builds, so refresh and pull-to-refresh return to this
        // URL.
        mFirstUrl = url;
        super.setUrl(url);
        return this;
    }

    public JaltaLorWebViewBuilder setPageLoadCallBack(PageLoadCallBack cb) {
        loadCallBack = cb;
        return this;
    }

    public JaltaLorWebViewBuilder setPullRefreshCallBack(PullRefreshCallBack cb) {
        mRefreshCallBack = cb;
        return this;
    }

    public JaltaLorWebViewBuilder setOnWeexScrollListener(OnWeexScrollListener cb) {
        mOnWeexScrollListener = cb;
        return this;
    }

    /**
     * 设置URL
     */
    public JaltaLorWebViewBuilder setCurrentUrl(String webview, String lynxview) {
        // A Lynx-type builder (type 2) takes the second URL and every other type takes the first;
        // both mFirstUrl and the loaded URL follow that choice.
        if (mBuilderType == 2) {
            mFirstUrl = lynxview;
            super.setUrl(lynxview);
        } else {
            mFirstUrl = webview;
            super.setUrl(webview);
        }
        return this;
    }

    /**
     * Reloads the start URL, not the current one, so pages reached by in-page navigation are left.
     */
    public void refresh() {
        loadUrl(mFirstUrl);
    }

    public JaltaLorWebViewBuilder setPage(String page) {
        mPage = page;
        return this;
    }

    public JaltaLorWebViewBuilder setFailUrl(String url) {
        mWeexFailUrl = url;
        return this;
    }

    public JaltaLorWebViewBuilder setWeexWidth(int width) {
        mWeexWidth = width;
        return this;
    }

    /**
     * 设置内容区距离底部的距离
     */
    public JaltaLorWebViewBuilder setContentMarginBottom(int distance) {
        // Updates the live layout params if the bottom strip already exists, and always stores the
        // value, so a call before doBuildLayout takes effect when setBottomMargin first runs.
        if (mBottomContent != null) {
            if (mBottomContent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) mBottomContent.getLayoutParams()).setMargins(0, 0, 0, distance);
            }
        }
        mContentMarginBottom = distance;
        return this;
    }

    public JaltaLorWebViewBuilder setContentBgColorId(int contentBgColorId) {
        mContentBgColorId = contentBgColorId;
        return this;
    }

    public String getFirstUrl() {
        return mFirstUrl;
    }

    @Override
    public @NotNull JaltaLorWebViewBuilder trace(String name, long time) {
        super.trace(name, time);
        return this;
    }

    public boolean getSwipeBack() {
        return mSwipeBack;
    }

    /**
     * 获取页面, 若未设置则返回unknow
     *
     * @return
     */
    public String getPage() {
        return mPage;
    }

    public void setNeedShowErrorContent(boolean need) {
        mNeedShowErrorContent = need;
    }

    /**
     * Only turns error content on: a rule without bit 0x100 leaves an earlier
     * setNeedShowErrorContent(true) in place.
     */
    private void parseWVParam() {
        if ((mRulesFromUrl & 0x100L) != 0) {
            setNeedShowErrorContent(true);
        }
    }

    /**
     * 获取url规则
     *
     * @return 规则字段
     */
    public long getRuleFormUrl() {
        // Parses _pggwv from the activity intent's URL as a decimal long; for example _pggwv=256
        // gives 0x100, which turns on error content. A missing or non-numeric value keeps the
        // previous mRulesFromUrl, and 0 is returned without an activity.
        if (mInActivity == null) {
            return 0;
        }
        String url = getCurrentUrl(mBuilderType, mInActivity.getIntent());
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri.isHierarchical()) {
                String ruleStr = uri.getQueryParameter("_pggwv");
                if (ruleStr != null) {
                    try {
                        mRulesFromUrl = Long.parseLong(ruleStr, 10);
                    } catch (NumberFormatException e) {
                        GLog.i(TAG, "get ruleStr is exception:" + e.getMessage());
                    }
                }
            }
        }
        parseWVParam();
        return mRulesFromUrl;
    }

    /**
     * Returns 0 without an activity, -1 when no inputMode parameter has been parsed yet, and
     * otherwise the last value that parsed.
     */
    public int getInputModeFromUrl() {
        if (mInActivity == null) {
            return 0;
        }
        String url = getCurrentUrl(mBuilderType, mInActivity.getIntent());
        if (!TextUtils.isEmpty(url)){
            Uri uri = Uri.parse(url);
            if (uri.isHierarchical()) {
                String inputModeStr = uri.getQueryParameter("inputMode");
                if (!TextUtils.isEmpty(inputModeStr)) {
                    try {
                        mInputMode = Integer.parseInt(inputModeStr, 10);
                    } catch (NumberFormatException e) {
                        GLog.e(TAG, "getInputModeFromUrl exception:" + e.getMessage());
                    }
                }
            }
        }
        return mInputMode;
    }

    public int getBuilderType() {
        return mBuilderType;
    }

    /**
     * Reads ann_id from the same URL; a missing, non-hierarchical or non-numeric value gives 0.
     */
    public int getAnnounceId() {
        if (mInActivity == null) {
            return 0;
        }
        String url = getCurrentUrl(mBuilderType, mInActivity.getIntent());
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri.isHierarchical()) {
                String ruleStr = uri.getQueryParameter("ann_id");
                if (ruleStr != null) {
                    try {
                        return Integer.parseInt(ruleStr);
                    } catch (NumberFormatException e) {
                        GLog.i(TAG, "get ruleStr is exception:" + e.getMessage());
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Builds the native views once, before doComposeView adds the hybrid view. Every later step
     * depends on mContentLayout and mBottomContent from here, and nothing is built when there is
     * no activity.
     */
    @Override
    public void doBuildLayout() {
        GLog.i(TAG, "initLayout");
        if (mInActivity == null) {
            return;
        }
        // Paired with removeLoginCallback in onDestroy.
        if (mInActivity instanceof BaseActivity) {
            ((BaseActivity) mInActivity).addLoginCallback(this);
        }
        mContainer = new VideoPanelContainer(mInActivity);
        mContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mNeedPullRefresh) {
            mPtrContent = new PullToRefreshEx(mInActivity);
            mPtrContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mPtrContent.setBackgroundColor(mRefreshBgColor);
            mPtrContent.setVisibility(View.VISIBLE);
            mPtrContent.setDurationToClose(PTR_DURATION_TO_CLOSE);
            mPtrContent.setDurationToCloseHeader(PTR_DURATION_TO_CLOSE_HEADER);
            mPtrContent.setKeepHeaderWhenRefresh(true);
            // With the library's pull-to-refresh mode off, the refresh starts on release rather
            // than as soon as the pull distance is reached.
            mPtrContent.setPullToRefresh(false);
            mPtrContent.setRatioOfHeaderHeightToRefresh(PTR_RATIO_OF_HEADER_HEIGHT_TO_REFRESH);
            mPtrContent.setResistance(PTR_RESISTANCE);
            final PtrRefreshHeader header = new PtrRefreshHeader(mInActivity);
            mPtrContent.setHeaderView(header);
            mPtrContent.addPtrUIHandler(header);
            mPtrContent.setPtrHandler(new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // A pull starts a refresh only when the content can be pulled down, the hybrid
                    // view reports over-scroll at its top and mPermitPullToRefresh allows it.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) &&
                            getHybridView() != null && getHybridView().inOverScroll() &&
                            mPermitPullToRefresh;
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // With network support, the page reloads mFirstUrl and the header closes later
                    // in doBeforePageFinished; without network, it closes at once so the spinner
                    // doesn't stay.
                    if (getHybridView() != null) {
                        if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
                            if (mRefreshCallBack != null) {
                                mRefreshCallBack.onRefreshBegin();
                            }
                            getHybridView().loadUrl(mFirstUrl);
                        } else {
                            mPtrContent.refreshComplete();
                        }
                    }
                }
            });
        }
        mContentLayout = new RelativeLayout(mInActivity);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentLayout.setLayoutParams(lp);

        // With pull-to-refresh the content layout becomes the wrapper's content view; otherwise it
        // sits directly in the container.
        if (mNeedPullRefresh) {
            mContainer.addView(mPtrContent);
            mPtrContent.setContentView(mContentLayout);
        } else {
            mContainer.addView(mContentLayout);
        }
        mBottomContent = new LinearLayout(mInActivity);
        // Gives the bottom strip bottom-aligned params with the stored margin before it is added.
        setBottomMargin(true);

        mBottomContent.setOrientation(LinearLayout.VERTICAL);
        mContentLayout.addView(mBottomContent);

        //loading view
        if (mInetnt.getBooleanExtra("webview_show_loading", true)) {
            mLoadingView = new RelativeLayout(mInActivity);
            ViewGroup.LayoutParams llp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mAnimatedPathView = new CommonLoadingView(mInActivity);
            mAnimatedPathView.setType(3);
            mAnimatedPathView.setId(R.id.loading);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The content background comes from mContentBgColorId only when the loading overlay is
            // built.
            mContentLayout.setBackgroundColor(mAnimatedPathView.getResources().getColor(mContentBgColorId));
            mAnimatedPathView.animatePath();
            mLoadingView.addView(mAnimatedPathView, params);
            mContentLayout.addView(mLoadingView, llp);
        }

        // The no-network page is on by default, and its close icon is off by default.
        boolean showErrorTitle = mInetnt.getBooleanExtra("webview_show_error_content", true);
        boolean showIconX = mInetnt.getBooleanExtra("webview_show_error_content_close_icon", false);
        //错误页面
        if (showErrorTitle) {
            mNonNetworkView = new FrameLayout(mInActivity);
            mNonNetworkView.setVisibility(View.GONE);

            NonNetWorkView nonNetView = new NonNetWorkView(mInActivity);
            nonNetView.setId(R.id.common_non_net_view);
            // The refresh button of the no-network view calls onRefresh; setHideOnRefresh(false)
            // leaves it to onRefresh to hide mNonNetworkView.
            nonNetView.setRefreshListener(this);
            nonNetView.setGravity(Gravity.CENTER);
            nonNetView.setHideOnRefresh(false);
            mNonNetworkView.addView(nonNetView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            //关闭按钮
            LazyImageView iconX = new LazyImageView(mInActivity);
            // The close icon goes through popBack, so a page that intercepts swipe-back gets to
            // handle it.
            iconX.setOnClickListener((v) -> popBack());
            iconX.setImage(R.drawable.personal_center_close);
            if (showIconX) {
                iconX.setVisibility(View.VISIBLE);
            } else {
                iconX.setVisibility(View.GONE);
            }
            // Converted from dp, for example a 24 dp icon with 12 dp top and right margins, so the
            // icon keeps its size on every screen density.
            int margin = DensityUtil.dp2pxInt(mInActivity, 12);
            int size = DensityUtil.dp2pxInt(mInActivity, 24);
            FrameLayout.LayoutParams iconXparam = new FrameLayout.LayoutParams(size, size);
            iconXparam.gravity = Gravity.TOP | Gravity.RIGHT;
            iconXparam.topMargin = margin;
            iconXparam.rightMargin = margin;
            mNonNetworkView.addView(iconX, iconXparam);
            //内容
            RelativeLayout.LayoutParams elp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            elp.addRule(RelativeLayout.CENTER_IN_PARENT);
            mContentLayout.addView(mNonNetworkView, elp);
        }

        if (JaltaLorWebDebugHelperKt.checkDebuggable()) {
            mDebugHelper = new JaltaLorWebDebugHelper(this);
            mContentLayout.addView(mDebugHelper.getDebugView());
        }
        // Reads mRulesFromUrl now, so the mini-game button appears only if getRuleFormUrl already
        // ran.
        doMiniGameLayout();

        longClickPopMenu(true);
    }

    public void setPermitPullToFresh(boolean permit) {
        mPermitPullToRefresh = permit;
    }

    /**
     * Without a hybrid view nothing happens; otherwise the swipe-back interceptor gets the current
     * URL, and the activity finishes only when there is none.
     */
    public void popBack() {
        IHybridView hybridView = getHybridView();
        if (hybridView != null) {
            HybridUiUtils.HybridSwipeBackInterface hsbi = HybridUiUtils.swipeBackInterceptInterface(getHybridView());
            GLog.i(TAG,"popBack:"+(hsbi == null));
            if (hsbi != null) {
                hsbi.popBack(hybridView.getWebUrl());
            } else {
                mInActivity.finish();
            }
        }
    }

    /**
     * true applies the stored margin and false sets it to 0; for example with a 50 px margin,
     * opening a panel moves the strip down 50 px and closing it moves it back. With a margin of 0
     * the false case changes nothing and is skipped.
     */
    private void setBottomMargin(boolean match_parent) {
        if (mBottomContent != null) {
            if (match_parent) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, mContentMarginBottom);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mBottomContent.setLayoutParams(lp);
            } else if (mContentMarginBottom != 0) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mBottomContent.setLayoutParams(lp);
            }
        }
    }

    /**
     * Traces the view and core load state before the base class creates the view, then sets the
     * view's id and cookie listener only if creation succeeded.
     */
    @Override
    public boolean initWebView() {
        getTracer().traceX5LoadState(WebViewHelper.getInstance().isViewInit.get(), WebViewHelper.getInstance().isCoreInit.get());
        boolean result = super.initWebView();
        if (result && getHybridView() != null) {
            getHybridView().getCustomView().setId(R.id.webview);
            getHybridView().setCookieChangedListener(this);
        }
        return result;
    }

    /**
     * Records the same load state for builders that use the before/after hooks instead of
     * initWebView.
     */
    @Override
    public void beforeInitWebView() {
        getTracer().traceX5LoadState(WebViewHelper.getInstance().isViewInit.get(), WebViewHelper.getInstance().isCoreInit.get());
    }

    /**
     * Repeats the id and cookie-listener setup and applies mWeexWidth, so it must run after
     * setWeexWidth to use that width.
     */
    @Override
    public void afterInitWebView() {
        if (getHybridView() != null) {
            getHybridView().getCustomView().setId(R.id.webview);
            getHybridView().setCookieChangedListener(this);
            getHybridView().setViewWidth(mWeexWidth);
        }
    }

    /**
     * Inserted at index 0 of the RelativeLayout so it draws beneath the loading, error, debug and
     * mini-game views added in doBuildLayout; its transparent background lets the content colour
     * show.
     */
    @Override
    public void doComposeView() {
        GLog.i(TAG, "composeView");
        if (getHybridView() != null) {
            getHybridView().getCustomView().setBackgroundColor(Color.TRANSPARENT);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mContentLayout.addView(getHybridView().getCustomView(), 0, lp);
        }
    }

    /**
     * Entry point for page requests to the chat input panel. The negative TYPE_ constants are
     * single commands, and any other value is a set of control bits for the panel's child widgets.
     */
    @Override
    public void pullInput(int inputBit, Object addition, String funcName) {
        checkChatPanelInit();
        // Does nothing without an activity (no panel is created) or when addition is not a
        // ChatEditPanelInputInfo.
        if (mChatPanel == null || !(addition instanceof ChatEditPanelInputInfo)) {
            return;
        }
        ChatEditPanelInputInfo info = (ChatEditPanelInputInfo) addition;
        switch (inputBit) {
            case TYPE_SET_LIKED_STATE://设置点赞状态
                // Panel item 64 is treated as a BaseTextView; its tag stores the liked state as a
                // Boolean, and the icon and colour switch with it.
                if (!Checker.isEmpty(info.getLikedNum())) {
                    BaseTextView like = (BaseTextView) mChatPanel.getPanelItem(64);
                    if (like != null) {
                        if (info.getLiked()) {
                            like.setTag(true);
                            like.setText(info.getLikedNum());
                            like.setCompoundDrawablesWithIntrinsicBounds(like.getResources().getDrawable(R.drawable.demand_video_liked), null, null, null);
                            like.setTextColor(like.getResources().getColor(R.color.highlight_txt_color));
                        } else {
                            like.setTag(false);
                            like.setText(info.getLikedNum());
                            like.setCompoundDrawablesWithIntrinsicBounds(like.getResources().getDrawable(R.drawable.demand_video_like), null, null, null);
                            like.setTextColor(like.getResources().getColor(R.color.second_level_text_color));
                        }
                    }
                }
                break;
            case TYPE_SET_COMMENT_NUM: //设置评论数
                if (!Checker.isEmpty(info.getCommentNumber())) {
                    BaseTextView comment = (BaseTextView) mChatPanel.getPanelItem(2);
                    if (comment != null) {
                        comment.setCompoundDrawablesWithIntrinsicBounds(comment.getResources().getDrawable(R.drawable.icon_comment), null, null, null);
                        comment.setText(info.getCommentNumber());
                        comment.setTextColor(comment.getResources().getColor(R.color.second_level_text_color));
                    }
                }
                break;
            // Logged-out users are sent to login instead. When logged in, the keyboard opens
            // unless a phone binding is required and the request does not ignore it, in which case
            // focus is cleared; either way the panel is shown.
            case TYPE_SHOW_SOFT_INPUT://展示软键盘
                if (AccountUtil.isLogin()) {
                    EmocationEditText edit = (EmocationEditText) mChatPanel.getPanelItem(128);
                    if (edit != null) {
                        if (info.isIgnoreBindPhone() || !CommentUtilsKt.forceBindPhone(false)) {
                            edit.requestFocus();
                            InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(edit, 0);
                        } else {
                            edit.clearFocus();
                        }
                        mChatPanelContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    AccountUtil.loginAction(mInActivity);
                }
                break;
            // Closes any open sub-panel, drops focus and hides the whole panel.
            case TYPE_HIDE_SOFT_INPUT://隐藏软键盘
                ChatEditPanelExtensionsKt.hideShowedPanel(mChatPanel);
                mChatPanel.clearFocus();
                mChatPanelContent.setVisibility(View.GONE);
                break;
            default:
                // OR-ing 1 always keeps bit 0 set; for example a request of 64 becomes 65.
                mChatPanel.setEditPanelChildWidgetsControlBits(inputBit | 1);
                EmocationEditText edit = (EmocationEditText) mChatPanel.getPanelItem(128);
                if (edit != null) {
                    if (!Checker.isEmpty(info.getHint())) {
                        edit.setHint(info.getHint());
                    }
                    if (info.getMaxLen() > 0) {
                        // Applies a length limit only for positive values, so 0 or a negative
                        // value keeps the current limit.
                        edit.setTextLength(info.getMaxLen(), 1, true);
                    }
                    if (!Checker.isEmpty(info.getTextContent())) {
                        // Cached text is not written into the field here; the visibility hook in
                        // checkChatPanelInit moves the cursor to its end when the panel appears.
                        edit.editTextCache = info.getTextContent();
                    }
                    // Numeric input is switched back to text only when it is plain
                    // TYPE_CLASS_NUMBER, so other input types set elsewhere stay.
                    if (info.isNumberKeyboard()) {
                        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (edit.getInputType() == InputType.TYPE_CLASS_NUMBER) {
                        edit.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                }
                if (!Checker.isEmpty(info.getCommentNumber())) {
                    BaseTextView comment = (BaseTextView) mChatPanel.getPanelItem(2);
                    if (comment != null) {
                        comment.setCompoundDrawablesWithIntrinsicBounds(comment.getResources().getDrawable(R.drawable.icon_comment), null, null, null);
                        comment.setText(info.getCommentNumber());
                        comment.setTextColor(comment.getResources().getColor(R.color.second_level_text_color));
                    }
                }
                if (!Checker.isEmpty(info.getLikedNum())) {
                    BaseTextView like = (BaseTextView) mChatPanel.getPanelItem(64);
                    if (like != null) {
                        if (info.getLiked()) {
                            like.setTag(true);
                            like.setText(info.getLikedNum());
                            like.setCompoundDrawablesWithIntrinsicBounds(like.getResources().getDrawable(R.drawable.demand_video_liked), null, null, null);
                            like.setTextColor(like.getResources().getColor(R.color.highlight_txt_color));
                        } else {
                            like.setTag(false);
                            like.setText(info.getLikedNum());
                            like.setCompoundDrawablesWithIntrinsicBounds(like.getResources().getDrawable(R.drawable.demand_video_like), null, null, null);
                            like.setTextColor(like.getResources().getColor(R.color.second_level_text_color));
                        }
                    }
                }

                // The report context is parsed before the pre-click delegate is built so the
                // delegate gets the current context, or the previous one if parsing fails.
                parseChatEditPanelReportExt(info.getSceneType(), info.isReply(), info.getReportExtJson());
                mChatPanel.setPreProcessClickDelegate(new WebViewChatEditPanelPreClickDelegate(this, mChatEditPanelReportExt, mChatPanel));
                mChatPanel.setEditPanelFeaturesVisible(View.GONE, null);

                // Scene types 1 and 2 each send their own event id; other scene types or a missing
                // context send nothing.
                if (mChatEditPanelReportExt != null && mChatEditPanelReportExt.getSceneType() == 1) {
                    reportChatEditPanelEvent("34070401", "11", "");
                } else if (mChatEditPanelReportExt != null && mChatEditPanelReportExt.getSceneType() == 2) {
                    reportChatEditPanelEvent("34090401", "11", "");
                }
                // Set last, so a request that returns early never replaces the JavaScript
                // callback.
                this.inputCallBack = funcName;
                mChatPanelContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Needs all three ids as numeric strings; for example communityId "12", contentId "34" and
     * authorId "56" build a context with those ints. A missing id (or one equal to -1) keeps the
     * old context, and bad JSON or a non-numeric id is caught and logged.
     */
    private void parseChatEditPanelReportExt(int sceneType, boolean isReply, String strReportExt) {
        if (!Checker.isEmpty(strReportExt)) {
            try {
                JSONObject ext = JSON.parseObject(strReportExt);
                int communityId = -1, contentId = -1, authorId = -1;
                if (ext.getString("communityId") != null) {
                    communityId = Integer.parseInt(ext.getString("communityId"));
                }
                if (ext.getString("contentId") != null) {
                    contentId = Integer.parseInt(ext.getString("contentId"));
                }
                if (ext.getString("authorId") != null) {
                    authorId = Integer.parseInt(ext.getString("authorId"));
                }
                if (communityId != -1 && contentId != -1 && authorId != -1) {
                    mChatEditPanelReportExt = new ChatEditPanelReportExt(sceneType, isReply, communityId, contentId, authorId);
                }
            } catch (Exception e) {
                GLog.e(TAG, "ChatEditPanel onUploadLogFile ext parse failed");
            }
        }
    }

    /**
     * 添加聊天输入面板相关上报
     */
    private void reportChatEditPanelEvent(String eventId, String op_type, String flag_info) {
        // The author id is sent as anchor id whenever a context exists, and the content id as
        // match id only for replies.
        ReportConfig.Builder builder = ReportConfig.newBuilder(eventId)
                .setOpertype(op_type)
                .setFlagInfo(flag_info);
        if (mChatEditPanelReportExt != null) {
            builder.setAnchorId(String.valueOf(mChatEditPanelReportExt.getAuthorId()));
        }
        if (mChatEditPanelReportExt != null && mChatEditPanelReportExt.isReply()) {
            builder.setMatchId(String.valueOf(mChatEditPanelReportExt.getContentId()));
        }
        builder.report();
    }

    /**
     * Refuses while a load is still pending (mLoadPageSuccess false) and clears the flag before
     * starting a new load.
     */
    @Override
    public void onRefresh() {
        if (!mLoadPageSuccess) {
            GLog.w(TAG, "onRefresh failed");
            return;
        }
        if (getHybridView() != null) {
            getHybridView().onRefresh();
            mLoadPageSuccess = false;
            // With error content on and tips shown, the start URL is loaded again from scratch;
            // otherwise the current page reloads.
            if (mNeedShowErrorContent && mShowFinishTips) {
                setWebUrl(mFirstUrl);
                loadUrl(mFirstUrl);
            } else {
                reload();
            }
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.VISIBLE);
                mAnimatedPathView.animatePath();
            }
            if (mNonNetworkView != null) {
                GLog.i(TAG, "onRefresh hide nonNetworkView");
                mNonNetworkView.setVisibility(View.GONE);
            }
            if (mErrorContent != null) {
                mErrorContent.setVisibility(View.GONE);
            }
        }
    }


    @NotNull
    public Activity getActivity() {
        return mInActivity;
    }

    /**
     * Creates the panel once, on the first pullInput, and hides it until a request shows it.
     */
    private void checkChatPanelInit() {
        if (mChatPanelContent != null || mInActivity == null) {
            return;
        }
        mChatPanelContent = new LinearLayout(mInActivity);
        mChatPanelContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mChatPanelContent.setOrientation(LinearLayout.VERTICAL);
        mChatPanel = new ChatEditPanel(mInActivity);
        mChatPanel.chatEditPanelUI.headBorder.setVisibility(View.VISIBLE);
        mChatPanel.chatEditPanelUI.chatEditPanelContent.setBackgroundColor(mInActivity.getResources().getColor(R.color.common_content_bg_color));
        mChatPanel.setId(R.id.chat_edit_panel);
        mChatPanel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //不要剪裁内部View
        mChatPanel.setClipChildren(false);
        mChatPanel.setClipToPadding(false);
        mChatPanelContent.addView(mChatPanel);
        mChatPanelContent.setVisibility(View.GONE);
        // Both branches put the panel first in the vertical bottom strip, so it stays above an
        // error bar added earlier.
        if (mBottomContent.getChildCount() == 0) {
            mBottomContent.addView(mChatPanelContent);
        } else {
            mBottomContent.addView(mChatPanelContent, 0);
        }
        mChatPanel.initEditPanelConfigs(chatPanelConfig -> {
            chatPanelConfig.setChatEditDelegate(chatEditDelegate);
            chatPanelConfig.setUseSceneDelegate(new ChatEditPanelSceneDelegate() {
                @Override
                public int getUseScene() {
                    return 1;
                }
            });
            chatPanelConfig.setPanelChangeDelegate(panelChangeDelegate);
            // The widget control bits are set here as the default; default-branch calls to
            // pullInput replace them.
            chatPanelConfig.setEditPanelChildWidgetsControlBits(1051009);
            chatPanelConfig.setEditPanelExtensionsControlBits(0);
            // When the panel becomes visible, the cursor moves to the end of the text cached by
            // pullInput.
            chatPanelConfig.setProcessEditPanelVisibleExt((chatEditPanel, visibleStateKey) -> {
                if (mChatPanel.getPanelItem(128) instanceof EmocationEditText) {
                    EmocationEditText editView = (EmocationEditText) mChatPanel.getPanelItem(128);
                    if (editView != null && visibleStateKey == View.VISIBLE) {
                        editView.setSelection(editView.editTextCache.length());
                    }
                }
                return null;
            });
            chatPanelConfig.setEditPanelFeaturesVisible(View.GONE, null);
            return Unit.INSTANCE;
        });
        if (mChatPanel.getAtSignHelper() != null) {
            mChatPanel.getAtSignHelper().setFrom("3");
        }
    }

    /**
     * Inflated once, with a height of 48 dp, and appended to the bottom strip below any chat
     * panel; its refresh button is handled in onClick.
     */
    private void checkErrorContentInit() {
        if (mErrorContent == null && mInActivity != null) {
            mErrorContent = (LinearLayout) (mInActivity.getLayoutInflater().inflate(R.layout.browser_error_bottom_layout, null, false));
            ViewGroup.LayoutParams errorLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 48)));
            mErrorContent.setVisibility(View.GONE);
            mBottomContent.addView(mErrorContent, errorLp);
            TextView refreshBtn = (TextView) mErrorContent.findViewById(R.id.refresh_btn);
            if (refreshBtn != null) {
                refreshBtn.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onReceivedHttpError(IHybridView webView, WebResourceRequest request, WebResourceResponse response) {
        // Only status codes above 400 count, so 400 itself is ignored and 404 or 500 go on.
        if (response != null && response.getStatusCode() > 400) {
            //某些场景下部分资源加载失败不需要页面展示404
            String currentUrl = getWebUrl();
            GLog.w(TAG,"onReceivedHttpError webUrl:"+currentUrl+" reqUrl:"+request.getUrl());
            // Skipped entirely when judgeSchemeAvailable accepts the current URL for this view.
            if (webView instanceof CustomWebView && !WebViewHelper.getInstance().judgeSchemeAvailable((CustomWebView) webView, currentUrl)) {
                if (currentUrl != null) {
                    Uri requestUrl = request.getUrl();
                    Uri currUrl = Uri.parse(currentUrl);
                    // The error page is shown only when the failing request has the same scheme,
                    // host and path as the page URL, ignoring the query, so failed sub-resources
                    // are only reported.
                    if (requestUrl != null && TextUtils.equals(requestUrl.getScheme(), currUrl.getScheme())
                            && TextUtils.equals(requestUrl.getHost(), currUrl.getHost())
                            && TextUtils.equals(requestUrl.getPath(), currUrl.getPath())) {
                        onError();
                    }
                }
                if (request.getUrl() != null) {
                    reportError(response.getStatusCode(), request.getUrl().toString(), 1);
                }
            }
        }
    }

    @Override
    public void onReceivedError(IHybridView webView, int errorCode, String description, String failingUrl) {
        // Errors passed to onReceivedError always show the error page; the report uses source type
        // 0, while HTTP errors use 1.
        onError();
        reportError(errorCode, failingUrl, 0);
    }

    private void reportError(int errorCode, String url, int sourcetype) {
        WebViewReporter.getInstance().reportError(getWebUrl(), errorCode, sourcetype, url, AccountUtil.getUid(), 0);
    }

    /**
     * Sends the closing report through the error channel, with code 0, source type 2 and the
     * resource count; onDestroy calls it once.
     */
    private void reportSuccess() {
        WebViewReporter.getInstance().reportError(getWebUrl(), 0, 2, "", AccountUtil.getUid(), getResourceCount());
    }

    /**
     * Shows the no-network page if it was built, stops the loading overlay and sets the blank
     * background, clears a title bar on the activity, and notifies the load callback of the error.
     */
    private void onError() {
        if (mNonNetworkView != null) {
            GLog.w(TAG, "onError show nonNetworkView : " + getWebUrl());
            mNonNetworkView.setVisibility(View.VISIBLE);
        }
        if (mLoadingView != null) {
            hideLoading();
            mLoadingView.setBackgroundColor(mLoadingView.getResources().getColor(R.color.blank_color));
        }

        // 错误显示出来后，清空title
        if (mInActivity instanceof HybridUiUtils.HybridTitleBarInterface) {
            ((HybridUiUtils.HybridTitleBarInterface) mInActivity).setTitleText("");
        }
        if (loadCallBackDelegate != null) {
            loadCallBackDelegate.loadError(getWebUrl(), getHybridView());
        }
    }

    public JaltaLorWebViewBuilder setType(int type) {
        mType = type;
        return this;
    }


    /**
     * Any non-zero login code is passed to the hybrid layer as 1.
     */
    @Override
    public void onLoginFinished(int code, String msg, UserProfile profile) {
        if (getHybridView() != null) {
            if (code == 0) {
                super.onLoginFinished(getHybridView(), 0);
            } else {
                super.onLoginFinished(getHybridView(), 1);
            }
        }
    }

    @Override
    public void onLogout() {
        if (getHybridView() != null) {
            super.onLogout(getHybridView());
        }
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            // Bit 0x4000 in the URL rules keeps the overlay hidden when showLoading is called.
            if (!shouldHideLoading()) {
                mAnimatedPathView.animatePath();
                mLoadingView.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean shouldHideLoading() {
        return (mRulesFromUrl & 0x4000L) != 0;
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mAnimatedPathView.resetPath();
            mLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding tips hides an existing error bar at once; showing tips needs non-empty content, which
     * is written into the tips_txt view before the bar appears.
     */
    @Override
    public void setFinishTips(boolean hideTips, String content) {
        mShowFinishTips = !hideTips;
        if (!mShowFinishTips) {
            if (mErrorContent != null) {
                mErrorContent.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(content)) {
                checkErrorContentInit();
                TextView refreshBtn = (TextView) mErrorContent.findViewById(R.id.tips_txt);
                if (refreshBtn != null) {
                    refreshBtn.setText(content);
                }
                mErrorContent.setVisibility(View.VISIBLE);
                WebViewReporter.getInstance().reportErrorContentEvent(getWebUrl(), 2);
            }
        }

    }

    /**
     * Same code mapping as onLoginFinished: 0 stays 0 and anything else becomes 1.
     */
    @Override
    public void onAuth(int result, UserProfile profile) {
        if (getHybridView() != null) {
            if (result == 0) {
                super.onLoginFinished(getHybridView(), 0);
            } else {
                super.onLoginFinished(getHybridView(), 1);
            }
        }

    }

    @Override
    public void onClick(View view) {
        if (getHybridView() != null) {
            int i = view.getId();
            // Only the error bar's refresh button is registered here, and it calls onRefresh.
            if (i == R.id.refresh_btn) {
                onRefresh();
            }
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        GLog.i(TAG, "openFileChooser acceptType:" + acceptType + ", captureType:" + capture);
        if (mFileChooserHelper == null) {
            mFileChooserHelper = new FileChooserHelper();
        }
        // Creates the helper on first use so onActivityResult can route the result back to
        // uploadFile.
        mFileChooserHelper.showFileChooser(mInActivity, REQUEST_CODE_CHOOSE_FILE, uploadFile, acceptType, capture);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(IHybridView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        GLog.i(TAG, "onShowFileChooser mode:" + fileChooserParams.getMode());
        // Only single-file open mode is handled; other modes return false and are left to the
        // default handling. Only the first accept type is passed on, and each result is wrapped
        // into a one-element array, or null on cancel.
        if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN) {
            if (fileChooserParams.getAcceptTypes() == null || fileChooserParams.getAcceptTypes().length == 0) {
                GLog.w(TAG, "onShowFileChooser: mode = MODE_OPEN but params.getAcceptTypes is empty!");
                return true;
            }
            if (mFileChooserHelper == null) {
                mFileChooserHelper = new FileChooserHelper();
            }
            mFileChooserHelper.showFileChooser(mInActivity, REQUEST_CODE_CHOOSE_FILE, new ValueCallback() {
                @Override
                public void onReceiveValue(Object uri) {
                    handleUri((Uri) uri);
                }

                public void handleUri(Uri uri) {
                    if (uri != null) {
                        filePathCallback.onReceiveValue(new Uri[]{uri});
                    } else {
                        filePathCallback.onReceiveValue(null);
                    }
                }
            }, fileChooserParams.getAcceptTypes()[0], "*");
            return true;
        }

        return false;
    }

    @Override
    public void beforePageStarted(IHybridView webView, String url, Bitmap bitmap) {

    }

    @Override
    public void beforePageFinished(IHybridView webView, String url) {
        doBeforePageFinished();
    }

    /**
     * Closes the pull-to-refresh header and hides the loading overlay on the first finish of a
     * load; later finish callbacks just set the flag again.
     */
    private void doBeforePageFinished() {
        if (mNeedPullRefresh) {
            mPtrContent.refreshComplete();
        }
        if (!mLoadPageSuccess && mLoadingView != null) {
            //可能收到了多个afterPageFinished，做一个符号确保只执行一次
            mAnimatedPathView.resetPath();
            mLoadingView.setVisibility(View.GONE);
        }
        mLoadPageSuccess = true;
    }

    @Override
    public void afterPageStarted(IHybridView webView, String url, Bitmap bitmap) {

    }

    @Override
    public void afterPageFinished(IHybridView webView, String url) {
        doAfterPageFinished();
    }

    /**
     * The report goes once per builder; every finish then tells the hybrid view the page is
     * visible and notifies the load callback.
     */
    private void doAfterPageFinished() {
        Intent intent = mInActivity != null ? mInActivity.getIntent() : null;
        if (intent != null && !mIsReport) {
            WebViewReporter.getInstance().reportWebViewLoadEvent(mType, getTracer(), getCoreState(), mPage);

            mIsReport = true;
        }
        if (getHybridView() != null) {
            getHybridView().onPageShow();
            if (loadCallBackDelegate != null) {
                loadCallBackDelegate.loadSuccess(getWebUrl(), getHybridView());
            }
        }

        if (mNeedShowErrorContent) {
            // With error content on, run checks after 500 ms whether to show the error bar;
            // onDestroy removes any pending post.
            BaseApplication.sUiHandler.postDelayed(this, 500);
        }
        GLog.i(AppConstants.TAG_PERFORMANCE_MONITOR, "web view page load finished " + getWebUrl());
    }

    @Override
    public void onSslError(IHybridView customWebView, int errorCode) {

    }

    @Override
    public boolean onShowFileChooser(IHybridView webView, ValueCallback<Uri[]> filePathCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
        GLog.i(TAG, "onShowFileChooser mode:" + fileChooserParams.getMode());
        // This variant also accepts multiple-file mode, but the helper still returns at most one
        // file, wrapped in a one-element array.
        if (fileChooserParams.getMode() != WebChromeClient.FileChooserParams.MODE_OPEN &&
                fileChooserParams.getMode() != WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            return false;
        }

        if (fileChooserParams.getAcceptTypes() == null || fileChooserParams.getAcceptTypes().length == 0) {
            GLog.w(TAG, "onShowFileChooser: mode = MODE_OPEN but params.getAcceptTypes is empty!");
            return true;
        }
        if (mFileChooserHelper == null) {
            mFileChooserHelper = new FileChooserHelper();
        }
        mFileChooserHelper.showFileChooser(mInActivity, REQUEST_CODE_CHOOSE_FILE, new ValueCallback() {
            @Override
            public void onReceiveValue(Object uri) {
                handleUri((Uri) uri);
            }

            public void handleUri(Uri uri) {
                if (uri != null) {
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                } else {
                    filePathCallback.onReceiveValue(null);
                }
            }
        }, fileChooserParams.getAcceptTypes()[0], "*");
        return true;
    }

    @Override
    public void onProgressChanged(IHybridView webView, int progress) {

    }

    @Override
    public void onReceivedTitle(IHybridView webView, String title) {

    }

    @Override
    public void onRefreshProfile(int result, UserProfile profile) {

    }

    @Override
    public HybridUiUtils.HybridEventInterface getEventImpl() {
        return this;
    }

    @Override
    public HybridUiUtils.HybridProgressInterface getProgressImpl() {
        return this;
    }

    @Override
    public HybridUiUtils.HybridUiMethodInterface getUiMethodImpl() {
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open chat sub-panel when the page leaves the foreground; onResume does the
        // same when it comes back.
        ChatEditPanelExtensionsKt.hideShowedPanel(mChatPanel);
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatEditPanelExtensionsKt.hideShowedPanel(mChatPanel);
    }

    @Override
    public void onStart() {
        super.onStart();
        IHybridView v = getHybridView();
        // Audio is resumed only when the hybrid view is a WebView with a browser extension; onStop
        // pauses it the same way.
        if (v != null && v instanceof WebView) {
            WebView webView = (WebView) v;
            if (webView.getX5WebViewExtension() != null) {
                webView.getX5WebViewExtension().playAudio();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        IHybridView v = getHybridView();
        if (v != null && v instanceof WebView) {
            WebView webView = (WebView) v;
            if (webView.getX5WebViewExtension() != null) {
                webView.getX5WebViewExtension().pauseAudio();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The return value only decides whether to log; the base class has already seen the
        // result.
        if (mFileChooserHelper != null && mFileChooserHelper.doOnActivityResult(requestCode, resultCode, data)) {
            GLog.w(TAG, "Activity result handled by FileChooserHelper.");
        }
    }

    @Override
    public void onDestroy() {
        // Runs once; the flag is set before the teardown steps.
        if (mHasDestroy) {
            return;
        }
        mHasDestroy = true;
        reportSuccess();
        super.onDestroy();
        if (getHybridView() != null) {
            WebViewNoticeManager.getInstance().remove(getHybridView().getWebId());
        }
        BaseApplication.sUiHandler.removeCallbacks(this);

        // Video room activities get FLAG_KEEP_SCREEN_ON added back when this page goes away.
        if (mInActivity instanceof VideoRoomActivity) {
            mInActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (mInActivity instanceof BaseActivity) {
            ((BaseActivity) mInActivity).removeLoginCallback(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ChatEditPanelExtensionsKt.hideShowedPanel(mChatPanel);
    }

    @Override
    public void onDispatchWebViewEvent(MotionEvent event) {
        // Any touch on the web view closes an open chat sub-panel.
        ChatEditPanelExtensionsKt.hideShowedPanel(mChatPanel);
    }


    @Override
    public void run() {
        //当前页面错误，显示提示
        if (mShowFinishTips) {
            checkErrorContentInit();
            if (mErrorContent != null) {
                mErrorContent.setVisibility(View.VISIBLE);
                WebViewReporter.getInstance().reportErrorContentEvent(getWebUrl(), 1);
            }
        }
    }

    @Override
    public void onFirstScreen() {
        super.onFirstScreen();
        if (mDebugHelper != null) {
            mDebugHelper.onFirstScreen();
        }
    }

    @Override
    public void onCookieChange(IHybridView hybridView, String url) {
        // Cookie changes are posted on RxBus with the view's web id; views without an id are
        // ignored.
        if (hybridView != null && !TextUtils.isEmpty(hybridView.getWebId())) {
            RxBus.getInstance().post(new CookieChangeEvent(hybridView.getWebId(), url));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(IHybridView hybridView, String url) {
        return doShouldOverrideUrlLoading(hybridView, url);
    }

    /**
     * URLs with the qgameapi scheme go to JumpActivity.doJumpAction, and returning true stops the
     * hybrid view loading them itself; other URLs return false.
     */
    private boolean doShouldOverrideUrlLoading(IHybridView hybridView, String url) {
        Uri uri = Uri.parse(url);
        if (uri != null) {
            String scheme = uri.getScheme();
            if (!TextUtils.isEmpty(scheme) && TextUtils.equals(scheme, "qgameapi")) {
                JumpActivity.doJumpAction(hybridView.getRealContext(), url, -1);
                return true;
            }
        }
        return false;
    }

    @Override
    public void beforeWeexStarted(IHybridView view, String url) {

    }

    @Override
    public void afterWeexStarted(IHybridView view, String url) {

    }

    /**
     * Weex lifecycle events use the same page-finish steps as web pages, so loading, refresh and
     * reporting behave the same for both.
     */
    @Override
    public void beforeWeexFinished(IHybridView view, String url) {
        doBeforePageFinished();
    }

    @Override
    public void afterWeexFinished(IHybridView view, String url) {
        doAfterPageFinished();
    }

    @Override
    public boolean shouldOverrideWeexLoading(IHybridView view, String url) {
        return doShouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedWeexError(IHybridView view, String errorCode, String errorMsg, String url) {
        GLog.e(TAG, "onReceivedWeexError errorCode=" + errorCode + ",failingUrl=" + url + ",mWeexFailUrl=" + mWeexFailUrl);
        // Falls back only when the start URL itself failed and differs from the fallback. setUrl
        // leaves mFirstUrl unchanged, so a failure of the fallback goes to the else branch instead
        // of looping.
        if (!TextUtils.isEmpty(mWeexFailUrl) && !TextUtils.equals(mWeexFailUrl, url) && TextUtils.equals(url, mFirstUrl)) {
            GLog.w(TAG, "onReceivedWeexError reload mWeexFailUrl=" + mWeexFailUrl);
            setUrl(mWeexFailUrl);
            reload();
        } else {
            onError();
            WebViewReporter.getInstance().reportWeexError(url, errorCode, errorMsg, AccountUtil.getUid());
            // Marks the load as ended so onRefresh works again from the error page.
            mLoadPageSuccess = true;
        }
    }

    @Override
    public void onWeexScrolled(View view, int scrollX, int scrollY) {
        if (mOnWeexScrollListener != null) {
            mOnWeexScrollListener.onWeexScrolled(view, scrollX, scrollY);
        }
    }

    @Override
    public void onWeexScrollStateChanged(View view, int x, int y, int newState) {
        if (mOnWeexScrollListener != null) {
            mOnWeexScrollListener.onWeexScrollStateChanged(view, x, y, newState);
        }
        try {
            // Scene timing runs only on beta builds with global switch 3 set to the string "true".
            // State 0 ends the scene and any other state begins it; errors are swallowed so
            // scrolling is never interrupted.
            if (TextUtils.equals(GetGlobalConfig.getInstance().getSwitchByType(3), "true") && AppSetting.isBetaVersion) {
                String scene = getWeexScene();
                if (!TextUtils.isEmpty(scene)) {
                    if (newState == 0) {
                        QAPM.endScene(scene, QAPM.ModeDropFrame);
                    } else {
                        QAPM.beginScene(scene, QAPM.ModeDropFrame);
                    }
                }
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Uses the page name when set, such as "weex:home" for page home; otherwise the path of
     * mFirstUrl, such as "weex:/live/list". A URL that can't be parsed gives an empty scene, and
     * no scene is timed.
     */
    private String getWeexScene() {
        String scene = "";
        try {
            if (!TextUtils.isEmpty(mPage) && !TextUtils.equals(mPage, "unkonwn")) {
                scene = "weex:" + mPage;
            } else if (TextUtils.equals(mPage, "unkonwn") && !TextUtils.isEmpty(mFirstUrl)) {
                URL url = new URL(mFirstUrl);
                scene = "weex:" + url.getPath();
            }
        } catch (Exception e) {
            GLog.e(TAG, "getWeexScene exception:" + e.toString());
        }
        return scene;
    }


    @Override
    public void release() {
        // Sends the release from ActivityResMgr through the same one-time teardown as onDestroy.
        onDestroy();
    }

    public View getMiniGameBack() {
        return mMiniGameBack;
    }

    private void doMiniGameLayout() {
        boolean isMiniGame = false;
        // Only bit 0x2000 of the URL rules matters, as read by an earlier getRuleFormUrl call.
        if ((mRulesFromUrl & 0x2000L) != 0) {
            isMiniGame = true;
        }
        if (isMiniGame) {
            GLog.i(TAG,"ext.miniGame=true");
            mSwipeBack = false;
            mMiniGameBack = new ImageView(mInActivity);
            mMiniGameBack.setImageResource(R.drawable.minigame_back);
            int iconSize = (int) mInActivity.getResources().getDimension(R.dimen.minigame_back_icon_size);
            int marginLeft = (int) mInActivity.getResources().getDimension(R.dimen.minigame_back_icon_m_left);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconSize, iconSize);
            // The same dimension sets both the top and the right margin, placing the button in the
            // top-right corner; tapping it finishes the activity instead of going through popBack.
            params.setMargins(0,marginLeft,marginLeft,0);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            mMiniGameBack.setLayoutParams(params);
            mContentLayout.addView(mMiniGameBack);
            mMiniGameBack.setOnClickListener((v)-> mInActivity.finish());
        }
    }


    /**
     * Receives the current URL and view each time a page finishes loading or fails, through
     * loadCallBackDelegate.
     */
    public interface PageLoadCallBack {

        void loadSuccess(String currentUrl, IHybridView webView);

        void loadError(String currentUrl, IHybridView webView);
    }

    /**
     * Called only when a pull-to-refresh starts with the network available, just before mFirstUrl
     * is loaded again.
     */
    public interface PullRefreshCallBack {
        void onRefreshBegin();
    }

    /**
     * Receives Weex scroll events forwarded unchanged by onWeexScrolled and
     * onWeexScrollStateChanged.
     */
    public interface OnWeexScrollListener {
        void onWeexScrolled(View view, int scrollX, int scrollY);

        void onWeexScrollStateChanged(View view, int x, int y, int newState);
    }

    public interface ParamExt {
        String MINI_GAME = "miniGame";
    }
}
