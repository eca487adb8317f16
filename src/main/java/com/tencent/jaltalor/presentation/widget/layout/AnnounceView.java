/*
 * Shows one announcement bar for a page type. adjustVisible stores the type and starts an
 * AnnounceHelper, which calls back onUpdate with candidate announcements. onUpdate keeps the
 * newest entry that passes checkAnnounce, and updateVisible fills in the text and then shows or
 * hides the bar. Tapping the close button marks the shown entry closed, reports it and passes it
 * back to the helper; tapping elsewhere on the bar jumps to the entry's target. The bar stays
 * hidden until adjustVisible has been given a nonzero type and the helper has delivered a matching
 * entry, and destroy releases the helper.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.announce.AnnounceHelper;
import com.tencent.jaltalor.component.common.announce.AnnounceListener;
import com.tencent.jaltalor.component.common.data.Entity.Announce;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.CompareUtil;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.JumpActivity;

import java.util.ArrayList;

public class AnnounceView extends LinearLayout implements View.OnClickListener, AnnounceListener {

    private static final String TAG = "AnnounceView";

    /**
     * 直播首页
     */
    public static final int ID_LIVE_INDEX = 1;

    /**
     * 赛事首页
     */
    public static final int ID_RACE_INDEX = 2;

    /**
     * 赛程首页
     */
    public static final int ID_BATTLE_INDEX = 3;

    /**
     * 游戏首页
     */
    public static final int ID_GAME_INDEX = 4;

    /**
     * 个人中心首页
     */
    public static final int ID_PERSON_INDEX = 5;

    /**
     * 俱乐部首页
     */
    public static final int ID_CLUB_INDEX = 6;

    /**
     * 视频首页
     */
    public static final int ID_VIDEO_INDEX = 7;

    /**
     * 关注
     */
    public static final int ID_FOLLOW_INDEX = 8;

    /**
     * 赛事直播列表首页
     */
    public static final int ID_MATCH_INDEX = 9;

    /**
     * 社区首页
     */
    public static final int ID_COMMUNITY_INDEX = 10;

    /**
     * 直播间
     */
    public static final int ID_LIVE_ROOM = 11;

    public static final int ID_DEMAND_ROOM = 12;

    public static final int ID_LEAGUE_DETAIL = 31;

    /**
     * 赛程详情
     */
    public static final int ID_BATTLE_DETAIL = 32;

    /**
     * 赛程直播间聊天室
     */
    public static final int ID_BATTLE_CHAT_ROOM = 33;

    /**
     * 赛事详情
     */
    public static final int ID_MATCH_DETAIL = 21;

    /**
     * 新闻
     */
    public static final int ID_NEWS = 22;

    /**
     * 线下赛
     */
    public static final int ID_COMPETE_OFFLINE = 23;

    /**
     * 游戏详情页
     */
    public static final int ID_GAME_DETAIL = 41;

    public static final int ID_ANCHOR_TAB = 42;

    /**
     * 英雄课堂
     */
    public static final int ID_HERO_COURSE = 43;

    /**
     * KPL联赛积分榜
     */
    public static final int ID_KPL_RANK = 44;

    /**
     * 二楼
     */
    public static final int ID_SECOND_FLOOR = 45;

    /**
     * 关注feeds的动态header
     */
    public static final int ID_FOLLOW_ATTENTION_SUB_DONG_TAI = 46;

    /**
     * 指南
     */
    public static final int ID_GUIDE_BOOK = 51;

    /**
     * Display mode this bar handles: it is passed to the helper, and checkAnnounce requires each
     * announcement's show value to equal it.
     */
    public static final int ANNOUNCE_SHOW_TYPE = 1;

    // 关闭状态
    public static final int STATUS_CLOSED = 100;

    // 获得紧急消息对象
    private AnnounceHelper mHelper;

    // 显示的紧急消息
    private Announce mShowAnnounce;

    // text区域
    private TextView mAnnounceText;

    // 页面类型
    private int mType = 0;

    /**
     * Each constructor runs init, so the bar starts hidden however it is created.
     */
    public AnnounceView(Context context) {
        super(context);
        init(context);
    }

    public AnnounceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnnounceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        // Inflating with this as root attaches the layout's children to this view and returns this
        // view itself, so the background color set below applies to the bar.
        View mView = LayoutInflater.from(context).inflate(R.layout.announce_view_layout, this);
        mView.setBackgroundColor(getResources().getColor(R.color.announce_bg_color));
        // Padding is 15 dp on the left and right and 10 dp on the top and bottom, converted to
        // pixels.
        int paddingX = (int) DensityUtil.dp2px(context.getApplicationContext(), 15);
        int paddingY = (int) DensityUtil.dp2px(context.getApplicationContext(), 10);
        setPadding(paddingX, paddingY, paddingX, paddingY);
        // 关闭按钮
        ImageView closeButton = mView.findViewById(R.id.announce_close_btn);
        mAnnounceText = mView.findViewById(R.id.announce_text);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        // Clicks on the close button and clicks on the bar itself both reach onClick, which tells
        // them apart by view id.
        setOnClickListener(this);
        // Within this class only updateVisible makes the bar visible again.
        setVisibility(GONE);
    }

    /**
     * 隐藏此方法，用{@link AnnounceView#adjustVisible(int)}代替
     */
    @Deprecated
    @Override
    public void setVisibility(int visibility) {
        // Passes straight to the base method, so callers that still use it work unchanged.
        super.setVisibility(visibility);
    }

    /**
     * 设置type值，调整可见性
     */
    public AnnounceView adjustVisible(int type) {
        // Zero is the unset value of mType, so it is rejected and no helper is set up.
        if (type == 0) {
            GLog.w(TAG, "adjustVisible wrong type");
            return this;
        }

        mType = type;
        String version = getVersion();
        long uid = AccountUtil.getUid();

        // A new helper is created on each call and given the page type, the display mode, the app
        // version and the current user id; its results arrive later through onUpdate.
        mHelper = new AnnounceHelper(getContext());
        mHelper.init(mType, ANNOUNCE_SHOW_TYPE, version, uid);
        mHelper.setAnnounceListener(this);
        // Returns this so calls can be chained.
        return this;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.announce_close_btn) {
            setVisibility(GONE);
            if (mShowAnnounce != null) {
                // The closed status is set before the entry goes back to the helper, and onUpdate
                // only accepts status 0, so an entry that is reported back with this status is
                // skipped.
                mShowAnnounce.status = STATUS_CLOSED;
                ReportConfig.newBuilder("60060101").setFlagInfo(mShowAnnounce.type + "").report();
            }
            if (mHelper != null && mShowAnnounce != null) {
                mHelper.updateAnnounce(mShowAnnounce);
            }
            // Cleared so that a later updateVisible keeps the bar hidden until new data arrives.
            mShowAnnounce = null;
        } else { // text区域
            // Any other click, meaning one on the bar itself, jumps only when an entry is shown
            // and its target is not empty; otherwise the tap does nothing.
            if (mShowAnnounce != null && !TextUtils.isEmpty(mShowAnnounce.target)) {
                JumpActivity.doJumpAction(v.getContext(), mShowAnnounce.target, -1);
                ReportConfig.newBuilder("60060102").setFlagInfo(mShowAnnounce.type + "").report();
            }
        }
    }

    /**
     * 释放资源
     */
    public void destroy() {
        if (mHelper != null) {
            mHelper.destroy();
            mHelper = null;
        }
        mShowAnnounce = null;
    }

    @Override
    public void onUpdate(ArrayList<Announce> datas) {
        GLog.i(TAG, "onUpdate count=" + datas.size());
        // The previous choice is dropped first, so an empty list or one with no valid entry leaves
        // nothing chosen, and updateVisible then hides the bar.
        mShowAnnounce = null;
        if (!Checker.isEmpty(datas)) {
            for (Announce data : datas) {
                if (data.status == 0) {
                    if (checkAnnounce(data)) {
                        if (mShowAnnounce == null) {
                            mShowAnnounce = data;
                        } else if (mShowAnnounce.updateTime < data.updateTime) { // 选择最后更新的一条消息显示
                            mShowAnnounce = data;
                        }
                    }
                }
            }
        }
        updateVisible();
    }

    /**
     * 获得版本号
     *
     * @return 版本号
     */
    private String getVersion() {
        return AppSetting.VERSION_NAME;
    }

    public void updateVisible() {
        GLog.i(TAG, "updateVisible type=" + mType);
        // The check runs again because time, version or user may have changed since onUpdate chose
        // the entry, so an expired entry is hidden here. Each call that shows an entry sends the
        // show report again.
        if (mShowAnnounce != null && checkAnnounce(mShowAnnounce)) {
            if (mAnnounceText != null) {
                mAnnounceText.setText(mShowAnnounce.info);
            }
            setVisibility(VISIBLE);
            ReportConfig.newBuilder("60060103").setFlagInfo(mShowAnnounce.type + "").report();
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * An entry passes only when all of these hold: server time is between startTime and endTime
     * inclusive; the running version is within minVer and maxVer, where an empty bound sets no
     * limit; its type equals this bar's page type; its show value equals ANNOUNCE_SHOW_TYPE; and
     * its uid is 0, which matches any user, or the current user. A null entry fails.
     */
    private boolean checkAnnounce(Announce data) {
        if (data == null) {
            return false;
        }
        boolean result = false;
        // The time window is compared against the application's server time, not the device clock.
        long curTime = BaseApplication.getBaseApplication().getServerTime();
        String version = getVersion();
        long uid = AccountUtil.getUid();
        boolean matchedMinVer = TextUtils.isEmpty(data.minVer) || CompareUtil.compareVersion(data.minVer, version) <= 0;
        boolean matchedMaxVer = TextUtils.isEmpty(data.maxVer) || CompareUtil.compareVersion(data.maxVer, version) >= 0;
        if (data.startTime <= curTime && data.endTime >= curTime && matchedMinVer && matchedMaxVer &&
                data.type == mType && data.show == ANNOUNCE_SHOW_TYPE && (data.uid == 0 || data.uid == uid)) {
            result = true;
        }
        GLog.i(TAG, "checkAnnounce  result= " + result
                        + " version=" + version
                        + " uid=" + uid
                        + " curTime=" + curTime
                        + " announce=" + data.toString()
        );
        return result;
    }
}
