/*
 * One competition entry in a user's list, with score, rank, period name and a status of
 * STATUS_COMPETE or STATUS_FINISH.
 */
package com.tencent.jaltalor.data.model.personal;

/**
 * 赛事
 */
public class UserCompeteItem implements ICommonListItem {

    public final static int STATUS_COMPETE = 0;
    public final static int STATUS_FINISH = 1;

    public long competeId;
    public String competePic;
    public String title;
    public long score;
    public String scoreUnit;
    public int rank;
    public String peroidName;
    public int status;
    public long updateTime;

}
