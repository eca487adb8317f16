/*
 * Int codes for the five app tabs, numbered 1 to 5 with no zero value.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

////APP Tab分类
public final class EM_APP_TAB_TYPE implements Serializable {

    public static final int _EM_APP_TAB_TYPE_LIVE = 0x01;    ///直播

    public static final int _EM_APP_TAB_TYPE_VIDEO = 0x02;    ////录播

    public static final int _EM_APP_TAB_TYPE_LEAGUE = 0x03;    ///联盟

    public static final int _EM_APP_TAB_TYPE_GAME = 0x04;    ///游戏

    public static final int _EM_APP_TAB_TYPE_ME = 0x05;    ////我的

}
