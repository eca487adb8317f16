/*
 * Ban scope codes: ROOM is 1, TIME 2 and ALL_PLAT 3. No constant uses 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class ELiveBannedType implements Serializable {
   public static final int _EM_LIVE_BANNED_TYPE_ALL_PLAT = 3;
   public static final int _EM_LIVE_BANNED_TYPE_ROOM = 1;
   public static final int _EM_LIVE_BANNED_TYPE_TIME = 2;
}
