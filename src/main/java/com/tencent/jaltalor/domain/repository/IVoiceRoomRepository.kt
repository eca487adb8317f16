/*
 * Declares the voice room calls: room list and info, audiences, heartbeats, seat actions, auth
 * keys, team PK timing and punishments, room status, and connection, leave and prepare requests.
 * Most calls take a room id, several also take a pid, and each of the first thirteen returns an
 * Observable of a data model. The last three instead take a request model and return a
 * UnionObservable.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.data.model.voice.AudienceLeaveRoomRequest
import com.tencent.jaltalor.data.model.voice.AudienceListRsp
import com.tencent.jaltalor.data.model.voice.AudiencePrepareRequest
import com.tencent.jaltalor.data.model.voice.GetRoomConnInfoRequest
import com.tencent.jaltalor.data.model.voice.LoveStartRsp
import com.tencent.jaltalor.data.model.voice.VoiceAction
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
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudienceLeaveRoomReq
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudienceLeaveRoomRsp
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudiencePrepareReq
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudiencePrepareRsp
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.GetRoomConnInfoReq
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.GetRoomConnInfoRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatCrossBoardInfo
import io.reactivex.Observable

interface IVoiceRoomRepository {
    /**
     * Takes only a page number and a roomType, with no room id.
     */
    fun getVoiceList(page: Int, roomType: Int): Observable<VoiceRoomList>

    /**
     * jumpKey and trace are Strings sent with the room id; getAudienceList, sendVoiceHeart and
     * getLoveStar take trace as well.
     */
    fun getVoiceInfo(roomId: Long, jumpKey: String, trace: String): Observable<VoiceRoomInfo>

    fun getAudienceList(num: Int, page: Int, from: Int, roomId: Long, trace: String): Observable<AudienceListRsp>

    fun sendVoiceHeart(roomId: Long, pid: String, trace: String): Observable<VoiceHeart>

    fun getLoveStar(roomId: Long, trace: String): Observable<LoveStartRsp>

    /**
     * Takes the same position, sex, pid, teamType and nullable crossBoardInfo fields that
     * OperatingExt holds, plus a cmdId and the target uid; crossBoardInfo may be null.
     */
    fun requestVoiceAction(cmdId: Int, roomId: Long, pid: String, uid: Long, sex: Int, teamType: Int, position: Int, crossBoardInfo: SPGGVoiceChatCrossBoardInfo?): Observable<VoiceAction>

    /**
     * Unlike the other calls, roomId and uid are Strings here, so callers holding Long ids must
     * convert them first.
     */
    fun getAuthKey(roomId: String, pid: String, uid: String): Observable<VoiceAuthBuffer>

    /**
     * Sends a status code together with a Long time for the room and pid.
     */
    fun setTeamPkTime(roomId: Long, pid: String, status: Int, time: Long): Observable<VoiceTeamPkTime>

    fun getVipAudiences(roomId: Long, pid: String): Observable<VoiceVipAudience>

    fun getTeamPkStatus(roomId: Long, pid: String): Observable<VoiceTeamPkStatusInfo>

    fun setPunitiveMeasure(roomId: Long, pid: String, status: Int): Observable<VoiceTeamPkPunitiveInfo>

    /**
     * setPunitiveMeasure is keyed by room and pid, but this list call takes only the pid.
     */
    fun getPunitiveMeasureList(pid: String): Observable<VoiceTeamPkPunitiveList>

    fun getVoiceRoomStatus(roomId: Long): Observable<VoiceChatRoomStatus>

    /**
     * These three return a UnionObservable typed with the protocol request and response, unlike
     * the Observable-based calls above.
     */
    fun getRoomConnInfo(getRoomConnInfoReq: GetRoomConnInfoRequest): UnionObservable<GetRoomConnInfoReq, GetRoomConnInfoRsp, GetRoomConnInfoRsp>

    /**
     * Like getRoomConnInfo, the result type of its UnionObservable is the protocol response
     * itself.
     */
    fun setAudienceLeaveRoom(audienceLeaveRoomRequest: AudienceLeaveRoomRequest): UnionObservable<AudienceLeaveRoomReq, AudienceLeaveRoomRsp, AudienceLeaveRoomRsp>

    fun setAudiencePrepareStatus(audiencePrepareReq: AudiencePrepareRequest): UnionObservable<AudiencePrepareReq, AudiencePrepareRsp, AudiencePrepareRsp>
}
