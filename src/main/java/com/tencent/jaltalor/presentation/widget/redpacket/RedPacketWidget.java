/*
 * Drives a red packet side widget: it inflates a layout holding the packet view and the prize
 * views, builds a separate rain view, and keeps a status value that each lifecycle call
 * overwrites. Callers step it through countdown, normal start, opening, prize display and finish.
 * The tap handler opens the packet only in the normal-start status, after a login check. Callbacks
 * from the child views (open animation done, prize shown, rain done) come back through this object
 * and are passed to the single RedPacketListener. A screen type change recomputes the height and
 * pushes the new type to the prize and rain views.
 */
package com.tencent.jaltalor.presentation.widget.redpacket;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.redpacket.view.RedPacketPrize;
import com.tencent.jaltalor.presentation.widget.redpacket.view.RedPacketRain;
import com.tencent.jaltalor.presentation.widget.redpacket.view.RedPacketView;

/**
 * 红包控件
 * <br>
 * 红包雨
 * <br>
 * 成员视图：{@link RedPacketView} {@link RedPacketPrize} {@link RedPacketRain}
 */
public class RedPacketWidget implements View.OnClickListener, IRedPacketWidget {

    /**
     * Screen type codes for the constructor and screenTypeChange; getHeightByType maps each code
     * to a height, and any other value gives a height of 0.
     */
    public interface Screen {
        int SCREEN_TYPE_PORTRAIT_LANDSCAPE_FULL = 0;
        int SCREEN_TYPE_PORTRAIT_FULL = 1;
        int SCREEN_TYPE_PORTRAIT_NOT_FULL = 2;
    }

    public interface RedPacketListener {
        void onClick();

        void onRainFinish();

        void onOpenPacketFinish();

        void onShowPrizeFinish();
    }

    /**
     * Status codes kept in mCurStatus. Each lifecycle method sets its status without checking the
     * previous one, so calls made out of order are still accepted.
     */
    public static final int STATUS_INIT_SHOW = 0;
    public static final int STATUS_COUNT_DOWN = 1;
    public static final int STATUS_INIT_START = 2;
    public static final int STATUS_NORMAL_START = 3;
    public static final int STATUS_OPEN_PACKET = 4;
    public static final int STATUS_SHOW_PRIZE = 5;
    public static final int STATUS_FINISH = 6;

