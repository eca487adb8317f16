/*
 * Constants for message display styles, numbered 1 to 5, and the service code strings that name
 * notification kinds such as transcoding done, seat grabbing, live start, task state and local
 * upload finished.
 */
package com.tencent.jaltalor.data.model.message;

public class MsgServiceTypeType {
    //消息展示类型
    public static final int MSG_SERVICE_TYPE_LIVE = 1;    //开播提醒
    public static final int MSG_SERVICE_TYPE_VIDEO = 2;    //视频相关
    public static final int MSG_SERVICE_TYPE_TASK = 3;    //任务相关
    public static final int MSG_SERVICE_TYPE_BASE = 4;    //通用样式
    public static final int MSG_SERVICE_TYPE_INTERACT = 5;    //互动

    public static final String SERVICE_CODE_COVERT = "video_upload_status_notify";//视频转码成功的业务码
    public static final String SERVICE_LOOT_ARENA = "loot_arena";//抢椅子
    public static final String SERVICE_LIVE_SCENE_START = "LiveStart";//主播开播通知
    public static final String SERVICE_TASK_SCENE_STATE = "task_stat";//任务状态通知
    public static final String SERVICE_UPLOAD_FINISH = "local_upload_finish";//本地视频上传完成
}
