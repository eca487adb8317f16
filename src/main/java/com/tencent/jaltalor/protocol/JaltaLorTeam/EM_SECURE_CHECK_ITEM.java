/*
 * Groups five int constants numbered 0 to 4 in declaration order, with BEGIN at 0 and ITEM_END at
 * 4 around the three check items.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import java.io.Serializable;

public final class EM_SECURE_CHECK_ITEM implements Serializable {

    public static final int _EM_SECURE_CHECK_BEGIN = 0;

    public static final int _EM_SECURE_CHECK_TEAM_NAME = 1;

    public static final int _EM_SECURE_CHECK_TEAM_DECLAR = 2;

    public static final int _EM_SECURE_CHECK_ITEM_NOTIFY = 3;

    public static final int _EM_SECURE_CHECK_ITEM_END = 4;

}
