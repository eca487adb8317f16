/*
 * Integer codes for feed item types. The nine types 1 to 9 all lie strictly between BEGIN (0) and
 * END (10), so the check 0 < v < 10 accepts exactly those nine values.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EFeedsType implements Serializable {
   public static final int _EM_FEEDS_TYPE_BEGIN = 0;
   public static final int _EM_FEEDS_TYPE_END = 10;
   public static final int _EM_FEEDS_TYPE_GAME_REVIEW = 5;
   public static final int _EM_FEEDS_TYPE_LIVE = 2;
   public static final int _EM_FEEDS_TYPE_NEWS = 4;
   public static final int _EM_FEEDS_TYPE_NORMAL = 1;
   public static final int _EM_FEEDS_TYPE_TOPIC = 9;
   public static final int _EM_FEEDS_TYPE_USER_QUANZI_LIST = 8;
   public static final int _EM_FEEDS_TYPE_USER_ZAN_LIST = 6;
   public static final int _EM_FEEDS_TYPE_VIDEO = 3;
   public static final int _EM_FEEDS_TYPE_VOD_ALBUM = 7;
}
