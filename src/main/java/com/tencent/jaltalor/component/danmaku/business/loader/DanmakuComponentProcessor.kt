/*
 * Rewrites each danmaku of a batch in place before display. It sets extMap markers for manager
 * roles, invisible or high-noble nicknames, and headline and sale items; it also stamps an
 * ascending serial number, saves the original msgContent and remaps msgType for hover and
 * room-entry items. The steps run in a fixed order, so the manager checks see msgType as it was
 * received, before the later remapping changes it.
 */
package com.tencent.jaltalor.component.danmaku.business.loader

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

/**
 * 弹幕组件中需要特殊处理的内容，放在这里处理
 */
class DanmakuComponentProcessor {

    /**
     * Kept across calls on this instance, so serial numbers keep rising between batches: two
     * batches of three get 0-2 and then 3-5.
     */
    private var preDanmakuNum: Long = 0

    fun processDanmaku(videoDanmakus: List<VideoDanmaku>) {
        for (danmaku in videoDanmakus) {
            // 处理管理员标记
            if (!danmaku.extMap.containsKey("role_key")) {
                if (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_ROOM_MANAGER) {
                    danmaku.extMap["convert_room_manager"] = "1"
                } else if (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_SUPER_MANAGER) {
                    danmaku.extMap["convert_super_manager"] = "1"
                }
            }
            // 处理隐身弹幕
            if (danmaku.extMap.containsKey("n_iv") && "1" == danmaku.extMap["n_iv"]) {
                danmaku.extMap["extension_nick"] = "n_iv_1"
                // The string resource is appended only to the logged-in viewer's own invisible
                // message; all other invisible messages keep their nick and carry just the
                // extension_nick marker.
                if (DanmakuBusinessManager.danmakuBusiness.isLogin && DanmakuBusinessManager.danmakuBusiness.uid == danmaku.uid) {
                    danmaku.nick = danmaku.nick + DanmakuBusinessManager.application.getString(R.string.danmaku_invisible_self_postfix)
                }
            } else if (danmaku.nobleLevel >= 7) {
                danmaku.extMap["extension_nick"] = "nl_7"
            }
            // 排序序列号
            danmaku.serialNum = preDanmakuNum++

            // 提前获取回复信息
            danmaku.danmakuReplyInfo
            // 把原始的msgContent存到此字段
            danmaku.extMap["convert_msgContent"] = danmaku.msgContent

            if (danmaku.isHoverDanmaku) {
                if (danmaku.isGuardianHoverDanmaku){
                    danmaku.extMap["convert_change_hover_guardian"] = "1"
                    danmaku.msgType = -2102
                }else if (danmaku.isNobleHoverDanmaku) {

                    // 按贵族等级区分悬浮弹幕类型
                    if (danmaku.nobleLevel >= 3) {
                        danmaku.msgType = -2100
                    } else {
                        danmaku.extMap["convert_change_hover_normal"] = "1"
                        danmaku.msgType = -2101
                    }
                }
            } else {
                // The first matching check wins, so enterRoomType 1 or 4 takes precedence over the
                // headline and sale flags. A sale item keeps its msgType and only gains a
                // background marker.
                if (danmaku.enterRoomType == 1) {
                    danmaku.msgType = -2104
                } else if (danmaku.enterRoomType == 4) {
                    danmaku.msgType = -2105
                } else if (danmaku.isHeadlineDanmaku) {
                    danmaku.msgType = -2106
                    // 把贵族等级写入扩展字段
                    danmaku.extMap["headline_nl"] = danmaku.nobleLevel.toString()
                } else if (danmaku.isSaleDanmaku) {
                    danmaku.extMap["sale_content_background"] = "1"
                }
            }
        }
    }

}
