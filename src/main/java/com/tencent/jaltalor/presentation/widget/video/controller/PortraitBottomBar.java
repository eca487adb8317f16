/*
 * Portrait-mode bottom control strip for a video room, which inflates its data-bound layout into
 * itself at construction so the binding exists before any other call. bindViewModel stores the
 * view model and listener, wires them into the embedded seek bar and hands the seek bar the same
 * demand/live switch listener this class uses. updateLiveState, setLiveStateVisibility and the
 * back-to-live button all go through that one listener, so every mode change ends in the same
 * visibility rules for the back-live button, right content and online count.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.PortraitBottomBarLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;

public class PortraitBottomBar extends LinearLayout implements RoomBottomBar {
    private static final String TAG = "PortraitBottomBar";
    private CommonControllerViewModel mViewModel;
    private PortraitBottomBarLayoutBinding mViewBinding;
    private VideoControllerListener mControllerListener;
    /**
     * 切换直播和点播的listener
     */
    private DemandLiveSwitchListener mSwitchListener = new DemandLiveSwitchListener() {

        @Override
        public void switch2Demand() {
            // Hides back-live and right content only when a view model is bound and isWeexPlayer
            // is null or true; before bindViewModel (mViewModel null) the else branch shows both.
            if (mViewModel != null && (mViewModel.isWeexPlayer == null || mViewModel.isWeexPlayer.get())) {
                mViewBinding.backLive.setVisibility(GONE);
                mViewBinding.rightContent.setVisibility(View.GONE);
            } else {
                mViewBinding.backLive.setVisibility(VISIBLE);
                mViewBinding.rightContent.setVisibility(View.VISIBLE);
            }
            // The online count is hidden in demand mode whichever branch ran.
            mViewBinding.onlineNum.setVisibility(GONE);
        }

        @Override
        public void switch2Live() {
            // rightContent is left untouched here, so it keeps whatever visibility the last demand
            // switch gave it.
            mViewBinding.backLive.setVisibility(View.GONE);
            mViewBinding.onlineNum.setVisibility(VISIBLE);
        }

    };

    public PortraitBottomBar(Context context) {
        super(context);
        init(context);
    }

    public PortraitBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PortraitBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this view makes the inflated layout its child and leaves mViewBinding set
        // for every later method.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.portrait_bottom_bar_layout, this, true);
    }

    /**
     * 绑定ViewModel
     *
     * @param viewModel
     * @param listener
     */
    public void bindViewModel(CommonControllerViewModel viewModel, VideoControllerListener listener) {
        // 112 为 ViewModel 的数据绑定变量 id
        mViewBinding.setVariable(112, viewModel);
        mViewModel = viewModel;
        // 设置进度条的数据绑定
        mViewBinding.videoSeekBar.bindVideoModel(viewModel, listener);
        // 绑定一些事件处理
        mControllerListener = listener;
        // The seek bar gets the same listener, so mode switches it reports run through the same
        // visibility logic as this bar's own calls.
        mViewBinding.videoSeekBar.setDemandLiveSwitchListener(mSwitchListener);
        mViewBinding.backLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Local views switch to live and the seek bar is reset before the outer listener
                // hears of the switch.
                if (mSwitchListener != null) {
                    mSwitchListener.switch2Live();
                    mViewBinding.videoSeekBar.setToLive();
                }
                if (mControllerListener != null) {
                    mControllerListener.switchDemand2Live();
                }
            }
        });
    }

    /**
     * 更新是否为直播时移
     *
     * @param isLive
     */
    public void updateLiveState(boolean isLive) {
        if (isLive) {
            mSwitchListener.switch2Live();
        } else {
            mSwitchListener.switch2Demand();
        }
    }

    /**
     * 更新直播/点播状态
     *
     * @param isVisible
     * @param isLive
     */
    public void setLiveStateVisibility(boolean isVisible, boolean isLive) {
        // A hidden state always takes the live layout, so (false, false) ends with back-live
        // hidden and the online count shown, the same as (false, true).
        if (isVisible) {
            if (isLive) {
                mSwitchListener.switch2Live();
            } else {
                mSwitchListener.switch2Demand();
            }
        } else {
            mSwitchListener.switch2Live();
        }
    }

    /**
     * 设置在线人数可见性
     *
     * @param visibility
     */
    public void setOnlineNumVisibility(boolean visibility) {
        // Uses GONE rather than INVISIBLE, so a hidden count frees its space in the layout.
        mViewBinding.onlineNum.setVisibility(visibility ? VISIBLE : GONE);
    }

    @Override
    public void showOrHideBottomReplay(boolean isShow) {
        // nothing to do
    }

    @Override
    public void updateClarify() {
        // nothing to do
    }

    @Override
    public void adjustmentBtn() {
        // nothing to do
    }

    /**
     * Exposes the bound seek bar through its interface type for callers outside this bar.
     */
    public IVideoSeekBar getVideoSeekBar() {
        return mViewBinding.videoSeekBar;
    }
}
