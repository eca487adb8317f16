/*
 * Four user kinds, with 0 for unknown and 1 to 3 for known kinds.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

////用户类型
public final class EM_USER_BIZ_TYPE implements Serializable {

    public static final int _EM_USER_BIZ_TYPE_UNKOWN = 0x0000;	//未知

    public static final int _EM_USER_BIZ_TYPE_NORMAL = 0x0001;	//普通用户

    public static final int _EM_USER_BIZ_TYPE_ANCHOR = 0x0002;	//主播

    public static final int _EM_USER_BIZ_TYPE_CERTIFIED_ANCHOR = 0x0003;	//认证主播

}
