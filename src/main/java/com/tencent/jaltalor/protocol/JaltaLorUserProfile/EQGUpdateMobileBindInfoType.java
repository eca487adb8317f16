/*
 * Integer codes for how a mobile binding is updated: replace is 1, remove is 2 and create is 3,
 * and no code uses 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import java.io.Serializable;

public final class EQGUpdateMobileBindInfoType implements Serializable {
    public static final int _EM_PGG_UPDATE_MOBILE_BIND_INFO_CREATE = 3;
    public static final int _EM_PGG_UPDATE_MOBILE_BIND_INFO_REMOVE = 2;
    public static final int _EM_PGG_UPDATE_MOBILE_BIND_INFO_REPALCE = 1;
}
