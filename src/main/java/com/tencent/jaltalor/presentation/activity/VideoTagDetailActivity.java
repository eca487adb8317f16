/*
 * Shows a video tag detail screen: it reads a tag id and name from the launching intent, fetches
 * the tag's configuration with GetTagConfigure, and builds the header, an optional game download
 * or open block, a share button and a video list from the result. The list is a
 * WaterfallVideoViewModel when the configuration has a topic, and a VideoTabDetailViewModel
 * otherwise. The chosen list model is kept in a field, and the lifecycle callbacks forward to
 * whichever one exists. An AppBarLayout offset listener cross-fades the header content and the
 * title bar as the header collapses. Static helpers start the screen and first stop any
 * VideoRoomActivity player and finish the activities opened after it.
 */
package com.tencent.jaltalor.presentation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaria.meta.ClassMetaLists;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.PackageUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.video.recomm.tagconfigure.TagActInfo;
import com.tencent.jaltalor.data.model.video.recomm.tagconfigure.TagAppInfo;
import com.tencent.jaltalor.data.model.video.recomm.tagconfigure.TagShareInfo;
import com.tencent.jaltalor.databinding.ActivityVideoTagDetailBinding;
import com.tencent.jaltalor.domain.interactor.video.recommand.GetTagConfigure;
import com.tencent.jaltalor.helper.rxevent.HidePanelEvent;
import com.tencent.jaltalor.helper.share.ShareImpl;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.EliminatingDuplicatedVideos;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabDetailViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport;
import com.tencent.jaltalor.presentation.viewmodels.video.waterfall.WaterfallVideoViewModel;
import com.tencent.jaltalor.presentation.widget.CommonLayout;
import com.tencent.jaltalor.presentation.widget.ExceptionClickListener;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.anchor.GameDownloadStateListener;
import com.tencent.jaltalor.presentation.widget.anchor.GameDownloadView;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.UploadFloatButtonViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 视频标签详情页
 */
@ClassMetaLists(tags = "video/tag_detail",
        requires = "{\"tag_id\":\"int\",\"tag_name\":\"string\"}",
        main = "视频标签详情页")
public class VideoTagDetailActivity extends IphoneTitleBarActivity implements GameDownloadView.OnGameInstalledListener {
    private static final String TAG = "VideoTagDetailActivity";
    private static final String KEY_TAG_ID = "tag_id";
    private static final String KEY_TAG_NAME = "tag_name";

    /**
     * Stays 0 when the intent carries no tag_id extra, and is then sent as the program id in every
     * report.
     */
    private int mTagId = 0;
    private String mTagName;

