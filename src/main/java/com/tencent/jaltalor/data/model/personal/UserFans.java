/*
 * Page of fan items with the total fan count and requested page number.
 */
package com.tencent.jaltalor.data.model.personal;

import java.util.List;

public class UserFans {

    public long fansCount;
    public List<UserFansItem> userFansItems;
    public int requestPageNo;

}
