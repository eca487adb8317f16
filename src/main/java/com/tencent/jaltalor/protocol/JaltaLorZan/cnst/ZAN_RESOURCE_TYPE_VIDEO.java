package com.tencent.jaltalor.protocol.JaltaLorZan.cnst;

/**
 * 注意：所有枚举类型的值一定要格式化为字符串
 * 来自视频的赞类型
 */
public interface ZAN_RESOURCE_TYPE_VIDEO {

    /**
     * 目前仅支持视频
     */
    public static final String value = "video";
}
