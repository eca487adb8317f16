/*
 * Shows danmaku over the video room by choosing either a GL-based or a DFM-based IDanmakuComponent
 * once in initVideoRoom, then forwarding lifecycle, visibility, speed, transparency, text-scale
 * and layout-area settings to it. Comment batches come from a loader obtained from the decorators.
 * The loader is attached once the component reports ready, and batches reach the component only
 * while display is switched on and a room-state gate holds. That gate is room state 1, or room
 * state 2 with a room style other than 2 or 100, and it also decides whether the view is built and
 * whether mask comments may turn on. Mask comments run a 300 ms loop that captures 256x256 video
 * frames and feeds them to MaskDanmakuManager, while other Rx subscriptions live in the
 * decorators' shared CompositeDisposable, which destroyVideoRoom clears.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.egame.gldanmaku.GLDanmakuView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.ai.bodysegment.MaskDanmakuManager;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.CommonDanmakuComponent;
import com.tencent.jaltalor.component.danmaku.DFMDanmakuComponent;
import com.tencent.jaltalor.component.danmaku.GlDanmakuComponent;
import com.tencent.jaltalor.component.danmaku.IDanmakuComponent;
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoadListener;
import com.tencent.jaltalor.component.danmaku.business.loader.LiveDanmakuLoader;
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus;
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.data.model.gift.BuyGiftInfo;
import com.tencent.jaltalor.data.model.video.BarrageColorItem;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.decorators.AVType;
import com.tencent.jaltalor.decorators.videoroom.utils.DanmakuConfig;
import com.tencent.jaltalor.decorators.videoroom.utils.DanmakuShieldUtil;
import com.tencent.jaltalor.domain.interactor.video.GetBarrageColorList;
import com.tencent.jaltalor.helper.rxevent.GuardianStatusEvent;
import com.tencent.jaltalor.helper.rxevent.RxDanmakuEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.danmaku.parser.DanmakuSourceParser;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.danmaku.DanmakuStatistics;
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoDialogHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 播放弹幕的修饰器
 */
public class DanmakuDisplayDecorator extends RoomDecorator implements RoomDecorator.DanmakuDisplayGetInstigator, RoomDecorator.DanmakuDisplaySetInstigator, CommonControllerViewModel.DanmakuSwitchListener {

    private static final String TAG = "RoomDecorator.DanmakuDisplayDecorator";
    private VideoRoomViewModel mVideoModel;
    private VideoRoomContext mRoomContext;

    // 弹幕控制
    private CompositeDisposable mSubscriptions = new CompositeDisposable();
    /**
     * Stays null until initDanmakuLoaderDispatch gets a loader; once set, later dispatch calls
     * return without adding a second listener.
     */
    private LiveDanmakuLoader danmakuLoader = null;
    /**
     * Checked on each incoming batch: while false, batches are dropped rather than queued, so
     * comments sent during that time never show after display is switched back on.
     */
    private boolean mDanmakusShown = true;
    /**
     * Reused list, rebuilt on every config event with three count ranges; only the DFM component
     * receives it.
     */
    private List<DanmakuSourceParser.RangeSpeed> mSpeeds = new ArrayList<>();
    /**
     * Chosen once in initVideoRoom; the lifecycle and setting methods below dereference it without
     * a null check, so initVideoRoom must run before any of them.
     */
    private IDanmakuComponent danmakuComponent;

