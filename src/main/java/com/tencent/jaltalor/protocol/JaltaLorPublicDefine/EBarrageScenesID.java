/*
 * Integer codes for barrage scenes. Every non-zero value is a distinct single bit from 2^0 to
 * 2^20, so scenes can be OR-ed into a mask and tested with AND. For example, APP_NORMAL_LIVE |
 * APP_RACE_LIVE is 1 | 4 = 5, and 5 & 4 is non-zero.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EBarrageScenesID implements Serializable {
   /**
    * Zero sets no bit, so an AND test against any mask yields zero for it; it can only be matched
    * by equality.
    */
   public static final int _EM_SCENSE_ALL = 0;
   public static final int _EM_SCENSE_ALL_FOR_COUNT = 65536;
   public static final int _EM_SCENSE_APP_NORMAL_LIVE = 1;
   public static final int _EM_SCENSE_APP_NORMAL_RECORD = 2;
   public static final int _EM_SCENSE_APP_RACE_LIVE = 4;
   public static final int _EM_SCENSE_APP_RACE_RECORD = 8;
   public static final int _EM_SCENSE_CMS_BARRAGE = 524288;
   public static final int _EM_SCENSE_EMB_GAME_SDK = 1024;
   public static final int _EM_SCENSE_INNER_ADMIN = 512;
   public static final int _EM_SCENSE_IPAD_BARRAGE = 1048576;
   public static final int _EM_SCENSE_LIVE_ASSIS = 2048;
   public static final int _EM_SCENSE_OUTER_ADMIN = 256;
   public static final int _EM_SCENSE_OUTER_SDK = 4096;
   public static final int _EM_SCENSE_PC_OBS = 8192;
   public static final int _EM_SCENSE_SHARE_NORMAL_LIVE = 16;
   public static final int _EM_SCENSE_SHARE_NORMAL_RECORD = 32;
   public static final int _EM_SCENSE_SHARE_RACE_LIVE = 64;
   public static final int _EM_SCENSE_SHARE_RACE_RECORD = 128;
   public static final int _EM_SCENSE_VIDEO_DETAIL = 32768;
   public static final int _EM_SCENSE_VIDEO_TAB = 16384;
   public static final int _EM_SCENSE_WEGAME_BARRAGE = 262144;
   public static final int _EM_SCENSE_WX_BARRAGE = 131072;
}
