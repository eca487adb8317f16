/*
 * Turns a list of VideoDanmaku messages into a Danmakus container for the DanmakuFlameMaster
 * renderer. Callers chain setVideoDanmakus and setSpeeds, and the renderer then calls parse().
 * Each message that passes DanmakuUtil's check becomes one item with a white stroke tag, the
 * shared text size, a start time taken from msgTime, a computed color and a priority. The speed
 * factor that shortens each item's duration is picked once per parse, from the total number of
 * messages. The list and speed setters lock on the same instance as parsing, so a swap cannot
 * happen during a parse.
 */
package com.tencent.jaltalor.presentation.danmaku.parser;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.util.DanmakuUtil;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.video.DanmakuTag;

import java.util.List;

import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuSourceParser extends BaseDanmakuParser {

    private static final String TAG = "DanmakuSourceParser";

    // app context
    private Context mAppContext;
    // 弹幕数据
    private List<VideoDanmaku> mVideoDanmakus;
    // 系统弹幕开关
    private boolean mDisableSystemDanmaku = true;
    // 是否是回放
    private boolean mIsReplay = false;
    // 正文字号
    private final float textSize;
    // 弹幕颜色
    private final int textColor;

    private long mAnchorId;

    private List<RangeSpeed> speeds;

    public DanmakuSourceParser() {
        GLog.i(TAG, "init DanmakuSourceParser");
        mAppContext = BaseApplication.getApplicationContext();
        // Computed once as 17dp in pixels and given to every item this parser creates.
        textSize = DensityUtil.dp2px(mAppContext, 17f);
        // Opaque white in ARGB, passed to getDanmakuColor as the fallback color.
        textColor = 0xffffffff;
    }

    public synchronized DanmakuSourceParser setVideoDanmakus(@NonNull List<VideoDanmaku> videoDanmakus) {
        mVideoDanmakus = videoDanmakus;
        return this;
    }

    public synchronized DanmakuSourceParser setSpeeds(List<RangeSpeed> speeds) {
        this.speeds = speeds;
        return this;
    }

    /**
     * Returns an empty container when no list was set. Otherwise it walks the list by index and
     * skips messages rejected by checkDanmakuPass, as well as any case where the factory returns
     * null.
     */
    private synchronized IDanmakus parseDanmakus() {
        // 弹幕容器
        Danmakus danmakus = new Danmakus();
        // 未传入直播弹幕,则不处理
        if (mVideoDanmakus == null) {
            return danmakus;
        }
        // 弹幕总数，用于选择速度系数
        int startTime = mVideoDanmakus.size();
        int count = mVideoDanmakus.size();
        long appearMsecond = 0;
        for (int i = 0; i < count; i++) {
            VideoDanmaku videoDanmaku = mVideoDanmakus.get(i);
            // 判断是否要显示
            if (DanmakuUtil.INSTANCE.checkDanmakuPass(videoDanmaku)) {
                DanmakuTag danmakuTag = new DanmakuTag(Paint.Style.STROKE, 0xffffffff);
                BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(1, mContext);
                if (danmaku != null) {
                    // The existing duration value is divided by the speed factor, so factor 2 turns 4000
                    // into 2000 and factor 1 leaves it unchanged.
                    danmaku.duration = new Duration((long) (danmaku.duration.value / getSpeedFactor(startTime)));
                    // Items that need their uid cleared get 0; all others carry the sender's uid
                    // narrowed to int.
                    danmaku.userId = needClearUid(videoDanmaku) ? 0 : (int) videoDanmaku.uid;
                    danmaku.isLive = true;
                    danmaku.text = DanmakuUtil.INSTANCE.getDanmakuContent(videoDanmaku, false);
                    danmaku.textSize = textSize;

                    // The message timestamp is used as the item's appearance time without any
                    // offset.
                    appearMsecond = videoDanmaku.msgTime;
                    danmaku.setTime(appearMsecond);
                    danmaku.textColor = DanmakuUtil.INSTANCE.getDanmakuColor(videoDanmaku.msgType, videoDanmaku, textColor, mAppContext);
                    // 自己发的、类型41或悬停弹幕标记为1
                    danmaku.priority = (byte) ((AccountUtil.isLogin() && videoDanmaku.uid == AccountUtil.getUserProfile().uid) || videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_GIFT || videoDanmaku.isHoverDanmaku() ? 1 : 0);
                    danmaku.tag = (danmakuTag);
                    danmakus.addItem(danmaku);
                }
            }
        }

        return danmakus;
    }

    /**
     * The first range containing the value wins, so the order of the list matters. With no ranges,
     * or no match, the factor is 1. For example, ranges [0,50)→1 and [50,200)→1.5 give 1.5 for 120
     * messages.
     */
    private float getSpeedFactor(int startTime) {
        if (speeds == null) {
            return 1f;
        }
        for (RangeSpeed rangeSpeed : speeds) {
            if (rangeSpeed.inRange(startTime)) {
                return rangeSpeed.speed;
            }
        }
        return 1f;
    }

    /**
     * True for enter-style messages, or when the message's ext detail has filterSelfDanmaku set to
     * false.
     */
    public static boolean needClearUid(VideoDanmaku videoDanmaku) {
        return isEnterDanmku(videoDanmaku) || !videoDanmaku.getExtDetail().filterSelfDanmaku;
    }

    /**
     * Matches enter-room messages whose enter type is 1 or 4, plus every guardian-entrance and
     * MESSAGE_TYPE_HORSE message.
     */
    public static boolean isEnterDanmku(VideoDanmaku danmaku) {
        return ((danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_ENTER_ROOM
                && (danmaku.getEnterRoomType() == 1 || danmaku.getEnterRoomType() == 4))
                || danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_GUARDIAN_ENTRANCE
                || danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_HORSE);
    }

    /**
     * For enter-room messages this is the complement of isEnterDanmku: it matches enter types
     * other than 1 and 4. It also matches open-noble messages.
     */
    public static boolean isNobleEnterDanmaku(VideoDanmaku danmaku) {
        return (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_ENTER_ROOM
                && danmaku.getEnterRoomType() != 1
                && danmaku.getEnterRoomType() != 4)
                || danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_OPEN_NOBLE;
    }

    public DanmakuSourceParser setReplayStatus(boolean isReplay) {
        mIsReplay = isReplay;
        return this;
    }

    public DanmakuSourceParser setDisableSystemDanmaku(boolean disable) {
        this.mDisableSystemDanmaku = disable;
        return this;
    }

    public DanmakuSourceParser setAnchorId(long anchorId) {
        this.mAnchorId = anchorId;
        return this;
    }

    @Override
    public IDanmakus parse() {
        // Delegates to the synchronized builder, so it waits for any setter call that is in
        // progress.
        return parseDanmakus();
    }

    public void reuse() {
        // Clears only the timer inherited from BaseDanmakuParser; the message list and speed
        // ranges stay set.
        mTimer = null;
    }

    public static class RangeSpeed {
        int start;
        int end;
        float speed;

        public RangeSpeed(int start, int end, float speed) {
            this.start = start;
            this.end = end;
            this.speed = speed;
        }

        public boolean inRange(int time) {
            // The range is half-open: with start 0 and end 50, the value 49 matches and 50 does
            // not.
            return time >= start && time < end;
        }
    }

}
