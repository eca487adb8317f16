/*
 * Shows global rank, global notify and open-noble global barrages as banners in a video room.
 * onDispatchDanmakus wraps each incoming item as a GlobalRankInfoDanmaku, keeps those that pass
 * isValid, and passes them to initData. initData chooses the full-screen or the classic banner
 * from the current screen type, then posts the UI work to the main-thread handler. On first use,
 * initView lazily builds two container and view-model pairs: a classic one hosted as a
 * chat-fragment top banner, and a full-screen one layered over the room. Later calls reuse them.
 * Nothing is shown until onGetVideoInfoSuccess has captured the room references; the orientation,
 * stop, destroy and notify-switch callbacks re-layout or stop banner playback.
 */
package com.tencent.jaltalor.decorators.room;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.video.GlobalRankInfoDanmaku;
import com.tencent.jaltalor.data.model.video.OpenNobleGlobalDanmaku;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.databinding.GlobalGiftRankInformLayoutBinding;
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankInformViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GlobalRankInfoDecorator extends RoomDecorator implements RoomDecorator.NotifySwitchInstigator {

    private static final String TAG = "GlobalRankInfoDecorator";

    private VideoRoomViewModel mVideoRoomViewModel;
    /**
     * There are two independent view models, one per banner style. Each is created once, together
     * with its container, in initView.
     */
    private GiftRankInformViewModel mClassicGiftRankInformViewModel;
    private GiftRankInformViewModel mFullScreenGiftRankInformViewModel;
    private FrameLayout mClassicInformBarContainer;
    private RelativeLayout mFullScreenInformContainer;
    /**
     * In this class this field is used as the readiness check in initData: banners are ignored
     * while it is still null.
     */
    private CompositeDisposable mSubscription;
    private Activity mActivity;

    @Override
    protected void onGetVideoInfoSuccess(VideoInfo info) {
        super.onGetVideoInfoSuccess(info);
        mSubscription = getDecorators().getSubscriptions();
        mVideoRoomViewModel = getDecorators().getVideoModel();
        // If the room view model is missing, mActivity stays null.
        if (mVideoRoomViewModel != null){
            mActivity = mVideoRoomViewModel.getContext();
        }
    }

    /**
     * Called on the dispatch thread. Every view creation and update is posted to the UI handler,
     * so it runs after this method returns, in the order the danmakus were posted.
     */
    private void initData(final GlobalRankInfoDanmaku globalInfo) {
        if (mSubscription != null) {
            // The screen type is read when the danmaku arrives, not when the posted runnable later
            // executes.
            int screenType = mVideoRoomViewModel.getVideoRoomContext().getVideoScreenType(mActivity);
            // 0: landscape full screen, 1: portrait full screen, otherwise classic layout
            if (screenType == 0){
                GLog.i(TAG, "landscape full init rank view data");
                ThreadManager.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // initView only builds what is still null, so repeat calls do nothing.
                        // After the first call both containers and both view models exist, even
                        // though only one style is used here.
                        initView();
                        mFullScreenInformContainer.setVisibility(View.VISIBLE);
                        mFullScreenGiftRankInformViewModel.addGlobalRankDanmaku(globalInfo);
                    }
                });
            } else if (screenType == 1){
                GLog.i(TAG, "portrait full init rank view data");
                ThreadManager.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        initView();
                        mFullScreenInformContainer.setVisibility(View.VISIBLE);
                        mFullScreenGiftRankInformViewModel.addGlobalRankDanmaku(globalInfo);
                    }
                });
            } else {
                // In classic layout, a danmaku that arrives while there is no chat fragment is
                // dropped and not queued.
                final ChatFragment chatFragment = getDecorators().getChatFragment();
                if(chatFragment != null){
                    GLog.i(TAG, "classic init rank view data");
                    ThreadManager.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            initView();
                            // The banner is looked up by the container's id, set in initView, so
                            // the classic container is added to the chat fragment at most once.
                            // Later danmakus only feed the existing view model.
                            if(!chatFragment.isBannerViewAdded(R.id.gift_global_inform)){
                                chatFragment.addBannerView(new ChatFragment.ChatTopBanner() {
                                    @NotNull
                                    @Override
                                    public View getView() {
                                        return mClassicInformBarContainer;
                                    }

                                    @Override
                                    public int getBackgroundColor() {
                                        // The background colour is resolved each time the chat
                                        // fragment asks for it, using the activity captured at
                                        // room setup.
                                        return ContextCompat.getColor(mActivity, R.color.global_rank_inform_background);
                                    }
                                });
                            }

                            mClassicGiftRankInformViewModel.addGlobalRankDanmaku(globalInfo);
                        }
                    });

                }

            }
        }

    }

    /**
     * Builds the classic and full-screen banner hosts. Each one inflates the same layout with its
     * own GiftRankInformViewModel, so their banner playback is independent.
     */
    private void initView() {
        if (mClassicInformBarContainer == null) {
            mClassicInformBarContainer = new FrameLayout(mActivity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mClassicInformBarContainer.setLayoutParams(params);
            mClassicInformBarContainer.setId(R.id.gift_global_inform);

            // attachToRoot is true, so the inflated layout becomes the container's child right
            // away.
            GlobalGiftRankInformLayoutBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                    R.layout.global_gift_rank_inform_layout, mClassicInformBarContainer, true);
            mClassicGiftRankInformViewModel = new GiftRankInformViewModel(viewBinding, mVideoRoomViewModel);
            // executePendingBindings applies the view-model binding immediately instead of on the
            // next frame. The root's clicks are then routed to the view model.
            viewBinding.setVariable(GiftRankInformViewModel.getBrId(),mClassicGiftRankInformViewModel);
            viewBinding.executePendingBindings();
            viewBinding.root.setOnClickListener(mClassicGiftRankInformViewModel);

            // The removal callback looks up the chat fragment at removal time rather than
            // capturing it, so it works against whichever fragment is current.
            mClassicGiftRankInformViewModel.setClassicPatternRemoveBannerListener(new GiftRankInformViewModel.ClassicPatternRemoveBannerListener() {
                @Override
                public void removeBanner() {
                    GLog.i(TAG, "classic rank info banner to remove");
                    ChatFragment chatFragment = getDecorators().getChatFragment();
                    if(chatFragment!=null){
                        chatFragment.removeBannerView();
                    }
                }
            });
        }

        if (mFullScreenInformContainer == null) {
            mFullScreenInformContainer = new RelativeLayout(mActivity);

            // Full-screen view setup is delegated to the state's component adapter and skipped
            // when there is no state.
            if(mVideoRoomViewModel.getState()!=null){
                mVideoRoomViewModel.getState().fetchComponentAdapter().getGlobalRankInfoComponent().initFullScreenView(mFullScreenInformContainer);
            }

            mFullScreenInformContainer.setId(R.id.gift_global_inform);

            // roomStyle 2 and 100 both hand the container to the decorators' global-rank slot. Any
            // other style layers it centred on the outer foreground view.
            if (mVideoRoomViewModel.getVideoRoomContext().roomStyle == 2) {
                getDecorators().addGlobalRankView(mFullScreenInformContainer);
            } else if(mVideoRoomViewModel.getVideoRoomContext().roomStyle == 100) {
                getDecorators().addGlobalRankView(mFullScreenInformContainer);
            } else {
                mVideoRoomViewModel.roomBaseLayout.outerForegroundView.addLayerView(mFullScreenInformContainer, Gravity.CENTER);
            }
            // When the screen type is 2 at creation, the full-screen container starts GONE. For
            // example, the first danmaku in classic layout builds both hosts, but only the classic
            // one is visible. The full-screen branches of initData set it VISIBLE again.
            if (mVideoRoomViewModel.getVideoRoomContext().getVideoScreenType(mActivity) == 2) {
                mFullScreenInformContainer.setVisibility(View.GONE);
            }


            GlobalGiftRankInformLayoutBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                    R.layout.global_gift_rank_inform_layout, mFullScreenInformContainer, true);
            mFullScreenGiftRankInformViewModel = new GiftRankInformViewModel(viewBinding, mVideoRoomViewModel);
            viewBinding.setVariable(GiftRankInformViewModel.getBrId(),mFullScreenGiftRankInformViewModel);
            viewBinding.executePendingBindings();
            viewBinding.root.setOnClickListener(mFullScreenGiftRankInformViewModel);
        }
    }

    @Override
    protected void onSwitchOrientation(int screenType, boolean isPortrait) {

        // Re-layout happens only after initView has built both pairs and a state exists.
        // Orientation changes before the first banner do nothing here.
        if ( mVideoRoomViewModel != null && mClassicGiftRankInformViewModel != null &&
                mFullScreenGiftRankInformViewModel != null && mFullScreenInformContainer != null &&
                mVideoRoomViewModel.getState()!=null ){
            mVideoRoomViewModel.getState().fetchComponentAdapter().getGlobalRankInfoComponent().updateLayout(mClassicGiftRankInformViewModel,
                    mFullScreenGiftRankInformViewModel, mFullScreenInformContainer);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both banners are stopped regardless of which style is currently on screen.
        if (mFullScreenGiftRankInformViewModel != null) {
            mFullScreenGiftRankInformViewModel.stopBannerPlay();
        }
        if (mClassicGiftRankInformViewModel != null) {
            mClassicGiftRankInformViewModel.stopBannerPlay();
        }
    }

    @Override
    protected void destroyVideoRoom(boolean switchRoom) {
        // Playback stops on room teardown, but the views stay attached and the view models are not
        // released.
        super.destroyVideoRoom(switchRoom);
        if (mFullScreenGiftRankInformViewModel != null) {
            mFullScreenGiftRankInformViewModel.stopBannerPlay();
        }
        if (mClassicGiftRankInformViewModel != null) {
            mClassicGiftRankInformViewModel.stopBannerPlay();
        }
    }

    @Override
    protected void onDispatchDanmakus(int danmakuType, List<VideoDanmaku> list) {
        // Empty batches are skipped before the type switch.
        if(!Checker.isEmpty(list)){

            switch (danmakuType){
                // Rank and notify messages share one path. Every item is converted and logged, but
                // only items that pass isValid reach initData.
                case VideoDanmaku.MESSAGE_TYPE_GLOBAL_RANK:
                case VideoDanmaku.MESSAGE_TYPE_GLOBAL_NOTIFY:
                    for(VideoDanmaku danmaku:list){
                        GlobalRankInfoDanmaku globalInfo = new GlobalRankInfoDanmaku(danmaku);
                        GLog.i(TAG,"rankInfo jumID: "+globalInfo.jumpId + ", jump url: " + globalInfo.jumpUrl
                                + ", info type: " + globalInfo.type + ", rank Content: "+ globalInfo.rankContent + ", rankInformType:"+ globalInfo.rankInformType);
                        if(globalInfo.isValid()){
                            initData(globalInfo);
                        }
                    }
                    break;
                case VideoDanmaku.MESSAGE_TYPE_OPEN_NOBLE:
                    for (VideoDanmaku openNobleDanmaku : list) {
                        // Only open-noble messages flagged as global barrages produce a banner;
                        // the rest of the batch is ignored.
                        if (openNobleDanmaku.isGlobalBarrage()) {
                            // OpenNobleGlobalDanmaku is assignable to GlobalRankInfoDanmaku, so it
                            // passes through the same validity check and initData path as rank
                            // messages.
                            GlobalRankInfoDanmaku globalRankInfoDanmaku = new OpenNobleGlobalDanmaku(openNobleDanmaku);
                            GLog.i(TAG, "open noble: rankInfo jumID: " + globalRankInfoDanmaku.jumpId + ", jump url: " + globalRankInfoDanmaku.jumpUrl
                                    + ", info type: " + globalRankInfoDanmaku.type + ", rank Content: " + globalRankInfoDanmaku.rankContent + ", rankInformType:" + globalRankInfoDanmaku.rankInformType);
                            if (globalRankInfoDanmaku.isValid()) {
                                initData(globalRankInfoDanmaku);
                            }
                        }
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public void onNotifySwitch(boolean showBanner) {
        // Turning banners off stops only the full-screen banner. The classic banner keeps playing,
        // and showBanner true does nothing.
        if ( !showBanner && mFullScreenGiftRankInformViewModel != null) {
            mFullScreenGiftRankInformViewModel.stopBannerPlay();
        }
    }
}
