/*
 * Page of followed-user items plus recommended items, with follow, online and fan counts and the
 * requested page number.
 */
package com.tencent.jaltalor.data.model.personal;

import java.util.List;

public class UserFollows {

    public long followCount;
    public long onlineFollowsCount;
    public long fansCount;
    public List<UserFollowItem> userFollowItems;
    public List<UserFollowItem> recommendItems;
    public int requestPageNo;

}
