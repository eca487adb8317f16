/*
 * Shows one game's channel page, either as a native screen with banners, a tab pager of live and
 * video lists and tag pickers, or, when the game type is 2, as a web page loaded from the redirect
 * URL. onCreate reads the launch extras, builds the chosen layout and, on the native path, asks
 * the LiveGameDataLoader singleton for the combined first page. Each request carries an integer
 * tab-type code, and loadFinish or loadError dispatch on that same code to refresh the pager
 * adapter, tag adapters and tab indicator. The fields mLiveTagId, mSubTagId, mVideoTagId, pagerTab
 * and mTabTypeList are shared between the tag and tab listeners and the response handlers, and
 * decide what the next request asks for. The add/remove-desktop toggle is only kept locally and is
 * sent to GameManagerConfig from onStop.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.viewpager.widget.ViewPager;

import com.quavaria.meta.ClassMetaLists;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.basevideo.VodTagData;
import com.tencent.jaltalor.data.model.reward.GameRewardItem;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.decorators.fragment.listener.DataLoadCallback;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.LiveTagAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.TabPagerAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.VideoTagAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.cache.LiveTabData;
import com.tencent.jaltalor.decorators.fragment.tab.cache.VideoTabData;
import com.tencent.jaltalor.decorators.fragment.tab.data.IndexPageData;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.IndexVideoFragment;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.viewmodel.StartLiveFloatButtonViewModel;
import com.tencent.jaltalor.decorators.fragment.tab.livedataloader.LiveGameDataLoader;
import com.tencent.jaltalor.decorators.fragment.tab.view.CommonTagView;
import com.tencent.jaltalor.decorators.fragment.tab.view.SecondaryContentView;
import com.tencent.jaltalor.domain.interactor.game.GetGameDetail;
import com.tencent.jaltalor.domain.interactor.gamemanager.GameManagerConfig;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.manager.LiveDataManager;
import com.tencent.jaltalor.helper.rxevent.HidePanelEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.kotlin.extensions.IntExtensionsKt;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.IVideoFullListener;
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle;
import com.tencent.jaltalor.presentation.widget.BrowserWidget;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.gamemanagement.GameMaxTipHelper;
import com.tencent.jaltalor.presentation.widget.layout.FragmentCommonLayout;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.tag.TagSelectorPopupWindow;
import com.tencent.jaltalor.presentation.widget.tag.TagSelectorWithOneLevelPopWindow;
import com.tencent.jaltalor.presentation.widget.tag.TagSelectorWithTwoLevelPopWindow;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.presentation.widget.video.index.OnGetTabListCallback;
import com.tencent.jaltalor.presentation.widget.video.index.data.GameVideoData;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelLiveData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelOtherData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelTabData;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;
import com.tencent.jaltalor.reddot.IRedDotView;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.reddot.RedDotUtils;
import com.tencent.jaltalor.reddot.SuperRedDotView;
import com.tencent.jaltalor.router.UriPath;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.UploadFloatButtonViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游戏频道页,包括首页tab和非常用游戏
 */
