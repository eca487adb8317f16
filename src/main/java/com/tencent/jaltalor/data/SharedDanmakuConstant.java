/*
 * Danmaku display constants: a default size of 17dp converted to pixels, a time offset in
 * milliseconds and a speed multiplier.
 */
package com.tencent.jaltalor.data;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;

public class SharedDanmakuConstant {

    /**
     * Computed once at class load, so the application context must already exist.
     */
    public static final int DEFAULT_DANMAKU_SIZE = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 17f);

    /**
     * 停靠的弹幕的展示时长相比于正常弹幕需要有一定的偏移(ms)
     */
    public static final int DANMAKU_DISPLAY_TIME_OFFSET = 1200;

    /**
     * 悬浮弹幕相比于正常弹幕需要有一定的加速(1.65倍的正常播放速度)
     */
    public static final float HOVER_DANMAKU_SPEED_FACTOR = 1.65f;
}
