/*
 * Named integer codes 1 to 5 for push message service categories; the class holds only static
 * constants, so no instance carries any state.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushDefine;

import java.io.Serializable;

/**
 * Push推送消息分类
 **/
public final class EMsgServiceTypeType implements Serializable
{
    /**
     * None of these codes is 0, which is the default of SPushMessage.service_type.
     */
    public static final int _EM_MSG_SERVICE_TYPE_LIVE = 1;// 直播
    public static final int _EM_MSG_SERVICE_TYPE_VIDEO = 2;// 视频
    public static final int _EM_MSG_SERVICE_TYPE_TASK = 3;// 定时任务
    public static final int _EM_MSG_SERVICE_TYPE_BASE = 4;// 基础服务
    public static final int _EM_MSG_SERVICE_TYPE_INTERACT = 5;// 互动消息
}
