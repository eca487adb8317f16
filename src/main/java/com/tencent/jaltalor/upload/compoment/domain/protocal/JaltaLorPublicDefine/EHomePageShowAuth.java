/*
 * Two homepage hide flags with distinct bits, so both together make 0x3.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

/////用户主页屏蔽状态
public final class EHomePageShowAuth implements Serializable {

    public static final int _EM_HOMEPAGE_NOT_SHOW = 0x1;//////全端不展示

    public static final int _EM_HOMEPAGE_BLACK_LIST = 0x2;//////用户黑名单

}