    /**
     * Width in dp; screenTypeChange turns it into pixels only when the root has no layout params
     * yet.
     */
    public static final int SIDE_LAYOUT_WIDTH = 64;
    /**
     * Computed once, when the class loads, from the application context; getRemoveXDistance
     * subtracts it from half the display width.
     */
    private static final int RED_PACKET_RIGHT_OFFSET = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 45.0f);

    /**
     * All three heights are 280 dp, so every known screen type gives the same pixel height.
     */
    private static final int SIDE_LAYOUT_HEIGHT_LANDSCAPE_FULL = 280;
    private static final int SIDE_LAYOUT_HEIGHT_PORTRAIT_FULL = 280;
    private static final int SIDE_LAYOUT_HEIGHT_PORTRAIT_NOT_FULL = 280;

    private static final String TAG = "RedPacketWidget";

    private Context mContext;
    private View mRoot;
    //红包视图
    private RedPacketView mRedPacketView;
    //奖品视图
    private RedPacketPrize mRedPacketPrize;
    //红包雨视图
    private RedPacketRain mRain;
    //红包事件监听器
    private RedPacketListener mRedPacketListener;

    /**
     * Starts as STATUS_FINISH, so taps do nothing until onNormalStart runs.
     */
    private int mCurStatus = STATUS_FINISH;
    /**
     * Caller permission for rain; playRedPacketRain and setCanPlayRain check it together with
     * mForcePlayRain.
     */
    private boolean mCanPlayRain;
    /**
     * Last force flag given to playRedPacketRain; while true, it lets rain play and keeps the
     * one-argument setCanPlayRain from ending it.
     */
    private boolean mForcePlayRain = false;
    private int mWidgetHeight;
    private int mScreenType = Screen.SCREEN_TYPE_PORTRAIT_NOT_FULL;
    /**
     * Ratio of vertical to horizontal movement; a value of zero or less makes both removal
     * distances 0.
     */
    private float mWidgetTransitionRatio = 0f;

    /**
     * widget
     *
     * @param context     上下文
     * @param screenType  当前屏幕类型
     * @param canPlayRain 能否播放红包雨
     */
    public RedPacketWidget(Context context, int screenType, boolean canPlayRain, float widgetTransitionRatio) {
        mContext = context;
        mWidgetTransitionRatio = widgetTransitionRatio;
        // Inflated with no parent, so the root has no layout params until screenTypeChange gives
        // it default ones.
        mRoot = LayoutInflater.from(context).inflate(R.layout.red_packet_side_layout, null, false);
        mRedPacketView = (RedPacketView) mRoot.findViewById(R.id.rp_view);
        mRedPacketPrize = new RedPacketPrize((SimpleDraweeView) mRoot.findViewById(R.id.rp_prize), (TextView) mRoot.findViewById(R.id.rp_prize_txt), this);
        mRain = new RedPacketRain(context, this);
        mRedPacketView.setRedPacketWidget(this);

        mRedPacketView.setOnClickListener(this);
        mCanPlayRain = canPlayRain;
        // Has to run last, because screenTypeChange calls into mRedPacketPrize and mRain, which
        // are built above.
        screenTypeChange(screenType);
    }

    public View getRootView() {
        return mRoot;
    }

    public View getRainView() {
        return mRain.getRootView();
    }

    public boolean isRainRunning() {
        return mRain.isRunning();
    }

    public boolean isShowingPrize() {
        return mCurStatus == STATUS_SHOW_PRIZE;
    }

    public void setRedPacketListener(RedPacketListener listener) {
        mRedPacketListener = listener;
    }

    @Override
    public void onClick(View v) {
        GLog.i(TAG, "onClick mCurStatus=" + mCurStatus);
        // Taps outside normal start are ignored, so a packet cannot be opened during countdown or
        // opened a second time.
        if (mCurStatus != STATUS_NORMAL_START) {
            return;
        }
        // When not logged in, the login flow starts and the status stays unchanged, so the user
        // can tap again afterwards.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(mContext);
            return;
        }
        // The status is already STATUS_OPEN_PACKET by the time the listener's onClick runs.
        openRedPacket();
        if (mRedPacketListener != null) {
            mRedPacketListener.onClick();
        }
    }

    /**
     * 倒计时
     *
     * @param countDownSeconds 倒计时时间
     * @param broadcast        主播用语
     */
    @Override
    public void countDown(int countDownSeconds, String broadcast) {
        GLog.i(TAG, "countDown mCurStatus=" + mCurStatus + ",broadcast=" + broadcast);
        mCurStatus = STATUS_COUNT_DOWN;
        mRedPacketView.startCountDown(countDownSeconds, broadcast);
    }

    /**
     * 开始正常状态（可以领取）
     */
    @Override
    public void onNormalStart() {
        GLog.i(TAG, "onNormalStart mCurStatus=" + mCurStatus);
        mCurStatus = STATUS_NORMAL_START;
        mRedPacketView.normalStatus();
    }

    /**
     * 拆红包
     */
    @Override
    public void openRedPacket() {
        GLog.i(TAG, "openRedPacket mCurStatus=" + mCurStatus);
        mCurStatus = STATUS_OPEN_PACKET;
        mRedPacketView.openRedPacket();
    }

    /**
     * 拆红包动画播放结束
     */
    @Override
    public void onOpenPacketFinish() {
        GLog.i(TAG, "onOpenPacketFinish mCurStatus=" + mCurStatus);
        // The status moves to show prize when the open animation ends, before showPrize supplies
        // the details, so isShowingPrize is already true in between.
        mCurStatus = STATUS_SHOW_PRIZE;
        if (mRedPacketListener != null) {
            mRedPacketListener.onOpenPacketFinish();
        }
    }

    /**
     * 展示奖品
     *
     * @param isWin     是否中奖
     * @param prizeName 奖品名称
     * @param prizeIcon 奖品图标
     */
    @Override
    public void showPrize(boolean isWin, String prizeName, String prizeIcon) {
        GLog.i(TAG, "showPrize mCurStatus=" + mCurStatus);
        mCurStatus = STATUS_SHOW_PRIZE;
        // The packet is hidden before the prize view is filled, so the prize takes its place.
        mRedPacketView.hideRedPacket();
        mRedPacketPrize.set(isWin, prizeName, prizeIcon);
    }

    /**
     * 展示奖品结束
     */
    @Override
    public void onShowPrizeFinish() {
        // Leaves the status unchanged; what happens next is up to the listener.
        GLog.i(TAG, "onShowPrizeFinish mCurStatus=" + mCurStatus);
        if (mRedPacketListener != null) {
            mRedPacketListener.onShowPrizeFinish();
        }
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {
        GLog.i(TAG, "destroy mCurStatus=" + mCurStatus);
        mCurStatus = STATUS_FINISH;
        mRedPacketView.destroy();
    }

    /**
     * 开始播放红包雨
     */
    @Override
    public void playRedPacketRain(Bitmap[] bitmaps, boolean mForcePlayRain) { // 播放红包雨
        GLog.i(TAG, "mCanPlayRain=" + mCanPlayRain + " mForcePlayRain=" + this.mForcePlayRain);
        // The parameter shadows the field; the flag is stored so that later setCanPlayRain calls
        // respect it.
        this.mForcePlayRain = mForcePlayRain;
        // When rain is neither allowed nor forced, finish is reported at once, so the listener's
        // rain flow still completes without rain.
        if (!mCanPlayRain && !this.mForcePlayRain) {
            onRainFinish();
            return;
        }
        // A rain that is still running is stopped before the new bitmaps start.
        if (mRain.isRunning()) {
            mRain.stop();
        }
        mRain.playRain(bitmaps);
    }

    /**
     * Turning permission off ends the rain unless the last play was forced; if no rain is running,
     * onRainFinish is called directly, so the listener still hears of a finish.
     */
    public void setCanPlayRain(boolean mCanPlayRain) {
        this.mCanPlayRain = mCanPlayRain;
        if (!this.mCanPlayRain && !mForcePlayRain) {
            if (isRainRunning()) {
                stopRedPacketRain();
            } else {
                onRainFinish();
            }
        }
    }

    public void setCanPlayRain(boolean mCanPlayRain, boolean forcePlay) {
        this.mCanPlayRain = mCanPlayRain;
        // forcePlay true lets the change override a forced rain as well: (false, true) stops rain
        // even when mForcePlayRain is true, while (false, false) acts like the one-argument
        // version.
        if (!this.mCanPlayRain && (!mForcePlayRain || forcePlay)) {
            if (isRainRunning()) {
                stopRedPacketRain();
            } else {
                onRainFinish();
            }
        }
    }

    /**
     * 停止红包雨
     */
    @Override
    public void stopRedPacketRain() {
        if (mRain.isRunning()) {
            mRain.stop();
        }
    }

    /**
     * 播放结束
     */
    @Override
    public void onRainFinish() {
        if (mRedPacketListener != null) {
            mRedPacketListener.onRainFinish();
        }
    }

    /**
     * 切换屏幕类型，如从全屏竖屏+半屏横屏切换为正常竖屏时调用
     *
     * @param screenType 屏幕类型
     */
    @Override
    public void screenTypeChange(int screenType) {
        mScreenType = screenType;
        mWidgetHeight = getHeightByType();
        mRedPacketPrize.screenChange();
        mRain.screenTypeChange(screenType);
        // Existing params are kept, so a width set by a parent survives; only when they are absent
        // is a 64 dp by wrap-content size created. The computed height is not applied to them.
        ViewGroup.LayoutParams layoutParams = mRoot.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams((int) DensityUtil.dp2px(mRoot.getContext(),
                    SIDE_LAYOUT_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mRoot.setLayoutParams(layoutParams);
    }

    @Override
    public int getWidgetHeight() {
        return mWidgetHeight;
    }

    @Override
    public int getRemoveYDistance() {
        // The small epsilon treats a zero ratio as off. Y is the negated X distance times the
        // ratio: with X 405 px and ratio 0.5, Y is -202.
        if (mWidgetTransitionRatio - 0f > 0.000001f ){
            return (int)(-getRemoveXDistance() * mWidgetTransitionRatio);
        }
        return 0;
    }

    @Override
    public int getRemoveXDistance() {
        if (mWidgetTransitionRatio - 0f > 0.000001f ) {
            int displayWidth = (int) DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext());
            if (displayWidth > 0){
                // Half the display width minus the offset. For example, at 1080 px wide and
                // density 3 the offset is 135 px, giving 540 - 135 = 405; a result of zero or
                // below is clamped to 0.
                int removeXDistance = (int) (displayWidth * 1f / 2f -RED_PACKET_RIGHT_OFFSET);
                return removeXDistance <=0 ? 0 : removeXDistance;
            }
        }
        return 0;
    }

    private int getHeightByType() {
        int heightDp = 0;
        switch (mScreenType) {
            case Screen.SCREEN_TYPE_PORTRAIT_LANDSCAPE_FULL:
                heightDp = SIDE_LAYOUT_HEIGHT_LANDSCAPE_FULL;
                break;
            case Screen.SCREEN_TYPE_PORTRAIT_FULL:
                heightDp = SIDE_LAYOUT_HEIGHT_PORTRAIT_FULL;
                break;
            case Screen.SCREEN_TYPE_PORTRAIT_NOT_FULL:
                heightDp = SIDE_LAYOUT_HEIGHT_PORTRAIT_NOT_FULL;
                break;
            // An unknown screen type leaves 0 dp, which converts to a height of 0 px.
            default:
                break;
        }
        return (int) DensityUtil.dp2px(mRoot.getContext(), heightDp);
    }
}
