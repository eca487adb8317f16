/*
 * Holds int codes for an identifier kind: 0 for unknown, and 1 to 5 named like the five fields of
 * SVodBaseMapping.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EVodIdentityType implements Serializable {
   public static final int _EM_VOD_ID_TYPE_BID = 5;
   public static final int _EM_VOD_ID_TYPE_QQ = 4;
   public static final int _EM_VOD_ID_TYPE_ROWKEY = 2;
   public static final int _EM_VOD_ID_TYPE_UID = 3;
   public static final int _EM_VOD_ID_TYPE_UNKOWN = 0;
   public static final int _EM_VOD_ID_TYPE_VID = 1;
}