    /**
     * Header heights in pixels, computed once when the class loads from the application context;
     * showAppBarLayout picks one based on whether a topic is configured.
     */
    public static int APPBAR_LAYOUT_HEIGHT_HAS_TOPIC = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 183.5f);
    public static int APPBAR_LAYOUT_HEIGHT_NO_TOPIC = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 155.5f);

    private ActivityVideoTagDetailBinding mBinding;
    private VideoTabDetailViewModel mViewModel;
    private WaterfallVideoViewModel mWaterfallViewModel;
    private CommonLayout mCommonLayout;
    private View statusTitleBarMask;
    private TagAppInfo mTagAppInfo;
    /**
     * Created only when the binding root is a FrameLayout; every later use is null-guarded for
     * that reason.
     */
    private UploadFloatButtonViewModel uploadButtonViewModel = null;

    //样式，0 经典模式，1 瀑布流模式。
    private int mStyle = Style_Classic;
    public static int Style_Classic = 0;
    public static int Style_Waterfall = 1;

    /**
     * 初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the transparent title and status settings are already in
        // place while it runs.
        mTitleTrans = true;
        mStatusTrans = true;
        // 初始化
        super.onCreate(savedInstanceState);

        mTagId = getIntent().getIntExtra(KEY_TAG_ID, 0);
        mTagName = getIntent().getStringExtra(KEY_TAG_NAME);
        GLog.i(TAG, "tagId = " + mTagId + ", tagName = " + mTagName);

        // 加载布局文件
        mBinding = ActivityVideoTagDetailBinding.inflate(LayoutInflater.from(this));
        // 创建CommonLayout
        mCommonLayout = CommonLayout.newInstance(this, TAG, mBinding.getRoot(), new ExceptionClickListener() {
            @Override
            public void onClick() {
                getTagConfigureInfo();
            }
        });
        // Adds the mask to mCommonLayout before it becomes the content view; the success path of
        // getTagConfigureInfo hides it again.
        showStatusTitleBarMaskColor(true);
        setContentView(mCommonLayout);
        // A provisional title; bindActInfo replaces it with the formatted topic or tag name once
        // the configuration arrives.
        setTitle(mTagName);

        // Keeps the screen on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 初始化背景图
        DataBindingHelperKt.setImgUrlStr(mBinding.activityBackground, "res://com.tencent.jaltalor/2131232891");
        // initAppBar must run before getTagConfigureInfo, because the binders then overwrite the
        // toolbar height that it sets.
        initAppBar();
        if (mBinding.getRoot() instanceof FrameLayout) {
            uploadButtonViewModel = new UploadFloatButtonViewModel((FrameLayout) mBinding.getRoot(), mContext, 2);
        }
        getTagConfigureInfo();
        ReportConfig.newBuilder("200030101")
                .setProgramId(String.valueOf(mTagId))
                .report();
        // Starts with a white title bar; the offset listener, showAppBarLayout and the error path
        // switch it between white and black later.
        setTitleBarColor(Color.WHITE);
    }

    /**
     * With true, builds a view as tall as the immersive status bar plus the title bar and fills it
     * with the title bar background colour; with false, hides that view if one was made.
     */
    private void showStatusTitleBarMaskColor(boolean needShowMask) {
        if (needShowMask) {
            statusTitleBarMask = new View(this);
            statusTitleBarMask.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, TitleBar.getImmersiveStatusBarHeight() + TitleBar.getTitleBarHeight()));
            statusTitleBarMask.setBackgroundColor(getResources().getColor(R.color.title_bar_bg_color_v4));
            mCommonLayout.addView(statusTitleBarMask);
        } else if (statusTitleBarMask != null) {
            statusTitleBarMask.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the report for the classic list: exposure is keyed by the tag id, and the
     * after-process hook adds the tag id as program id to each builder before it is sent.
     */
    private FeedsVideoReport generateVideoReport() {
        FeedsVideoReport report = new FeedsVideoReport(2);
        report.setExposureKey(mTagId);

        report.setAfterProcessReport(new Function1<ReportConfig.Builder, Unit>() {
            @Nullable
            @Override
            public Unit invoke(ReportConfig.Builder builder) {
                builder.setProgramId(String.valueOf(mTagId));
                return null;
            }
        });
        return report;
    }

    /**
     * Shrinks the toolbar to the title bar height until configuration arrives, listens to header
     * offsets, and posts a HidePanelEvent on any touch of the app bar while returning false so the
     * touch still goes through.
     */
    private void initAppBar() {
        hideAppBarLayout();
        mBinding.appbar.addOnOffsetChangedListener(mOffsetChangedListener);
        mBinding.appbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                RxBus.getInstance().post(new HidePanelEvent());
                return false;
            }
        });
    }

    /**
     * verticalOffset runs from 0 (expanded) down to -totalScrollRange (collapsed), so alpha runs
     * from 1 to 0; with a range of 300 and an offset of -150, alpha is 0.5, so the header and
     * title are each half visible.
     */
    private AppBarLayout.OnOffsetChangedListener mOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            final int totalScrollRange = appBarLayout.getTotalScrollRange();
            // A zero range would divide by zero, so the update is skipped while there is nothing
            // to scroll.
            if (totalScrollRange == 0) {
                return;
            }
            float alpha = (float) (verticalOffset + totalScrollRange) / totalScrollRange;
            mBinding.headerContent.setAlpha(alpha);
            getTitleBar().getTitleView().setAlpha(1 - alpha);
            // Only the exact fully collapsed state gets black title and status colours over a
            // white app bar; any other offset restores the transparent look with a white title
            // bar.
            if (alpha == 0f) {
                setTitleBarColor(Color.BLACK);
                mTitleBar.setStatusColor(Color.BLACK);
                mBinding.appbar.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                mBinding.appbar.setBackgroundColor(getResources().getColor(R.color.trans));
                mTitleBar.setStatusColor(Color.TRANSPARENT);
                setTitleBarColor(Color.WHITE);
            }
        }
    };

    /**
     * Matches the toolbar height and minimum height to the title layout height, so the collapsing
     * header takes no extra space while loading.
     */
    private void hideAppBarLayout() {
        mBinding.toolbar.getLayoutParams().height = getTitleBar().getTitleLayout().getLayoutParams().height;
        mBinding.toolbar.setMinimumHeight(getTitleBar().getTitleLayout().getLayoutParams().height);
        setTitleBarColor(Color.WHITE);
    }

    /**
     * Sets the expanded toolbar height (183.5dp with a topic, 155.5dp without) while keeping the
     * title layout height as the collapsed minimum, then reports the header being shown.
     */
    private void showAppBarLayout(boolean hasTopic) {
        mBinding.toolbar.getLayoutParams().height = hasTopic ? APPBAR_LAYOUT_HEIGHT_HAS_TOPIC : APPBAR_LAYOUT_HEIGHT_NO_TOPIC;
        mBinding.toolbar.setMinimumHeight(getTitleBar().getTitleLayout().getLayoutParams().height);
        ReportConfig.newBuilder("200030102")
                .setProgramId(String.valueOf(mTagId))
                .report();
        setTitleBarColor(Color.BLACK);
    }

    private void getTagConfigureInfo() {
        // Shows the loading state, and the subscription is added to compositeDisposable.
        mCommonLayout.loading();
        compositeDisposable.add((new GetTagConfigure(mTagId))
                .execute()
                .subscribe((e) -> {
                    GLog.i(TAG, "getTagConfigure success:" + e);
                    // On success, hides the mask, shows the data, and binds the three parts of the
                    // configuration in order; bindActInfo creates the waterfall model that
                    // bindShareInfo and the refresh below then use.
                    showStatusTitleBarMaskColor(false);
                    mCommonLayout.gotData();

                    bindActInfo(e.tagActInfo);
                    bindAppInfo(e.tagAppInfo);
                    bindShareInfo(e.tagShareInfo);
                    // In waterfall mode bindActInfo has just assigned this field, so the refresh
                    // runs whenever a topic is configured.
                    if (mWaterfallViewModel != null) {
                        mWaterfallViewModel.refresh(true);
                    }

                }, (e) -> {
                    // On failure, the title bar turns black over the error view, and a click on
                    // that view retries through the listener from onCreate.
                    setTitleBarColor(Color.BLACK);
                    mCommonLayout.exception();
                    GLog.e(TAG, "getTagConfigure error:" + e);
                }));
    }

    /**
     * Sets the title, the counts and the brief, then picks the list style and builds the matching
     * view model inside videoListWrapper.
     */
    private void bindActInfo(TagActInfo tagActInfo) {
        String title = String.format(BaseApplication.getString(R.string.label_format),
                // 如果配置里没给话题名称或者配置里没有配置话题，就使用默认值
                Checker.isEmpty(tagActInfo.actName) || !tagActInfo.hasTopic() ? mTagName : tagActInfo.actName);
        setTitle(title);
        mBinding.activityName.setText(title);

        // The counts get a leading space and a quantity formatted by StringFormatUtil, followed by
        // the localized unit word.
        String videoCount = " " + StringFormatUtil.formatQuantity(tagActInfo.contentNum) + BaseApplication.getString(R.string.video);
        mBinding.videoCount.setText(videoCount);
        String watchCount = " " + StringFormatUtil.formatQuantity(tagActInfo.watchCount) + BaseApplication.getString(R.string.watch);
        mBinding.watchCount.setText(watchCount);

        // 有话题配置时使用瀑布流样式
        if (tagActInfo.hasTopic()) {
            ReportConfig.newBuilder("200030105")
                    .setProgramId(String.valueOf(mTagId))
                    .report();
            mStyle = Style_Waterfall;
            mBinding.brief.setVisibility(View.VISIBLE);
            CharSequence brief = tagActInfo.brief;
            // 判断是否有配置跳转页，有配置就增加小箭头
            if (tagActInfo.hasConfigUrl()) {
                // With a jump url, the brief gets a trailing "see detail" text and an arrow, and
                // tapping it reports the click and opens tagActInfo.jumpUrl.
                brief = appendSeeDetail(brief);
                // 简介文字区予以点击事件，点击后跳转到配置状态的跳转页
                mBinding.brief.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReportConfig.newBuilder("200030106")
                                .setProgramId(String.valueOf(mTagId))
                                .report();
                        JumpActivity.doJumpAction(mContext, tagActInfo.jumpUrl, -1);
                    }
                });
            }
            mBinding.brief.setText(brief);
            // 有话题配置及在线活动配置时，展示征集状态
            if (tagActInfo.hasOnlineAct()) {
                mBinding.collecting.setVisibility(View.VISIBLE);
            }
        }

        if (mStyle == Style_Waterfall) {
            showAppBarLayout(true);
            // The waterfall model asks canPullDownRefresh before each pull, so pull-to-refresh
            // works only while the header is fully expanded.
            mWaterfallViewModel = new WaterfallVideoViewModel(this, 0, mTagId, () -> canPullDownRefresh());
            mWaterfallViewModel.setOuterPtr(mBinding.pullRefresh);
            mBinding.videoListWrapper.addView(mWaterfallViewModel.getView());

            // Runs once after the brief has been laid out: the listener removes itself first, then
            // checks the measured height.
            mBinding.brief.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mBinding.brief.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 21dp是brief的line height
                    int briefLineViewHeight = DensityUtil.dp2pxInt(VideoTagDetailActivity.this, 21f);
                    // 只有一行时，减小appbarLayout的高度
                    if (mBinding.brief.getHeight() < briefLineViewHeight) {
                        ViewGroup.LayoutParams params = mBinding.toolbar.getLayoutParams();
                        params.height -= DensityUtil.dp2pxInt(VideoTagDetailActivity.this, 14f);
                        mBinding.toolbar.setLayoutParams(params);
                    }
                }
            });
        } else {
            // Without a topic, the classic list is built with the exposure report from
            // generateVideoReport and resumed right away, because onResume has already run before
            // the asynchronous configuration arrived.
            showAppBarLayout(false);
            mViewModel = new VideoTabDetailViewModel(this, generateVideoReport(), mTagId, 2);
            mViewModel.setOuterPtr(mBinding.pullRefresh);
            mBinding.videoListWrapper.addView(mViewModel.getView());
            mViewModel.onResume();
        }
    }

    /**
     * 在简介文字末尾添加一个“查看详情”及箭头
     */
    private CharSequence appendSeeDetail(CharSequence description) {
        // Returns description followed by a space, the localized "see detail" text and a
        // one-character "*" whose image span draws a 14dp by 14dp arrow in its place.
        String tip = " " + BaseApplication.getString(R.string.see_detail);
        SpannableString tipSpan = new SpannableString(tip);
        Drawable drawable = BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.common_white_arrow_right);
        drawable.setBounds(0, 0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 14f),
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 14f));
        ImageSpan imgSpan = new ImageSpan(drawable);
        SpannableString imgText = new SpannableString("*");
        imgText.setSpan(imgSpan, 0, "*".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return TextUtils.concat(description, tipSpan, imgText);
    }

    private void bindAppInfo(TagAppInfo tagAppInfo) {
        // Stored before the visibility check, so onGameInstalled can launch the package later even
        // if the user installs the game after binding.
        mTagAppInfo = tagAppInfo;
        String appId = tagAppInfo.appId;
        // 有游戏信息时才展示
        if (tagAppInfo.configureAppInfo()) {
            mBinding.gameContentLayout.setVisibility(View.VISIBLE);
            ReportConfig.newBuilder("200030103")
                    .setProgramId(String.valueOf(mTagId))
                    .setGameId(appId)
                    .report();
        } else {
            // Without a configured app, the game block keeps the visibility it has in the layout
            // and nothing else is bound.
            return;
        }
        if (!Checker.isEmpty(tagAppInfo.icon)) {
            mBinding.gameIcon.setVisibility(View.VISIBLE);
            mBinding.gameIcon.setImageURI(tagAppInfo.icon);
        } else {
            mBinding.gameIcon.setVisibility(View.GONE);
        }
        // 当配置了游戏信息时，该游戏未安装就展示下载状态，安装了就展示打开游戏按钮
        if (!PackageUtils.isPackageInstalled(mContext, tagAppInfo.packageName)) {
            mBinding.downloadView.setStyleForTagDetail();
            mBinding.downloadView.setData(tagAppInfo.appName, tagAppInfo.appId,
                    tagAppInfo.downloadUrl, tagAppInfo.packageName);
            mBinding.downloadView.setOnInstalledListener(this);
            mBinding.downloadView.setOnGameDownloadStateListener(new GameDownloadStateListener() {
                @Override
                public void onDownLoadStart() {
                    GLog.i(TAG, "onDownLoadStart appId is " + appId);
                    ReportConfig.newBuilder("200030104")
                            .setProgramId(String.valueOf(mTagId))
                            .setGameId(appId)
                            .report();
                }

                @Override
                public void onDownLoadPause() {
                    GLog.i(TAG, "onDownLoadPause appId is " + appId);
                    ReportConfig.newBuilder("200030104")
                            .setProgramId(String.valueOf(mTagId))
                            .setGameId(appId)
                            .report();
                }
            });
            mBinding.downloadView.enableDownloadBytesStyle();
        } else {
            onGameInstalled();
        }

    }

    /**
     * Shows the share button only when a share url is configured; a null title becomes an empty
     * string, and each $tag_name$ in it is replaced by the tag name from the intent.
     */
    private void bindShareInfo(TagShareInfo tagShareInfo) {
        // 当有配置shareUrl时才予以显示分享
        if (!Checker.isEmpty(tagShareInfo.url)) {
            setRightImgDrawable(getResources().getDrawable(R.drawable.icon_share_white));
            // 处理分享文案里的$tag_name$配置
            String temp = tagShareInfo.title == null ? "" : tagShareInfo.title;
            if (!Checker.isEmpty(temp) && temp.contains("$tag_name$")) {
                temp = temp.replace("$tag_name$", mTagName);
            }
            // A separate final copy is needed because temp may be reassigned, and the click
            // listener below captures title.
            String title = temp;
            mTitleBar.getRightImg().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReportConfig.newBuilder("200030107")
                            .setProgramId(String.valueOf(mTagId))
                            .report();
                    ShareDialog.create(VideoTagDetailActivity.this)
                            .show(title, tagShareInfo.biref, tagShareInfo.url, tagShareInfo.pic);
                }
            });
            // 设置瀑布流分享参数
            if (mWaterfallViewModel != null) {
                mWaterfallViewModel.setShareParam(new ShareImpl.Param(title, tagShareInfo.biref, tagShareInfo.url, tagShareInfo.pic));
            }
        }
    }

    @Override
    public void onInstalled() {
        onGameInstalled();
    }

    /**
     * Ignored until configuration has been bound; afterwards it swaps the download view for an
     * open button that starts the stored package.
     */
    private void onGameInstalled() {
        if (mTagAppInfo == null) {
            return;
        }
        mBinding.downloadView.setVisibility(View.GONE);
        mBinding.openApp.setVisibility(View.VISIBLE);
        mBinding.openApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.startApp(mContext, mTagAppInfo.packageName, null, 0);
            }
        });
    }

    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }

    // appbar完全展开时才允许下拉刷新
    public boolean canPullDownRefresh() {
        if (mBinding.appbar != null) {
            return mBinding.appbar.getTop() >= 0;
        }
        return false;
    }

    /**
     * A route check that runs the same cleanup as beforeStartActivity when the route contains this
     * screen's tag; it always returns true.
     */
    public static boolean beforeOpenActivity(String regex, Context context, Intent intent) {
        if (regex.contains("video/tag_detail")) {
            beforeStartActivity();
        }
        return true;
    }

    /**
     * 打开视频标签详情页
     */
    public static void startVideoTagDetailActivity(Activity activity, int tagId, @NonNull String tagName) {
        // Uses the normal-speed transition animations.
        startVideoTagDetailActivity(activity, tagId, tagName, false);
    }

    /**
     * 打开视频标签详情页
     * slow为true时使用慢速动画
     */
    public static void startVideoTagDetailActivity(Activity activity, int tagId, @NonNull String tagName, boolean slow) {
        Intent intent = new Intent(activity, VideoTagDetailActivity.class);
        intent.putExtra(KEY_TAG_ID, tagId);
        intent.putExtra(KEY_TAG_NAME, tagName);
        // Cleanup runs before startActivity, so a playing video room is stopped before this screen
        // appears.
        beforeStartActivity();
        activity.startActivity(intent);
        if (slow) {
            activity.overridePendingTransition(R.anim.activity_new_slow, R.anim.activity_out_slow);
        } else {
            activity.overridePendingTransition(R.anim.activity_new, R.anim.activity_out);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键先交给视频列表处理
        if (keyCode == KeyEvent.KEYCODE_BACK
                && mViewModel != null
                && mViewModel.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 停止视频房间的播放，并关闭在其之后打开的页面
     */
    public static void beforeStartActivity() {
        // Walks runningActivity in list order: the first VideoRoomActivity found has its player
        // stopped, and every activity after it, including any later video room, is finished. For
        // example, with [Home, VideoRoom, Detail, Tag], VideoRoom stops and Detail and Tag are
        // finished.
        List<Activity> runningActivity = BaseApplication.getBaseApplication().runningActivity;
        boolean leaveVideoRoom = false;
        for (int i = 0; i < runningActivity.size(); i++) {
            Activity activity = runningActivity.get(i);
            if (leaveVideoRoom) {
                // BaseActivity instances are closed with realFinish, and all others with the plain
                // finish call.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).realFinish();
                } else {
                    activity.finish();
                }
            } else if (activity instanceof VideoRoomActivity) {
                ((VideoRoomActivity) activity).stopVideoPlayer();
                leaveVideoRoom = true;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the upload button model, for example when it has started another
        // activity for a result.
        if (uploadButtonViewModel != null) {
            uploadButtonViewModel.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Either list model may still be null if configuration has not arrived yet or the other
        // style was chosen, so each one is checked.
        if (mViewModel != null) {
            mViewModel.onResume();
        }
        if (mWaterfallViewModel != null) {
            mWaterfallViewModel.onResume();
        }
        if (uploadButtonViewModel != null) {
            uploadButtonViewModel.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mViewModel != null) {
            // Writes the exposed video data to the database only in classic mode, before the list
            // model stops.
            EliminatingDuplicatedVideos.Companion.getInstance().writeExposuredVideoDataToDb();
            mViewModel.onStop();
        }
        if (uploadButtonViewModel != null) {
            uploadButtonViewModel.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
        if (mWaterfallViewModel != null) {
            mWaterfallViewModel.onDestroy();
        }
        if (uploadButtonViewModel != null) {
            uploadButtonViewModel.onDestroy();
        }
        // Removes the offset listener added in initAppBar and tears down the download view, which
        // was registered with this activity as its install listener.
        mBinding.appbar.removeOnOffsetChangedListener(mOffsetChangedListener);
        mBinding.downloadView.destroy();
    }

    /**
     * Exposes the binding so other code can reach the views of this screen.
     */
    public ActivityVideoTagDetailBinding getBinding() {
        return mBinding;
    }

}
