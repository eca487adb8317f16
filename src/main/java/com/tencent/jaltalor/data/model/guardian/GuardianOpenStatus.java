/*
 * Describes a user's guardian opening state toward one anchor, together with the anchor's name and
 * face, the opened count, today's earned score, level boundaries and the worn medal. status takes
 * one of the three constants.
 */
package com.tencent.jaltalor.data.model.guardian;

import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;

import java.util.ArrayList;

public class GuardianOpenStatus {

    public static final int NOT_OPEN = 0;
    public static final int OPEN = 1;
    public static final int EXPIRED = 2;

    public int status; //NOT_OPEN,OPEN,EXPIRED
    public int openedCount = 0; //已开通数量
    public String name = ""; //主播名字
    public String faceUrl = ""; //主播头像
    public long todayScore = 0L;//今日开通获得的守护值
    public ArrayList<Long> levelBoundary = new ArrayList<>();//守护等级划分
    /**
     * Here this is an int flag, unlike the boolean field of the same name in FansGuardianStatus.
     */
    public int anchorHasPrivilege = 0;//主播是否有开通粉丝守护权限
    public FansGuardianMedal medal;

    @Override
    public String toString() {
        return "GuardianOpenStatus{" +
                "status=" + status +
                ", name='" + name + '\'' +
                '}';
    }
}
