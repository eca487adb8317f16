/*
 * Holds a list of reminder items; the switch and total count are static, so every instance shares
 * them.
 */
package com.tencent.jaltalor.data.model.remind;

import java.util.List;

/**
 * Description: 开播通知列表
 * <p>
 */

public class LiveStartRemindData {
    public static int mGlobalBlockSwitch = 0;
    public static int mTotalNum = 0;
    public List<LiveStartRemindBlockItem> mLiveStartRemindList;
}
