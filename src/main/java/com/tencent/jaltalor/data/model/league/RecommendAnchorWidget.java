/*
 * Models a pushed recommend-anchor widget and its countdown. newInstance turns a push into a
 * widget: a forced-drop push yields a hidden widget, a live push yields a shown widget whose
 * remaining time is measured against server time, and an expired push yields null.
 * checkAndChangeIsShow is then called repeatedly to shrink the remaining time and hide the widget
 * once it runs out. showDuration and receiveTs together hold that countdown and are rebased on
 * every check.
 */
package com.tencent.jaltalor.data.model.league;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.protocol.PenguinGame.SAnchorRecommInfo;

import org.jetbrains.annotations.NotNull;

/**
 * 透传推荐主播功能的widget
 */
public class RecommendAnchorWidget {

    private static final String TAG = "RecommendAnchorWidget";

    // 用于开关指令
    public boolean isShow = false;

    public long anchorId;

    public String widgetIcon;

    public RecommendAnchorList recommendAnchorList;

    // 显示时长
    public long showDuration = 0;

    // 接收到推送时时间
    public long receiveTs = 0;

    @Override
    public String toString() {
        return "anchorId=" + anchorId
                + ",isShow=" + isShow
                + ",widgetIcon=" + widgetIcon
                + ",showDuration=" + showDuration;
    }

    public RecommendAnchorWidget() {

    }

    /**
     * A forced drop returns before the time is read, so end_ts is ignored. Otherwise, end_ts 1000
     * with server time 940 gives showDuration 60 and receiveTs 940. Callers must handle the null
     * returned for an expired push.
     */
    public static RecommendAnchorWidget newInstance(@NotNull SAnchorRecommInfo sAnchorRecommInfo) {
        // 如果强制drop为1，那么并不是非法数据
        if (sAnchorRecommInfo.force_drop == 1) {
            GLog.i(TAG, "receive drop recommend anchor widget command");
            return new RecommendAnchorWidget();
        }
        long curTs = BaseApplication.getBaseApplication().getServerTime();
        if (sAnchorRecommInfo.end_ts - curTs > 0) {
            RecommendAnchorWidget widget = new RecommendAnchorWidget();
            widget.anchorId = sAnchorRecommInfo.room_anchor_id;
            widget.widgetIcon = sAnchorRecommInfo.recommend_anchor_icon;
            widget.receiveTs = curTs;
            widget.showDuration = sAnchorRecommInfo.end_ts - curTs;
            widget.isShow = true;
            return widget;
        } else {
            GLog.w(TAG, "receive anchor recomm info failed, push is out of date");
            return null;
        }
    }

    // 检查当前是否可以显示, 若不能则改变模型状态, 可以则返回剩余时间
    public long checkAndChangeIsShow() {
        if (!isShow) {
            return 0;
        }
        long curTs = BaseApplication.getBaseApplication().getServerTime();
        // Remaining time is the stored duration minus the time elapsed since receiveTs. With
        // showDuration 60, receiveTs 940 and now 970, durationTs is 30.
        long durationTs = showDuration - curTs + receiveTs;
        GLog.i(TAG, "check and change is show, curTime:" + curTs + ", receiveTs:" + receiveTs + "， dura:"
                + durationTs + ", showDura:" + showDuration);

        if (durationTs <= 0) {
            isShow = false;
            showDuration = 0;
            receiveTs = curTs;
            return 0;
        } else {
            // receiveTs moves to now together with showDuration, so the next call subtracts only
            // the time since this check, not the time since the push.
            showDuration = durationTs;
            receiveTs = curTs;
            return durationTs;
        }
    }
}
