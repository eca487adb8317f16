/*
 * Integer codes for where a video was shared, numbered 1 to 5; SShareVodReportReq carries one of
 * them in its plain int target field, which accepts any value.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import java.io.Serializable;

public final class EShareTarget implements Serializable {
    // QQ分享
    public final static int _EM_SHARE_TARGET_QQ_FRIEND = 1;
    // 空间分享
    public final static int _EM_SHARE_TARGET_QZONE = 2;
    // 微信好友分享
    public final static int _EM_SHARE_TARGET_WX_FRIEND = 3;
    // 朋友圈分享
    public final static int _EM_SHARE_TARGET_WX_MOMENT = 4;
    // 游戏朋友圈
    public final static int _EM_SHARE_TARGET_EGAME_MOMENT = 5;
}
