/*
 * Three message delivery scopes, numbered 1 to 3.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EMsgType implements Serializable {

    public static final int _EM_MSG_TYPE_BROADCAST = 1;    ////全员广播

    public static final int _EM_MSG_TYPE_MULTICAST = 2;    ////一对多

    public static final int _EM_MSG_TYPE_SINGLECAST = 3;   ////一对一

}
