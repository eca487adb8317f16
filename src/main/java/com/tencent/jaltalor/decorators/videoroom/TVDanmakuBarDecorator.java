/*
 * Hosts a full-width TV danmaku bar overlay and routes danmaku lists by type to consumers stored
 * in a SparseArray. onCreateWidget builds a FrameLayout into layer 7 of the outer foreground view
 * and registers a TVDanmakuBarConsumer. onDispatchDanmakus forwards a list to the consumer for its
 * type only while the switch is on. Orientation changes derive the current width from the
 * first-captured dimensions, re-lay out the bar and notify each consumer. The gift switch and
 * panel callbacks drive visibility. initVideoRoom must run before onCreateWidget, because
 * initLayout dereferences mViewModel.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.comsumer.ITVDanmakuConsumer;
import com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.comsumer.TVDanmakuBarConsumer;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class TVDanmakuBarDecorator extends RoomDecorator implements RoomDecorator.GiftSwitchInstigator {
    private static final String TAG = "TVDanmakuBarDecorator";
    /**
     * Defaults to on. It gates both layout visibility and danmaku dispatch, and is volatile
     * because callbacks may write it from another thread.
     */
    protected volatile boolean mIsSwitchOn = true;
    // 当前屏幕宽度
    protected long mCurScreenWidth;
    //初始屏幕宽度
    protected long mFirstScreenWidth;
    //初始屏幕高度
    protected long mFirstScreenHeight;
    /**
     * Orientation values come from DeviceInfoUtil. The first one is kept so a later orientation
     * can be compared with it.
     */
    protected int mScreenOrientation = 1;
    protected int mFirstScreenOrientation = 1;
    private VideoRoomViewModel mViewModel;
    /**
     * Consumers are keyed by consume type. mConsumesKeyList keeps the keys in insertion order for
     * iteration. Both stay null until setUp.
     */
    protected SparseArray<ITVDanmakuConsumer> mConsumers;
    protected ArrayList<Integer> mConsumesKeyList;
    @Nullable
    protected FrameLayout mTVDanmakuLayout;

    @Override
    protected void initVideoRoom() {
        mViewModel = getDecorators().getVideoModel();
    }

    @Override
    protected void onCreateWidget() {
        super.onCreateWidget();
        initLayout();
        setUp();
    }

    private void initLayout() {
        // The layout is built only once. With no context it stays null, yet setUp still runs and
        // hands the consumer a null layout.
        if ((mTVDanmakuLayout != null) || mViewModel.getContext() == null) {
            return;
        }
        mTVDanmakuLayout = new FrameLayout(mViewModel.getContext());
        mTVDanmakuLayout.setBackground(null);
        mScreenOrientation = DeviceInfoUtil.getOrientation(BaseApplication.getApplicationContext());
        mFirstScreenOrientation = mScreenOrientation;
        // The first width and height are captured once, so the width after a rotation is derived
        // from them rather than queried again.
        mFirstScreenWidth = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext());
        mFirstScreenHeight = DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext());
        mCurScreenWidth = mFirstScreenWidth;
        mTVDanmakuLayout.setVisibility(mIsSwitchOn ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams lp = adjustLayout();
        // Layer 7 of the outer foreground view holds the bar, using the params that adjustLayout
        // just chose.
        mViewModel.roomBaseLayout.outerForegroundView.addLayerView(mTVDanmakuLayout, 7, lp);
    }

    public FrameLayout getTvDanmakuLayout(){
        return mTVDanmakuLayout;
    }

    /**
     * Requires mTVDanmakuLayout to be non-null. Room state 1 pins the bar to the top with 62dp top
     * padding; any other state pins it to the bottom with 150dp bottom padding. A null room
     * context adds no rule and leaves the padding unchanged.
     */
    public RelativeLayout.LayoutParams adjustLayout() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        VideoRoomContext videoRoomContext = getDecorators().getRoomContext();
        if (videoRoomContext != null) {
            if (videoRoomContext.videoRoomState == 1) {
                mTVDanmakuLayout.setPadding(0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 62), 0, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                mTVDanmakuLayout.setPadding(0, 0, 0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 150));
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        }
        mTVDanmakuLayout.setLayoutParams(lp);
        return lp;
    }

    private void setUp() {
        if (mConsumers == null) {
            mConsumers = new SparseArray<>();
            mConsumesKeyList = new ArrayList<>();
            //业务初始化
            long anchorId = getDecorators().getRoomContext() != null ? getDecorators().getRoomContext().anchorId : 0;
            initConsumers(anchorId);
        }
    }

    public void initConsumers(long anchorId) {
        TVDanmakuBarConsumer tvDanmakuBarConsumer = new TVDanmakuBarConsumer(mTVDanmakuLayout, anchorId, mCurScreenWidth);
        // put replaces any consumer of the same type, while its key is appended to the list on
        // each call.
        mConsumers.put(tvDanmakuBarConsumer.getConsumeType(), tvDanmakuBarConsumer);
        mConsumesKeyList.add(tvDanmakuBarConsumer.getConsumeType());
    }

    @Override
    protected void onDispatchDanmakus(int danmakuType, List<VideoDanmaku> danmakus) {
        if (mConsumers == null) {
            return;
        }
        // Danmaku types with no registered consumer are dropped silently.
        ITVDanmakuConsumer consumer = mConsumers.get(danmakuType);
        if (consumer == null) {
            return;
        }
        if (mIsSwitchOn) {
            GLog.i(TAG, "dispatch danmakus, type=" + danmakuType);
            consumer.consume(danmakus);
        } else {
            GLog.i(TAG, "dispatch danmakus failed, giftSwitch is off");
        }
    }


    @Override
    protected void onSwitchOrientation(int orientation, boolean init) {
        mScreenOrientation = orientation;
        // The first width applies in the first orientation, and the first height in any other. For
        // example, a first orientation of 1080x1920 gives width 1920 after rotating and 1080 after
        // rotating back.
        if (mScreenOrientation == mFirstScreenOrientation) {
            mCurScreenWidth = mFirstScreenWidth;
        } else {
            mCurScreenWidth = mFirstScreenHeight;
        }
        adjustLayout();
        if (!Checker.isEmpty(mConsumesKeyList)) {
            for (Integer key : mConsumesKeyList) {
                ITVDanmakuConsumer consumer = mConsumers.get(key);
                if (consumer != null) {
                    consumer.onSwitchOrientation(mScreenOrientation, mCurScreenWidth);
                }
            }
        }
    }

    @Override
    protected void destroyVideoRoom(boolean finish) {
        // Each registered consumer is destroyed before the superclass tears down the room.
        if (!Checker.isEmpty(mConsumesKeyList)) {
            for (Integer key : mConsumesKeyList) {
                ITVDanmakuConsumer consumer = mConsumers.get(key);
                if (consumer != null) {
                    consumer.destroy();
                }
            }
        }
        super.destroyVideoRoom(finish);
    }

    @Override
    public void onGiftSwitch(boolean isOn) {
        // This overload and the next behave the same: dispatchGiftSwitchMsg is ignored. Turning
        // the switch off hides the bar and blocks later dispatches.
        mIsSwitchOn = isOn;
        if (mTVDanmakuLayout != null) {
            mTVDanmakuLayout.setVisibility(mIsSwitchOn ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onGiftSwitch(boolean isOn, boolean dispatchGiftSwitchMsg) {
        mIsSwitchOn = isOn;
        if (mTVDanmakuLayout != null) {
            mTVDanmakuLayout.setVisibility(mIsSwitchOn ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onPanelChange(int fromState, int currentState, int lastTabIndex) {
        if (mTVDanmakuLayout != null) {
            // Visibility here follows the panel state and mIsSwitchOn.
            mTVDanmakuLayout.setVisibility(currentState == 0 && mIsSwitchOn ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onHideAllPanel() {
        if (mTVDanmakuLayout != null) {
            // When all panels hide, visibility falls back to the gift switch alone.
            mTVDanmakuLayout.setVisibility(mIsSwitchOn ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onTabChanged(String tabId) {
        GLog.i(TAG, "current tabID is " + tabId);
    }
}
