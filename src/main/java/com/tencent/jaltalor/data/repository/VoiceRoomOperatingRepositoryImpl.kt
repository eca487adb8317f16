/*
 * Sends voice-room operations and game start, end and control requests to server commands through
 * WnsClient and turns each reply into an Observable of OperatingResult. voiceOperating asks
 * transformTarget for a role-specific OperatingTarget, wraps it in OperatingProxy, logs which one
 * was chosen and runs it. The host, anchor and vice targets each build a protocol request from the
 * operating type's code plus OperatingExt fields, while the audience target hands the work to
 * RequestVoiceAction. Game requests report a fixed result of 0 whatever the reply holds. The
 * singletons keep no mutable state.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.voice.VoiceAction
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import com.tencent.jaltalor.domain.interactor.voice.RequestVoiceAction
import com.tencent.jaltalor.domain.repository.OperatingExt
import com.tencent.jaltalor.domain.repository.OperatingResult
import com.tencent.jaltalor.domain.repository.VoiceRoomOperatingRepository
import com.tencent.jaltalor.domain.repository.VoiceRoomOperatingType
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SControlGameReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SControlGameRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SEndGameReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SEndGameRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatAnchorReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatAnchorRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatHostReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatHostRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatViceReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatViceRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SStartGameReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SStartGameRsp
import io.reactivex.Observable

object VoiceRoomOperatingRepositoryImpl:VoiceRoomOperatingRepository {
    private const val TAG = "VoiceRoomOperatingRepositoryImpl"
    /**
     * One implementation per role: execute sends that role's request and maps the reply to an
     * OperatingResult, and describe gives the label written to the log.
     */
    private interface OperatingTarget {
        fun execute(roomId:Long,uid:Long,targetId:Long,operatingType:VoiceRoomOperatingType,ext:OperatingExt?):Observable<OperatingResult>
        fun describe():String
    }
    
    /**
     * start true sends start_game and false sends end_game, both keyed only by pid, and both
     * mappers discard the reply body and return result 0.
     */
    override fun voiceGameStatusController(pid: String, start: Boolean): Observable<OperatingResult> {
        // pgg.voice_chat_gift_srf_svr.DefObj#start_game
        return if(start) {
            val req = SStartGameReq(pid)
            val msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_gift_srf_svr.DefObj#start_game")
                .build(req)
            WnsClient.getInstance().sendWnsRequest(msg,SStartGameRsp::class.java)
                .map(StartGameResultMapper::map)
        } else {
            val req = SEndGameReq(pid)
            val msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_gift_srf_svr.DefObj#end_game")
                .build(req)
            WnsClient.getInstance().sendWnsRequest(msg,SEndGameRsp::class.java)
                .map(EndGameResultMapper::map)
        }
    }

    /**
     * The control value goes into SControlGameReq unchanged, and the reply is mapped to result 0
     * without reading its fields.
     */
    override fun voiceGameController(pid: String, control: Int): Observable<OperatingResult> {
        // pgg.voice_chat_gift_srf_svr.DefObj#control_game
        val req = SControlGameReq(pid,control)
        val msg = ToServiceMsg.newBuilder()
            .setCmd("pgg.voice_chat_gift_srf_svr.DefObj#control_game")
            .build(req)
        return WnsClient.getInstance().sendWnsRequest(msg,SControlGameRsp::class.java)
            .map(ControlGameResultMapper::map)
    }

    /**
     * Forwards execute unchanged and only prefixes describe, so the log reads, for example, "hit
     * operating: proxy: Host".
     */
    private class OperatingProxy(val operating:OperatingTarget):OperatingTarget {
        override fun describe() = "proxy: ${operating.describe()}"
        override fun execute(roomId: Long, uid: Long, targetId: Long, operatingType: VoiceRoomOperatingType, ext: OperatingExt?): Observable<OperatingResult> {
            return operating.execute(roomId,uid,targetId,operatingType,ext)
        }
    }
    
    /**
     * An operating code of -1 on the type means the matched role has no command for this
     * operation, so a new VoiceAudienceRole is built and resolution recurses with it; which branch
     * the rebuilt role then reaches depends on its role value and on isVick.
     */
    private fun transformTarget(role:VoiceRoomAudienceRoleDecorator.VoiceAudienceRole,type:VoiceRoomOperatingType):OperatingTarget {
        // Example: a ROOM_MASTER with anchorOperating -1 is retried as ROOM_NORMAL_USER with
        // second value 1, while any other anchorOperating returns AnchorOperating.
        return if(role.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_MASTER) {
            if(type.anchorOperating == -1) {
                transformTarget(
                    VoiceRoomAudienceRoleDecorator.VoiceAudienceRole(
                        VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_NORMAL_USER,1
                    ),type)
            } else {
                AnchorOperating
            }
        } else if(role.isVick()){
            if(type.viceOperating == -1) {
                // Keeps the same role value but passes 0 as the second value before resolving
                // again.
                transformTarget(VoiceRoomAudienceRoleDecorator.VoiceAudienceRole(role.role,0),type)
            } else {
                ViceOperating
            }
        } else if(role.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_HOST) {
            // A host with hostOperating -1 is retried as ROOM_NORMAL_USER with second value 0.
            if(type.hostOperating == -1) {
                transformTarget(
                    VoiceRoomAudienceRoleDecorator.VoiceAudienceRole(
                        VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_NORMAL_USER,0
                    ),type)
            } else {
                HostOperating
            }
        } else {
            // Every role not matched above falls through to AudienceOperating, which has no -1
            // check and always sends audienceOperating.
            AudienceOperating
        }
    }
    
    /**
     * Logs every input before resolving the target, so the chosen target can be traced from the
     * log.
     */
    override fun voiceOperating(roomId: Long, uid: Long, targetId: Long, operatingType: VoiceRoomOperatingType, roleType: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole, ext: OperatingExt?): Observable<OperatingResult> {
        GLog.i(TAG,"$roomId $uid $targetId $operatingType $roleType $ext")
        val operating = OperatingProxy(transformTarget(roleType,operatingType))
        GLog.i(TAG,"hit operating: ${operating.describe()}")
        return operating.execute(roomId,uid,targetId,operatingType,ext)
    }

    private object AudienceOperating:OperatingTarget {

        override fun describe() = "Audience"
        
        /**
         * When ext is null, or one of its fields is null, the request uses an empty pid, 0 for
         * team type, sex and board position, and a null crossBoardInfo; roomId is not passed on.
         */
        override fun execute(roomId: Long, uid: Long, targetId: Long, operatingType: VoiceRoomOperatingType, ext: OperatingExt?): Observable<OperatingResult> {
            return RequestVoiceAction(
                operatingType.audienceOperating,
                targetId,
                ext?.pid ?: "",
                uid,
                ext?.teamType ?: 0,
                ext?.sex ?: 0,
                ext?.freePlusOnBoardPos ?: 0,
                ext?.crossBoardInfo).execute().map(AudienceResultMapper::map)
        }

        object AudienceResultMapper {
            fun map(it:VoiceAction):OperatingResult {
                // The VoiceAction result field becomes the result code unchanged.
                return OperatingResult(it.result)
            }
        }
        
    }

    private object HostOperating:OperatingTarget {
        
        override fun describe() = "Host"
        
        override fun execute(roomId: Long, uid: Long, targetId: Long, operatingType: VoiceRoomOperatingType, ext: OperatingExt?): Observable<OperatingResult> {
            // Sends the host code with the target and acting user; a null ext or null ext.value
            // sends code 0, and position, sex and pid fall back to 0, 0 and "".
            val req = SPGGVoiceChatHostReq(operatingType.hostOperating,targetId,uid,ext?.value?.code ?: 0,ext?.position ?: 0,ext?.sex ?: 0,ext?.pid ?: "")
            val msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_interact_srf_svr.DefObj#host_operation")
                .build(req)
            return WnsClient.getInstance().sendWnsRequest(msg,SPGGVoiceChatHostRsp::class.java)
                .map(HostResultMapper::map)
        }

        object HostResultMapper {
            fun map(it:FromServiceMsg<SPGGVoiceChatHostRsp>):OperatingResult {
                // The server's iRet becomes the result code, so success or failure is whatever the
                // host command reports.
                return OperatingResult(it.data.iRet)
            }
        }

    }

    private object AnchorOperating:OperatingTarget {
        override fun describe() = "Anchor"
        override fun execute(roomId: Long, uid: Long, targetId: Long, operatingType: VoiceRoomOperatingType, ext: OperatingExt?): Observable<OperatingResult> {
            // Unlike the host and vice requests, the anchor request carries no targetId, only the
            // acting uid and the ext fields with the same defaults.
            val req = SPGGVoiceChatAnchorReq(operatingType.anchorOperating,uid,ext?.value?.code ?: 0,ext?.position ?: 0,ext?.sex ?: 0,ext?.pid ?: "")
            val msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_interact_srf_svr.DefObj#anchor_operation")
                .build(req)
            return WnsClient.getInstance().sendWnsRequest(msg,SPGGVoiceChatAnchorRsp::class.java)
                .map(AnchorResultMapper::map)
        }
        
        object AnchorResultMapper {
            fun map(it:FromServiceMsg<SPGGVoiceChatAnchorRsp>):OperatingResult {
                return OperatingResult(it.data.iRet)
            }
        }
    }
    
    private object ViceOperating:OperatingTarget {
        override fun describe() = "Vice"
        override fun execute(roomId: Long, uid: Long, targetId: Long, operatingType: VoiceRoomOperatingType, ext: OperatingExt?): Observable<OperatingResult> {
            // Same arguments in the same order as the host request, but with viceOperating and the
            // vice_operation command.
            val req = SPGGVoiceChatViceReq(operatingType.viceOperating,targetId,uid,ext?.value?.code ?: 0,ext?.position ?: 0,ext?.sex ?: 0,ext?.pid ?: "")
            val msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_interact_srf_svr.DefObj#vice_operation")
                .build(req)
            return WnsClient.getInstance().sendWnsRequest(msg,SPGGVoiceChatViceRsp::class.java)
                .map(ViceResultMapper::map)
        }

        object ViceResultMapper {
            fun map(it:FromServiceMsg<SPGGVoiceChatViceRsp>):OperatingResult {
                return OperatingResult(it.data.iRet)
            }
        }
    }
    
    /**
     * Ignores the start_game reply and always reports 0.
     */
    private object StartGameResultMapper {
        fun map(it:FromServiceMsg<SStartGameRsp>):OperatingResult {
            return OperatingResult(0)
        }
    }

    private object EndGameResultMapper {
        fun map(it:FromServiceMsg<SEndGameRsp>):OperatingResult {
            return OperatingResult(0)
        }
    }

    private object ControlGameResultMapper {
        fun map(it:FromServiceMsg<SControlGameRsp>):OperatingResult {
            return OperatingResult(0)
        }
    }
    
}
