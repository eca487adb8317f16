/*
 * Runs the chat tab of a video room: it shows the danmaku list, wires the shared chat edit panel
 * to this fragment, and posts a welcome tip when set up. Setup happens once in doOnCreateView and
 * runs only when the room decorators supply a pager binding; otherwise the view is returned bare,
 * and the later null checks cover that case. Speaking permission comes from the room auth config
 * and later VideoSpeekForbidEvent posts on the Rx bus. Each of these toggles the edit text and its
 * hint. Top banners are stacked above the chat list in an order set by TopViewLevel.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.loader.LiveDanmakuLoader;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.business.view.DanmakuPanel;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.danmaku.DanmakuControlConfig;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.databinding.FragmentChatBinding;
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding;
import com.tencent.jaltalor.domain.interactor.personal.GetDanmakuControlConfig;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceUpdateEvent;
import com.tencent.jaltalor.helper.rxevent.VideoSpeekForbidEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.CommentUtilsKt;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.kotlin.extensions.StringExtensionsKt;
import com.tencent.jaltalor.presentation.viewmodels.video.chat.VideoChatViewModel;
import com.tencent.jaltalor.presentation.widget.BubbleView;
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditDelegate;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.PanelChangeDelegate;
import com.tencent.jaltalor.presentation.widget.video.editpanel.viewmodel.LiveVideoRoomPreProcessClickDelegate;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class ChatFragment extends BaseVideoFragment implements ChatEditDelegate, PanelChangeDelegate {

    /**
     * Bound in doOnCreateView; the views behind chat, chatListContainer and sideButtonContainer
     * come from here.
     */
    private FragmentChatBinding mViewBinding;
    private VideoChatViewModel mChatViewModel;
    public ChatEditPanel mChatEditPanel;
    private EmocationEditText mEditText;
    /**
     * Holds the draft saved when speaking is forbidden, so enableSpeak can restore it once
     * speaking is allowed again.
     */
    public String lastEditText = "";
    private VideoRoomTabPagerBinding mPagerBinding;
    /**
     * Set true in onResume and false in onDestroyView; switchOrien only hides panels while this is
     * true.
     */
    private boolean mIsActive;
    private FrameLayout mPendantContainer;

    private DanmakuPanel danmakuPanel;
    private ChatTopBanner mHoverView;

    private static final String TAG = "ChatFragment";
    LiveDanmakuLoader danmakuLoader;

    private ChatTopBanner mBannerView;
    private ChatTopBanner mCFMView;
    private ChatTopBanner mWebEntrance;

    public static final int SHOW_PANEL_TYPE = 1;
    public static final int HIDE_PANEL_TYPE = 2;
    /**
     * Tracks whether the soft keyboard was last shown (SHOW_PANEL_TYPE) or all panels were hidden
     * (HIDE_PANEL_TYPE). It is only changed while this fragment is the room's current fragment.
     */
    private int panelType = HIDE_PANEL_TYPE;

    /**
     * Declaration order is the stacking order: addViewAtTopOfChatList uses ordinal(), so
     * WebEntrance (0) sits highest in the container and HoverView (3) lowest among banners.
     */
    private enum TopViewLevel {
        WebEntrance,
        CFMWeexView,
        BannerView,
        HoverView
    }

    /**
     * View tag key under which each inserted banner stores its level as a String.
     */
    private static final int chatTopViewLevelKey = R.id.chat_top_view_level_key;

    /**
     * Contract for views stacked above the chat list; getBackgroundColor feeds the CFM view's
     * background in resetCFMBackgroundColor.
     */
    public interface ChatTopBanner {
        int getBackgroundColor();
        @NotNull
        View getView();
    }

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        // The pager binding owns the shared edit panel, so without it none of the panel wiring can
        // run.
        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            mPagerBinding = mVideoModel.getRoomDecorators().getPagerBinding();
        }
        if (mPagerBinding != null) {
            init();
        }
        return mViewBinding.getRoot();
    }

    private void init() {
        initView();
        initData();
    }

    private void initView() {
        initChatListView();
        initChatEditPanel();
        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            mVideoModel.getRoomDecorators().initWebEntrance();
            // The pendant container is only set in this branch; otherwise getPendantContainer
            // returns null.
            mPendantContainer = mViewBinding.sideButtonContainer;
            mVideoModel.getRoomDecorators().updatePendantRoot();
            mVideoModel.getRoomDecorators().updatePendantState();
        }
    }

    private void initChatListView() {
        this.danmakuPanel = mViewBinding.chat;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setStackFromEnd(false);
        // Touching the danmaku list closes any open input, emoji or gift panel in the pager.
        danmakuPanel.setDanmakuPanelTouchListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mPagerBinding.root.hideAllPanel();
                return null;
            }
        });
        if (mVideoModel.getRoomDecorators().getDanmakuClickListener() != null) {
            danmakuPanel.setDanmakuClickListener(mVideoModel.getRoomDecorators().getDanmakuClickListener());
        }
    }

    private void initChatEditPanel() {
        mChatEditPanel = mPagerBinding.chatEditPanel;
        // The edit text is fetched from the panel by item key 128 and cast, so that item must be
        // an EmocationEditText.
        mEditText = (EmocationEditText) mChatEditPanel.getPanelItem(128);
        // Registers this fragment as edit, panel-change and pre-click delegate, so onSend,
        // onPanelChanged, onHideAllPanel and the other callbacks below arrive here.
        mChatEditPanel.initEditPanelConfigs(new Function1<ChatEditPanel, Unit>() {
            @Override
            public Unit invoke(ChatEditPanel chatEditPanel) {
                chatEditPanel.setPreProcessClickDelegate(new LiveVideoRoomPreProcessClickDelegate(mChatEditPanel, mVideoModel));
                chatEditPanel.setChatEditDelegate(ChatFragment.this);
                chatEditPanel.setPanelChangeDelegate(ChatFragment.this);
                chatEditPanel.setEditPanelChildWidgetsControlBits(55685);
                chatEditPanel.setEditPanelExtensionsControlBits(1);
                chatEditPanel.setVideoRoomViewModel(mVideoModel);

                chatEditPanel.setEditPanelFeaturesVisible(8, null);
                return Unit.INSTANCE;
            }
        });
        if (mVideoModel != null) {
            if (mVideoModel.getVideoRoom() != null && mVideoModel.getVideoRoom().getDecorators() != null) {
                IVideoControllerView controllerView = mVideoModel.getVideoRoom().getDecorators().getControllerView();
                if (controllerView != null) {
                    // Carries text typed in the player controller's input over into the chat
                    // input.
                    mEditText.setText(controllerView.getEditText());
                }
                mVideoModel.getVideoRoom().getDecorators().updatePlayingEntrances();
            }
            // Playing entrance updates are observed on the main thread and passed to the panel's
            // helper if one exists. The subscription is kept in the room's subscription collection
            // with the room's others.
            mVideoModel.roomSubscriptions.add(mVideoModel.getRxBus().toObservable(PlayingEntranceUpdateEvent.class)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((event) -> {
                        if (mChatEditPanel.getPlayingEntranceHelper() != null) {
                            mChatEditPanel.getPlayingEntranceHelper().recvRxBusEvent(
                                    mRoomContext, mVideoModel, mVideoModel.roomSubscriptions, event);
                        }
                    }, e -> {
                        GLog.e(TAG, "RxBus Rev PlayingEntranceUpdateEvent error: " + e.getMessage());
                    }));
        }
    }

    private void initData() {
        // initChatData builds the chat view model before anything else, so onSend can use it once
        // setup ends.
        initChatData();
        initSpeekAuth();
    }

    private void initChatData() {
        initChatViewModel();
        // 欢迎提示
        StringBuilder builder = new StringBuilder();
        String videoRoomString;
        String udbNameString;
        // A title such as "Final" becomes "【Final】"; an empty title adds nothing.
        if (Checker.isEmpty(mVideoModel.getVideoRoomContext().videoTitle)) {
            videoRoomString = "";
        } else {
            videoRoomString = "【" + mVideoModel.getVideoRoomContext().videoTitle + "】";
        }
        if (Checker.isEmpty(mVideoModel.getVideoRoomContext().anchorName)) {
            udbNameString = "";
        } else {
            // The anchor name is passed through replaceEnd with the video_tv_room string and an
            // empty replacement before it is placed in the template.
            udbNameString = StringExtensionsKt.replaceEnd(mVideoModel.getVideoRoomContext().anchorName, BaseApplication.getString(R.string.video_tv_room), "");
        }
        if (AccountUtil.isLogin()) {
            builder.append(BaseApplication.getApplicationContext().getResources().getString(R.string.video_room_tip_welcome_login,
                    AccountUtil.getUserProfile().nickName,
                    udbNameString,
                    videoRoomString));
        } else {
            builder.append(BaseApplication.getApplicationContext().getResources().getString(R.string.video_room_tip_welcome,
                    udbNameString,
                    videoRoomString));
        }
        // Switch text of type 15 from the global config is appended directly after the template
        // text.
        builder.append(GetGlobalConfig.getInstance().getSwitchByType(15));
        sendWelcomeTipDanmaku(builder.toString());
    }

    private void sendWelcomeTipDanmaku (final String msgContent) {
        VideoDanmaku danmaku = new VideoDanmaku();
        // Marked manual with message types -1, so it is told apart from server danmaku. The time
        // is SystemClock.uptimeMillis(), which counts from boot, not wall-clock time.
        danmaku.isManual = true;
        danmaku.msgType = -1;
        danmaku.realMsgType = -1;
        danmaku.msgTime = SystemClock.uptimeMillis();
        danmaku.msgContent = msgContent;
        mVideoModel.getRoomDecorators().tryDispatchDanmaku(danmaku);
    }

    private void initSpeekAuth() {
        GLog.i(TAG, "initSpeekAuth start speekForbidden=" + mRoomContext.getRoomAuthConfig().speekForbidden);
        // Subscribes before applying the config state, so later events override the initial state
        // set at the end of this method.
        mVideoModel.roomSubscriptions.add(mVideoModel.getRxBus().toObservable(VideoSpeekForbidEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((event) -> {
                    // A result of 1 allows speaking and 0 forbids it; any other result is ignored.
                    if (event.result == 1) {
                        enableSpeak(true,event.forbidReason);
                    } else if (event.result == 0) {
                        enableSpeak(false,event.forbidReason);
                    }
                }, throwable -> {
                    GLog.e(TAG, "init speekAuth erro, error=" + throwable.toString());
                    // On error this calls the method again, which adds a fresh subscription and
                    // reapplies the room auth config state.
                    initSpeekAuth();
                }));

        if (mRoomContext.getRoomAuthConfig().speekForbidden) {
            enableSpeak(false, mRoomContext.getRoomAuthConfig().speekForbiddenReason);
        } else {
            enableSpeak(true, mRoomContext.getRoomAuthConfig().speekForbiddenReason);
        }
    }

    private void initChatViewModel() {
        // The danmaku loader's load listener is registered here, before sendWelcomeTipDanmaku
        // dispatches the welcome tip.
        mChatViewModel = new VideoChatViewModel(mVideoModel);
        if (mVideoModel.getRoomDecorators() != null && mVideoModel.getRoomDecorators().getDanmakuLoader() != null) {
            danmakuLoader = mVideoModel.getRoomDecorators().getDanmakuLoader();
            this.danmakuLoader.addDanmakuLoadListener(danmakuPanel);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground closes any open panel or keyboard.
        if (mChatEditPanel != null && mChatEditPanel.getPanelParentContainer() != null) {
            mChatEditPanel.getPanelParentContainer().hideAllPanel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsActive = true;
        if (danmakuPanel != null) {
            // Returning to the tab jumps the list to its newest messages.
            danmakuPanel.scrollToBottom();
        }
    }

    /**
     * 端能力535接口禁言需要屏蔽弹幕输入框
     */
    private boolean forbidSpeakBy535Config(StringBuilder builder) {
        // Returns true when speaking is allowed. When the config's disable.normal is true, it
        // replaces the builder's whole text with normal_forbid_danmaku and returns false. A
        // missing config or a null disable also allows speaking.
        DanmakuControlConfig config = GetDanmakuControlConfig.getInstance().getDanmakuControlConfig();
        if (config != null && config.disable != null) {
            if (Boolean.valueOf(config.disable.normal)) {
                builder.replace(0, builder.length(),
                        BaseApplication.getString(R.string.normal_forbid_danmaku));
                return false;
            }
        }
        return true;
    }

    /**
     * 允许或禁止发送弹幕
     *
     * @param enable true： 允许发弹幕 false: 禁止发弹幕
     */
    public void enableSpeak(boolean enable, String forbidReason) {
        // A null reason is treated as empty text, which gives the hint builder a non-null start.
        if (forbidReason == null) {
            forbidReason = "";
        }
        StringBuilder builder = new StringBuilder(forbidReason);
        // The || short-circuits, so when enable is false the control config is never read and the
        // builder keeps the given reason. Example: enable=true with disable.normal true gives
        // forbidden=true and the hint normal_forbid_danmaku.
        boolean forbidden = !enable || !forbidSpeakBy535Config(builder);
        if (forbidden) {
            // The draft is saved before clearing, so an allow that follows restores what the user
            // had typed.
            if (mEditText.getText() != null) {
                lastEditText = mEditText.getText().toString();
            }
            mEditText.setText("");
        } else {
            mEditText.setText(lastEditText);
        }
        if (mChatEditPanel.getEditTextHelper() != null) {
            // Hint flag 1 gets the current reason before the flag state is cleared and set again.
            mChatEditPanel.getEditTextHelper().setFlagHint(1, builder);
            mChatEditPanel.getEditTextHelper().removeFlag(1);
            // setFlags gets 1 when enable is false or the config forbids speaking; otherwise 0.
            mChatEditPanel.getEditTextHelper().setFlags(forbidden ? 1 : 0);
        }
    }

    /**
     * 获取该页面的悬浮窗容器
     *
     * @return 如果container 不存在，返回null
     */
    @Nullable
    public FrameLayout getPendantContainer() {
        // Null until initView finds room decorators.
        return mPendantContainer;
    }

    @Override
    public boolean onSend(String text, int enableDanmu, int paramType, String paramString) {
        // When the bind-phone check returns true, a toast is shown and sending fails with false.
        if (CommentUtilsKt.forceBindPhone(false)) {
            ToastUtil.showToast(R.string.bind_phone_to_send_danmaku_no_html);
            return false;
        }
        // Returns false when setup never ran and the view model is null; otherwise sendChat's
        // result is returned.
        return mChatViewModel != null && mChatViewModel.sendChat(text, enableDanmu, paramType, paramString);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (danmakuPanel == null) {
            return;
        }
        // Landscape hides the danmaku panel and portrait shows it. Any other orientation leaves it
        // as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            danmakuPanel.updateDanmakuPanelVisibility(false);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            danmakuPanel.updateDanmakuPanelVisibility(true);
        }
    }

    public void switchOrien(boolean reserve) {
        // reserve=true keeps any open panel; otherwise panels close, but only while the fragment's
        // view is active.
        if (!reserve && mIsActive && mChatEditPanel != null && mChatEditPanel.getPanelParentContainer() != null) {
            mChatEditPanel.getPanelParentContainer().hideAllPanel();
        }

        if (danmakuPanel != null) {
            danmakuPanel.scrollToBottom();
        }

        if (mChatEditPanel != null) {
            mChatEditPanel.setEditPanelFeaturesVisible(8,
                    (panel, features) -> {
                // 0x4000 is 16384, so the test checks that this bit is set in the panel's control
                // bits. When it is, item 16384 is hidden and the entrance helper reports an
                // exposure.
                if ((panel.getEditPanelChildWidgetsControlBits() & 0x4000) == 16384) {
                    panel.setPanelItemVisible(16384, 0, false);
                    if (panel.getPlayingEntranceHelper() != null) {
                        panel.getPlayingEntranceHelper().exposureReport();
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onCreatePanel(@Nullable View panelView) {
        if (panelView != null) {
            // Every panel created by the edit panel gets a white background.
            panelView.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public void doOnFragmentDestroy() {
        if (mChatEditPanel != null) {
            // Releases the edit panel and then the danmaku panel; each is skipped if setup never
            // created it.
            mChatEditPanel.onEditPanelDestroy();
        }
        if (danmakuPanel != null) {
            danmakuPanel.releaseResources();
        }
    }

    @Override
    public void onVideoInfoReady(@NonNull VideoInfo videoInfo) {

    }

    @Override
    public void onPanelChanged(int panelType, int panelHeight) {
        if (mVideoModel == null || mVideoModel.getRoomDecorators() == null) {
            return;
        }
        // The decorators get the panel type and height plus the edit panel's current height.
        mVideoModel.getRoomDecorators().onPanelChange(panelType, panelHeight, mChatEditPanel.getHeight());
        // A height of 0 clears the padding on the chat root view.
        if (panelHeight == 0) {
            View view = mViewBinding.getRoot();
            view.setPadding(0, 0, 0, 0);
        }
        if (danmakuPanel != null) {
            danmakuPanel.scrollToBottom();
        }
        // Reports are chosen by videoType: for panelHeight 1, type 1 sends "10020303" and type 3
        // sends "10030302", and types 2 and 7 send a third code with the request id as league id.
        // Other video types send no report.
        if (panelHeight == 1) {
            switch (mRoomContext.videoType) {
                case 1:
                case 3:
                    mRoomContext.getReportBuilder(mRoomContext.videoType == 1 ? "10020303" : "10030302").report();
                    break;
                case 2:
                case 7:
                    mRoomContext.getReportBuilder("20020502").setLeagueId(mRoomContext.videoRequestId).report();
                    break;
                default:
                    break;
            }
        } else if (panelHeight == 2) {
            switch (mRoomContext.videoType) {
                case 1:
                case 3:
                    mRoomContext.getReportBuilder(mRoomContext.videoType == 1 ? "10020304" : "10030303").report();
                    break;
                case 2:
                case 7:
                    mRoomContext.getReportBuilder("20050506").setLeagueId(mRoomContext.videoRequestId).report();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsActive = false;
    }

    @Override
    public void onSendEmoji() {
        // Only video types 2 and 7 report an emoji send, with the request id as the league id.
        switch (mRoomContext.videoType) {
            case 2:
            case 7:
                ReportConfig.newBuilder("20050503").setLeagueId(mRoomContext.videoRequestId).report();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGiftBtnClick() {
        // Opening the gift panel resets the chat root padding, as a zero panel height does in
        // onPanelChanged.
        View view = mViewBinding.getRoot();
        view.setPadding(0, 0, 0, 0);
    }

    @Nullable
    @Override
    public FansGuardianStatus getGuardianStatus() {
        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            return mVideoModel.getRoomDecorators().getGuardianStatus();
        }
        return null;
    }

    @Override
    public void onGiftPanelOpenGuardian() {
        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            mVideoModel.getRoomDecorators().openGuardian(false);
        }
    }

    @Override
    public void onHideAllPanel() {
        // Only acts when the room's current fragment is a ChatFragment, so hidden tabs don't
        // change shared views.
        if (mVideoModel != null
                && mVideoModel.getRoomDecorators() != null
                && mVideoModel.getRoomDecorators().getCurrentFragment() instanceof ChatFragment) {
            panelType = HIDE_PANEL_TYPE;
            if (mChatEditPanel != null) {
                // While a combo is running, the edit panel stays GONE even after panels close.
                if (!mVideoModel.getRoomDecorators().isComboBegin()) {
                    mChatEditPanel.setVisibility(View.VISIBLE);
                } else {
                    mChatEditPanel.setVisibility(View.GONE);
                }
            }
            BubbleView bubbleView = null;
            if (mVideoModel.getRoomDecorators().getBubbleViewManager() != null) {
                bubbleView = mVideoModel.getRoomDecorators().getBubbleViewManager().getBubbleView();
            }
            // The bubble only goes from INVISIBLE back to VISIBLE, so a GONE bubble stays hidden;
            // onOpenPanel does the opposite step.
            if (bubbleView != null && bubbleView.getVisibility() == View.INVISIBLE) {
                bubbleView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onOpenPanel(int panelType) {
        if (mVideoModel != null
                && mVideoModel.getRoomDecorators() != null
                && mVideoModel.getRoomDecorators().getCurrentFragment() instanceof ChatFragment) {
            BubbleView bubbleView = null;
            if (mVideoModel.getRoomDecorators().getBubbleViewManager() != null) {
                bubbleView = mVideoModel.getRoomDecorators().getBubbleViewManager().getBubbleView();
            }
            if (bubbleView != null && bubbleView.getVisibility() == View.VISIBLE) {
                bubbleView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onShowSoftPanel() {
        // 键盘显示时
        if (mVideoModel != null
                && mVideoModel.getRoomDecorators() != null
                && mVideoModel.getRoomDecorators().getCurrentFragment() instanceof ChatFragment) {
            panelType = SHOW_PANEL_TYPE;
        }
    }

    public int getPanelType() {
        return panelType;
    }

    public boolean isBannerViewAdded(int id) {
        // findViewById searches the whole container subtree, so a matching id anywhere under it
        // counts as added.
        return mViewBinding != null && mViewBinding.chatListContainer != null &&
                mViewBinding.chatListContainer.findViewById(id) != null;
    }

    public void addBannerView(ChatTopBanner view) {
        GLog.i(TAG, "addBannerView");
        // The field is set before insertion so that resetCFMBackgroundColor, run inside the add,
        // picks up this banner's color.
        this.mBannerView = view;
        addViewAtTopOfChatList(this.mBannerView, TopViewLevel.BannerView);
    }

    public void removeBannerView() {
        GLog.i(TAG, "removeBannerView");
        ChatTopBanner temp = this.mBannerView;
        // The field is cleared first so that the color reset during removal no longer uses the
        // removed banner's color.
        this.mBannerView = null;
        removeViewAtTopOfChatList(temp);
    }


    public void addCFMWeexView(ChatTopBanner view) {
        GLog.i(TAG, "addCFMWeexView");
        this.mCFMView = view;
        addViewAtTopOfChatList(this.mCFMView, TopViewLevel.CFMWeexView);
    }

    public void removeCFMWeexView() {
        ChatTopBanner temp = this.mCFMView;
        // Cleared before removal, so the color reset during removal no longer touches the removed
        // CFM view.
        this.mCFMView = null;
        removeViewAtTopOfChatList(temp);
    }

    public void attachWebEntrance(ChatTopBanner view, int cfmViewHeight) {
        GLog.i(TAG, "attach Web Entrance View");
        // Only the first entrance is attached; later calls are ignored while one is held. The
        // carousel is then resized to the entrance's layout height.
        if (mWebEntrance == null) {
            mWebEntrance = view;
            addViewAtTopOfChatList(this.mWebEntrance, TopViewLevel.WebEntrance);
            mVideoModel.getRoomDecorators().resizeCarousel(mWebEntrance.getView().getLayoutParams().height);
        }
    }

    private void addViewAtTopOfChatList(ChatTopBanner topBanner, TopViewLevel topViewLevel) {
        if (topBanner == null || !checkEnv()) {
            return;
        }

        View topView = topBanner.getView();
        int level = topViewLevel.ordinal();
        // The level is stored as a String tag so that later inserts can compare against children
        // already in the container.
        topView.setTag(chatTopViewLevelKey, String.valueOf(level));

        LinearLayout chatListContainer = mViewBinding.chatListContainer;
        int insertIndex = chatListContainer.getChildCount();

        // 插入到第一个层级更高的 view 之前
        for (int i = insertIndex - 1; i >= 0; i--) {
            View view = chatListContainer.getChildAt(i);
            // Children with no tag or an unparsable one count as Integer.MAX_VALUE, so new banners
            // always go above them, for example above the chat list.
            int viewLevel = Integer.MAX_VALUE;
            Object object = view.getTag(chatTopViewLevelKey);
            if (object instanceof String) {
                try {
                    viewLevel = Integer.valueOf((String) object);
                } catch (NumberFormatException e) {
                    // ignore
                }
            }
            // Scanning from the end, insertIndex settles on the smallest index whose level is
            // higher. Example: children [web 0, banner 2, list untagged], inserting CFM (1) tries
            // 2, then 1, stops at web, and gives [web, cfm, banner, list].
            if (level < viewLevel) {
                insertIndex = i;
            }
        }

        // Android allows a view only one parent, so it is detached first; this also lets a banner
        // be moved again.
        if (topView.getParent() != null) {
            ((ViewGroup) topView.getParent()).removeView(topView);
        }
        GLog.i(TAG, "insert chat top banner at " + insertIndex);
        chatListContainer.addView(topView, insertIndex);
        resetCFMBackgroundColor();
        // If the list was at its end, it scrolls to the bottom again 100 ms later, on the main
        // thread, once the new banner has shifted the layout.
        if (danmakuPanel.isScrollToEnd()) {
            mVideoModel.roomSubscriptions.add(Observable.timer(100L, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((timeOut) -> {
                        danmakuPanel.scrollToBottom();
                    }, (throwable) -> {
                        GLog.e(TAG, "100ms delay error" + throwable.getMessage());
                    }));
        }
    }

    private void removeViewAtTopOfChatList(ChatTopBanner topBanner) {

        GLog.i(TAG, "removeViewAtTopOfChatList");
        if (topBanner == null || !checkEnv()) {
            return;
        }

        View topView = topBanner.getView();
        LinearLayout chatListContainer = mViewBinding.chatListContainer;
        // Only detaches the view when this container is its parent, so a banner moved elsewhere is
        // left alone.
        if (topView.getParent() != null && chatListContainer == topView.getParent()) {
            chatListContainer.removeView(topView);
        }
        resetCFMBackgroundColor();
    }

    private void resetCFMBackgroundColor() {
        // The CFM view's background uses the banner's color if a banner is set, otherwise the
        // hover view's color, otherwise transparent.
        int hoverColor = getBannerColor(mHoverView, Color.TRANSPARENT);
        int cfmColor = getBannerColor(mBannerView, hoverColor);
        if (mCFMView != null) {
            mCFMView.getView().setBackgroundColor(cfmColor);
        }
    }

    private int getBannerColor(ChatTopBanner banner, int defaultColor) {
        return banner != null ? banner.getBackgroundColor() : defaultColor;
    }

    private boolean checkEnv() {
        // Banner changes are skipped unless the binding and both containers exist.
        return mViewBinding != null &&
                mViewBinding.containerChat != null &&
                mViewBinding.chatListContainer != null;
    }

    @Nullable
    public LinearLayout getChatListContainer() {
        if (checkEnv()) {
            // Returns null while the binding or either container is missing.
            return mViewBinding.chatListContainer;
        }
        return null;
    }

}