    @Override
    protected void initVideoRoom() {
        mVideoModel = getDecorators().getVideoModel();
        mRoomContext = mVideoModel.getVideoRoomContext();
        // The global GL switch picks the renderer; only the GL variant takes a subscription set,
        // and it gets the field's initial set because the reassignment comes further down.
        if (CommonDanmakuComponent.getGlDanmakuSwitch()) {
            danmakuComponent = new GlDanmakuComponent(mVideoModel.getContext(), mSubscriptions);
        } else {
            danmakuComponent = new DFMDanmakuComponent(mVideoModel.getContext());
        }
        // Loader hookup waits for the component's ready signal instead of running here, starting
        // with retry count 0.
        danmakuComponent.setDanmakuEventListener(() -> {
            GLog.i(TAG,"DanmakuComponent is ready");
            initDanmakuLoaderDispatch(0);
        });
        danmakuComponent.onCreate();
        mSubscriptions = getDecorators().getSubscriptions();
        getDecorators().registerDanmakuSwitchListener(this);
        mSubscriptions.add(mVideoModel.getRxBus().toObservable(GuardianStatusEvent.class)
                .subscribe(new Consumer<GuardianStatusEvent>() {
                    @Override
                    public void accept(GuardianStatusEvent event) {
                        // Only an open status refetches the color list; a closed status leaves the
                        // last dispatched list as it is.
                        if (event.status.isOpen) {
                            initColorBarrage();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        GLog.e(TAG, "error:" + throwable.getMessage());
                    }
                }));
        mSubscriptions.add(mVideoModel.getRxBus().toObservable(RxDanmakuEvent.class)
                .subscribe(new Consumer<RxDanmakuEvent>() {
                    @Override
                    public void accept(RxDanmakuEvent rxDanmakuEvent) {
                        setDanmakuContextArgs(rxDanmakuEvent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }));
        SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
    }

    /**
     * Splits the event's speed list into three fixed count ranges, 0-20, 20-50 and 50 upward,
     * taking entries 0, 1 and 2 and falling back to 1f for any missing one; for example, speeds
     * [1.5, 2.0] give 1.5, 2.0 and 1f. The ranges reach only the DFM component, while the
     * max-per-second cap goes to whichever component is active.
     */
    private void setDanmakuContextArgs(RxDanmakuEvent rxDanmakuEvent) {
        mSpeeds.clear();
        mSpeeds.add(new DanmakuSourceParser.RangeSpeed(0, 20, getValueInListByDef(rxDanmakuEvent.getSpeeds(), 0, 1f)));
        mSpeeds.add(new DanmakuSourceParser.RangeSpeed(20, 50, getValueInListByDef(rxDanmakuEvent.getSpeeds(), 1, 1f)));
        mSpeeds.add(new DanmakuSourceParser.RangeSpeed(50, Integer.MAX_VALUE, getValueInListByDef(rxDanmakuEvent.getSpeeds(), 2, 1f)));

        if (danmakuComponent instanceof DFMDanmakuComponent) {
            ((DFMDanmakuComponent) danmakuComponent).setSpeeds(mSpeeds);
        }

        danmakuComponent.setMaxDanmakuPreSecond(rxDanmakuEvent.getMaxCount());
    }

    /**
     * Returns the default for a null list or an index past the end, such as index 2 on a
     * two-element list; an index inside the list returns its element even when that element is
     * null.
     */
    private static <T> T getValueInListByDef(List<T> l, int index, T defaultValue) {
        if (l == null || l.size() <= index) {
            return defaultValue;
        }

        return l.get(index);
    }

    @Override
    protected void onCreateWidget() {
        // Fetches the color list as soon as the widget exists; login success and guardian-open
        // events fetch it again.
        initColorBarrage();
    }

    @Override
    protected void onLoginSuccess() {
        initColorBarrage();
    }

    @Override
    protected void onGetAVSuccess(AVType type) {
        // initDanmakuView returns at once when a view already exists, so this call and later
        // orientation changes never add a second view.
        initDanmakuView();
    }

    /**
     * Does nothing when logged out; each call starts a new request for the current anchor and
     * program and adds it to the shared set, so repeated triggers can issue overlapping requests
     * whose results are all dispatched.
     */
    private void initColorBarrage() {
        if (AccountUtil.isLogin()) {
            GetBarrageColorList barrageList = new GetBarrageColorList(VideoRepositoryImpl.getInstance(), mRoomContext.anchorId, mRoomContext.getProgramId());
            mSubscriptions.add(barrageList.execute().subscribe(new Consumer<List<BarrageColorItem>>() {
                @Override
                public void accept(List<BarrageColorItem> list) throws Exception {
                    dispatchBarrageColorList(list);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    GLog.e(TAG, "get barrage color list failed", throwable);
                }
            }));
        }
    }

    private void dispatchBarrageColorList(List<BarrageColorItem> list) {
        // The null checks let a response that arrives after the model or its panel dispatcher is
        // gone return without throwing.
        if (mVideoModel != null && mVideoModel.panelDispatcher != null) {
            mVideoModel.panelDispatcher.dispatchBarrageColorList(list);
        }
    }

    @Override
    protected void onSwitchOrientation(int orientation, boolean isFullScreen) {
        // Any dialog from ToutiaoDialogHelper is dismissed on every orientation change, whatever
        // the room state.
        ToutiaoDialogHelper.dismissDialog();
        // Same room-state gate as initDanmakuView and the loader; outside it, the view is not
        // built and mask comments are forced off.
        if (getDecorators().getRoomState() == 1
                || (mRoomContext.roomStyle != 2
                        && mRoomContext.roomStyle != 100
                        && getDecorators().getRoomState() == 2)) {
            initDanmakuView();
            // Mask comments need the decorators' user switch, support for the current game, no PK
            // view and no multi-chat. When they stay off, the multi-chat toast wins over the PK
            // toast if both apply, and no toast shows when the switch or game support is what
            // failed.
            if (getDecorators().getMaskDanmakuSwitch()
                    && MaskDanmakuManager.INSTANCE.isSupportMaskDanmaku(getDecorators().getGameId(), mRoomContext.isSwitchFromShowLive)
                    && !getDecorators().isAnchorPkViewShowing()
                    && !getDecorators().isInMultiChat()) {
                setMaskDanmakuSwitch(true);
                // Reports each time mask comments are turned on here, tagged with the anchor and
                // game.
                ReportConfig.newBuilder("230020210291")
                        .setAnchorId(mRoomContext.anchorId)
                        .setGameId(mRoomContext.getGameId())
                        .report();
            } else {
                setMaskDanmakuSwitch(false);
                if (getDecorators().isInMultiChat()) {
                    ToastUtil.showToast(R.string.mask_danmaku_multichat);
                } else if (getDecorators().isAnchorPkViewShowing()) {
                    ToastUtil.showToast(R.string.mask_danmaku_pk);
                }
            }
        } else {
            setMaskDanmakuSwitch(false);
        }

        GLog.i(TAG, "VideoRoomStateConstant=" + mRoomContext.videoRoomState);
        // videoRoomState 0 leaves full-screen mode and 1 or 2 enters it; any other value leaves
        // the component's mode unchanged.
        if (mRoomContext.videoRoomState == 0) {
            danmakuComponent.onScreenFull(false);
        } else if (mRoomContext.videoRoomState == 1
                || mRoomContext.videoRoomState == 2) {
            danmakuComponent.onScreenFull(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        danmakuComponent.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        danmakuComponent.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        danmakuComponent.onStop();
    }

    @Override
    protected void destroyVideoRoom(boolean isFullExit) {
        // The capture loop is cancelled first because its subscription is held apart from the
        // shared set; the catch only logs, so a failure during teardown does not reach the caller.
        try {
            // 取消所有订阅
            cancelCaptureFrame();
            // clear disposes every subscription in the shared set but keeps the set usable for
            // later adds.
            mSubscriptions.clear();
            danmakuComponent.onDestroy();
        } catch (Exception e) {
            GLog.e(TAG, "destroyVideoRoom exception:" + e.toString());
        }
    }

    private void initDanmakuView() {
        // Builds the view at most once; a non-null view skips the whole block.
        if (danmakuComponent.getDanmakuView() == null) {
            // Inverse of the room-state gate: returns without building unless state is 1, or state
            // is 2 with a room style other than 2 or 100.
            if (getDecorators().getRoomState() != 1
                    && (mRoomContext.roomStyle == 2
                            || mRoomContext.roomStyle == 100
                            || getDecorators().getRoomState() != 2)) {
                return;
            }
            // Only the DFM component is handed the room context and view model before its view is
            // built.
            if (danmakuComponent instanceof DFMDanmakuComponent) {
                ((DFMDanmakuComponent) danmakuComponent).setRoomContext(mRoomContext);
                ((DFMDanmakuComponent) danmakuComponent).setVideoModel(mVideoModel);
            }
            // Uses the game-level check isGameIdSupportMaskDanmaku, unlike the
            // isSupportMaskDanmaku call in the orientation handler, and passes the result to
            // enableMask before initDanmakuView is called.
            boolean supportMaskDanmaku = MaskDanmakuManager.INSTANCE.isGameIdSupportMaskDanmaku(getDecorators().getGameId(), mRoomContext.isSwitchFromShowLive)
                    && !getDecorators().isAnchorPkViewShowing() && !getDecorators().isInMultiChat();
            danmakuComponent.enableMask(supportMaskDanmaku);
            danmakuComponent.initDanmakuView();
            // Only a GL component whose view is a GLDanmakuView registers that view with
            // MaskDanmakuManager.
            if (danmakuComponent instanceof GlDanmakuComponent
                    && danmakuComponent.getDanmakuView() instanceof GLDanmakuView) {
                GLDanmakuView glDanmakuView = (GLDanmakuView) danmakuComponent.getDanmakuView();
                MaskDanmakuManager.INSTANCE.init(mRoomContext.getGameId(), mRoomContext.isSwitchFromShowLive, glDanmakuView);
            }
            // The stored speed config, transparency and text scale are applied right after the
            // view is built, so a fresh view starts with the current settings.
            setDanmakuContextArgs(DanmakuConfig.INSTANCE.buildDanmakuEvent());
            setDanmakuTransparency(getDecorators().getDanmakuTransparent());
            setScaleTextSize(getDecorators().getDanmakuScaleSize());
            View danmakuView = danmakuComponent.getDanmakuView();
            // initDanmakuView may still leave no view; in that case nothing is added and no area
            // is set.
            if (danmakuView == null) {
                GLog.i(TAG, "mDanmakuView is null");
                return;
            }

            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Index 0 places the view first in the container, so later children draw over it;
            // MATCH_PARENT sizing is then narrowed by the margins resetDanmakuArea sets.
            mVideoModel.roomBaseLayout.danmakuViewContainer.addView(danmakuView, 0, layoutParams);
            // 设置弹幕的显示区域
            // 配置弹幕屏蔽设置
            resetDanmakuArea(DanmakuShieldUtil.INSTANCE.configDanmakuArea(new Function0<Unit>() {
                // DanmakuShieldUtil supplies the starting position and receives this callback,
                // which turns display off through onStopPlayDanmakus when invoked.
                @Override
                public Unit invoke() {
                    // 外部要求停止播放弹幕.
                    onStopPlayDanmakus();
                    return null;
                }
            }));
        }
    }

    /**
     * Hooks a comment listener onto the decorators' loader, retrying while none exists yet. Counts
     * 0, 1 and 2 each schedule another attempt 500 ms later on the main thread, and at count 3 it
     * logs failure and stops, so at most four attempts run. The retry timers sit in the shared
     * set, so clearing it stops any pending retry.
     */
    private void initDanmakuLoaderDispatch(int tryCount) {
        if (danmakuLoader == null
                && (getDecorators().getRoomState() == 1
                        || (mRoomContext.roomStyle != 2
                                && mRoomContext.roomStyle != 100
                                && getDecorators().getRoomState() == 2))) {
            danmakuLoader = getDecorators().getDanmakuLoader();
            if (danmakuLoader != null) {
                GLog.i(TAG, "loader add success");
                danmakuLoader.addDanmakuLoadListener(new DanmakuLoadListener() {
                    @Override
                    public void onDanmakuLoad(@NotNull VideoLatestDanmakus danmakus) {
                        // Debug builds count every batch, including the ones dropped below.
                        if (AppSetting.isDebugVersion) {
                            DanmakuStatistics.INSTANCE.addDanmakus(danmakus.videoDanmakus);
                        }
                        // 如果设置了不显示弹幕,就不添加弹幕
                        if (!mDanmakusShown) {
                            return;
                        }
                        // Rechecked for each batch because the room state can change after the
                        // listener was added.
                        if (getDecorators().getRoomState() == 1
                                || (mRoomContext.roomStyle != 2
                                        && mRoomContext.roomStyle != 100
                                        && getDecorators().getRoomState() == 2)) {
                            danmakuComponent.addDanmaku(danmakus);
                        }
                    }

                    @Override
                    public void setElementsHelper(@Nullable DanmakuElementsHelper danmakuElementsHelper) {

                    }
                });
            } else if (tryCount < 3) {
                GLog.i(TAG, "try to wait loader init tryCount=" + tryCount);
                mSubscriptions.add(Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> initDanmakuLoaderDispatch(tryCount + 1)));
            } else {
                GLog.i(TAG, "loader add fail");
            }
        }
    }

    // 开始播放滚动弹幕
    @Override
    public void onStartPlayDanmakus() {
        // The display switch and the flag change together; the flag decides whether later batches
        // reach the component.
        danmakuComponent.danmakuDisplaySwitch( true);
        mDanmakusShown = true;
    }

    @Override
    public void onPausePlayDanmakus() {
    }

    @Override
    public void onResumePlayDanmakus() {
    }

    // 停止播放所有弹幕
    @Override
    public void onStopPlayDanmakus() {
        // Also reached through the shield callback set up in initDanmakuView.
        danmakuComponent.danmakuDisplaySwitch(false);
        mDanmakusShown = false;
    }

    @Override
    protected void onBuyGiftSuccess(BuyGiftInfo info) {
    }

    @Override
    public int getDanmuHeightToBottomInFullScreenMode() {
        // Sums the area height, the action-sheet height and an 8 dp gap, all in pixels; for
        // example, 300 px plus 150 px plus 24 px at 3x density gives 474.
        int danmakuAreaHeight = BaseApplication.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.full_screen_danmaku_area_height);
        int actionSheetHeight = BaseApplication.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.common_action_sheet_layout_height);
        int danmakuToSheet = (int)DensityUtil.dp2px(BaseApplication.getApplicationContext(), 8);
        return danmakuAreaHeight + actionSheetHeight + danmakuToSheet;
    }

    /**
     * 设置弹幕的显示区域
     */
    @Override
    public void resetDanmakuArea(DanmakuPosition pos) {
        // With no view yet there is nothing to position, so the call is ignored.
        View danmakuView = danmakuComponent.getDanmakuView();
        if (danmakuView == null) {
            return;
        }
        // The cast holds for the view added in initDanmakuView, whose FrameLayout params extend
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)danmakuView.getLayoutParams();
        // Room state 2 always forces BOTTOM and measures against the display height instead of the
        // width.
        if (getDecorators().getRoomState() == 2) {
            pos = DanmakuPosition.BOTTOM;
        }
        int displayWidth = getDecorators().getRoomState() != 2 ?
                (int)DeviceInfoUtil.getDisplayWidth(danmakuView.getContext()) : (int)DeviceInfoUtil.getDisplayHeight(danmakuView.getContext());
        // The margins cut the shown band out of the full-size view. With a size of 1080, BOTTOM
        // sets top 720 and bottom 0, TOP sets top 0 and bottom 720, CENTER sets 360 on each side,
        // and FULL sets none.
        params.bottomMargin = pos.getBottomMargin(displayWidth);
        params.topMargin = pos.getTopMargin(displayWidth);
        danmakuView.setLayoutParams(params);
    }

    @Override
    public void setScaleTextSize(float scale) {
        danmakuComponent.setTextScale(scale);
    }

    @Override
    public void setDanmakuTransparency(float transparency) {
        GLog.i(TAG, "Danmaku transparency : " + transparency);
        danmakuComponent.setTransparency(transparency);
    }

    /**
     * 设置弹幕显示
     *
     * @param isOn
     */
    @Override
    public void danmakuSwitchStatusChange(boolean isOn) {
        // Routes through the start and stop methods so the shown flag stays in step with the
        // component.
        if (isOn) {
            onStartPlayDanmakus();
        } else {
            onStopPlayDanmakus();
        }
    }
    // 弹幕位置
    public enum DanmakuPosition {
        /**
         * Each constant overrides only the margins it needs; the base methods return 0, so FULL
         * covers the whole view. Integer division rounds down, so a size of 1000 gives 666 for two
         * thirds.
         */
        TOP(0, "10021303") {
            @Override
            public int getBottomMargin(int height) {
                return height * 2 / 3;
            }
        }, CENTER(1, "10021304") {
            @Override
            public int getTopMargin(int height) {
                return height / 3;
            }

            @Override
            public int getBottomMargin(int height) {
                return height / 3;
            }
        }, FULL(2, "10021302"), BOTTOM(3, "10021305") {
            @Override
            public int getTopMargin(int height) {
                return height * 2 / 3;
            }
        };

        private int position;
        private String reportId;

        DanmakuPosition(int position, String reportId) {
            this.position = position;
            this.reportId = reportId;
        }

        public int getPosition() {
            return position;
        }

        public String getReportId() {
            return reportId;
        }

        /**
         * Linear search by position code; an unknown code such as 7 falls back to FULL.
         */
        public static DanmakuPosition getByPosition(int pos) {
            for (DanmakuPosition position : DanmakuPosition.values()) {
                if (position.position == pos) {
                    return position;
                }
            }
            return DanmakuPosition.FULL;
        }

        public int getTopMargin(int height) {
            return 0;
        }

        public int getBottomMargin(int height) {
            return 0;
        }
    }

    /**
     * 弹幕字体的大小
     */
    public enum DanmakuFontSize {
        SMALL(14, R.id.danmaku_font_size_small, "10021336"), NORMAL(16, R.id.danmaku_font_size_normal, "10021337"), BIG(18, R.id.danmaku_font_size_big, "10021338");
        public int value;// 文字大小
        public int bindId; // 设置列表布局的id
        public String report; //上报id

        DanmakuFontSize(int size, int bindId, String reportId) {
            this.value = size;
            this.bindId = bindId;
            this.report = reportId;
        }

        /**
         * Ordinals 0, 1 and 2 map to SMALL, NORMAL and BIG; any other value, including a negative
         * one, returns NORMAL.
         */
        public static DanmakuFontSize byOrdinal(int ordinal) {
            for (DanmakuFontSize fontSize : DanmakuFontSize.values()) {
                if (fontSize.ordinal() == ordinal) {
                    return fontSize;
                }
            }
            return NORMAL;
        }
    }

    @Override
    public void setMaskDanmakuSwitch(boolean isShown) {
        // The state flips before the capture loop starts, since each tick reads it and skips
        // capture while mask comments are off.
        MaskDanmakuManager.INSTANCE.changeMaskDanmakuState(isShown);
        changeCaptureFrameState(isShown);
    }

    public enum MaskDanmakuSwitch {
        ON(true, R.id.danmaku_mask_on, ""),
        OFF(false, R.id.danmaku_mask_off, "");

        public boolean enable;
        public int bindId;
        public String reportId;

        MaskDanmakuSwitch(boolean enable, int bindId, String reportId) {
            this.enable = enable;
            this.bindId = bindId;
            this.reportId = reportId;
        }

        public static MaskDanmakuSwitch getByBoolean(boolean enable) {
            if (enable) {
                return ON;
            } else {
                return OFF;
            }
        }
    }

    /**
     * 后台截屏
     */
    Disposable captureFrameDisposable;
    /**
     * Starts or stops the capture loop. Starting cancels any running loop first, so at most one
     * interval ticks at a time; it fires every 300 ms on the main thread and captures only while
     * mask state is on and isTNNRunning() reads false. The disposable is stored from onSubscribe
     * and is not added to the shared set, so cancelCaptureFrame is what stops this loop.
     */
    private void changeCaptureFrameState(boolean isRunning) {
        if (isRunning) {
            cancelCaptureFrame();
            Observable.interval(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        if (MaskDanmakuManager.INSTANCE.getMaskDanmakuState()) {
                            if (!MaskDanmakuManager.INSTANCE.isTNNRunning().get()) {
                                captureFrame();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        captureFrameDisposable = d;
                    }

                    private void captureFrame() {
                        // One 256x256 ARGB_8888 bitmap is allocated on first use and reused as the
                        // capture target on every tick.
                        if (captureFrame == null) {
                            captureFrame = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                        }
                        VideoRoomViewModel vm = getDecorators().getVideoModel();
                        if (vm != null) {
                            // The callback forwards the captured bitmap to runMaskFrame and
                            // returns its Unit result.
                            vm.getVideoController().captureFrame(256, 256, captureFrame, bitmap -> {
                                return runMaskFrame(bitmap);
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        GLog.e(TAG, "mask danmaku capture frame error: ", e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    private Unit runMaskFrame(Bitmap bitmap) {
                        // A null capture result is skipped; returning null satisfies the
                        // Unit-returning Kotlin callback.
                        if (bitmap != null) {
                            MaskDanmakuManager.INSTANCE.runFrame(bitmap);
                        }
                        return null;
                    }

                });
        } else {
            cancelCaptureFrame();
        }
    }

    /**
     * Shared capture buffer, created on the first capture and reused across loop restarts.
     */
    Bitmap captureFrame = null;
    private void cancelCaptureFrame() {
        // Disposes only a live subscription; calling it when no loop has started or after disposal
        // does nothing.
        if (captureFrameDisposable != null && !captureFrameDisposable.isDisposed()) {
            captureFrameDisposable.dispose();
        }
    }
}
