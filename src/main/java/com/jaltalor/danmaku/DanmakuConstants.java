/*
 * Shared integer codes for log levels, alignment, screen areas and font types, plus a default font
 * size.
 */
package com.jaltalor.danmaku;

import com.jaltalor.danmaku.util.DensityUtil;

/**
 * danmaku constants
 */
public interface DanmakuConstants {
    
    int LOG_LEVEL_DEBUG = 1;
    int LOG_LEVEL_INFO = 2;
    int LOG_LEVEL_WARN = 3;
    int LOG_LEVEL_ERROR = 4;
    
    int CENTER_ALIGN = 0;
    
    int TOP_ALIGN = 1;
    
    int BOTTOM_ALIGIN = 2;
    
    int DANMAKU_AREA_ALL = 0; // 全频
    
    int DANMAKU_AREA_TOP = 1; // 上
    
    int DANMAKU_AREA_CENTER = 2; // 中
    
    int DANMAKU_AREA_BOTTOM = 3; // 下
    
    /**
     * Computed once, when the interface is initialized, by converting 17 dp with the manager's
     * context at that moment.
     */
    int DEFAULT_FONT_SIZE = DensityUtil.dp2pxInt(DanmakuManager.getInstance().getContext(), 17.0F);
    
    int FONT_TYPE_SYSTEM = 0;
    
    int FONT_TYPE_FREETYPE = 1;
    
    boolean isDebugVersion = true;
    
}
