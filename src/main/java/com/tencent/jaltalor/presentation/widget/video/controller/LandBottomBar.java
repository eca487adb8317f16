/*
 * Drives the landscape bottom control bar of a video room: comment box, gift button, seek bar,
 * live or on-demand indicator and playing entrances. Construction inflates the layout and loads
 * the fullscreen danmaku blacklist. bindViewModel then wires in the room view model, the danmaku
 * and edit-text helpers, throttled click streams and RxBus subscriptions, so it must run before
 * any click or orientation switch that reads those fields. Speaking permission, from the room's
 * auth config or a VideoSpeekForbidEvent, goes through enableSpeek, which also applies the global
 * fullscreen-disable config and is replayed on orientation changes. Sent danmaku return through
 * onDanmuSubmit, and destroy releases the helpers.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.danmaku.DanmakuControlConfig;
import com.tencent.jaltalor.databinding.LandBottomBarLayoutBinding;
import com.tencent.jaltalor.domain.interactor.personal.GetDanmakuControlConfig;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceUpdateEvent;
import com.tencent.jaltalor.helper.rxevent.VideoSpeekForbidEvent;
import com.tencent.jaltalor.helper.util.CommentUtilsKt;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.EventDialog;
import com.tencent.jaltalor.presentation.widget.LazyImageView;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.RxView;
import com.tencent.jaltalor.presentation.widget.gift.GiftBtn;
import com.tencent.jaltalor.presentation.widget.video.DanmakuOperationHelper;
import com.tencent.jaltalor.presentation.widget.video.PlayingEntranceHelper;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.EditTextHelper;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements the danmaku listener so the DanmakuOperationHelper can call back into onDanmuSubmit
 * and onDanmuCancel with the dialog's result.
 */
public class LandBottomBar extends LinearLayout implements DanmakuOperationHelper.IDanmamuListener, RoomBottomBar, Runnable {
    private static final String TAG = "LandBottomBar";

    protected CustomGifImageView mIconLive;
    protected Button mBackLive;

    /**
     * Held as the generic binding so a subclass overriding initView can store its own binding
     * here; bindViewModel sets the common view model on it.
     */
    protected ViewDataBinding mViewBinding;
    private DanmakuOperationHelper mDanmakuOperatorHelper;
    /**
     * Draft text saved when speaking gets blocked and put back when it is allowed again; starts
     * empty.
     */
    private String mLastEditText = "";

    protected EmocationEditText mComplainEdit;
    protected LazyImageView mFakeTextButton;
    protected BaseTextView mFakeText;

    protected GiftBtn mGiftButton;
    protected VideoSeekBar mVideoSeekBar;
    protected LazyImageView mBottomMoreButton;
    protected LinearLayout mLiveStateContainer;

    protected View mGiftToast;
    protected View mFakeToastButton;
    /**
     * Last arguments given to enableSpeek, kept so switchOrientation can replay them; null until
     * the first call.
     */
    private AuthInfo2 authInfo;
    private PlayingEntranceHelper mPlayingEntranceHelper;
    protected VideoRoomViewModel mVideoModel;

    private VideoBottomMoreOptBar mVideoBottomMoreOptBar;

    private VideoControllerListener mControllerListener;
    private IVideoControllerView mControllerView;

    private VideoRoomContext mRoomContext;
    private CompositeDisposable subscriptions;
    private EventDialog mEventDialog;
    private RankDialog mRankDialog;
    private EditTextHelper mHelper;
    /**
     * Fullscreen blacklist entries copied from the danmaku control config at construction; stays
     * empty when the config, its blacklist or its fullscreen list is missing.
     */
    private Set<Integer> mFullscreenForbidDanmakuByConfig = new HashSet<>(30);
    /**
     * True only for video types 1 and 2; otherwise bindViewModel disables the gift button's red
     * dot.
     */
    private boolean isNeedGiftRedDot = false;


    public LandBottomBar(Context context) {
        super(context);
        init(context);
    }

    public LandBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LandBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor after the superclass constructor and the field initializers, so
     * mSwitchListener and the blacklist set already exist and the views bound in initView are
     * ready before anything else uses them.
     */
    private void init(Context context) {
        this.initView(context);
        setOrientation(VERTICAL);
        initDanmakuControlBlackList();
    }

