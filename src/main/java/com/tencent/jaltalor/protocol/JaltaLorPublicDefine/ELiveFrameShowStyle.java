/*
 * Integer codes for live frame show styles, using each value from 0 to 19 exactly once. BANNER is
 * 0, which is also the default of an unset int field. The numbers do not follow block count: the
 * 1-block style is 2 and the 4-block style is 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class ELiveFrameShowStyle implements Serializable {
   public static final int _EM_SHOW_STYLE_1_BLOCK = 2;
   public static final int _EM_SHOW_STYLE_4_BLOCK = 1;
   public static final int _EM_SHOW_STYLE_ALL_LIVE_LIST = 18;
   /**
    * Same name as a code in ELayoutType but a different number, 12 here against 18 there.
    * ALL_LIVE_LIST (18 against 25) and VOICE_CHAT (19 against 26) differ in the same way, so the
    * two sets cannot be swapped.
    */
   public static final int _EM_SHOW_STYLE_ANCHOR_RANK = 12;
   public static final int _EM_SHOW_STYLE_BANNER = 0;
   public static final int _EM_SHOW_STYLE_CAPSULE = 16;
   public static final int _EM_SHOW_STYLE_CRACK_BANNER = 9;
   public static final int _EM_SHOW_STYLE_DISPENSE = 15;
   public static final int _EM_SHOW_STYLE_FEED = 5;
   public static final int _EM_SHOW_STYLE_LINE = 4;
   public static final int _EM_SHOW_STYLE_LIVE_NUM = 17;
   public static final int _EM_SHOW_STYLE_PROFILE = 3;
   public static final int _EM_SHOW_STYLE_RESERVE = 6;
   public static final int _EM_SHOW_STYLE_SIMPLE_ESPORT = 11;
   public static final int _EM_SHOW_STYLE_TAG_TOPIC_VOD = 13;
   public static final int _EM_SHOW_STYLE_TOP_GAME_TAB = 10;
   public static final int _EM_SHOW_STYLE_TOP_MENU = 7;
   public static final int _EM_SHOW_STYLE_TOUTIAO = 14;
   public static final int _EM_SHOW_STYLE_USER_FOLLOW = 8;
   public static final int _EM_SHOW_STYLE_VOICE_CHAT = 19;
}
