/*
 * Holds int codes naming the source a Vod item came from, as static constants with no other
 * members. The values 0 to 17 are each taken exactly once by the eighteen constants, and 100
 * stands apart from that run. A new code therefore needs a value outside all nineteen listed ones.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EVodFromSourceType implements Serializable {
   public static final int _EM_VOD_FROM_SOURCE_ANCHOR_REWARD_TASK = 4;
   public static final int _EM_VOD_FROM_SOURCE_LIVE2VIDEO = 3;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_GC_TGL = 14;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_GC_V4 = 15;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_JXK = 17;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_MONTAGE = 16;
   /**
    * This is the only code outside the contiguous 0 to 17 run the other constants fill, so a range
    * check over that run would not cover it.
    */
   public static final int _EM_VOD_FROM_SOURCE_TYPE_OUT_SPA_AD = 100;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_QCLOUD_MATERIAL_WM = 7;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_QCLOUD_UPLOAD = 5;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_QCLOUD_UPLOAD_APP = 9;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_QCLOUD_WM_EDIT = 8;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_QCLOUD_WM_RECORD = 12;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_QCLOUD_WONDERFUL_ALBUM = 6;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_QQOM_PULL = 10;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_QQOM_SYNC = 1;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_TGL_PULL = 13;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_THREE_T_SYNC = 11;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_TX_VIDEO_UPLOAD = 0;
   public static final int _EM_VOD_FROM_SOURCE_TYPE_WZ_ASSIT = 2;
}