    /**
     * subclass should override this function
     *
     * @param context
     */
    protected void initView(Context context) {
        // attachToParent is true, so this bar becomes the inflated layout's parent and the
        // binding's views are its children.
        LandBottomBarLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.land_bottom_bar_layout, this, true);
        mVideoSeekBar = binding.videoSeekBar;
        mBackLive = binding.backLive;
        mIconLive = binding.iconLive;
        mLiveStateContainer = binding.liveStateContainer;
        mFakeTextButton = binding.fakeTextBtn;
        mFakeText = binding.fakeText;
        mComplainEdit = binding.complainEdit;
        mFakeToastButton = binding.fakeBtnToast;
        mGiftToast = binding.giftToast;
        mGiftButton = binding.giftBtn;
        mBottomMoreButton = binding.bottomMoreBtn;

        mViewBinding = binding;
    }

    /**
     * 获取全屏时禁言弹幕的黑名单
     */
    private void initDanmakuControlBlackList() {
        // The shared config is read once, at construction, and only its fullscreen blacklist is
        // copied.
        DanmakuControlConfig danmakuControlConfig = GetDanmakuControlConfig.getInstance().getDanmakuControlConfig();
        if (danmakuControlConfig != null && danmakuControlConfig.blacklist != null && danmakuControlConfig.blacklist.fullscreen != null) {
            mFullscreenForbidDanmakuByConfig.addAll(danmakuControlConfig.blacklist.fullscreen);
        }
    }

    public void bindViewModel(CommonControllerViewModel commonViewModel, VideoRoomViewModel videoViewModel, IVideoControllerView videoControllerView, VideoControllerListener controllerListener, DanmakuOperationHelper operatorHelper, int player) {
        // Hands the common view model to the layout binding under variable id 127 so the layout's
        // bound expressions can read it.
        mViewBinding.setVariable(127, commonViewModel);
        mVideoModel = videoViewModel;

        mRoomContext = mVideoModel.getVideoRoomContext();

        mControllerView = videoControllerView;
        mControllerListener = controllerListener;
        // Click and entrance subscriptions go into the room decorators' CompositeDisposable;
        // destroy here does not dispose them.
        subscriptions = mVideoModel.getRoomDecorators().getSubscriptions();
        // A helper passed in is reused; otherwise one is obtained for this bar, with room style
        // 100 choosing the voice scene and any other style the live scene.
        if (operatorHelper != null) {
            mDanmakuOperatorHelper = operatorHelper;
        } else {
            mDanmakuOperatorHelper = DanmakuOperationHelper.getDanmakuOperatorHelper(mVideoModel.getContext(), this, mVideoModel, (mVideoModel.getVideoRoomContext().getRoomStyle() == 100 ? DanmakuOperationHelper.UseScene.SCENE_VOICE : DanmakuOperationHelper.UseScene.SCENE_LIVE));
        }
        initLandBottomBar(player);
        mVideoSeekBar.bindVideoModel(commonViewModel, controllerListener);
        // The callback refreshes the gift button: a ShowLandBottomBar always switches to its show
        // state, any other bar is disabled when the helper reports disableGiftBtn and set back to
        // normal otherwise.
        mHelper = new EditTextHelper(mComplainEdit, "", videoViewModel.getVideoRoomContext().videoType, text -> {
            if (this instanceof ShowLandBottomBar) {
                mGiftButton.switchToShowBtn();
            } else {
                if (mHelper.disableGiftBtn()) {
                    mGiftButton.disableBtn();
                } else {
                    mGiftButton.switchToNormal();
                }
            }
            return null;
        });

        isNeedGiftRedDot = mRoomContext.videoType == 1 || mRoomContext.videoType == 2;
        if (!isNeedGiftRedDot) {
            mGiftButton.disableRedDot();
        }

        // mHelper already exists when registerSpeakForbiddenListener first calls enableSpeek, so
        // the initial speak state reaches its flags and hint.
        mHelper.onCreate();

        registerSpeakForbiddenListener();

        registerPlayingEntranceListener();
    }

    private void registerPlayingEntranceListener() {
        // Skipped when there is no subscription container or model; events arriving while
        // mPlayingEntranceHelper is null, because no chat edit panel was found, are dropped.
        if (subscriptions != null && mVideoModel != null) {
            subscriptions.add(
                    mVideoModel.getRxBus().toObservable(PlayingEntranceUpdateEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            event -> {
                                if (mPlayingEntranceHelper != null) {
                                    mPlayingEntranceHelper.recvRxBusEvent(mRoomContext, mVideoModel, subscriptions, event);
                                }
                            }, e -> {
                                GLog.e(TAG, "RxBus Rev PlayingEntranceUpdateEvent error: " + e.getMessage());
                            }));
        }
    }

    public IVideoSeekBar getVideoSeekBar() {
        return mVideoSeekBar;
    }

    /**
     * 监听主播发言禁言状态
     */
    private void registerSpeakForbiddenListener() {
        // Subscribes on the video room's own decorator container, not on subscriptions; with no
        // room or decorators no live updates arrive, but the initial state below is still applied.
        if (mVideoModel.getVideoRoom() != null && mVideoModel.getVideoRoom().getDecorators() != null) {
            CompositeDisposable decorators = mVideoModel.getVideoRoom().getDecorators().getSubscriptions();
            if (decorators != null) {
                decorators.add(mVideoModel.getRxBus().toObservable(VideoSpeekForbidEvent.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                                    GLog.i(TAG, event.toString());
                                    // Result 1 allows speaking, 0 forbids it, and any other value
                                    // leaves the current state as it is.
                                    if (event.result == 1) {
                                        enableSpeek(true, event.forbidReason);
                                    } else if (event.result == 0) {
                                        enableSpeek(false, event.forbidReason);
                                    }
                                }
                                , e -> {
                                    GLog.e(TAG, "enableSpeek throwable=" + e.toString());
                                }));
            }
        }
        // 根据直播间权限值决定初始化是否可以发弹幕
        if (mRoomContext.getRoomAuthConfig().speekForbidden) {
            enableSpeek(false, mRoomContext.getRoomAuthConfig().speekForbiddenReason);
        } else {
            enableSpeek(true, mRoomContext.getRoomAuthConfig().speekForbiddenReason);
        }
    }

    /**
     * Each helper is null-checked because bindViewModel may not have run or may not have created
     * it.
     */
    public void destroy() {
        if (mDanmakuOperatorHelper != null) {
            mDanmakuOperatorHelper.onDestroy();
        }
        if (mRankDialog != null) {
            mRankDialog.destroy();
        }
        if (mPlayingEntranceHelper != null) {
            mPlayingEntranceHelper.destroyPlayingEntrances();
        }
        if (mHelper != null) {
            mHelper.onDestroy();
        }
        // Removes this bar's run from the UI handler queue in case it was posted, so it cannot
        // hide the controller after teardown.
        ThreadManager.getUIHandler().removeCallbacks(this);
    }

    /**
     * true shows the live indicator; false shows the on-demand state with the back-to-live button.
     */
    public void updateLiveState(boolean live) {
        if (live) {
            mSwitchListener.switch2Live();
        } else {
            mSwitchListener.switch2Demand();
        }
    }

    /**
     * With visibility false the on-demand state is applied first and the back-to-live button it
     * made visible is then hidden, so neither the live indicator nor the button shows; with
     * visibility true, arg picks live or on-demand as in updateLiveState.
     */
    public void setLiveStateVisibility(boolean visibility, boolean arg) {
        if (visibility) {
            if (arg) {
                mSwitchListener.switch2Live();
            } else {
                mSwitchListener.switch2Demand();
            }
        } else {
            mSwitchListener.switch2Demand();
            mBackLive.setVisibility(GONE);
        }
    }

    /**
     * Called from bindViewModel after mControllerView, subscriptions and mVideoModel are set, all
     * of which it dereferences.
     */
    private void initLandBottomBar(int player) {
        EditText editText = findViewById(R.id.complain_edit);
        GiftBtn giftBtn = (GiftBtn) findViewById(R.id.gift_btn);

        DanmakuOperationHelper danmakuOperationHelper = mControllerView.getDanmakuOperationHelper();
        // Playing entrances need the chat edit panel; without it mPlayingEntranceHelper stays null
        // and the entrance listener and adjustmentBtn do nothing.
        if (danmakuOperationHelper != null && danmakuOperationHelper.getChatEditPanel() != null) {
            mPlayingEntranceHelper = new PlayingEntranceHelper(getContext(), danmakuOperationHelper.getChatEditPanel(), giftBtn);
            mPlayingEntranceHelper.initPlayingEntranceLayout((ViewGroup) findViewById(R.id.playing_entrance_parent), findViewById(R.id.left_container), false);
            mPlayingEntranceHelper.tryShowNewGiftTips(mVideoModel, player);
        }

        // throttleFirst passes the first click and drops further clicks for 1500 ms: taps at 0,
        // 800 and 1600 ms open the dialog only at 0 and 1600 ms.
        subscriptions.add(RxView.clicks(editText).throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe((Object integer) -> {
                            fakeHideControllerView();
                            clearFocus();
                            Context context = getContext();
                            Window currentWindow = null;
                            if (context instanceof Activity) {
                                currentWindow = ((Activity) context).getWindow();
                            }
                            if (currentWindow != null) {
                                GLog.i(TAG, "forceView:" + currentWindow.getDecorView().findFocus());
                            }
                            // Opens the danmaku dialog with whatever text the box currently holds,
                            // so a draft carries over into the dialog.
                            mDanmakuOperatorHelper.showDanmuDialog(1, editText.getEditableText().toString());

                        }
                        , (Throwable e) -> {

                        }));
        subscriptions.add(RxView.clicks(giftBtn).throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(integer -> {
                    // mHelper is checked at click time; if its hook consumes the click, the room's
                    // gift handling and hiding of the controller are both skipped.
                    if (mHelper != null && mHelper.giftClickHookAction()) {
                        return;
                    }
                    mVideoModel.getRoomDecorators().clickGiftIcon();
                    mControllerView.setControllerVisible(GONE);
                }
                        , e -> {
                            GLog.e(TAG, "throw error: " + e.getMessage());
                        }));
        // false keeps the fake text placeholder visible until hookFakeTextClickAction hides it.
        showEditText(false);
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                hookFakeTextClickAction(v);
            }
        };
        mFakeTextButton.setOnClickListener(onClickListener);
        mFakeText.setOnClickListener(onClickListener);
        mIconLive.playGif(R.drawable.icon_live);
        // The seek bar shares this listener, so its own live or on-demand changes update this
        // bar's indicator too.
        mVideoSeekBar.setDemandLiveSwitchListener(mSwitchListener);
        mBackLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the bar to live and moves the seek bar to the live position before
                // telling the controller listener to leave on-demand playback.
                if (mSwitchListener != null) {
                    mSwitchListener.switch2Live();
                    mVideoSeekBar.setToLive();
                }
                if (mControllerListener != null) {
                    mControllerListener.switchDemand2Live();
                }
            }
        });
    }

    /**
     * Returns an empty string when no model is bound; otherwise the anchor id converted to text.
     */
    private String getAnchorId() {
        String anchorId = "";
        if (mVideoModel != null) {
            anchorId = String.valueOf(mVideoModel.getVideoRoomContext().anchorId);
        }
        return anchorId;
    }

    /**
     * Returns 0 when no model is bound.
     */
    private int getVideoType() {
        int videoType = 0;
        if (mVideoModel != null) {
            videoType = mVideoModel.getVideoRoomContext().videoType;
        }
        return videoType;
    }

    /**
     * Returns null when no model is bound.
     */
    private String getVideoId() {
        String videoId = null;
        if (mVideoModel != null) {
            videoId = mVideoModel.getVideoRoomContext().vodId;
        }
        return videoId;
    }

    /**
     * Both branches toggle the same three views: on demand, the live GIF stops, its container is
     * hidden and back-to-live shows; on live, the back button becomes INVISIBLE, keeping its
     * layout space, rather than GONE.
     */
    private DemandLiveSwitchListener mSwitchListener = new DemandLiveSwitchListener() {
        @Override
        public void switch2Demand() {
            mIconLive.stopGif(R.drawable.icon_live);
            mLiveStateContainer.setVisibility(GONE);
            mBackLive.setVisibility(VISIBLE);
        }

        @Override
        public void switch2Live() {
            mBackLive.setVisibility(INVISIBLE);
            mLiveStateContainer.setVisibility(VISIBLE);
            mIconLive.playGif(R.drawable.icon_live);
        }
    };

    /**
     * true hides the fake text placeholder (GONE); false shows it.
     */
    public void showEditText(boolean empty) {
        mFakeText.setVisibility(empty ? GONE : VISIBLE);
    }


    public DanmakuOperationHelper getDanmakuOperatorHelper() {
        return mDanmakuOperatorHelper;
    }

    /**
     * Returns false here; subclasses can override it.
     */
    protected boolean isShowSence() {
        return false;
    }


    /**
     * Returns false and overwrites builder with the fullscreen-forbid string when the config's
     * disable.fullscreen is set; returns true with builder untouched when the config or its
     * disable part is missing or not set.
     */
    private boolean forbidSpeakBy535Config(StringBuilder builder) {
        DanmakuControlConfig danmakuControlConfig = GetDanmakuControlConfig.getInstance().getDanmakuControlConfig();
        if (danmakuControlConfig != null && danmakuControlConfig.disable != null && Boolean.valueOf(danmakuControlConfig.disable.fullscreen)) {
            builder.replace(0, builder.length(), BaseApplication.getString(R.string.fullscreen_forbid_danmaku));
            return false;
        }
        return true;
    }

    /**
     * allowSpeak is enable && forbidSpeakBy535Config, so when enable is false the config is not
     * consulted and builder keeps the given reason; with enable true and fullscreen disabled,
     * builder becomes the fullscreen-forbid string and allowSpeak is false.
     */
    private void enableSpeek(boolean enable, String fobiddenReason) {
        // Stored before the null replacement, so a null reason is replayed as null and replaced
        // again on the next call.
        authInfo = new AuthInfo2(enable, fobiddenReason);
        boolean allowSpeak;
        if (fobiddenReason == null) {
            fobiddenReason = "";
        }
        GLog.i(TAG, "enableSpeek enable : " + enable + " , fobiddenReason : " + fobiddenReason);
        StringBuilder builder = new StringBuilder(fobiddenReason);
        allowSpeak = enable && forbidSpeakBy535Config(builder);

        if (allowSpeak) {
            // Restores the draft saved when speaking was last blocked.
            mComplainEdit.setText(mLastEditText);
            mComplainEdit.setHint(R.string.land_edit_hint);
            mFakeToastButton.setVisibility(GONE);
            mGiftToast.setVisibility(GONE);
            GLog.i(TAG, "mLastEditText : " + mLastEditText);
        } else {
            // Saves the draft before clearing the box; a second blocked call in a row saves the
            // now empty text and overwrites the earlier draft.
            mLastEditText = mComplainEdit.getText().toString();
            mComplainEdit.setText("");
            // 在全屏禁言时点击评论框增加赠送tips
            if (mRoomContext.getVideoScreenType(mVideoModel.getContext()) == 1) {
                // The overlay sends clicks on the blocked box to hookFakeTextClickAction.
                mFakeToastButton.setVisibility(VISIBLE);
                mFakeToastButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hookFakeTextClickAction(v);
                    }
                });
                // 全屏禁言且送礼按钮不可用时显示赠送提示
                if (mHelper != null && mHelper.disableGiftBtn()) {
                    mGiftToast.setVisibility(VISIBLE);
                    mGiftToast.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context context = mViewBinding.getRoot().getContext();
                            // Shows the reason held in builder: either the given forbid reason or
                            // the fullscreen-forbid string.
                            QQToast.makeText(context, builder, 1).show();
                        }
                    });
                }
            }
        }

        // The fake text button takes clicks only while speaking is allowed.
        mFakeTextButton.setEnabled(allowSpeak);
        if (mHelper != null) {
            // Flag 1 gets the reason as its hint; flag 1 is then removed, and setFlags receives 1
            // when speaking is blocked and 0 when it is allowed.
            mHelper.setFlagHint(1, builder);
            mHelper.removeFlag(1);
            mHelper.setFlags(allowSpeak ? 0 : 1);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Goes on only when mHelper exists, its editClickHookAction does not consume the click and
     * beforeCommentHook agrees; the hook is told whether the click came from the fake text button
     * or the toast overlay. A disabled edit box returns early, which also skips dismissing the
     * emoji tip at the end; otherwise the tip is dismissed whether or not the comment path ran.
     */
    private void hookFakeTextClickAction(View view) {
        DanmakuOperationHelper danmakuOperationHelper = mControllerView.getDanmakuOperationHelper();

        if (mHelper != null && !mHelper.editClickHookAction()
                && CommentUtilsKt.beforeCommentHook(view.getContext(), getAnchorId(), getVideoType(), getVideoId(), "1",
                view == mFakeTextButton || view == mFakeToastButton, false)) {
            if (!mComplainEdit.isEnabled()) {
                return;
            }
            showEditText(true);
            mComplainEdit.requestFocus();
            // The colour barrage panel is offered only when the helper, its chat edit panel and
            // the barrage panel helper all exist.
            if (danmakuOperationHelper != null && danmakuOperationHelper.getChatEditPanel() != null && danmakuOperationHelper.getChatEditPanel().getBarragePanelHelper() != null) {
                danmakuOperationHelper.getChatEditPanel().getBarragePanelHelper().tryShowColorBarragePanel();
            }
            fakeHideControllerView();
            mDanmakuOperatorHelper.showDanmuDialog(1, mComplainEdit.getEditableText().toString());
        }
        mVideoModel.getRoomDecorators().dismissFaceEmojiTip();
    }

    private void fakeHideControllerView() {
    }

    /**
     * Sends through the video room's decorators and clears the box only on a true result; with no
     * room, no decorators or a failed send, the text stays and false is returned.
     */
    private boolean sendDanmaku(String cotent, int commentFrom, long currentVideoTime, boolean useForcedBarrage, int color, String imageUrl) {
        if (mVideoModel.getVideoRoom() != null && mVideoModel.getVideoRoom().getDecorators() != null
                && mVideoModel.getVideoRoom().getDecorators().sendChatMessage(cotent, commentFrom, currentVideoTime, useForcedBarrage, color, imageUrl)) {
            mComplainEdit.setText("");
            return true;
        }
        return false;
    }

    public void setEditText(String s) {
        mComplainEdit.setText(s);
    }


    public String getEditText() {
        return mComplainEdit.getEditableText().toString();
    }

    public void dismissDialog() {
        if (mDanmakuOperatorHelper != null) {
            mDanmakuOperatorHelper.dismiss();
        }
    }

    /**
     * Dismisses any open dialogs, then reapplies the last speak state because the blocked branch
     * of enableSpeek depends on the current screen type.
     */
    public void switchOrientation(int orientation) {
        if (mEventDialog != null && mEventDialog.isShowing()) {
            mEventDialog.dismiss();
        }
        if (mRankDialog != null && mRankDialog.isShowing()) {
            mRankDialog.dismiss();
        }
        dismissDialog();
        //横竖屏切换, 发弹幕权限重新初始化
        if (authInfo != null) {
            enableSpeek(authInfo.enabled, authInfo.forbidReason);
        }
        // 横屏切到竖屏时直播间还会保持隐藏状态, 在这里做还原处理
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait with video screen type 2, the activity window's system UI flags are set
            // back to visible.
            if (mVideoModel.getContext() != null && mVideoModel.getContext().getWindow() != null) {
                if (mVideoModel.getVideoScreenType(orientation) == 2) {
                    mVideoModel.getContext().getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        }
    }

    public View getBottomMoreAnchorView() {
        return mBottomMoreButton;
    }

    public View getBottomGiftBtnView() {
        return mGiftButton;
    }

    @Override
    public boolean onDanmuSubmit(String content, int color, int useForcedBarrage, String iconUrl) {
        // The video timestamp is the seek bar's real progress plus the room's start time.
        return sendDanmaku(content, color, mVideoSeekBar.getRealProgress() + mRoomContext.startTime, !mRoomContext.isReplay, useForcedBarrage, iconUrl);
    }

    @Override
    public void onDanmuCancel(String s) {
        // Puts the cancelled dialog's text back into the comment box as the draft.
        setComplainEditText(s);
    }

    @Override
    public void showOrHideBottomReplay(boolean hide) {

    }

    @Override
    public void updateClarify() {

    }

    public void setComplainEditText(String text) {
        mComplainEdit.setText(text);
    }

    private static class AuthInfo2 {

        public AuthInfo2(boolean enabled, String fobiddenReason) {
            this.enabled = enabled;
            this.forbidReason = fobiddenReason;
        }

        public boolean enabled;
        public String forbidReason;
    }

    /**
     * Hides the controller view when run; destroy removes it from the UI handler queue.
     */
    @Override
    public void run() {
        mControllerView.setControllerVisible(GONE);
    }

    @Override
    public void adjustmentBtn() {
        // Does nothing when no entrance helper was created.
        if (mPlayingEntranceHelper != null) {
            mPlayingEntranceHelper.adjustmentEntrancesBtn();
        }
    }
}
