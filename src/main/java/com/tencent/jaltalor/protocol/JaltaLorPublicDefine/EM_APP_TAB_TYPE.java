/*
 * Integer codes for the app tabs, 1 to 5 with no zero. They are listed by name rather than by
 * value, from LIVE at 1 to ME at 5.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EM_APP_TAB_TYPE implements Serializable {
   public static final int _EM_APP_TAB_TYPE_GAME = 4;
   public static final int _EM_APP_TAB_TYPE_LEAGUE = 3;
   public static final int _EM_APP_TAB_TYPE_LIVE = 1;
   public static final int _EM_APP_TAB_TYPE_ME = 5;
   public static final int _EM_APP_TAB_TYPE_VIDEO = 2;
}
