package com.tencent.jaltalor.preresourceload

/**
 * 资源加载事件相关配置
 */
object PreResourceConfig {
    /**
     * 高优先级
     */
    const val PRIORITY_HIGH = 10

    /**
     * 中优先级
     */
    const val PRIORITY_NORMAL = 20

    /**
     * 低优先级
     */
    const val PRIORITY_LOW = 30

    /**
     * Lux文件加载事件
     */
    const val EVENT_LUX_LOAD = "event_lux_load"

    /**
     * 礼物图片加载事件
     */
    const val EVENT_GIFT_IMG_LOAD = "event_gift_img_load"
}
