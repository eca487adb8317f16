/*
 * Shows the skill profile for the anchor and skill ids in the launching Intent, and handles
 * ordering, following, messaging, the homepage, the voice sample and the poster from that page.
 * onCreate builds the data-bound view inside a FragmentCommonLayout, adds the comment fragment,
 * then asks AccomRequestManager for the skill detail. The result or error comes back through
 * loadFinish or loadError and reaches handleSkillData, which fills the view model and stores
 * skillInfo for the click handlers. An AppBarLayout offset listener fades the title bar as the
 * banner scrolls away. Voice callbacks drive a one-second RxJava timer held in disposables, which
 * are cleared on pause and destroy.
 */
package com.tencent.jaltalor.presentation.activity.accompany;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.router.api.annotation.ActivityRouter;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.core.accompany.skill.AccompanyAnchorSkillHelper;
import com.tencent.jaltalor.core.accompany.request.AccomRequestManager;
import com.tencent.jaltalor.core.accompany.request.AccompanyAnchorData;
import com.tencent.jaltalor.core.accompany.request.DataLoadListener;
import com.tencent.jaltalor.component.utils.network.NetworkUtil;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.thread.SchedulerProvider;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorSkillProfile;
import com.tencent.jaltalor.data.model.accompany.CommentData;
import com.tencent.jaltalor.databinding.AccompanyAnchorSkillContentLayoutBinding;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.IndexAccompanyCommentFragment;
import com.tencent.jaltalor.helper.voice.VoicePlayer;
import com.tencent.jaltalor.helper.voice.VoicePlayerListener;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.kotlin.extensions.IntExtensionsKt;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageChatActivity;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyAnchorSkillViewModel;
import com.tencent.jaltalor.presentation.widget.accompany.AccompanyViewPosterDialog;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;
import com.tencent.jaltalor.presentation.widget.layout.FragmentCommonLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Skill detail page for one anchor and skill pair. It receives load callbacks as a
 * DataLoadListener and, as the FragmentCommonAdapter, supplies the data-bound root to the
 * FragmentCommonLayout.
 */
