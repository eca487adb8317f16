/*
 * Page of competition items with total and online competition counts and the requested page
 * number.
 */
package com.tencent.jaltalor.data.model.personal;

import java.util.List;

/**
 * 比赛列表
 */
public class UserCompetes {

    public long competeCount;
    public long onlineCompeteCount;
    public List<UserCompeteItem> userCompeteItems;
    public int requestPageNo;

}
