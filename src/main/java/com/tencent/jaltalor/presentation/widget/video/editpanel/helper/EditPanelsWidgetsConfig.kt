/*
 * Bit masks that pick which widgets the ChatEditPanel loads for each usage scene; every scene ORs
 * its own bits onto BASE_CONFIG.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.helper

/**
 * [ChatEditPanel] 不同的使用场景加载不同的 widget
 * 点播
 * 电台
 * 蒙层
 */
class EditPanelsWidgetsConfig {

    /**
     * BASE_CONFIG 0x980 is 0x800 | 0x100 | 0x80, the same values as item codes 2048, 256 and 128
     * in DefaultEditPanelItemClickDelegate, and every scene includes them.
     */
    companion object {

        /**
         * 基础模块配置
         */
        const val BASE_CONFIG = 0x980


        /**
         * 点播组件配置
         */
        const val DEMAND_VIDEO_PANELS_WIDGETS_CONFIG =
            BASE_CONFIG or
                    0x1 or
                    0x2 or
                    0x40 or
                    0x100000 or
                    0x200000


        /**
         * 简单聊天组件配置
         */
        const val SIMPLE_CHAT_PANELS_WIDGETS_CONFIG =
            BASE_CONFIG or
                    0x1 or
                    0x100000


        /**
         * 语音组件配置
         */
        const val VOICE_PANELS_WIDGETS_CONFIG =
            BASE_CONFIG or
                    /**
                     * The voice and live scenes set exactly the same bits: 0x1, 0x4, 0x1000,
                     * 0x4000 and 0x8000 on top of the base.
                     */
                    0x1 or
                    0x4 or
                    0x1000 or
                    0x4000 or
                    0x8000

        /**
         * 蒙层组件配置
         */
        const val MASK_VIDEO_PANELS_WIDGETS_CONFIG =
            BASE_CONFIG or
                    0x1 or
                    0x2 or
                    0x40 or
                    0x100000


        /**
         * 直播组件配置
         */
        const val LIVE_VIDEO_PANELS_WIDGETS_CONFIG =
            BASE_CONFIG or
                    0x1 or
                    0x4 or
                    0x1000 or
                    0x4000 or
                    0x8000
    }
}
