/*
 * Drives the bottom strip of the gift panel, which shows either a user privilege badge or a
 * guardian medal next to a progress bar with captions, a center hint and right-hand text.
 * applyMode picks the layout for a mode and installs one BottomBarListener state object in
 * mListener. The setters for room, gift value, medal and guardian status only forward to that
 * state, while the other setters change the child views directly. A privilege state and a guardian
 * state are each cached, so switchMode can return to an earlier one without recreating it. The
 * child view references are filled in onFinishInflate, so every setter depends on it having run
 * first.
 */
package com.tencent.jaltalor.presentation.widget.gift;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.data.model.guardian.GuardianMedal;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 礼物面板底部栏。
 * <ul>
 *   <li>默认模式</li>
 *   <li>守护模式</li>
 * </ul>
 */
public class GiftPanelBottomBar extends RelativeLayout {

    private static final String TAG = "GiftPanelBottomBar";

    /**
     * Mode codes for applyMode: DEFAULT, PRIVILEGE, EXTRA and LAST all get the privilege layout,
     * and only GUARDIAN gets the medal layout.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_PRIVILEGE = 1;
    public static final int MODE_GUARDIAN = 2;
    public static final int MODE_EXTRA = 3;
    public static final int MODE_LAST = 4;

    /**
     * Callbacks the bar sends to its active state object. Only the instance held in mListener
     * receives them, and every forwarding method skips the call while mListener is null.
     */
    public static interface BottomBarListener {
        final String TAG = "UpdateLogic";

        /**
         * 观察者与被观察者绑定
         */
        void onAttached(GiftPanelBottomBar view);

        void onRoomViewModelChanged(GiftPanelBottomBar view, VideoRoomViewModel videoRoomViewModel);

        void onBarClick(GiftPanelBottomBar view);

        void onDetached(GiftPanelBottomBar view);

        void onGuardianStatusChanged(GiftPanelBottomBar view, FansGuardianStatus guardianStatus);

        void onValueChanged(GiftPanelBottomBar view, long value);

        void onMedalChanged(GiftPanelBottomBar view, GuardianMedal medal);
    }

    private TextView mRightText;
    private TextView mCenterText;
    private ProgressBar mProgressBar;
    private TextView mProgressLeftText;
    private TextView mProgressRightText;
    private View mUserPrivilegeView;
    private PrivilegeView mPrivilegeView;
    private TextView mLevelText;
    private View mProgressWrapper;
    private GuardianMedalView mGuardianMedalView;
    private BottomBarListener mListener;
    /**
     * Cached state objects, one per layout family. applyMode reuses them when isUseCache is set,
     * and otherwise replaces them with fresh instances.
     */
    private BottomBarListener mGuardianState;
    private BottomBarListener mPrivilegeState;
    private VideoRoomViewModel mRoomViewModel;
    private VideoRoomContext mRoomSubViewModel;
    private FansGuardianStatus mGuardianStatus;
    private GuardianMedal mGuardianMedal;
    private boolean mIsClean = false;
    public boolean mIsSelected = false;

    /**
     * Inflates the layout into this view itself, so the children looked up in onFinishInflate are
     * its direct content.
     */
    public GiftPanelBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public void detachListener() {
        if (mListener != null) {
            mListener.onDetached(this);
        }
    }

