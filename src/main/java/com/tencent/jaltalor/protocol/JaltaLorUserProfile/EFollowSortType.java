/*
 * Two integer codes for sorting a follow list: hot is 0 and time is 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import java.io.Serializable;

public final class EFollowSortType implements Serializable {
    public static final int _E_FOLLOW_SORT_TYPE_HOT = 0;
    public static final int _E_FOLLOW_SORT_TYPE_TIME = 1;
}