@SuppressLint({"HardcodedStringDetector"})
@ActivityRouter(path = "accompany/anchor_skill", params = "{\"skill_id\":\"int\", \"anchor_id\":\"long\"}", desc = "技能展示", name = "技能展示")
public class AccompanyAnchorSkillActivity extends IphoneTitleBarActivity implements DataLoadListener, FragmentCommonLayout.FragmentCommonAdapter {
    private static final String TAG = "AccompanyAnchorSkillActivity";
    public static final String EXTRA_ANCHOR_ID = "anchor_id";
    public static final String EXTRA_SKILL_ID = "skill_id";
    // Color values equal to the integer literals passed to the title bar in applyHeaderStyle and
    // the offset listener.
    public static final int WHITE_COLOR = 16777215;
    public static final int DEFAULT_VALUE = 0;
    public static final int OPAQUE_WHITE = -1;
    public static final int OPAQUE_BLACK = -16777216;
    private boolean hasPendingLoad;
    private AccomRequestManager dataLoader;
    private AccompanyAnchorSkillHelper anchorSkillHelper;
    private FragmentCommonLayout commonLayout;
    private AccompanyAnchorSkillViewModel viewModel;
    private AccompanyAnchorSkillContentLayoutBinding binding;
    private IndexAccompanyCommentFragment commentFragment;
    // Becomes true only once a loaded profile has a non-empty picture list; it picks the header
    // style in applyHeaderStyle and the branch in the scroll listener.
    private boolean useDarkHeader = false;
    private long anchorId = 0;
    private int skillId = 0;
    private VoicePlayer voicePlayer;
    private boolean isVoicePlaying = false;
    // Length of the voice sample in seconds, parsed from the anchor info; stays 0 if the text is
    // empty or not a number, and bounds the timer in onTimerTick.
    private int voiceDuration = 0;
    // Seconds counter shown while the voice plays; reset to 0 in onStart and advanced once per
    // timer tick.
    private int elapsedSeconds = 0;
    private AccompanyAnchorSkillProfile skillInfo;
    private int titleBarHeight;
    private AccompanyViewPosterDialog posterDialog;
    // Holds the pending voice timer; clearing it in onPause or onDestroy cancels the next tick, so
    // the seconds display stops updating.
    public CompositeDisposable disposables = new CompositeDisposable();
    // Keeps isVoicePlaying and the view model in step with the player; on completion or error the
    // display is reset to the full duration instead of the last elapsed count.
    private VoicePlayerListener voiceListener = new VoicePlayerListener() {
        @Override
        public void onStart(String url) {
            AccompanyAnchorSkillActivity.this.viewModel.setVoicePlaying(true);
            AccompanyAnchorSkillActivity.this.isVoicePlaying = true;
            AccompanyAnchorSkillActivity.this.elapsedSeconds = 0;
            // Starts the tick chain, which first shows 0 and then counts up once per second.
            AccompanyAnchorSkillActivity.this.scheduleVoiceTimer();
        }

        @Override
        public void onComplete(String url) {
            AccompanyAnchorSkillActivity.this.viewModel.setVoicePlaying(false);
            AccompanyAnchorSkillActivity.this.isVoicePlaying = false;
            AccompanyAnchorSkillActivity.this.viewModel.setVoiceSeconds(AccompanyAnchorSkillActivity.this.voiceDuration);
        }

        @Override
        public void onError(int what, int extra, String errorMsg, String url) {
            AccompanyAnchorSkillActivity.this.viewModel.setVoicePlaying(false);
            AccompanyAnchorSkillActivity.this.isVoicePlaying = false;
            AccompanyAnchorSkillActivity.this.viewModel.setVoiceSeconds(AccompanyAnchorSkillActivity.this.voiceDuration);
            Logger.e(AccompanyAnchorSkillActivity.TAG, "what = " + what + "  extra = " + extra + " errorMsg = " + errorMsg);
        }
    };
    // Each listener is kept in a field and handed to the view model in bindClickListeners, so
    // layout bindings call back into the private handlers below.
    private View.OnClickListener orderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AccompanyAnchorSkillActivity.this.onOrderClick(view);
        }
    };
    private View.OnClickListener followClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AccompanyAnchorSkillActivity.this.onFollowClick(view);
        }
    };
    private View.OnClickListener messageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AccompanyAnchorSkillActivity.this.onMessageClick(view);
        }
    };
    private View.OnClickListener homepageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AccompanyAnchorSkillActivity.this.onHomepageClick(view);
        }
    };
    private View.OnClickListener voiceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AccompanyAnchorSkillActivity.this.onVoiceClick(view);
        }
    };
    private View.OnClickListener posterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AccompanyAnchorSkillActivity.this.onPosterClick(view);
        }
    };
    // Callbacks from the anchor skill helper; onRefresh re-reads the follow state from the helper
    // instead of trusting a passed value.
    private UserCardDialog.UserCardListener userCardListener = new UserCardDialog.UserCardListener() {
        @Override
        public void onFollowChanged(boolean follow) {
            AccompanyAnchorSkillActivity.this.viewModel.setFollowed(follow);
        }

        @Override
        public void onRefresh() {
            AccompanyAnchorSkillActivity.this.viewModel.setFollowed(AccompanyAnchorSkillActivity.this.anchorSkillHelper.isFollowed());
        }

        @Override
        public void onDismiss() {
        }
    };

    // Puts the ids under the same keys as EXTRA_ANCHOR_ID and EXTRA_SKILL_ID, which initIntentArgs
    // reads back.
    public static void start(Context context, @NotNull long anchorId, @NotNull int skillId) {
        Intent intent = new Intent(context, AccompanyAnchorSkillActivity.class);
        intent.putExtra("anchor_id", anchorId);
        intent.putExtra("skill_id", skillId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ids must be read first because initViews builds the comment fragment from them.
        initIntentArgs();
        initViews();
        // Runs after initViews because the view model it fills is created there.
        bindClickListeners();
        this.dataLoader = new AccomRequestManager();
        // Created before loadData, since handleSkillData calls queryFollowStatus on it when the
        // user is logged in.
        this.anchorSkillHelper = new AccompanyAnchorSkillHelper(this.anchorId, this, this.userCardListener);
        // Without a network nothing is requested and no loading indicator appears. The content
        // stays hidden as initViews left it, and the no-network view offers a retry.
        if (NetworkUtil.isNetworkAvailable(BaseApplication.getApplicationContext())) {
            this.commonLayout.animatePath();
            loadData();
        } else {
            this.commonLayout.changeNonNetWorkViewVisible(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing sample is stopped; clearing disposables also cancels the pending tick so
        // no update arrives while paused.
        if (this.isVoicePlaying && this.voicePlayer != null) {
            this.disposables.clear();
            this.voicePlayer.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The banner is stopped before the base teardown runs.
        this.binding.banner.stopBanner();
        super.onDestroy();
        if (this.dataLoader != null) {
            this.dataLoader.clear();
        }
        if (this.anchorSkillHelper != null) {
            this.anchorSkillHelper.release();
        }
        if (this.posterDialog != null) {
            this.posterDialog.dismiss();
        }
        if (this.voicePlayer != null) {
            // The listener is removed because the player comes from getInstance; without this its
            // callbacks could reach the view model after the activity is gone.
            this.voicePlayer.setListener((VoicePlayerListener) null);
        }
        this.disposables.clear();
    }

    private void initIntentArgs() {
        // Missing extras fall back to 0 for both ids.
        this.anchorId = getIntent().getLongExtra("anchor_id", 0L);
        this.skillId = getIntent().getIntExtra("skill_id", 0);
        Logger.i(TAG, "onCreate, appId:" + this.anchorId + ", gameName:" + this.skillId);
    }

    private void initViews() {
        this.viewModel = new AccompanyAnchorSkillViewModel(this);
        // The binding must exist before setAdapter below, because generateChildView hands its root
        // to the layout.
        this.binding = (AccompanyAnchorSkillContentLayoutBinding) this.viewModel.getBinding();
        this.binding.banner.setBannerStyle(2);
        this.commonLayout = new FragmentCommonLayout(this, 4);
        this.commonLayout.setNeedPullDownFresh(false);
        this.commonLayout.setRefreshHeaderBgRes(R.color.blank_color);
        this.commonLayout.setOffsetToKeepHeaderWhileLoading(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60.0f));
        this.commonLayout.setAdapter(this);
        this.commonLayout.reset();
        this.commonLayout.setFitsSystemWindows(true);
        // Both base-class flags are set before setContentView so the title bar is laid out
        // transparently over the content.
        this.mStatusTrans = this.mTitleTrans = true;
        setContentView(this.commonLayout);
        setupAppBarListener();
        computeTitleBarHeight();
        applyHeaderStyle();
        // Content stays hidden until handleSkillData decides between the content and the blank
        // view.
        this.commonLayout.changeContentViewVisible(false);
        // Runs after setContentView because the fragment is added to comment_container inside the
        // layout just installed.
        addCommentFragment();
    }

    // The style depends on useDarkHeader; it runs once during initViews and again after a banner
    // is shown.
    private void applyHeaderStyle() {
        if (this.useDarkHeader) {
            getTitleBar().getTitleView().setTextColor(0);
            getTitleBar().setLeftImg(getResources().getDrawable(R.drawable.skin_header_btn_back_normal));
            getTitleBar().getTitleLayout().setBackgroundColor(16777215);
            return;
        }
        getTitleBar().getTitleView().setTextColor(-16777216);
        getTitleBar().setLeftImg(getResources().getDrawable(R.drawable.title_bar_back_black));
        getTitleBar().getTitleLayout().setBackgroundColor(-1);
    }

    private void computeTitleBarHeight() {
        // Fixed 44dp height, used as the scroll range when the banner has no height.
        this.titleBarHeight = DensityUtil.dp2pxInt(this, 44.0f);
    }

    private void addCommentFragment() {
        this.commentFragment = new IndexAccompanyCommentFragment(this.anchorId, this.skillId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.comment_container, this.commentFragment, "flag");
        // commit() schedules the add; the fragment is attached later on the main thread, not at
        // this call.
        transaction.commit();
    }

    private void setupAppBarListener() {
        this.binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A gone or unmeasured banner reports 0, so the title bar height stands in; for
                // example a 600px banner with offset -300 gives rate 0.5, and offset -900 gives
                // 1.5, clamped to 1.
                int scrollRange = AccompanyAnchorSkillActivity.this.binding.banner.getHeight();
                if (scrollRange == 0) {
                    scrollRange = AccompanyAnchorSkillActivity.this.titleBarHeight;
                }
                if (scrollRange > 0) {
                    // Fraction of the banner scrolled away, clamped to [0, 1]
                    float rate = (float) (-verticalOffset) / (scrollRange + 0);
                    if (rate > 1.0f) {
                        rate = 1.0f;
                    }
                    if (rate < 0.0f) {
                        rate = 0.0f;
                    }
                    // Background and text colors are derived from the rate by the Kotlin extension
                    // helpers, so the bar changes gradually as the banner scrolls.
                    AccompanyAnchorSkillActivity.this.getTitleBar().getTitleLayout().setBackgroundColor(IntExtensionsKt.linearGradientAlphaColor(16777215, rate));
                    if (AccompanyAnchorSkillActivity.this.useDarkHeader) {
                        int textColor = IntExtensionsKt.linearGradientRGBColor(16777215, rate, 0);
                        AccompanyAnchorSkillActivity.this.getTitleBar().getTitleView().setTextColor(IntExtensionsKt.linearGradientAlphaColor(0, rate));
                        AccompanyAnchorSkillActivity.this.getTitleBar().getLeftBtn().setTextColor(textColor);
                        Drawable back = AccompanyAnchorSkillActivity.this.getResources().getDrawable(R.drawable.skin_header_btn_back_normal);
                        // LightingColorFilter with multiplier 0 drops the icon's own color and
                        // adds textColor, so the back icon takes the interpolated color while
                        // keeping its alpha.
                        back.setColorFilter(new LightingColorFilter(0, textColor));
                        AccompanyAnchorSkillActivity.this.getTitleBar().setLeftImg(back);
                    } else {
                        int textColor2 = IntExtensionsKt.linearGradientRGBColor(16777215, rate, 0);
                        AccompanyAnchorSkillActivity.this.getTitleBar().getTitleView().setTextColor(IntExtensionsKt.linearGradientAlphaColor(0, rate));
                        AccompanyAnchorSkillActivity.this.getTitleBar().getLeftBtn().setTextColor(textColor2);
                    }
                    // The divider shows only once the banner is fully scrolled away.
                    if (rate >= 1.0f) {
                        AccompanyAnchorSkillActivity.this.getTitleBar().getDivider().setVisibility(0);
                    } else {
                        AccompanyAnchorSkillActivity.this.getTitleBar().getDivider().setVisibility(8);
                    }
                }
            }
        });
    }

    protected void loadData() {
        Logger.i(TAG, "getDataList");
        // The null Bundle is the request parameter; results arrive asynchronously through
        // loadFinish or loadError with this activity as listener.
        this.dataLoader.loadSkillDetail(this.anchorId, this.skillId, null, this);
    }

    @Override
    public void loadFinish(int type, Bundle param, Object result) {
        Logger.i(TAG, "load finish");
        // Only type 4, the one loadData requests, is handled; any other type is ignored.
        switch (type) {
            case 4:
                handleSkillData(param, (AccompanyAnchorData) result);
                return;
            default:
                return;
        }
    }

    @Override
    public void loadError(int type, Bundle param, String errStr) {
        Logger.e(TAG, "loadError(), errStr = " + errStr);
        // Stops the loading animation started by animatePath before the failure is shown.
        this.commonLayout.resetPath();
        switch (type) {
            case 4:
                // The error path reuses handleSkillData with a fresh AccompanyAnchorData rather
                // than a server result, so the same view switching applies.
                handleSkillData(param, new AccompanyAnchorData());
                return;
            default:
                return;
        }
    }

    private void handleSkillData(Bundle param, AccompanyAnchorData result) {
        AccompanyAnchorSkillProfile content = (AccompanyAnchorSkillProfile) result.getFirst();
        CommentData comment = (CommentData) result.getSecond();
        // Bundle.getInt returns 0 when the key is absent, which counts as the first page below.
        int pageNum = param.getInt("param_page_num");
        this.commonLayout.resetPath();
        boolean show = false;
        // No profile means the blank view is shown and the content and no-network views are
        // hidden; nothing else is filled in.
        if (content == null) {
            this.commonLayout.changeContentViewVisible(false);
            this.commonLayout.changeNonNetWorkViewVisible(false);
            this.commonLayout.changeBlankViewVisible(true);
            return;
        }
        this.commonLayout.changeContentViewVisible(true);
        this.commonLayout.changeNonNetWorkViewVisible(false);
        this.commonLayout.changeBlankViewVisible(false);
        if (!CollectionUtils.isEmpty(content.getPictureList())) {
            this.binding.banner.setData(content.getBannerList(), true);
            this.binding.banner.playBanner();
            this.useDarkHeader = true;
            applyHeaderStyle();
            // Banner shown and header switched to the dark style only when the picture list has
            // items; otherwise the divider and a plain window background are used.
            show = false | true;
        } else {
            getTitleBar().getDivider().setVisibility(0);
            getWindow().setBackgroundDrawableResource(R.color.common_content_bg_color);
            show |= false;
        }
        this.binding.banner.setVisibility(show ? 0 : 8);
        this.viewModel.setData(content);
        this.skillInfo = content;
        if (this.skillInfo != null && this.skillInfo.getAnchorInfo() != null) {
            setTitle(this.skillInfo.getAnchorInfo().nick_name);
            if (!TextUtils.isEmpty(this.skillInfo.getAnchorInfo().voice_duration)) {
                try {
                    // Text is trimmed before parsing; a non-numeric value is ignored and
                    // voiceDuration keeps its previous value.
                    this.voiceDuration = Integer.valueOf(this.skillInfo.getAnchorInfo().voice_duration.trim()).intValue();
                } catch (NumberFormatException e) {
                }
            }
        }
        if (pageNum == 0) {
            // Comments are handed to the fragment only for the first page.
            this.commentFragment.onCommentsLoaded(param, comment);
        }
        if (AccountUtil.isLogin()) {
            this.anchorSkillHelper.queryFollowStatus();
        }
    }

    public void setCurrentSkill(int skillId) {
        // Passes the chosen skill id straight to the view model.
        this.viewModel.setCurrentSkill(skillId);
    }

    @Override
    @Nullable
    public View generateChildView(@NotNull FragmentCommonLayout fragmentCommonLayout) {
        // The layout shows this binding root as its content.
        return this.binding.getRoot();
    }

    @Override
    public void updateData() {
    }

    // Retry from the no-network view: hides content, restarts the loading animation and requests
    // the detail again.
    @Override
    public void onNonNetClick() {
        this.commonLayout.changeContentViewVisible(false);
        this.commonLayout.animatePath();
        loadData();
    }

    private void bindClickListeners() {
        this.viewModel.orderClickListener.set(this.orderClickListener);
        this.viewModel.followClickListener.set(this.followClickListener);
        this.viewModel.messageClickListener.set(this.messageClickListener);
        this.viewModel.homepageClickListener.set(this.homepageClickListener);
        this.viewModel.voiceClickListener.set(this.voiceClickListener);
        this.viewModel.posterClickListener.set(this.posterClickListener);
    }

    private void onOrderClick(View v) {
        // Status 2: the anchor is currently busy and cannot take orders
        if (this.skillInfo != null && this.skillInfo.getStatus() == 2) {
            ToastUtil.showToast(R.string.accompany_anchor_is_working_tips);
        } else {
            // Also taken when no profile has loaded yet, since only a loaded busy status blocks
            // ordering.
            AccompanyPlaceOrderActivity.Companion.start(this, this.anchorId, this.skillId);
        }
    }

    private void onFollowClick(View v) {
        if (!AccountUtil.isLogin()) {
            // Not logged in opens login instead; following waits for a later click.
            AccountUtil.loginAction(this, SceneTypeLogin.SCENE_TYPE_COMMON);
        } else {
            this.anchorSkillHelper.toggleFollow();
        }
    }

    private void onMessageClick(View v) {
        // Does nothing until a profile with anchor info has loaded.
        if (this.skillInfo != null && this.skillInfo.getAnchorInfo() != null) {
            MessageChatActivity.start(this.mContext, this.skillInfo.getAnchorInfo().anchor_id, this.skillInfo.getAnchorInfo().nick_name, this.skillInfo.getAnchorInfo().face_url);
        }
    }

    private void onHomepageClick(View v) {
        if (this.skillInfo != null && this.skillInfo.getAnchorInfo() != null) {
            BrowserActivity.start(this.mContext, this.skillInfo.getAnchorInfo().usr_url);
        }
    }

    private void onVoiceClick(View v) {
        // The player is fetched and given the listener once, on the first voice click.
        if (this.voicePlayer == null) {
            this.voicePlayer = VoicePlayer.getInstance();
            this.voicePlayer.setListener(this.voiceListener);
        }
        // A click while playing stops the sample and shows the full duration; otherwise playback
        // starts only if the anchor has a voice URL.
        if (this.isVoicePlaying) {
            this.voicePlayer.stop();
            this.viewModel.setVoiceSeconds(this.voiceDuration);
        } else if (this.skillInfo != null && this.skillInfo.getAnchorInfo() != null && !TextUtils.isEmpty(this.skillInfo.getAnchorInfo().voice_url)) {
            this.voicePlayer.play(this.skillInfo.getAnchorInfo().voice_url);
        }
    }

    private void onPosterClick(View v) {
        if (this.skillInfo != null && this.skillInfo.getAnchorInfo() != null && !TextUtils.isEmpty(this.skillInfo.getAnchorInfo().pic_url)) {
            // A new dialog is made per click; the field keeps the latest so onDestroy can dismiss
            // it.
            this.posterDialog = new AccompanyViewPosterDialog(this, this.skillInfo.getAnchorInfo().pic_url);
            this.posterDialog.show();
        }
    }

    // Updates the elapsed voice time and schedules the next one-second tick
    private void scheduleVoiceTimer() {
        this.viewModel.setVoiceSeconds(this.elapsedSeconds);
        this.elapsedSeconds++;
        // The delay runs on the background scheduler and the tick is observed on the main thread,
        // so view model updates happen on the UI thread.
        this.disposables.add(Observable.timer(1L, TimeUnit.SECONDS, SchedulerProvider.background()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) tick -> onTimerTick(tick), (Consumer<Throwable>) error -> onTimerError(error)));
    }

    private void onTimerTick(Long it) throws Exception {
        // With voiceDuration 3 the display shows 0, 1, 2, 3 and the chain stops when the counter
        // reaches 4; with duration 0 it shows only 0.
        if (this.elapsedSeconds <= this.voiceDuration && this.isVoicePlaying) {
            scheduleVoiceTimer();
        }
    }

    private static void onTimerError(Throwable error) throws Exception {
        // An error only logs; no further tick is scheduled, so the display keeps its last value.
        Logger.i(TAG, "timer fail:" + error.getMessage());
    }
}
