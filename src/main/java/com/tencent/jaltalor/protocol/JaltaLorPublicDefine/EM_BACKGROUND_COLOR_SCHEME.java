/*
 * Background color scheme codes: LIGHT is 0, the default of an unset int field, DARK is 1 and NONE
 * is 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EM_BACKGROUND_COLOR_SCHEME implements Serializable {
   public static final int _EM_BACKGROUND_COLOR_SCHEME_DARK = 1;
   public static final int _EM_BACKGROUND_COLOR_SCHEME_LIGHT = 0;
   public static final int _EM_BACKGROUND_COLOR_SCHEME_NONE = 2;
}
