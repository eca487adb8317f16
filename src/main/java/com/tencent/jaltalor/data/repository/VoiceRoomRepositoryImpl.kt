/*
 * Implements IVoiceRoomRepository by sending one protocol request per request method through the
 * WnsClient singleton and mapping the reply. Each request method builds a request object, wraps it
 * in a ToServiceMsg carrying a service command string, and sends it. Most return an Observable
 * whose FromServiceMsg reply passes either through one mapper that reads the envelope itself, or
 * through a raw mapper that unwraps it followed by a model mapper. The last three return a
 * UnionObservable built from the message and a raw mapper. The helpers getVoiceAuthBuffer and
 * getVoiceAnchorInfo are shared with the mapper objects.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.voice.AudienceLeaveRoomRequest
import com.tencent.jaltalor.data.model.voice.AudienceListRsp
import com.tencent.jaltalor.data.model.voice.AudiencePrepareRequest
import com.tencent.jaltalor.data.model.voice.GetRoomConnInfoRequest
import com.tencent.jaltalor.data.model.voice.LoveStartRsp
import com.tencent.jaltalor.data.model.voice.VoiceAction
import com.tencent.jaltalor.data.model.voice.VoiceAnchorInfo
import com.tencent.jaltalor.data.model.voice.VoiceAuthBuffer
import com.tencent.jaltalor.data.model.voice.VoiceChatRoomStatus
import com.tencent.jaltalor.data.model.voice.VoiceHeart
import com.tencent.jaltalor.data.model.voice.VoiceRoomInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomList
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveInfo
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveList
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkStatusInfo
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkTime
import com.tencent.jaltalor.data.model.voice.VoiceVipAudience
import com.tencent.jaltalor.domain.repository.IVoiceRoomRepository
import com.tencent.jaltalor.protocol.JaltaLorAudienceHeart.SPGGAudienceHeartReq
import com.tencent.jaltalor.protocol.JaltaLorAudienceHeart.SPGGAudienceHeartRsp
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudienceListReq
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudienceListRsp
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGGetVipThroneInfoReq
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGGetVipThroneInfoRsp
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudienceLeaveRoomReq
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudienceLeaveRoomRsp
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudiencePrepareReq
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudiencePrepareRsp
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.GetRoomConnInfoReq
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.GetRoomConnInfoRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetLoveStarReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetLoveStarRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetPunitiveMeasureListReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetPunitiveMeasureListRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetTeamPkStatusReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetTeamPkStatusRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGChatRoomAnchorInfo
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatAudienceReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatAudienceRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatCrossBoardInfo
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomInfoReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomInfoRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomListReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomListRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomStatusReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomStatusRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SSetPunitiveMeasureReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SSetPunitiveMeasureRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SSetTeamPkTimeReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SSetTeamPkTimeRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SAuthKeyInfo
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SAuthOpenIdInfo
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SGetVoiceChatAuthInfoReq
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SGetVoiceChatAuthInfoRsp

import io.reactivex.Observable

/**
 * As an object it holds no per-call state beyond two constants; every call builds a fresh request
 * and message, and the mappers reach the shared helpers through this singleton.
 */
object VoiceRoomRepositoryImpl : IVoiceRoomRepository {