@SuppressLint("HardcodedStringDetector")
@ClassMetaLists(
        tags = "game/detail",
        requires = "{\"game_id\":\"string\", \"game_name\":\"string\",\"tagId\":\"int\",\"subTagId\":\"string\"}",
        main = "游戏二级页面",
        alias = "包括首页Tab和非常用游戏"
)
public class GameDetailActivity extends IphoneTitleBarActivity implements
        AppBarLayout.OnOffsetChangedListener,
        DataLoadCallback,
        IVideoFullListener,
        FragmentCommonLayout.FragmentCommonAdapter,
        OnGetTabListCallback {
    private static final String TAG = "GameDetailActivity";
    /**
     * Intent extra keys that start writes and onCreate reads back; both sides must use these same
     * constants or the values arrive as defaults.
     */
    private static final String INTENT_GAME_APPID = "game_id";
    private static final String INTENT_GAME_NAME = "game_name";
    /**
     * Carries the URL that the BrowserWidget loads when the game type is 2.
     */
    private static final String INTENR_REDIRECT_URL = "redirect_url";
    private static final String INTENT_IS_INTERESTING = "game_is_interesting";
    private static final String INTENT_GAME_IMAGE_URL = "game_image_url";
    private static final String INTENT_GAME_TYPE = "game_type";
    /**
     * Becomes the first mLiveTagId; onCreate reads 0 when the extra is absent, meaning no tag
     * filter.
     */
    private static final String INTENT_TAG_ID = "tagId";
    /**
     * Controls whether the add/remove-desktop text is shown, and when true also turns off the
     * empty-tag retry in onReceiveAllData.
     */
    private static final String INTENT_SHOW_RIGHT_TIPS = "right_tips";


    //针对该字段，使用空字符串，与网络请求的默认值保持一致
    private static final String INTENT_SUB_TAG_ID = "subTagId";

    /**
     * Only written when the list is non-empty, so onCreate can read null here; onGetTabList hands
     * the value to the pager adapter.
     */
    private static final String INTENT_TAB_LIST = "tab_list";

    /**
     * Wraps the content with loading, blank and no-network states; created only on the native
     * path, so it stays null for the web page.
     */
    FragmentCommonLayout mCommonLayout;
    /**
     * Holds the banner, tag rows, indicator and pager; built by initView and returned from
     * generateChildView.
     */
    SecondaryContentView mContentView;
    /**
     * Set in onCreate on the native path before the first getDataList call, which dereferences it.
     */
    private LiveGameDataLoader mDataLoader;
    private LiveTagAdapter mLiveTagAdapter;

    // 这个可能是null
    private SecondLevelTagData mLiveTagData;
    private VideoTagAdapter mVideoTagAdapter;
    private String mAppId;  //appid
    private String mGameName;
    private String mImageUrl;
    private String mRedirectUrl;
    /**
     * Tag id for the next live request; 0 means no tag. Set from the intent, from tag taps and
     * popup picks, and from combined responses.
     */
    private int mLiveTagId;
    /**
     * Sent only with the next combined or live request; getDataList nulls it right after, so later
     * requests go out without it.
     */
    private String mSubTagId;
    /**
     * Selected video tag; set by video tag taps and defaulted from a response when still 0 or
     * below.
     */
    private int mVideoTagId;
    /**
     * Index of the current pager page; used as an index into mTabTypeList by getCurrentTabType.
     */
    private int pagerTab = 0;
    private boolean mIsInteresting;// 当前这个游戏是否是常用游戏
    private boolean mInitIsInteresting; // 记录最近一次同步给服务器的interest的状态， 然后在onstop中， 如果最后结果有改变， 提交给服务器
    private TabPagerAdapter tabPagerAdapter;
    private BrowserWidget mWidget;
    private boolean mIsEnd = false;// 列表是否到末尾了

    public LoginCallback mLoginCallback;
    private int mGameType;
    private UploadFloatButtonViewModel mUploadButtonViewModel = null;
    private StartLiveFloatButtonViewModel mStartLiveViewModel = null;
    /**
     * Header height captured when a tag popup is requested; onOffsetChanged waits until the app
     * bar offset equals its negative.
     */
    private int sumAppbarLayoutOffset = 0;
    /**
     * Makes sure onOffsetChanged opens at most one popup per tag tap.
     */
    private boolean hasShowedPopupView = false;

    /**
     * Anchor view and tag item saved by expandTagSelection so the popup can be opened later from
     * onOffsetChanged.
     */
    private View mSelectTagItemView;
    private SecondLevelTagData.SecondLevelTagItem mItem;
    /**
     * Non-null while a tag popup is open; collapseTagPopupWindow sets it back to null.
     */
    private TagSelectorPopupWindow mLastTagPopupWindow;
    /**
     * Filled from getBooleanExtra with a false default, so it is not null after onCreate.
     */
    private Boolean mShowRightTips;
    /**
     * Once set, adding to the desktop is allowed even when the user tab list already has 9 or more
     * entries.
     */
    private boolean hasChangeInterest = false;
    /**
     * With mPopupViewDismissTime, measures the gap between a dismiss and the next repeat tap for
     * the SHOW_INTERVAL check.
     */
    private long mPopupViewShowTime;
    private long mPopupViewDismissTime;
    /**
     * Tab list from the launch intent, possibly null; only read through onGetTabList.
     */
    private List<TopGameTabItem> mTabList;
    /**
     * mTabSpecs, mTabTypeList and mTabDetailList run in parallel: index i in each describes pager
     * page i. setIndicatorData rebuilds all three together.
     */
    private List<String> mTabSpecs = new ArrayList<>();
    private List<Integer> mTabTypeList = new ArrayList<>();
    private List<SecondLevelTabData.SecondLevelTabDetail> mTabDetailList = new ArrayList<>();
    /**
     * Red-dot views in the order they were created; mIndicatorRedDotIndex maps a page position to
     * an index in this list, and pages without a red path have no entry.
     */
    private List<IRedDotView> mIndicatorRedDotViews = new ArrayList<>();
    private SparseArray<Integer> mIndicatorRedDotIndex = new SparseArray<>();

    // 用于控制TagSelectorPopupWindow的显示时间,间隔150ms的连续两次recylerView点击事件,不会去显示popuwindow
    public static final long SHOW_INTERVAL = 150;

    // 当展开深色大氛围style时， 将字体和图标调成白色
    private boolean isDeepAtmosphereStyle = false;

    // title bar默认背景色
    public static final int Title_Bar_Color = 0xFFFFFF;
    /**
     * Created lazily by addAtmosphere and reused for later banner images.
     */
    private ImageView atmosphereImg;


    /**
     * Overload without a tab list; it chains through the tag overload, so the page opens with tag
     * 0, an empty subTagId, an empty redirect URL and the right-side text enabled.
     */
    public static void start(Context context, @NotNull String gameId,
                             @NotNull String gameName, int gameType,
                             boolean isInteresting,
                             String imageUrl) {
        start(context, gameId, gameName, gameType,isInteresting,imageUrl,null);
    }

    public static void start(Context context, @NotNull String gameId,
                             @NotNull String gameName, int gameType,
                             boolean isInteresting,
                             String imageUrl,
                             List<TopGameTabItem> tabList) {
        start(context, gameId, gameName, gameType, isInteresting, imageUrl, tabList, 0, "");
    }


    /**
     * Overload for callers that pass a redirect URL and choose the right-side text; the tag id is
     * 0 and subTagId empty.
     */
    public static void start(Context context, @NotNull String gameId,
                             @NotNull String gameName, int gameType,
                             boolean isInteresting,
                             String imageUrl,
                             String redirectUrl,
                             List<TopGameTabItem> tabList,
                             boolean showRightTips) {
        start(context, gameId, gameName, gameType, isInteresting, imageUrl, redirectUrl, tabList, 0, "", showRightTips);
    }

    /**
     * Overload that forwards an empty redirect URL and always enables the right-side text.
     */
    public static void start(Context context, @NotNull String gameId,
                             @NotNull String gameName, int gameType,
                             boolean isInteresting,
                             String imageUrl,
                             List<TopGameTabItem> tabList,
                             int tagId,
                             String subTagId) {
        start(context, gameId, gameName, gameType, isInteresting, imageUrl, "", tabList, tagId, subTagId, true);
    }


    /**
     * Builds the launch intent with every extra. The tab list is only added when non-empty, and
     * the cast needs the runtime List class to implement Serializable, otherwise it throws
     * ClassCastException.
     */
    public static void start(Context context, @NotNull String gameId,
                             @NotNull String gameName, int gameType,
                             boolean isInteresting,
                             String imageUrl,
                             String reditects,
                             List<TopGameTabItem> tabList,
                             int tagId,
                             String subTagId,
                             boolean showRightTips
    ) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra(INTENT_GAME_APPID, gameId);
        intent.putExtra(INTENT_GAME_NAME, gameName);
        intent.putExtra(INTENT_GAME_TYPE, gameType);
        intent.putExtra(INTENT_IS_INTERESTING, isInteresting);
        intent.putExtra(INTENT_SHOW_RIGHT_TIPS, showRightTips);
        intent.putExtra(INTENT_GAME_IMAGE_URL, imageUrl);
        intent.putExtra(INTENR_REDIRECT_URL,reditects);
        intent.putExtra(INTENT_TAG_ID, tagId);
        intent.putExtra(INTENT_SUB_TAG_ID, subTagId);
        if (!Checker.isEmpty(tabList)) {
            intent.putExtra(INTENT_TAB_LIST, (Serializable) tabList);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mUploadButtonViewModel) {
            mUploadButtonViewModel.onDestroy();
        }
        try {
            // When onCreate finished early because appId was empty, this check skips the cache
            // eviction.
            if (!TextUtils.isEmpty(mAppId)) {
                // 退出时删除临时回放/直播缓存.
                LiveDataManager.INSTANCE.evitGameCache(mAppId);
            }
            // mWidget is only non-null on the web path.
            if(mWidget!=null)mWidget.onDestroy();
        } catch (Exception e) {
            GLog.e(TAG, "onDestroy exception:" + e.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppId = getIntent().getStringExtra(INTENT_GAME_APPID);
        mShowRightTips = getIntent().getBooleanExtra(INTENT_SHOW_RIGHT_TIPS, false);
        mGameName = getIntent().getStringExtra(INTENT_GAME_NAME);
        mGameType = getIntent().getIntExtra(INTENT_GAME_TYPE,0);
        mImageUrl = getIntent().getStringExtra(INTENT_GAME_IMAGE_URL);
        mRedirectUrl = getIntent().getStringExtra(INTENR_REDIRECT_URL);
        mLiveTagId = getIntent().getIntExtra(INTENT_TAG_ID, 0);
        mSubTagId = getIntent().getStringExtra(INTENT_SUB_TAG_ID);
        // Both fields start equal, so onStop only syncs when the toggle changed the state.
        mIsInteresting = mInitIsInteresting = getIntent().getBooleanExtra(INTENT_IS_INTERESTING, false);
        // Unchecked cast of the serializable extra; null when start left the list out.
        mTabList = (List<TopGameTabItem>) getIntent().getSerializableExtra(INTENT_TAB_LIST);

        GLog.i(TAG, "onCreate, appId:" + mAppId
                + ", gameName:" + mGameName
                + ", gameType:" + mGameType
                + ",liveTagId=" + mLiveTagId
                + ",subTagId=" + mSubTagId);
        // Returning right after finish skips building any view; onDestroy still runs and sees an
        // empty appId.
        if (Checker.isEmpty(mAppId)) {
            finish();
            return;
        }

        // 如果是webView,要特殊处理,使用 baseWidget做容器
        if(mGameType == 2){
            initWebView();
            setContentView(mWidget.builder.mContainer);
            // 显示标题栏分割线
            getTitleBar().getDivider().setVisibility(View.VISIBLE);
        }
        else{
            initView();
            mCommonLayout.setFitsSystemWindows(true);
            setContentView(mCommonLayout);
            // Must follow initView, because the listener reads the banner and divider from
            // mContentView.
            listenAppBarForAtmosphere();
        }

        // 设置头部
        initGameTitle();
        // 初始化标题栏颜色
        initTitleBarColor();

        // The right-side text only appears when the appId is not "hot", right tips were requested
        // and the user is logged in; its label follows mIsInteresting.
        if (!TextUtils.equals(mAppId, "hot")
                && mShowRightTips && AccountUtil.isLogin()) {
            setRightText(mIsInteresting ? getResources().getText(R.string.remove_from_desktop) : getResources().getText(R.string.add_to_desktop));
            setRightTextSize(getResources().getDimension(R.dimen.normal_level_text_size));
            setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Branch order matters. A logged-out user is sent to login. An interesting
                    // game can always be removed. Adding needs either an earlier change in this
                    // session or fewer than 9 user tabs; otherwise the max tip is shown. Example:
                    // 9 tabs, not interesting, no earlier change, so the tip shows and nothing
                    // flips. Only the local flag and label change here; the server sync waits for
                    // onStop.
                    boolean needSyncToServer = false;
                    if (!AccountUtil.isLogin()) {
                        AccountUtil.loginAction(GameDetailActivity.this);
                    } else if (mIsInteresting) {
                        QQToast.makeText(GameDetailActivity.this, R.string.remove_from_desktop_tips, Toast.LENGTH_SHORT).show();
                        ReportConfig.newBuilder("10011613")
                                .setGameId(mAppId)
                                .report();
                        needSyncToServer = true;
                    } else if (hasChangeInterest || LiveDataManager.INSTANCE.getMUserTabList().size() < 9) {
                        QQToast.makeText(GameDetailActivity.this, R.string.add_to_desktop_tips, Toast.LENGTH_SHORT).show();
                        ReportConfig.newBuilder("10011612")
                                .setGameId(mAppId)
                                .report();
                        needSyncToServer = true;
                    } else {
                        new GameMaxTipHelper().showGameMaxTip(GameDetailActivity.this);
                    }
                    if (needSyncToServer) {
                        mIsInteresting = !mIsInteresting;
                        setRightText(mIsInteresting ? getResources().getText(R.string.remove_from_desktop) : getResources().getText(R.string.add_to_desktop));
                        hasChangeInterest = true;
                    }
                }
            });
        }

        // Native path: hide content, take the loader singleton, and if the network is available
        // play the loading animation and request the combined data (type 3). Without a network no
        // request is made here; onNonNetClick issues it later.
        if(mGameType != 2){
            mCommonLayout.changeContentViewVisible(false);
            mDataLoader = LiveGameDataLoader.getInstance();
            if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
                mCommonLayout.animatePath();
                getDataList(3);
            }
        }
        // Page-view report sent for both the web and the native layout.
        ReportConfig.newBuilder("10011508").setGameId(mAppId).report();
    }

    /**
     * 初始化标题栏颜色为白色
     */
    private void initTitleBarColor() {
        // 白色背景 黑色文字
        getTitleBar().getTitleView().setTextColor(Color.BLACK);
        getTitleBar().getRightTV().setTextColor(Color.BLACK);
        getTitleBar().setLeftImg(getResources().getDrawable(R.drawable.title_bar_back_black));
        // Title_Bar_Color is also the start colour the scroll listener fades from.
        getTitleBar().getTitleLayout().setBackgroundColor(Title_Bar_Color);
    }

    private void listenAppBarForAtmosphere() {
        // Maps how far the app bar has collapsed over the banner to a 0..1 fraction that drives
        // the title bar colours and divider.
        mContentView.topBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int targetHeight = mContentView.getBannerView().getHeight();
                if (targetHeight > 0) {
                    // Example: banner height 300, divider 20, offset -160 gives 160/320 = 0.5;
                    // values outside 0..1 are clamped by the next two lines.
                    float fraction = -(float) verticalOffset / (targetHeight + mContentView.getBannerDivider().getHeight());
                    if (fraction > 1) fraction = 1;
                    if (fraction < 0) fraction = 0;
                    getTitleBar().getTitleLayout().setBackgroundColor(IntExtensionsKt.linearGradientAlphaColor(Title_Bar_Color, fraction));

                    // 深色氛围style, 修改titlebar字体颜色,图标颜色
                    if (isDeepAtmosphereStyle) {
                        // Only after setWindowAtmosphereBg has applied a dark image. A
                        // LightingColorFilter with multiplier 0 and the colour as the add term
                        // turns every pixel of the back icon into that colour while keeping its
                        // alpha.
                        int color = IntExtensionsKt.linearGradientRGBColor(Title_Bar_Color, fraction, 0);
                        getTitleBar().getTitleView().setTextColor(color);
                        getTitleBar().getRightTV().setTextColor(color);
                        Drawable drawable = getResources().getDrawable(R.drawable.skin_header_btn_back_normal);
                        LightingColorFilter lightingColorFilter = new LightingColorFilter(0x000000, color);
                        drawable.setColorFilter(lightingColorFilter);
                        getTitleBar().setLeftImg(drawable);
                    }

                    // The divider shows only once the banner has fully scrolled away.
                    if (fraction >= 1) {
                        mTitleBar.getDivider().setVisibility(View.VISIBLE);
                    } else {
                        mTitleBar.getDivider().setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 设置滚动时Window背景图片
     * 浅色博幕：app_atmosphere_bg_light
     */
    private void setWindowAtmosphereBg() {
        // 如果存在博幕数据， 则每次调用获取背景图片
        AtmosphereStyle atmosphereData = LiveRepositoryImpl.getInstance().getAtmosphereByAppId(mAppId);
        // Only an atmosphere of style 1 loads an image; a missing atmosphere or any other style
        // gets the light default background.
        if (atmosphereData != null && atmosphereData.getStyle() == 1) {
            // 使用fresco获取一张大图
            FrescoImageUtil.getImage(atmosphereData.getBgUrl(), new FrescoImageUtil.FrescoImageCallback() {
                @Override
                public void onFinish(CloseableReference<CloseableImage> imageRef) {
                    // Runs on Fresco's callback thread. The bitmap is copied because imageRef is
                    // closed in the finally block, which also runs on the early returns. Success
                    // posts the UI change and returns. A null, invalid or recycled image, or any
                    // throwable, falls through to posting the light default background. A null
                    // copy returns before that post, so the background is left as it was.
                    Bitmap sourceBmp;
                    try {
                        if (imageRef != null && imageRef.isValid()) {
                            // If the image is not a CloseableBitmap the cast throws, and the catch
                            // below leads to the default background.
                            CloseableBitmap image = (CloseableBitmap) imageRef.get();
                            sourceBmp = image.getUnderlyingBitmap();
                            if (sourceBmp != null && !sourceBmp.isRecycled()) {
                                // 复制一份Bitmap
                                final Bitmap targetBmp = JaltaLorBitmapUtil.createBitmap(sourceBmp, 0,
                                        0, sourceBmp.getWidth(), sourceBmp.getHeight());
                                if (targetBmp == null) {
                                    GLog.e(TAG, "targetBitmap == null");
                                    return;
                                }
                                // 转换为Drawable
                                final BitmapDrawable resultDrawable = new BitmapDrawable(getResources(), targetBmp);
                                // 设置页面背景
                                ThreadManager.getUIHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Prefers putting the image behind the title bar and only
                                        // uses it as the window background when that fails. In
                                        // both cases the page switches to the deep style with
                                        // white title text and the white back icon.
                                        if (!addAtmosphere(resultDrawable)) {
                                            getWindow().setBackgroundDrawable(resultDrawable);
                                        }
                                        isDeepAtmosphereStyle = true;
                                        getTitleBar().getTitleView().setTextColor(Color.WHITE);
                                        getTitleBar().getRightTV().setTextColor(Color.WHITE);
                                        getTitleBar().setLeftImg(getResources().getDrawable(R.drawable.skin_header_btn_back_normal));
                                    }
                                });
                                return;
                            }
                        }
                    } catch (Throwable e) {
                        GLog.e(TAG, "FrescoImageUtil.getImage failed:" + e);
                    } finally {
                        // closeSafely also accepts null, so the null-reference path reaches here
                        // without a check.
                        CloseableReference.closeSafely(imageRef);
                    }
                    ThreadManager.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // 如果出现异常就显示正常背景
                            getWindow().setBackgroundDrawableResource(R.drawable.app_atmosphere_bg_light);
                        }
                    });
                }

                @Override
                public void onError(String errTrace, Throwable error) {
                    ThreadManager.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // 如果加载不出来，显示正常背景
                            getWindow().setBackgroundDrawableResource(R.drawable.app_atmosphere_bg_light);
                        }
                    });
                }
            });
        } else {
            getWindow().setBackgroundDrawableResource(R.drawable.app_atmosphere_bg_light);
        }
    }

    /**
     * Returns true only when the title bar root is a RelativeLayout and the image view was added.
     * Index 0 places it below the bar's other children. The view is a square as wide as the
     * display, with a negative top margin. Any exception is printed and gives false.
     */
    private boolean addAtmosphere(BitmapDrawable resultDrawable) {

        boolean result = false;
        try {
            if ((getTitleBar().getTitleBar()) instanceof RelativeLayout) {
                RelativeLayout titleBar = (RelativeLayout) getTitleBar().getTitleBar();
                if (atmosphereImg == null) {
                    atmosphereImg = new ImageView(this);
                    atmosphereImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    FrameLayout.LayoutParams l = new FrameLayout.LayoutParams((int) DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()),
                            (int)DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()));
                    l.setMargins(0, -438, 0, 0);
                    atmosphereImg.setLayoutParams(l);
                }
                atmosphereImg.setImageDrawable(resultDrawable);
                titleBar.addView(atmosphereImg, 0);
                result = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 设置页面标题,因为涉及到网络请求，这里要做空判断
     */
    private void initGameTitle() {
        // Loads the game detail asynchronously and sets the title in both the success and error
        // callbacks: the server name when it is non-empty, otherwise the name from the intent. The
        // subscription is added to compositeDisposable. Without an appId or compositeDisposable,
        // the intent name is used directly when present.
        if (!TextUtils.isEmpty(mAppId) && compositeDisposable != null) {
            GetGameDetail getGameDetail = new GetGameDetail(GameRepositoryImpl.getInstance(), mAppId);
            compositeDisposable.add(getGameDetail.execute().subscribe(gameDetail -> {
                        if (gameDetail != null && !TextUtils.isEmpty(gameDetail.name)) {
                            this.mGameName = gameDetail.name;
                        }
                        setTitle(this.mGameName);
                    }, error -> {
                        GLog.e(TAG, "initGameTitle exception:" + error.toString());
                        setTitle(this.mGameName);
                    }
                )
            );
        } else if (!TextUtils.isEmpty(mGameName)) {
            setTitle(mGameName);
        }
    }

    public SecondaryContentView getContentView() {
        return mContentView;
    }

    /**
     * Pull-down refresh is allowed only while the top bar has not scrolled up, that is while its
     * top is at or below 0.
     */
    public boolean canPullDownRefresh() {
        // 顶部栏滑动到顶部时，允许下拉刷新
        if (mContentView != null && mContentView.topBarLayout != null) {

            return mContentView.topBarLayout.getTop() >= 0;
        }
        return false;
    }

    /**
     * Builds the native view tree: the content view, then the common layout that wraps it through
     * generateChildView, then the live and video tag rows, indicator, pager and banner hook. It
     * must run before anything that reads mContentView or mCommonLayout.
     */
    private void initView() {
        mContentView = new SecondaryContentView(this);
        mContentView.topBarLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 通知隐藏面板,不消费该事件
                RxBus.getInstance().post(new HidePanelEvent());
                return false;
            }
        });
        mCommonLayout = new FragmentCommonLayout(this, 4);
        mCommonLayout.setNeedPullDownFresh(false);
        mCommonLayout.setRefreshHeaderBgRes(R.color.blank_color);
        mCommonLayout.setOffsetToKeepHeaderWhileLoading(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60));
        // The adapter is this activity, so generateChildView, updateData and onNonNetClick below
        // are the layout's callbacks.
        mCommonLayout.setAdapter(this);
        mCommonLayout.reset();

        // 隐藏搜索按钮
        mContentView.getSearchView().setVisibility(View.GONE);
        // The listener is attached even though the search view was just hidden.
        mContentView.getSearchView().setSearchListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getContext() instanceof Activity) {
                    SearchActivity.launch((Activity) v.getContext());
                    ReportConfig.newBuilder("10010106").report();
                }
            }
        });

        mLiveTagAdapter = new LiveTagAdapter(2);
        mContentView.getLiveTagsView().setAdapter(mLiveTagAdapter);
        mContentView.getLiveTagsView().setOnTagStateChangeListener(new CommonTagView.TagStateChangeListener() {

            @Override
            public void onScrollChanged() {
                // 上下滚动时如果展开标签选择popupWindow,取选中的标签在屏幕上的横坐标来更新popupWindow,使得popupWindow中心的"三角形"对准该标签
                if (mSelectTagItemView != null && mLastTagPopupWindow != null && mLastTagPopupWindow.isShowing()) {
                    int[] pos = new int[2];
                    mSelectTagItemView.getLocationOnScreen(pos);
                    // Skips the update when the tag's left edge is at or left of the screen edge.
                    if (pos[0] > 0) {
                        mLastTagPopupWindow.updateAnchorPosX(pos[0] + mSelectTagItemView.getWidth() / 2);
                    }

                }
            }

            @Override
            public void onScrollUp() {
                // 上滑点击
                ReportConfig.newBuilder("10040112")
                    .setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
                    .setContent(mAppId)
                    .setGameId(mAppId)
                    .report();
            }

            @Override
            public void onItemSelected(View view, int position, int oldPosition) {
                // Tapping the same position again toggles the popup. A new position selects a leaf
                // and reloads the live list (type 1): tags with sub-levels use the leaf already
                // picked, or the default leaf when none was picked (selectedLeafTagId 0); plain
                // tags use their default leaf.
                SecondLevelTagData.SecondLevelTagItem tagItem = mLiveTagAdapter.getItemByPosition(position);
                if (position == oldPosition) {
                    onTagItemRepeatToggle(view, position, tagItem);
                } else if(tagItem!=null){
                    if (tagItem.getMaxLeafLevel() > 0) {
                        mLiveTagId = tagItem.selectedLeafTagId == 0 ? tagItem.getDefaultLeaf().tagId : tagItem.selectedLeafTagId;
                        getDataList(1);
                        // 叶子选择上报
                        SecondLevelTagData.SecondLevelTagItem oldPop = (tagItem.selectedLeafTagId != 0 ? tagItem.getDefaultLeaf() : tagItem.getChildByTagId(tagItem.selectedLeafTagId));
                        if (oldPop == null) {
                            // 上报位置pos_id
                            SecondLevelTagData.SecondLevelTagItem item = tagItem.getDefaultLeaf();
                            ReportConfig.newBuilder("21100102")
                                    .setPosition(item.tagIdStr)
                                    .report();
                        }
                    } else {
                        mLiveTagId = tagItem.getDefaultLeaf().tagId;
                        getDataList(1);
                    }

                }
            }
        });

        // Choosing a different video tag stores its id and reloads the video list filtered by that
        // tag (type 5); tapping the same tag again does nothing.
        mVideoTagAdapter = new VideoTagAdapter(2);
        mContentView.getVideoTagsView().setAdapter(mVideoTagAdapter);
        mContentView.getVideoTagsView().setOnTagStateChangeListener(new CommonTagView.TagStateChangeListener() {
            @Override
            public void onScrollUp() {
                // 上滑点击
                ReportConfig.newBuilder("10011511")
                   .setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
                   .setContent(mAppId)
                   .setGameId(mAppId)
                   .report();
            }

            @Override
            public void onItemSelected(View view, int position, int oldPosition) {
                if (position != oldPosition) {
                    mVideoTagId = mVideoTagAdapter.getTagIdByPosition(position);
                    getDataList(5);

                    ReportConfig.newBuilder("10011510")
                       .setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
                       .setContent(mAppId)
                       .setGameId(mAppId)
                       .report();
                }
            }

            @Override
            public void onScrollChanged() {

            }
        });

        // 视频页标签
        mContentView.getTabIndicator().setViewPager(mContentView.getTabPager(), 0);
        mContentView.getTabIndicator().setPageTitleListener(new Indicator.PageTitleListener() {
            @Override
            public void onHighLight(int position, View titleView, int hightLightColor) {
                // Finds the text by secondary_indicator_text, the id that
                // generateIndicatorItemView gives each title.
                if (titleView != null) {
                    ((BaseTextView) titleView.findViewById(R.id.secondary_indicator_text)).setTextColor(hightLightColor);
                }

            }

            @Override
            public void onReset(int position, View titleView, int color) {
                if (titleView != null) {
                    ((BaseTextView) titleView.findViewById(R.id.secondary_indicator_text)).setTextColor(color);
                }

            }

            @Override
            public View generateTitle(int position, String title, int color) {
                return generateIndicatorItemView(position, title, color);
            }

            @Override
            public View generateSplitter(int position) {
                return null;
            }
        });
        // First call with null: it clears the lists and hides the tab row. tabPagerAdapter is
        // still null at this point, so the adapter and float-button setup in setIndicatorData is
        // skipped.
        setIndicatorData(null);
        mContentView.getTabIndicator().setOnTitleClickListener(new Indicator.OnTitleClickListener() {
            @Override
            public boolean onTitleClick(View clickView, int position, String title) {
                pagerTab = position;
                return true;
            }
        });

        // For this one appId the tab indicator is hidden.
        if(TextUtils.equals(mAppId, "2000000163")){
            mContentView.getTabIndicator().setVisibility(View.GONE);
        }

        // Created with no tab data; setIndicatorData fills it through init once a combined
        // response arrives.
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 2, null, null);
        mContentView.getTabPager().setAdapter(tabPagerAdapter);
        mContentView.getTabPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pagerTab = position;
                // Before a combined response, or after one with no tabs, mTabTypeList is empty, so
                // everything below is skipped.
                if (position >= mTabTypeList.size()) {
                    GLog.e(TAG, "selected tab position > mTabTypeList.size !! return;  position = " + position);
                    return;
                }
                // 红点点击
                int index = mIndicatorRedDotIndex.get(position, -1);
                if (index >= 0 && index < mIndicatorRedDotViews.size()) {
                    IRedDotView view = mIndicatorRedDotViews.get(index);
                    RedDotUtils.INSTANCE.clickRedDot(view);
                }
                // Type 0 pages show the start-live button and type 1 pages get the real-show
                // callback for the video fragment; leaving those types hides the button or sends
                // the hidden callback.
                if (tabPagerAdapter.getLiveFragment() != null) {
                    if (getCurrentTabType() == 0) {
                        mStartLiveViewModel.show();
                    } else {
                        mStartLiveViewModel.hide();
                    }
                }
                if (tabPagerAdapter.getVideoFragment() != null) {
                    if (getCurrentTabType() == 1) {
                        tabPagerAdapter.getVideoFragment().onPageRealShow();
                    } else {
                        tabPagerAdapter.getVideoFragment().onPageRealHidden();
                    }
                }
                mContentView.showTagList(getCurrentTabType(), mLiveTagAdapter, mVideoTagAdapter);
                if (getCurrentTabType() == 0) {
                    ReportConfig.newBuilder("10011503")
                            .setGameId(mAppId)
                            .report();
                    ReportConfig.newBuilder("10011504")
                            .setGameId(mAppId)
                            .report();
                } else if (getCurrentTabType() == 1) {
                    ReportConfig.newBuilder("10011505")
                            .setGameId(mAppId)
                            .report();
                    ReportConfig.newBuilder("10011506")
                            .setGameId(mAppId)
                            .report();
                    // 上报点播tab导航页展现
                    ReportConfig.newBuilder("10011512")
                            .setGameId(mAppId)
                            .report();
                    if (mContentView.getVideoTagsView().getVisibility() == View.VISIBLE) {
                        ReportConfig.newBuilder("10011509").setGameId(mAppId).report();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links that are not game/detail routes return false. A link to this same game also
        // returns false and finishes this page after one second. A link to another game returns
        // true.
        mContentView.getBannerView().setClickHook(
                new Banner.BannerClickHook() {
                    @Override
                    public boolean bannerJumpHookAction(String url) {
                        UriPath path = UriPath.createUriPath(url);
                        // 如果不支持Uri类型,那么就不拦截
                        if (path.getPath() == null || !path.getRealPath().startsWith("game/detail")) {
                            return false;
                        } else {
                            String game_id = path.getQueryValue("game_id");
                            if (TextUtils.equals(game_id, mAppId)) {
                                // 相同游戏的Banner点击要finish当前页面
                                ThreadManager.getUIHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000L);
                                return false;
                            }
                            return true;
                        }
                    }
                }
        );
    }

    /**
     * Configures the browser with the redirect URL and pull-to-refresh; onCreate then uses the
     * widget's container as the content view.
     */
    private void initWebView(){
        mWidget = BrowserWidget.createBuilder(this)
                .setUrl(mRedirectUrl)
                .setReportType(11)
                .setAllowWeex(false)
                .setNeedPullRefresh(true)
                .setRefreshColor(ContextCompat.getColor(this,R.color.common_content_bg_color))
                .build();
    }

    /**
     * Opens the tag picker under the anchor. Leaf tags (max leaf level 0) return at once. Level 1
     * gets the one-level popup and deeper tags the two-level one. The height is the screen height
     * minus the anchor's bottom and the pointer x is the anchor centre. Example: screen 1920,
     * anchor top 400 and height 100, left 200 and width 120 give height 1420 and x 260.
     */
    private void doExpandTagSelection(final View anchor, SecondLevelTagData.SecondLevelTagItem item) {
        ReportConfig.newBuilder("21100103").report();

        int[] out = new int[2];
        anchor.getLocationOnScreen(out);

        int maxLeavelLevl = item.getMaxLeafLevel();
        // 叶子节点不展开
        if (maxLeavelLevl == 0) {
            return;
        }

        TagSelectorPopupWindow.OnItemSelectedListener itemListener = new TagSelectorPopupWindow.OnItemSelectedListener() {

            @Override
            public void onSelect(SecondLevelTagData.SecondLevelTagItem selectedItem) {
                // Relabels the capsule and reloads the live list only when the anchor is a
                // ViewGroup. Picking the default leaf stores 0 and keeps the root name; any other
                // leaf stores its id and shows its path name.
                mLiveTagId = selectedItem.tagId;
                if (anchor instanceof ViewGroup) {
                    String name = item.getChildTagPathName(selectedItem);
                    // 选择内置的 "最新" 标签
                    if (item.getDefaultLeaf() == selectedItem) {
                        item.selectedLeafTagId = selectedItem.tagId;
                        // 依然显示根节点名称
                        name = item.tagName;
                    }
                    // 选择的是默认标签(内置的"最新")
                    item.selectedLeafTagId = (item.getDefaultLeaf() == selectedItem) ? 0 : selectedItem.tagId;
                    ((TextView) anchor.findViewById(R.id.secondary_capsule_live)).setText(name);
                    mLiveTagId = selectedItem.tagId;
                    getDataList(1);
                    ReportConfig.newBuilder("21100104").setPosition(selectedItem.tagIdStr).report();
                }
            }

        };

        // 显示window,分一级分类和多级分类两种情况
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int availableHeight = point.y - (out[1] + anchor.getHeight());
        if (maxLeavelLevl == 1) {
            // 选中的一级分类
            mLastTagPopupWindow = new TagSelectorWithOneLevelPopWindow(this, item, itemListener, availableHeight,out[0]+anchor.getWidth()/2);
        } else {
            // 选中的多级分类
            mLastTagPopupWindow = new TagSelectorWithTwoLevelPopWindow(this, item, itemListener, availableHeight,out[0]+anchor.getWidth()/2);
        }
        mLastTagPopupWindow.showAsDropDown(anchor, 0, 0);
        anchor.setActivated(true);

        GLog.i(TAG, "show secondary tag popup window");

        mLastTagPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                GLog.i(TAG, "secondary tag popup window onDismiss");
                // Recorded for the SHOW_INTERVAL check in onTagItemRepeatToggle.
                mPopupViewDismissTime = System.currentTimeMillis();
                collapseTagPopupWindow(anchor);
            }
        });
        // A tap on the popup's own content view dismisses it.
        mLastTagPopupWindow.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLastTagPopupWindow != null) {
                    mLastTagPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * For tags with sub-levels, the app bar is first moved by the header height and this activity
     * is registered as an offset listener; onOffsetChanged opens the popup once the bar arrives.
     * Leaf tags only get the report and the reset state.
     */
    private void expandTagSelection(boolean smoothScroll, View selectedItem, SecondLevelTagData.SecondLevelTagItem item) {
        ReportConfig.newBuilder("21100103").report();

        // 每次点标签时初始化变量
        sumAppbarLayoutOffset = 0;
        hasShowedPopupView = false;

        mSelectTagItemView = selectedItem;
        mItem = item;

        int maxLeavelLevl = item.getMaxLeafLevel();
        // 非叶子节点,先滚动顶部栏,到位后再显示popupWindow
        if (maxLeavelLevl != 0) {
            sumAppbarLayoutOffset += mContentView.getHeaderHeight();
            mContentView.topBarLayout.addOnOffsetChangedListener(this);
            mContentView.topBarLayout.setExpanded(smoothScroll, true);
        }
    }


    // 用于监听上面的scrollview滚动到ok的位置时候，要展开对应的popupwindow
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // Opens the popup once when the offset reaches minus the stored header height, and
        // unregisters at once so later scrolling does not reopen it.
        if (!hasShowedPopupView && ((verticalOffset + sumAppbarLayoutOffset) == 0)) {
            hasShowedPopupView = true;
            mContentView.topBarLayout.removeOnOffsetChangedListener(this);
            doExpandTagSelection(mSelectTagItemView, mItem);
        }
    }

    /**
     * Dismisses the popup if it is still showing, clears the field so the next tap can open a new
     * one and un-highlights the anchor; with the field already null nothing happens.
     */
    private void collapseTagPopupWindow(View anchor) {
        if (mLastTagPopupWindow != null) {
            if (mLastTagPopupWindow.isShowing()) {
                mLastTagPopupWindow.dismiss();
            }
            mLastTagPopupWindow = null;
            anchor.setActivated(false);
        }
    }

    /**
     * A repeat tap closes an open popup. Otherwise it opens one unless the item is null or the tap
     * comes within 150 ms of the last dismiss. Example: dismissed at 1000 ms, tapped at 1100 ms
     * gives 100 ≤ 150, ignored; at 1200 ms it opens. This stops a tap that first dismissed the
     * popup from reopening it.
     */
    private void onTagItemRepeatToggle(View view, int position, SecondLevelTagData.SecondLevelTagItem tagItem) {
        mPopupViewShowTime = System.currentTimeMillis();
        if (mLastTagPopupWindow != null) {
            collapseTagPopupWindow(view);
        } else {
            if (tagItem == null || (mPopupViewShowTime - mPopupViewDismissTime <= SHOW_INTERVAL)) {
                GLog.e(TAG, "Can't get item at position:" + position);
                return;
            }
            expandTagSelection(false, view, tagItem);
        }
    }


    // 加载数据列表,分加载直播列表和视频列表
    protected void getDataList(int tabType) {
        if (tabType == 3) {
            mDataLoader.loadLiveAndVideoData(mLiveTagData,mAppId, mLiveTagId, 0, mSubTagId, 0, -1, this);
            mSubTagId = null;
        } else if (tabType == 1) {
            mDataLoader.loadLiveData(tabType,mLiveTagData, mAppId, mLiveTagId, 0, mSubTagId, this,"","",0,0);
            mSubTagId = null;
        } else if (tabType == 2) {
            mDataLoader.loadVideoDataByAppId(tabType , mAppId, 0,-1, null, this);
        } else if (tabType == 4) {
            mDataLoader.loadVideoTagList(tabType, mAppId, this);
        } else if (tabType == 5) {
            mDataLoader.loadVideoDataByTagId(tabType, mAppId,mVideoTagId, 0, -1, null, this);
        }
    }

    @Override
    public void loadFinish(int tabType, Bundle params, Object data) {
        GLog.i(TAG, "load finish");
        String videoTabId = params.getString("param_tabid");
        if (tabType == 3) {
            mCommonLayout.updateDataComplete();
            onReceiveAllData(params, (IndexPageData) data);

        } else if (tabType == 1) {
            onReceiveLiveData(params, (SecondLevelLiveData) data);
        } else if (tabType == 2) {
            mCommonLayout.updateDataComplete();
            GameVideoData videoData = (GameVideoData) data;
            // A video reload replaces the tab content starting at page 1, with tag id 0.
            VideoTabData videoTabData = new VideoTabData(videoData.videoItems, null, 1, videoData.isEnd);
            tabPagerAdapter.refreshVideoTab(videoTabId, 0, videoTabData);
        } else if (tabType == 4) {
            // Only refreshes the video tag row; it does not change mVideoTagId.
            VodTagData vodTagData = (VodTagData) data;
            mVideoTagAdapter.refresh(mAppId, vodTagData.vodTagItems);
        }else if (tabType == 5) {
            mCommonLayout.updateDataComplete();
            onReceiveVideoTagData(params, (GameVideoData) data);
        }
    }

    /**
     * Keeps mVideoTagId when one is set, otherwise adopts the response's tag id, then replaces the
     * video tab. loadError calls this with an empty GameVideoData.
     */
    private void onReceiveVideoTagData(Bundle params, GameVideoData hisData){
        String videoTabId = params.getString("param_tabid");
        VideoTabData videoTabData = new VideoTabData(hisData.videoItems, null, 1, hisData.isEnd);
        if(mVideoTagId<=0 && hisData!=null){
            mVideoTagId = hisData.tagId;
        }
        tabPagerAdapter.refreshVideoTab(videoTabId, mVideoTagId, videoTabData);

    }


    /**
     * The local mLiveTagId shadows the field, so the field keeps the value the request was sent
     * with. Only the first page (pageNum 0) rebuilds the live tab and reports the leaf shown for
     * each tag.
     */
    private void onReceiveLiveData(Bundle params, SecondLevelLiveData hisData) {
        String liveTabId = params.getString("param_tabid");
        int mLiveTagId = params.getInt("param_tagid");
        int pageNum = params.getInt("param_live_pagenum");
        mLiveTagData = hisData.tagData;
        mCommonLayout.updateDataComplete();
        mIsEnd = hisData.isEnd;

        if (pageNum == 0) {
            // 更新直播tab
            LiveTabData liveTabData = new LiveTabData(hisData.tagData, hisData.liveData, hisData.crackBanner, hisData.heroNavData, null, 1, hisData.isEnd, hisData.interactiveButtonData);
            tabPagerAdapter.refreshLiveTab(liveTabId, "", "", 0, 0, mLiveTagId, null, liveTabData);

            for (SecondLevelTagData.SecondLevelTagItem tagItem : hisData.tagData.dataList) {
                if (tagItem.getMaxLeafLevel() > 0) {
                    // Reports the picked leaf, or the default leaf when none is picked or the
                    // picked id is no longer found.
                    SecondLevelTagData.SecondLevelTagItem topParentItem = (tagItem.selectedLeafTagId == 0 ? tagItem.getDefaultLeaf() : tagItem.getChildByTagId(tagItem.selectedLeafTagId));
                    if (topParentItem == null) {
                        topParentItem = tagItem.getDefaultLeaf();
                    }
                    // 上报位置pos_id
                    ReportConfig.newBuilder("20100101")
                            .setPosition(topParentItem.tagIdStr)
                            .report();
                }
            }
        }
    }

    /**
     * Handles combined responses, and loadError's empty IndexPageData. It either retries without a
     * tag or shows the content and rebuilds the banners, reward report, tabs, tag row and both
     * pager tabs, then chains the video tag-list request.
     */
    private void onReceiveAllData(Bundle params, IndexPageData hisData) {
        String allTabId = params.getString("param_tabid");
        SecondLevelOtherData otherDatas = hisData.secondLevelOtherData;
        SecondLevelLiveData liveData = hisData.secondLevelLiveData;
        GameVideoData videoData = hisData.gameVideoData;
        String subTagId = params.getString("param_sub_tagid");
        // This local shadows the field of the same name. getDataList and later loads read the
        // field, so the retry reset and the selected tag below are written to both.
        int mLiveTagId = params.getInt("param_tagid");
        // With no requested tag and no sub tag, the video data's tag becomes the default for both
        // the live filter and the video tag.
        if (mLiveTagId <= 0 && videoData != null && TextUtils.isEmpty(subTagId)) {
            mLiveTagId = videoData.tagId;
            mVideoTagId = videoData.tagId;//点播tag默认选中
        }
        int pageNum = params.getInt("param_live_pagenum");
        int videoIndex = params.getInt("param_video_pagenum");
        mLiveTagData = liveData.tagData;
        // 第一页按tag请求但没有直播数据时，清空tag重新请求第一页数据
        if (pageNum == 0 && (mLiveTagId != 0 || !TextUtils.isEmpty(subTagId)) && !liveData.hasLiveData() && !mShowRightTips) {
            this.mLiveTagId = mLiveTagId = 0;
            mSubTagId = null;
            getDataList(3);
        } else {
            mCommonLayout.updateDataComplete();
            mIsEnd = liveData.isEnd;
            mCommonLayout.changeContentViewVisible(true);
            mCommonLayout.changeBlankViewVisible(false);
            mCommonLayout.changeNonNetWorkViewVisible(false);
            if (pageNum == 0) {
                int top_divider_visibility;
                // Banners decide the look: with banners the top divider shows and the atmosphere
                // background loads; without them the title divider shows over the plain content
                // colour.
                if (!Checker.isEmpty(otherDatas.bannerData.dataList)) {
                    top_divider_visibility = View.VISIBLE;
                    mContentView.getBannerView().setItemList(otherDatas.bannerData.dataList, true);
                    // 当存在Banner数据时, 设置博幕背景
                    setWindowAtmosphereBg();
                } else {
                    top_divider_visibility = View.GONE;
                    mTitleBar.getDivider().setVisibility(View.VISIBLE);
                    getWindow().setBackgroundDrawableResource(R.color.common_content_bg_color);
                }

                mContentView.update(top_divider_visibility, otherDatas.gameReward);

                mContentView.setRankBannerVisibility(View.GONE);
                if (!Checker.isEmpty(otherDatas.rankBannerData.dataList)) {
                    mContentView.setRankBannerVisibility(View.VISIBLE);
                    mContentView.getRankBanner().setItemList(otherDatas.rankBannerData.dataList, true);
                    mContentView.getRankBanner().playBanner();
                }

                // Reports the gid of the first reward item when any rewards exist.
                if (otherDatas.gameReward != null && otherDatas.gameReward.getItems().size() > 0) {
                    ReportConfig.newBuilder("10011516")
                            .setPosition(otherDatas.gameReward.getItems().get(0).getGid() + "")
                            .report();
                }

                // 更新indicator滑动条
                setIndicatorData(otherDatas.tabData);

                // The tag row is filled only while the adapter is still empty, so later combined
                // responses leave the user's tags alone.
                if (!Checker.isEmpty(liveData.tagData.dataList) && mLiveTagAdapter.getCount()==0) {
                    mLiveTagAdapter.refresh(mAppId, liveData.tagData.dataList);

                    // 直播页默认选中的tag，就是二级页传进来的tagId,直播页tag的位置
                    int selectedPostion = SecondLevelTagData.getPositionByRequestIdAndSubTagId(liveData.tagData.dataList, mLiveTagId, subTagId);
                    mContentView.getLiveTagsView().setCurrentItem(selectedPostion);

                    // 默认选中的tag
                    SecondLevelTagData.SecondLevelTagItem selectedRequestItem = SecondLevelTagData.getTagByTagsIdAndSubTag(liveData.tagData.dataList, mLiveTagId, subTagId);
                    SecondLevelTagData.SecondLevelTagItem itemByIndex = liveData.tagData.getByIndex(selectedPostion);
                    if(itemByIndex!=null && selectedRequestItem!=null){
                        itemByIndex.selectedLeafTagId = selectedRequestItem.tagId;
                        this.mLiveTagId = mLiveTagId = selectedRequestItem.tagId;
                    }else if(itemByIndex!=null){
                        this.mLiveTagId = mLiveTagId = itemByIndex.tagId;
                    }

                    mLiveTagAdapter.notifyDataSetChanged();
                    // Any open popup referred to the old tag list, so it is closed.
                    if (mLastTagPopupWindow != null && mLastTagPopupWindow.isShowing()) {
                        mLastTagPopupWindow.dismiss();
                    }
                }

                // Guard needed because pagerTab can be beyond the tab list that setIndicatorData
                // just rebuilt.
                if (pagerTab < mTabTypeList.size()) {
                    mContentView.showTagList(getCurrentTabType(), mLiveTagAdapter, mVideoTagAdapter);
                }

                LiveTabData liveTabData = new LiveTabData(liveData.tagData, liveData.liveData, liveData.crackBanner, liveData.heroNavData, null, 1, liveData.isEnd, liveData.interactiveButtonData);
                // The video tab continues from the page after the one the response reports.
                VideoTabData videoTabData = new VideoTabData(videoData.videoItems, null, videoIndex + 1, videoData.isEnd);
                tabPagerAdapter.refreshLiveAndVideoTab(false, allTabId, "", "", 0, 0, mLiveTagId, null, liveTabData, videoTabData);

                // 加载点播tag list
                getDataList(4);
            }


            // When the response has only video data and a video tab exists, jump straight to the
            // first video page without animation.
            if (hisData.hasVideoData() && !hisData.hasLiveData() && mTabTypeList.indexOf(1) != -1) {
                GLog.i(TAG, "live data is empty, and videotab has data, so locate to video page");
                mContentView.getTabPager().setCurrentItem(mTabTypeList.indexOf(1), false);
            }
        }
    }

    @Override
    public void loadFinish(int tabType, Bundle params, List<ItemViewConfig> data, boolean isEnd) {

    }

    @Override
    public void loadError(int tabType, Bundle params, String errInfo) {
        int pageNum = params.getInt("param_live_pagenum");
        mCommonLayout.updateDataComplete();
        if (tabType == 3) {
            onReceiveAllData(params, new IndexPageData());
        } else if (tabType == 5) {
            onReceiveVideoTagData(params, new GameVideoData());
        } else if (tabType == 1 || tabType == 2 || tabType == 4) {
            GLog.i(TAG, "load data error, use old data, need do nothing, params is " + params);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mIsInteresting != mInitIsInteresting) {
            GameManagerConfig config = new GameManagerConfig();
            config.modifyGameItemState(mAppId, mGameName, mGameType, mIsInteresting, mImageUrl,mRedirectUrl, mInitIsInteresting);
            mInitIsInteresting = mIsInteresting;
        }
    }


    @Nullable
    @Override
    public View generateChildView(@NotNull FragmentCommonLayout rootView) {
        return mContentView;
    }

    @Override
    public void updateData() {
        if (getCurrentTabType() == 0) {
            getDataList(1);
        } else if (getCurrentTabType() == 1) {
            getDataList(2);
        }
    }

    @Override
    public void onNonNetClick() {
        mCommonLayout.changeContentViewVisible(false);
        mCommonLayout.animatePath();
        getDataList(3);
    }


    @Override
    public void enterFullScreen() {
        mCommonLayout.setPullDownRefreshEnabled(false);
        mTitleBar.getTitleLayout().setVisibility(View.GONE);
        mTitleBar.setStatusBarVisible(false);
        mContentView.getTopBarLayout().setExpanded(false, false);
    }

    @Override
    public void quitFullScreen() {
        mCommonLayout.setPullDownRefreshEnabled(true);
        mTitleBar.getTitleLayout().setVisibility(View.VISIBLE);
        mTitleBar.setStatusBarVisible(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a video tab the fragment gets the key first; the cast expects the page at pagerTab to
        // be an IndexVideoFragment whenever its type is 1.
        if (getCurrentTabType() == 1) {
            IndexVideoFragment fragment = (IndexVideoFragment) tabPagerAdapter.getItem(pagerTab);
            if (fragment.onKeyDown(keyCode, event)) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public List<TopGameTabItem> onGetTabList() {
        return mTabList;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mWidget!=null)mWidget.onPause();
        if(mContentView!=null && mContentView.getRankBanner()!=null)mContentView.getRankBanner().stopBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mWidget!=null)mWidget.onResume();
        if(mContentView!=null && mContentView.getRankBanner()!=null)mContentView.getRankBanner().playBanner();
    }


    /**
     * Rebuilds the tab state. It clears the red dots, the index map and the three parallel lists.
     * No tabs hide the tab row; a single tab also hides it but is still recorded, so
     * getCurrentTabType returns its type. Example: [live 0, video 1] shows the row with two
     * titles. With an adapter, a video tab creates a new upload button model, and a live tab
     * creates the start-live model once.
     */
    protected void setIndicatorData(SecondLevelTabData secondLevelTabData) {
        // Cleared before setTabItemTitles because generating each title view registers a new red
        // dot.
        RedDotUtils.INSTANCE.clearRedDotViews(mIndicatorRedDotViews);
        mIndicatorRedDotIndex.clear();
        mTabSpecs.clear();
        mTabTypeList.clear();
        mTabDetailList.clear();
        mContentView.getTabRoot().setVisibility(View.VISIBLE);
        if (secondLevelTabData == null || secondLevelTabData.dataList == null || secondLevelTabData.dataList.isEmpty()) {
            mContentView.getTabRoot().setVisibility(View.GONE);
        } else if (secondLevelTabData.dataList != null && secondLevelTabData.dataList.size() == 1) {
            mContentView.getTabRoot().setVisibility(View.GONE);
            SecondLevelTabData.SecondLevelTabDetail detail = secondLevelTabData.dataList.get(0);
            mTabSpecs.add(detail.name);
            mTabTypeList.add(detail.type);
            mTabDetailList.add(detail);

        } else {
            for (SecondLevelTabData.SecondLevelTabDetail details : secondLevelTabData.dataList) {
                mTabSpecs.add(details.name);
                mTabTypeList.add(details.type);
                mTabDetailList.add(details);
            }
        }
        mContentView.getTabIndicator().setTabItemTitles(mTabSpecs);
        if (tabPagerAdapter != null) {
            tabPagerAdapter.init(secondLevelTabData);
            tabPagerAdapter.setGetTabListCallback(this);
            if (mTabTypeList.indexOf(1) != -1) {
                mUploadButtonViewModel = new UploadFloatButtonViewModel(mContentView, this, 5);
                mUploadButtonViewModel.setVisibilityListener(new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer visibility) {
                        // Whenever the upload button becomes visible away from a video tab, it is
                        // hidden again.
                        if (visibility == View.VISIBLE) {
                            if (getCurrentTabType() != 1) {
                                mUploadButtonViewModel.hide();
                            }
                        }
                        return null;
                    }
                });
                tabPagerAdapter.setUploadFloatButtonViewModel(mUploadButtonViewModel);
            }
            if (mTabTypeList.indexOf(0) != -1 && mStartLiveViewModel == null) {

                String startLiveSwitch = GrayFeaturesConfigManager
                    .getInstance().getConfigValue("gamelist_kaibo_switch", "gamelist_kaibo");
                // The start-live switch counts as on when the config value is non-empty and not
                // "0".
                boolean startLiveEnable = !TextUtils.isEmpty(startLiveSwitch) && !startLiveSwitch.equals("0");

                mStartLiveViewModel = new StartLiveFloatButtonViewModel(mContentView, this, 5, mAppId);
                mStartLiveViewModel.setVisibilityListener(new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer visibility) {
                        if (visibility == View.VISIBLE) {
                            if (getCurrentTabType() != 0 || !startLiveEnable) {
                                mStartLiveViewModel.hide();
                            }
                        }
                        return null;
                    }
                });
                // The visibility listener above hides it again when the current tab is not live or
                // the switch is off.
                mStartLiveViewModel.show();
            }
        }
    }

    /**
     * Returns 0 when pagerTab is outside the list, including before any tabs load; for example an
     * empty list and pagerTab 0 give 0.
     */
    public int getCurrentTabType() {
        if (pagerTab >= mTabTypeList.size()) {
            return 0;
        }
        return mTabTypeList.get(pagerTab);
    }

    /**
     * Builds a tab title: a 16dp centred label with 12dp top and 8dp bottom padding, plus a red
     * dot when that tab's detail has a red path. The third argument is used as the text colour.
     */
    private View generateIndicatorItemView(int position, String tabText, int size) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(layoutParams);

        BaseTextView baseTextView = new BaseTextView(this);
        baseTextView.setId(R.id.secondary_indicator_text);
        baseTextView.setText(tabText);
        baseTextView.setGravity(Gravity.CENTER);
        baseTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        baseTextView.setTextColor(size);
        int bottomPadding = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 8.0F);
        baseTextView.setPadding(0, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 12.0F), 0, bottomPadding);
        RelativeLayout.LayoutParams textParas = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        baseTextView.setLayoutParams(textParas);
        relativeLayout.addView(baseTextView);
        // Positions beyond mTabDetailList or without a red path get no dot and no entry in
        // mIndicatorRedDotIndex.
        if (position < mTabDetailList.size() && !TextUtils.isEmpty(mTabDetailList.get(position).redPath)) {
            final SuperRedDotView view = RedDotUtils.INSTANCE.getCommonRedDotView(this, R.id.secondary_indicator_text);
            view.getMIsShown().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (view.getMIsShown().get()) {
                        // Show types 2 and 3 drop the right margin and shift 4dp left; any other
                        // type shifts 4dp down. This runs each time the dot becomes shown.
                        if (view.getShowType() == 2 || view.getShowType() == 3) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                            params.rightMargin = 0;
                            view.setTranslationX(-DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 4f));
                        } else {
                            view.setTranslationY(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 4f));
                        }
                    }
                }
            });
            view.setPathId(mTabDetailList.get(position).redPath);
            relativeLayout.addView(view);
            // Storing the size before the add makes the stored index point at the view about to be
            // appended.
            mIndicatorRedDotIndex.put(position, mIndicatorRedDotViews.size());
            mIndicatorRedDotViews.add(view);
            RedDotManager.getInstance().registerRedDotButton(view);
        }
        return relativeLayout;
    }
}
