/*
 * Calls team server commands through WnsClient and turns the protocol replies into app models. The
 * commands cover verifying or fetching a member's join application, approving or rejecting a join,
 * and paging through the member list. Every method builds a ToServiceMsg with a command name,
 * attaches the request packet, and maps the RxJava reply. Approve and reject emit only the server
 * timestamp from the reply. A single instance is created on demand by getInstance.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.team.TeamMember;
import com.tencent.jaltalor.data.model.team.TeamMemberApplyInfo;
import com.tencent.jaltalor.data.model.team.TeamMemberList;
import com.tencent.jaltalor.domain.repository.ITeamRepository;
import com.tencent.jaltalor.protocol.JaltaLorTeam.SApproveMemberJoinReq;
import com.tencent.jaltalor.protocol.JaltaLorTeam.SApproveMemberJoinRsp;
import com.tencent.jaltalor.protocol.JaltaLorTeam.SGetMemberListReq;
import com.tencent.jaltalor.protocol.JaltaLorTeam.SGetMemberListRsp;
import com.tencent.jaltalor.protocol.JaltaLorTeam.SRejectMemberJoinReq;
import com.tencent.jaltalor.protocol.JaltaLorTeam.SRejectMemberJoinRsp;
import com.tencent.jaltalor.protocol.JaltaLorTeam.STeamMemberItem;
import com.tencent.jaltalor.protocol.JaltaLorTeam.STeamMemberVerifyReq;
import com.tencent.jaltalor.protocol.JaltaLorTeam.STeamMemberVerifyRsp;

import io.reactivex.Observable;

import java.util.ArrayList;

public class TeamRepositoryImpl implements ITeamRepository {

    public static final String TAG = "TeamRepositoryImpl";

    /**
     * volatile, so a thread that reads a non-null reference in getInstance also sees the fully
     * constructed object.
     */
    private static volatile TeamRepositoryImpl mInstance;

    private TeamRepositoryImpl() {

    }

    /**
     * Double-checked locking. The unsynchronized first check skips the lock once the instance
     * exists. The second check inside the lock stops two threads that both saw null from creating
     * two instances.
     */
    public static TeamRepositoryImpl getInstance() {
        if (mInstance == null) {
            synchronized (TeamRepositoryImpl.class) {
                if (mInstance == null) {
                    mInstance = new TeamRepositoryImpl();
                }
            }
        }
        return mInstance;
    }

    @Override
    public Observable<TeamMemberApplyInfo> getTeamMemberApplyInfo(int type,
                                                          long teamId,
                                                          String memberUid,
                                                          int applyId,
                                                          int is_get_apply,
                                                          String appid,
                                                          String plantfrom_id) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_team_svr#team_member_verify")
                .build();
        // Arguments are positional and must follow the STeamMemberVerifyReq constructor order:
        // type, team id, member uid, apply id, is_get_apply, appid, then plantfrom_id.
        msg.setRequestPacket(new STeamMemberVerifyReq(type,
                teamId,
                memberUid,
                applyId,
                is_get_apply,
                appid,
                plantfrom_id));
        return WnsClient.getInstance().sendWnsRequest(msg, STeamMemberVerifyRsp.class)
                .map(fromServiceMsg -> {
                    STeamMemberVerifyRsp rsp = fromServiceMsg.getData();
                    // The reply body passes through Preconditions.checkNotNull before
                    // TeamMemberApplyInfo is built from it, so a null body is handled at this
                    // check rather than inside the model constructor.
                    Preconditions.checkNotNull(rsp);
                    return new TeamMemberApplyInfo(rsp);
                });
    }

    @Override
    public Observable<Long> approveMemberJoin(String memberUid, long teamId) {

        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_team_svr#approve_member_join")
                .build();
        msg.setRequestPacket(new SApproveMemberJoinReq(memberUid,
                teamId));
        return WnsClient.getInstance().sendWnsRequest(msg, SApproveMemberJoinRsp.class)
                .map(fromServiceMsg -> {
                    SApproveMemberJoinRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    // Emits only the server timestamp u_svr_ts from the approve reply, one Long
                    // per call; no member data is returned.
                    return rsp.u_svr_ts;
                });
    }

    @Override
    public Observable<Long> rejectMemberJoin(String memberUid, long teamId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_team_svr#reject_member_join")
                .build();
        msg.setRequestPacket(new SRejectMemberJoinReq(memberUid,
                teamId));
        return WnsClient.getInstance().sendWnsRequest(msg, SRejectMemberJoinRsp.class)
                .map(fromServiceMsg -> {
                    SRejectMemberJoinRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    // Mirrors approveMemberJoin with the reject command: the body is checked and
                    // only its u_svr_ts timestamp is emitted.
                    return rsp.u_svr_ts;
                });
    }

    @Override
    public Observable<TeamMemberList> getTeamMemberList(String teamId, int pageNum, int pageSize) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_team_svr#get_member_list")
                .build();
        msg.setRequestPacket(new SGetMemberListReq(teamId,
                pageNum,
                pageSize));
        return WnsClient.getInstance().sendWnsRequest(msg, SGetMemberListRsp.class)
                .map(fromServiceMsg -> {
                    SGetMemberListRsp rsp = fromServiceMsg.getData();
                    TeamMemberList teamMemberList = new TeamMemberList();
                    // Copies the page-level fields field by field: leader uid, total member count,
                    // team name, b_end flag, the user's role and uid, and the server timestamp.
                    teamMemberList.teamLeaderUid = rsp.l_team_leader_uid;
                    teamMemberList.teamTotal = rsp.i_total_num;
                    teamMemberList.teamName = rsp.str_team_name;
                    teamMemberList.isEnd = rsp.b_end;
                    teamMemberList.myRole = rsp.i_role;
                    teamMemberList.myUid = rsp.l_user_uid;
                    teamMemberList.serverTime = rsp.u_svr_ts;

                    // A fresh list is built for each reply, and members keep the order of
                    // vec_member_list. An empty vector gives an empty, non-null members list.
                    teamMemberList.members = new ArrayList<>();
                    for (STeamMemberItem item : rsp.vec_member_list) {
                        teamMemberList.members.add(getTeamMember(item));
                    }

                    return teamMemberList;
                });
    }

    /**
     * Converts one protocol item into a TeamMember by copying uid, name, brief, image URL, banned
     * flag and role. No other item fields are carried over.
     */
    private TeamMember getTeamMember(STeamMemberItem item) {
        TeamMember teamMember = new TeamMember();
        teamMember.uid = item.l_uid;
        teamMember.nickName = item.str_name;
        teamMember.brief = item.str_brief;
        teamMember.faceUrl = item.str_img;
        teamMember.isBanned = item.b_banned;
        teamMember.role = item.i_role;
        return teamMember;
    }
}