    /**
     * Log tag used with GLog in getVoiceInfo and requestVoiceAction.
     */
    private const val TAG = "VoiceRoomRepositoryImpl"
    /**
     * Sent as the version field of both the auth info request and the room info request; the
     * version in the reply is copied separately into sdkVersion.
     */
    private const val VOICE_GME_VERSION = 1
    /**
     * Requests voice chat auth info for a room using the caller's open id and key;
     * VoiceAuthBufferMapper turns the reply into a VoiceAuthBuffer, or a default one if either
     * auth part is missing.
     */
    override fun getAuthKey(roomId: String, openId: String,
                            openKey: String): Observable<VoiceAuthBuffer> {
        val request = SGetVoiceChatAuthInfoReq(VOICE_GME_VERSION, roomId, SAuthOpenIdInfo(openId, openKey))
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_auth_srf_svr.DefObj#get_voice_chat_auth_info")
                .build(request)
        // VoiceAuthBufferMapper reads the envelope's data itself, so no separate raw mapper runs
        // here.
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetVoiceChatAuthInfoRsp::class.java)
                .map(VoiceAuthBufferMapper)
    }

    /**
     * Flattens the open id info and auth key info into a VoiceAuthBuffer. Both arguments are
     * non-null Kotlin types, so a null from a protocol field fails the parameter check; callers
     * check first, as VoiceAuthBufferMapper does.
     */
    fun getVoiceAuthBuffer(openInfo: SAuthOpenIdInfo,
                           authKeyInfo: SAuthKeyInfo): VoiceAuthBuffer {
        val data = VoiceAuthBuffer().apply {
            openId = openInfo.voice_chat_open_id
            openKey = openInfo.voice_chat_open_id_key
            sdkVersion = authKeyInfo.gme_version
            // auth_key is copied only when present, so a missing key leaves authKey at the value
            // VoiceAuthBuffer starts with.
            if (authKeyInfo.auth_key != null) {
                authKey = authKeyInfo.auth_key
            }
            roomType = authKeyInfo.room_type
            sdkAppId = authKeyInfo.sdk_appid
            currentTime = authKeyInfo.current_time
            expireTime = authKeyInfo.expire_time
        }
        return data
    }

    /**
     * Copies the anchor's nickname, brief, face URL, fan count and room id into a VoiceAnchorInfo;
     * used for the single anchor of a room info reply and for each item of a room list reply.
     */
    fun getVoiceAnchorInfo(anchor: SPGGChatRoomAnchorInfo): VoiceAnchorInfo {
        return VoiceAnchorInfo().apply {
            nickName = anchor.nick_name
            anchorBrief = anchor.brief
            faceUrl = anchor.face_url
            fansCnt = anchor.fans_count
            anchorRoomId = anchor.room_id
        }
    }

    /**
     * Fetches full room info for an anchor, sending the caller's open id and key with
     * VOICE_GME_VERSION; VoiceRoomInfoMapper combines the reply into one VoiceRoomInfo.
     */
    override fun getVoiceInfo(anchorId: Long,
                              openId: String,
                              openKey: String): Observable<VoiceRoomInfo> {
        GLog.i(TAG, "getVoiceInfo anchorId=$anchorId,openId=$openId")
        val request = SPGGVoiceChatRoomInfoReq(anchorId, VOICE_GME_VERSION,
                SAuthOpenIdInfo(openId, openKey), 1)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_rlist_srf_svr.DefObj#get_voicechat_room_info")
                .build(request)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SPGGVoiceChatRoomInfoRsp::class.java)
                .map(VoiceRoomInfoMapper)
    }

    /**
     * Fetches one page of the room list. The request's fields are ordered differently from this
     * method's parameters: a fixed 0 first, then count, then index, so getVoiceList(20, 10) sends
     * (0, 10, 20).
     */
    override fun getVoiceList(index: Int, count: Int): Observable<VoiceRoomList> {
        val request = SPGGVoiceChatRoomListReq(0, count, index)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_rlist_srf_svr.DefObj#get_voicechat_room_list")
                .build(request)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SPGGVoiceChatRoomListRsp::class.java)
                .map(VoiceRoomListMapper)
    }

    /**
     * Sends an audience operation with the given action code; the three value slots and the
     * optional cross board info go into the request unchanged, and VoiceActionMapper reduces the
     * reply to its return code.
     */
    override fun requestVoiceAction(action: Int,
                                    anchorId: Long,
                                    pid: String,
                                    uid: Long,
                                    value1: Int,
                                    value2: Int,
                                    value3: Int,
                                    info: SPGGVoiceChatCrossBoardInfo?): Observable<VoiceAction> {
        GLog.i(TAG, "requestVoiceAction action=$action,anchorId=$anchorId")
        // The constructor takes uid before pid, the reverse of the parameter list.
        val request = SPGGVoiceChatAudienceReq(action, anchorId, uid, pid, value1, value2, value3, info)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_interact_srf_svr.DefObj#audience_operation")
                .build(request)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SPGGVoiceChatAudienceRsp::class.java)
                .map(VoiceActionMapper)
    }

    /**
     * Reports an audience heartbeat for the given anchor, open id and room, and returns the room
     * state and timing fields as a VoiceHeart.
     */
    override fun sendVoiceHeart(anchor_id: Long,
                                openId: String,
                                roomId: String): Observable<VoiceHeart> {
        // The request is filled through apply with type fixed at 0; this.anchor_id is needed
        // because the parameter has the same name as the property it sets.
        val request = SPGGAudienceHeartReq().apply {
            type = 0
            this.anchor_id = anchor_id
            voice_chat_open_id = openId
            voice_chat_room_id = roomId
        }
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.audience_heart_srf_svr.DefObj#report_audience_heart")
                .build(request)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SPGGAudienceHeartRsp::class.java)
                .map(VoiceHeartMapper)
    }

    /**
     * Fetches a page of the audience list for an anchor and chat id.
     */
    override fun getAudienceList(type: Int, offset: Int, count: Int, anchorId: Long,
                                 chatId: String): Observable<AudienceListRsp> {
        // The request takes count before offset, so getAudienceList(type, 40, 20, ...) sends count
        // 20 and offset 40.
        val request = SPGGAudienceListReq(type, count, offset, anchorId, chatId)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.audience_list_srf_svr.DefObj#get_audience_list")
                .build(request)
        // Two map steps: AudienceListRawMapper unwraps the envelope, then AudienceListMapper
        // builds the model; the methods below follow the same two-step pattern.
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SPGGAudienceListRsp::class.java)
                .map(AudienceListRawMapper)
                .map(AudienceListMapper)
    }

    /**
     * Fetches love star data for an anchor and pid, built into LoveStartRsp after the envelope is
     * removed.
     */
    override fun getLoveStar(anchorId: Long, pid: String): Observable<LoveStartRsp> {
        val request = SGetLoveStarReq(anchorId, pid)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_gift_srf_svr.DefObj#get_love_star")
                .build(request)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetLoveStarRsp::class.java)
                .map(LoveStarRawMapper)
                .map(LoveStartMapper)
    }

    /**
     * Fetches the room status for an anchor; the raw mapper unwraps the reply before
     * VoiceRoomStatusMapper builds VoiceChatRoomStatus.
     */
    override fun getVoiceRoomStatus(anchorId: Long): Observable<VoiceChatRoomStatus> {
        val request = SPGGVoiceChatRoomStatusReq(anchorId)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_rlist_srf_svr.DefObj#get_voicechat_room_status")
                .build(request)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SPGGVoiceChatRoomStatusRsp::class.java)
                .map(VoiceRoomStatusRawMapper)
                .map(VoiceRoomStatusMapper)
    }

    /**
     * Fetches VIP throne info; VipAudienceMapper wraps the VIP user, marked vip, into a one-entry
     * list together with the polling gap.
     */
    override fun getVipAudiences(anchorId: Long, pid: String): Observable<VoiceVipAudience> {
        val request = SPGGGetVipThroneInfoReq(anchorId, pid)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.audience_list_srf_svr.DefObj#get_vip_throne_info")
                .build(request)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SPGGGetVipThroneInfoRsp::class.java)
                .map(VipThroneRawMapper)
                .map(VipAudienceMapper)
    }

    /**
     * Fetches the list of punitive measures; the argument is passed through as the request's only
     * field.
     */
    override fun getPunitiveMeasureList(empty: String): Observable<VoiceTeamPkPunitiveList> {
        val request = SGetPunitiveMeasureListReq(empty)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_gift_srf_svr.DefObj#get_punitive_measure_list")
                .build(request)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetPunitiveMeasureListRsp::class.java)
                .map(PunitiveListRawMapper)
                .map(PunitiveListMapper)
    }

    /**
     * Sets a punitive measure for the anchor and pid; the reply is unwrapped and built into
     * VoiceTeamPkPunitiveInfo.
     */
    override fun setPunitiveMeasure(anchorId: Long, pid: String,
                                    measure: Int): Observable<VoiceTeamPkPunitiveInfo> {
        val request = SSetPunitiveMeasureReq(anchorId, pid, measure)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_gift_srf_svr.DefObj#set_punitive_measure")
                .build(request)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SSetPunitiveMeasureRsp::class.java)
                .map(PunitiveMeasureRawMapper)
                .map(PunitiveInfoMapper)
    }

    /**
     * Sets a team PK time of the given type; the reply is unwrapped and built into
     * VoiceTeamPkTime.
     */
    override fun setTeamPkTime(anchorId: Long, pid: String, type: Int,
                               time: Long): Observable<VoiceTeamPkTime> {
        val request = SSetTeamPkTimeReq(anchorId, pid, type, time)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_gift_srf_svr.DefObj#set_teampk_time")
                .build(request)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SSetTeamPkTimeRsp::class.java)
                .map(TeamPkTimeRawMapper)
                .map(TeamPkTimeMapper)
    }

    /**
     * Fetches team PK status for the anchor and pid, built into VoiceTeamPkStatusInfo.
     */
    override fun getTeamPkStatus(anchorId: Long, pid: String): Observable<VoiceTeamPkStatusInfo> {
        val request = SGetTeamPkStatusReq(anchorId, pid)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.voice_chat_gift_srf_svr.DefObj#get_teampk_status")
                .build(request)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetTeamPkStatusRsp::class.java)
                .map(TeamPkStatusRawMapper)
                .map(TeamPkStatusMapper)
    }

    /**
     * Sends the audience prepare status taken from the request model. Unlike the Observable
     * methods, it returns a UnionObservable created from the message, the response class and
     * AudiencePrepareRawMapper, so subscribers get the unwrapped AudiencePrepareRsp with no model
     * step.
     */
    override fun setAudiencePrepareStatus(audiencePrepareReq: AudiencePrepareRequest): UnionObservable<AudiencePrepareReq, AudiencePrepareRsp, AudiencePrepareRsp> {
        val request = AudiencePrepareReq(audiencePrepareReq.anchorId, audiencePrepareReq.voiceChatId, audiencePrepareReq.readyStatus)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("trpc.pgg.small_game_svr.DefObj#AudiencePrepare")
                .build(request)
        // The created value is cast to the request, response and result types this method
        // declares.
        return UnionObservable.create(toServiceMsg, AudiencePrepareRsp::class.java,
                AudiencePrepareRawMapper) as UnionObservable<AudiencePrepareReq, AudiencePrepareRsp, AudiencePrepareRsp>
    }

    /**
     * Requests room connection info for an anchor, pid, game and room, returning the unwrapped
     * GetRoomConnInfoRsp through a UnionObservable.
     */
    override fun getRoomConnInfo(getRoomConnInfoReq: GetRoomConnInfoRequest): UnionObservable<GetRoomConnInfoReq, GetRoomConnInfoRsp, GetRoomConnInfoRsp> {
        val request = GetRoomConnInfoReq(getRoomConnInfoReq.anchorId, getRoomConnInfoReq.pid,
                getRoomConnInfoReq.gameId, getRoomConnInfoReq.roomId)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("trpc.pgg.small_game_svr.DefObj#GetRoomConnInfo")
                .build(request)

        return UnionObservable.create(toServiceMsg, GetRoomConnInfoRsp::class.java,
                RoomConnInfoRawMapper) as UnionObservable<GetRoomConnInfoReq, GetRoomConnInfoRsp, GetRoomConnInfoRsp>
    }

    /**
     * Sends an audience leave for a game room, passing room id then game id; the unwrapped
     * AudienceLeaveRoomRsp comes back through a UnionObservable.
     */
    override fun setAudienceLeaveRoom(audienceLeaveRoomRequest: AudienceLeaveRoomRequest): UnionObservable<AudienceLeaveRoomReq, AudienceLeaveRoomRsp, AudienceLeaveRoomRsp> {
        val request = AudienceLeaveRoomReq(audienceLeaveRoomRequest.roomId, audienceLeaveRoomRequest.gameId)
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("trpc.pgg.small_game_svr.DefObj#AudienceLeaveRoom")
                .build(request)
        return UnionObservable.create(toServiceMsg, AudienceLeaveRoomRsp::class.java,
                AudienceLeaveRoomRawMapper) as UnionObservable<AudienceLeaveRoomReq, AudienceLeaveRoomRsp, AudienceLeaveRoomRsp>
    }
}