    /**
     * Returns true for any listener other than the guardian state, including when no listener has
     * been installed yet.
     */
    public boolean isPrivilegeMode() {
        return !(mListener instanceof GiftPanelGuardianState);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mGuardianMedalView = (GuardianMedalView) findViewById(R.id.left_view);
        mGuardianMedalView.setIsSmall(true);
        mRightText = (TextView) findViewById(R.id.right_view);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mProgressBar.setProgress(0);
        // Progress runs on a 0 to 10000 scale by default. setMax can change this, so progress
        // values are relative to getMax.
        mProgressBar.setMax(10000);
        mProgressBar.setIndeterminate(false);
        mProgressWrapper = findViewById(R.id.progress_bar_wrapper);
        mCenterText = (TextView) findViewById(R.id.center_tv);
        mProgressLeftText = (TextView) findViewById(R.id.progress_text_left);
        mProgressRightText = (TextView) findViewById(R.id.progress_text_right);
        mUserPrivilegeView = findViewById(R.id.user_privilege);
        mPrivilegeView = (PrivilegeView) findViewById(R.id.icon);
        mLevelText = (TextView) findViewById(R.id.lv);
        // Clicks go to the active state only. The click report carrying the medal id is sent only
        // when a listener exists and a medal was stored through setGuardianMedal.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBarClick(GiftPanelBottomBar.this);
                    if (mGuardianMedal != null) {
                        ReportHelper.newReport("100070702").setExtras(String.valueOf(mGuardianMedal.id)).report();
                    }
                }
            }
        });
    }

    /**
     * Always builds a fresh state, with no cache, and does not call onAttached. switchMode is the
     * path that reuses a cached state and attaches it.
     */
    public void setGiftPanelPage(int mode) {
        applyMode(mode, false);
    }

    public void applyMode(int mode, boolean isUseCache) {
        switch (mode) {
            case MODE_DEFAULT:
            case MODE_PRIVILEGE:
            case MODE_EXTRA:
            case MODE_LAST:
                setUserPrivilegeVisible(true);
                setGuardianMedalVisible(false);
                // Reusing keeps whatever the previous privilege state holds. Without the cache,
                // the old instance is dropped and the cache is replaced.
                if (isUseCache && mPrivilegeState != null) {
                    mListener = mPrivilegeState;
                } else {
                    mPrivilegeState = new GiftPanelPrivilegeState();
                    mListener = mPrivilegeState;
                }
                setRightText(getContext().getResources().getString(R.string.view_privilege));
                // Each mode branch sets its own progress drawable, so switching back restores that
                // mode's bar look.
                mProgressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_bar));
                break;
            case MODE_GUARDIAN:
                mProgressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_bar_guardian));
                setUserPrivilegeVisible(false);
                setGuardianMedalVisible(true);
                if (isUseCache && mGuardianState != null) {
                    mListener = mGuardianState;
                } else {
                    mGuardianState = new GiftPanelGuardianState();
                    mListener = mGuardianState;
                }
                break;
            // An unknown mode changes nothing and leaves the previous listener active.
            default:
                break;
        }
        // This is reached only when an unknown mode is passed before any state has been installed.
        // The bar is then hidden but keeps its layout space.
        if (mListener == null) {
            setVisibility(INVISIBLE);
        }
    }

    public void setSecondaryProgress(int p) {
        mProgressBar.setSecondaryProgress(p);
    }

    public void setRoomViewModel(VideoRoomViewModel roomViewModel) {
        mRoomViewModel = roomViewModel;
        mRoomSubViewModel = mRoomViewModel != null ? mRoomViewModel.getVideoRoomContext() : null;
        if (mListener != null) {
            mListener.onRoomViewModelChanged(this, roomViewModel);
        }
    }

    /**
     * Clears the secondary progress first so the old mode's value is not carried over, then lets
     * the newly active state attach. For example, switchMode(MODE_GUARDIAN) after MODE_DEFAULT
     * reuses an earlier guardian state if one exists.
     */
    public void switchMode(int mode) {
        setSecondaryProgress(0);
        applyMode(mode, true);
        if (mListener != null) {
            mListener.onAttached(this);
        }
    }

    public void setProgress(int p) {
        mProgressBar.setProgress(p);
    }

    public void layoutGuardianMedal(GuardianMedal data, boolean isLight) {
        // The medal's id names its image (as in GuardianPanel); an unlit medal is drawn faded.
        mGuardianMedalView.setMedal((int) data.id);
        mGuardianMedalView.setAlpha(isLight ? 1f : 0.5f);
        // Anchors the progress wrapper 3dp to the right of the medal view instead of at the
        // parent's left edge.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mProgressWrapper.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.left_view);
        layoutParams.leftMargin = (int) DensityUtil.dp2px(getContext(), 3.0F);
        mProgressWrapper.setLayoutParams(layoutParams);
    }

    public void setGuardianMedal(GuardianMedal data) {
        // A null medal or a missing state is ignored entirely: nothing is stored and no report is
        // sent.
        if (mListener != null && data != null) {
            this.mGuardianMedal = data;
            mListener.onMedalChanged(this, data);
            ReportHelper.newReport("100070701").setExtras(String.valueOf(data.id)).report();
        }
    }

    public void setIsClean(boolean b) {
        mIsClean = b;
    }

    public boolean isClean() {
        return mIsClean;
    }

    public void setGiftValue(long v) {
        if (mListener != null) {
            mListener.onValueChanged(this, v);
        }
    }

    public void setProgressWrapperVisible(boolean b) {
        mProgressWrapper.setVisibility(b ? VISIBLE : GONE);
    }

    public void setUserPrivilegeVisible(boolean b) {
        mUserPrivilegeView.setVisibility(b ? VISIBLE : GONE);
        if (b) {
            RelativeLayout.LayoutParams lp = (LayoutParams) mProgressWrapper.getLayoutParams();
            // RelativeLayout.removeRule exists from API 17. Older devices instead shift the
            // wrapper by 60dp, and because that is added to the current margin, each call with
            // true moves it a further 60dp.
            if (Build.VERSION.SDK_INT >= 17) {
                lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(RelativeLayout.RIGHT_OF, R.id.user_privilege);
                lp.leftMargin = (int) DensityUtil.dp2px(getContext(), 3.0F);
            } else {
                lp.leftMargin = lp.leftMargin + DensityUtil.dp2pxInt(getContext(), 60.0F);
            }
            mProgressWrapper.setLayoutParams(lp);
        }
    }

    public void setGuardianMedalVisible(boolean b) {
        mGuardianMedalView.setVisibility(b ? VISIBLE : GONE);
    }

    /**
     * 将数值格式化为带单位的简写文本
     *
     * @param count : 数值
     * @return 格式化后的文本
     */
    public static String formatCount(long count, boolean hasTXT) {
        // Below 10000, negatives included, the number is printed as is. From 10000 to 9999999 it
        // is divided by 10000 and given the R.string.ten_thousand suffix. With hasTXT it is
        // rounded HALF_UP to two places and the last digit cut: 12345 gives 1.2345, then 1.23,
        // then "1.2". Without hasTXT it is rounded HALF_UP to one place. A trailing ".0" is then
        // dropped, so 19999 with hasTXT rounds to 2.00, is cut to "2.0" and ends as "2".
        String value;
        if (count >= 10000 && count < 10000000) {
            value = String.valueOf(new BigDecimal(count / 10000d).setScale(hasTXT ? 2 : 1, RoundingMode.HALF_UP));
            if (hasTXT) {
                value = value.substring(0, value.length() - 1);
            }
            if (value.contains(".0")) {
                value = value.substring(0, value.indexOf("."));
            }
            value = value + BaseApplication.getString(R.string.ten_thousand);
        } else if (count >= 10000000) {
            // From 10000000 the divisor is 10000000 and the suffix is R.string.ten_billion. With
            // hasTXT this range rounds down, so 12345678 gives 1.2345678, is floored to 1.23 and
            // is cut to "1.2".
            value = String.valueOf(BigDecimal.valueOf(count / 10000000d).setScale(hasTXT ? 2 : 1, hasTXT ? RoundingMode.FLOOR : RoundingMode.HALF_UP));
            if (hasTXT) {
                value = value.substring(0, value.length() - 1);
            }
            if (value.contains(".0")) {
                value = value.substring(0, value.indexOf("."));
            }
            value = value + BaseApplication.getString(R.string.ten_billion);
        } else {
            value = String.valueOf(count);
        }
        return value;
    }

    public void setPrivilege(UserPrivilege userPrivilege) {
        // A null privilege leaves the previous badge, level text and colours untouched.
        if (userPrivilege != null) {
            mPrivilegeView.setUserPrivilege(userPrivilege);
            mLevelText.setText(userPrivilege.privilegeDetail.levelName);
            int color = Color.BLACK;
            int drawableId;
            // Big levels 1 to 6 each pick a tier background with black text. Any other value, 0
            // included, falls through to the plain background with white text.
            switch (userPrivilege.privilegeDetail.userBigLevel) {
                case 1: // 青铜
                    drawableId = R.drawable.user_card_big_level_bronze;
                    break;
                case 2: // 白银
                    drawableId = R.drawable.user_card_big_level_silver;
                    break;
                case 3: // 黄金
                    drawableId = R.drawable.user_card_big_level_gold;
                    break;
                case 4: // 铂金
                    drawableId = R.drawable.user_card_big_level_platnum;
                    break;
                case 5: // 钻石
                    drawableId = R.drawable.user_card_big_level_diamond;
                    break;
                case 6: // 大师
                    drawableId = R.drawable.user_card_big_level_master;
                    break;
                default: // 普通用户
                    drawableId = R.drawable.user_card_big_level_none;
                    color = Color.WHITE;
                    break;
            }
            mLevelText.setTextColor(color);
            mLevelText.setBackgroundResource(drawableId);
        }
    }

    public void setCenterTextVisible(boolean b) {
        mCenterText.setVisibility(b ? VISIBLE : GONE);
    }

    public void setHint(CharSequence hint) {
        mCenterText.setText(hint);
    }

    public void setRightText(String txt) {
        mRightText.setText(txt);
    }

    public void setMax(int max) {
        mProgressBar.setMax(max);
    }

    public int getMax() {
        return mProgressBar.getMax();
    }


    public void setProgressLeftTxt(String p) {
        mProgressLeftText.setText(p);
    }

    public void setProgressRightTxt(String p) {
        mProgressRightText.setText(p);
    }

    public void setProgressRightTextVisible(boolean b) {
        mProgressRightText.setVisibility(b ? VISIBLE : GONE);
    }

    public void setProgressLeftTextVisible(boolean b) {
        mProgressLeftText.setVisibility(b ? VISIBLE : GONE);
    }

    public void setGuardianStatus(FansGuardianStatus status) {
        if (mListener != null) {
            mListener.onGuardianStatusChanged(this, status);
        }
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.gift_panel_bottom_bar, this);
    }
}
