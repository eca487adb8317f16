/*
 * Holds int codes for Vod management operations as static constants. The nine values fall in
 * bands: 0 to 6, the low 100s and the low 200s, with gaps inside the first band. A new code needs
 * a value that none of the nine already uses.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EVodManageOperationType implements Serializable {
   public static final int _EM_VOD_MANAGE_OPERATION_AUTO_AUDIT = 4;
   public static final int _EM_VOD_MANAGE_OPERATION_BASE_VIDEO_LIST = 6;
   public static final int _EM_VOD_MANAGE_OPERATION_BEGIN = 0;
   public static final int _EM_VOD_MANAGE_OPERATION_DB = 1;
   public static final int _EM_VOD_MANAGE_OPERATION_REPORT_ALGO = 201;
   public static final int _EM_VOD_MANAGE_OPERATION_SYNC_ALBUM = 101;
   public static final int _EM_VOD_MANAGE_OPERATION_SYNC_FEEDS = 102;
   public static final int _EM_VOD_MANAGE_OPERATION_SYNC_THREE_T = 203;
   public static final int _EM_VOD_MANAGE_OPERATION_UPDATE_CONTENT_TAG = 202;
}
