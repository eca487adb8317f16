/*
 * Turns a team PK status response into one snapshot with a yellow side and a green side. build
 * splits the guard list and the score list by position and falls back to empty entries. It also
 * copies the timestamps, the fight status and the polling gap.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.presentation.widget.voice.tpl.game.VoiceTeamPkGame
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetTeamPkStatusRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.TeamScoreInfoItem

data class VoiceTeamPkStatusInfo(
        val startTs: Long = 0,
        val step: VoiceTeamPkGame.TeamPkController = VoiceTeamPkGame.TeamPkController.NOTSTART,
        val scoreInfoYellow: TeamScoreInfoItem,
        val scoreInfoGreen: TeamScoreInfoItem,
        val vipYellow: VoiceTeamPkVipInfo,
        val vipGreen: VoiceTeamPkVipInfo,
        val fightStatus : Int,
        val pollingGap: Int = 2000,
        // 状态有变化对应结束时间戳
        val endTs: Long = 0,
        // 当前状态发生变更的时间戳
        val stepTs: Long = 0,
        // 对战倒计时结算时间戳
        val fightEndTs: Long = 0
) {
    companion object {
        fun build(rsp: SGetTeamPkStatusRsp): VoiceTeamPkStatusInfo {
            val yellow: VoiceTeamPkVipInfo
            val green: VoiceTeamPkVipInfo
            // Index 0 fills the yellow side and index 1 the green side. A null list counts as size
            // 0, so lists that are missing or have one or three entries all take the empty branch.
            if (rsp.guard_gods?.size ?: 0 == 2) {
                yellow = VoiceTeamPkVipInfo.build(rsp.guard_gods[0])
                green = VoiceTeamPkVipInfo.build(rsp.guard_gods[1])
            } else { // 数量不为2时使用空的大神信息
                yellow = VoiceTeamPkVipInfo()
                green = VoiceTeamPkVipInfo()
            }
            val yellowItem: TeamScoreInfoItem
            val greenItem: TeamScoreInfoItem
            // Scores use the same split by position, checked apart from the guard list, so guards
            // can be filled while scores are empty.
            if (rsp.score_infos?.size ?: 0 == 2) {
                yellowItem = rsp.score_infos[0]
                greenItem = rsp.score_infos[1]
            } else {
                yellowItem = TeamScoreInfoItem()
                greenItem = TeamScoreInfoItem()
            }
            // createStepController maps the raw step. Other fields are copied as they are, so the
            // pollingGap default of 2000 only applies when the class is built directly.
            return VoiceTeamPkStatusInfo(startTs = rsp.start_ts, step = VoiceTeamPkGame.createStepController(rsp.step), scoreInfoYellow = yellowItem,
                    scoreInfoGreen = greenItem, vipYellow = yellow, fightStatus = rsp.fight_status, vipGreen = green, pollingGap = rsp.polling_gap,
                    endTs = rsp.end_ts, stepTs = rsp.step_ts, fightEndTs = rsp.fight_end_ts)
        }
    }
}
