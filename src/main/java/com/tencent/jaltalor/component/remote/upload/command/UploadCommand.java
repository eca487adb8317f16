/*
 * Base upload command holding identity, token, time, environment and the result callback;
 * subclasses override getAction with an ACTION_ code that UploadDataFactory and the helpers switch
 * on, while the base returns ACTION_NONE, which the factory maps to null.
 */
package com.tencent.jaltalor.component.remote.upload.command;

import com.tencent.jaltalor.component.remote.volleyrequest.IUploadCallback;

/**
 * 上传命令操作类
 */
public class UploadCommand {

    // 上传请求类型定义
    public static final int ACTION_NONE = 0;
    public static final int ACTION_UPLOAD_LOG = 1001;
    public static final int ACTION_FEEDBACK = 1002;
    public static final int ACTION_UPLOAD_PHOTO = 1003;
    public static final int ACTION_UPLOAD_LOCAL_FILE = 1004;
    public static final int ACTION_UPLOAD_LOCAL_AUDIO = 1005;

    // 上传环境
    public static final int ENV_RELEASE = 0;
    public static final int ENV_DEBUG = 1;

    public String uid = "";
    public String token = "";
    /**
     * Milliseconds; the feedback token divides it by 1000.
     */
    public long uploadTime = 0;
    public String cookies;
    public int env = ENV_RELEASE;
    public String uploadPath = "";
    public IUploadCallback callback;

    public int getAction() {
        return ACTION_NONE;
    }
}
