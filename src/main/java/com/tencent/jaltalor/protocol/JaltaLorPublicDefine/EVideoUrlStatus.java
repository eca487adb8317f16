/*
 * Holds int codes for a video URL status as static constants; the values are not contiguous, since
 * they run 0 and then 6 to 9.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EVideoUrlStatus implements Serializable {
   public static final int _EM_VIDEO_URL_STATUS_CUSTOM = 6;
   public static final int _EM_VIDEO_URL_STATUS_NORAML = 9;
   public static final int _EM_VIDEO_URL_STATUS_OPERATION = 7;
   public static final int _EM_VIDEO_URL_STATUS_ORIGINAL = 0;
   public static final int _EM_VIDEO_URL_STATUS_REPLACE = 8;
}
