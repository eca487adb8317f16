package com.tencent.jaltalor.data.model.video;

/**
 * des 点播视频信息的抽象接口
 */
public interface IDemandVideoItem {
}
