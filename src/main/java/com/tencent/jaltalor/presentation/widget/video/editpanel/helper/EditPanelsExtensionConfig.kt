/*
 * Bit flags for optional edit panel extensions in each usage scene; a scene's value is BASE_CONFIG
 * ORed with the extension flags it turns on.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.helper

class EditPanelsExtensionConfig {

    companion object {

        /**
         * 基础模块配置
         */
        const val BASE_CONFIG = 0


        /**
         * 彩色弹幕 配置符号
         */
        const val EDIT_PANEL_EXTENSION_COLOR_BARRAGE = 0x0001

        /**
         * 表情 配置符号
         */
        const val EDIT_PANEL_EXTENSION_FACE_EMOJI = 0x0002

        /**
         * 点播扩展模块配置
         */
        const val DEMAND_VIDEO_PANELS_EXTENSION_CONFIG =
            BASE_CONFIG


        /**
         * 简单聊天扩展模块配置
         */
        const val SIMPLE_CHAT_PANELS_EXTENSION_CONFIG =
            BASE_CONFIG

        /**
         * 语音扩展模块配置
         */
        const val VOICE_PANELS_EXTENSION_CONFIG =
            BASE_CONFIG or
                    /**
                     * VOICE: 0 | 0x1 | 0x2 = 0x3, which turns on both color barrage and face
                     * emoji.
                     */
                    EDIT_PANEL_EXTENSION_COLOR_BARRAGE or
                    EDIT_PANEL_EXTENSION_FACE_EMOJI

        /**
         * 蒙层扩展模块配置
         */
        const val MASK_VIDEO_PANELS_EXTENSION_CONFIG =
            BASE_CONFIG

        /**
         * 直播扩展模块配置
         */
        const val LIVE_VIDEO_PANELS_EXTENSION_CONFIG =
            BASE_CONFIG or
                    /**
                     * LIVE: 0 | 0x1 = 0x1, color barrage only; the demand, simple chat and mask
                     * scenes stay 0, with no extensions.
                     */
                    EDIT_PANEL_EXTENSION_COLOR_BARRAGE

    }
}
