/*
 * Runs the first-launch cold start flow against the server: asks whether this device needs it,
 * fetches recommended games, fetches recommended anchors for chosen game ids, and follows chosen
 * anchors in one batch. Each method sends one WnsClient request, keyed either by the device IMEI
 * or by ids the caller supplies, and maps the reply into model objects. A missing body or a
 * nonzero ret is turned into a neutral result (false, an empty list, or -1) instead of a stream
 * error. The anchor call takes game ids and the follow call takes anchor ids, which the earlier
 * results carry as appId and anchorId.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.coldstart.AnchorSelectInfo;
import com.tencent.jaltalor.data.model.coldstart.GameAnchorInfo;
import com.tencent.jaltalor.data.model.coldstart.GameSelectInfo;
import com.tencent.jaltalor.domain.repository.IColdStartRepository;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SAuthorInfo;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SBatchFollowAuthorReq;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SBatchFollowAuthorRsp;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SColdStartGameInfo;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SCommendAInfo;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SGetIsColdStartReq;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SGetIsColdStartRsp;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SGetReCommendAuthorListReq;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SGetReCommendAuthorListRsp;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SGetReCommendGameListReq;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SGetReCommendGameListRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ColdStartRepositoryImpl implements IColdStartRepository {
    private static final String TAG = "ColdStartRepositoryImpl";

    @Override
    public Observable<Boolean> checkIsNeedColdStart() {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_cold_start_mt_svr#get_is_cold_start").build();
        // The device IMEI is the only input, so the answer is per device.
        SGetIsColdStartReq packet = new SGetIsColdStartReq(BaseApplication.getIMEI());
        toServiceMsg.setRequestPacket(packet);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetIsColdStartRsp.class).map(fromServiceMsg -> {
            SGetIsColdStartRsp rsp = fromServiceMsg.getData();
            // Defaults to false, so no body, a nonzero ret, or any need_cold other than 1 all mean
            // no cold start; for example ret=0 with need_cold=2 gives false.
            boolean isColdStart = false;
            if (rsp != null) {
                GLog.i(TAG, "receive isColdStart response, ret=" + rsp.ret + " msg=" + rsp.errmsg + " needColdStart=" + rsp.need_cold);
                if (rsp.ret == 0) {
                    isColdStart = (rsp.need_cold == 1);
                }
            }
            return isColdStart;
        });
    }

    @Override
    public Observable<List<GameSelectInfo>> getColdStartGameInfos() {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_cold_start_mt_svr#get_recommend_game_list").build();
        SGetReCommendGameListReq packet = new SGetReCommendGameListReq(BaseApplication.getIMEI(), 0);
        toServiceMsg.setRequestPacket(packet);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetReCommendGameListRsp.class).map(fromServiceMsg -> {
            SGetReCommendGameListRsp rsp = fromServiceMsg.getData();
            // The result is always a list: empty when there is no body, ret is nonzero, or
            // game_list is empty.
            List<GameSelectInfo> list = new ArrayList<>();
            if (rsp != null) {
                GLog.i(TAG, "receive GET_RECOMMEND_GAME_LIST response, ret=" + rsp.ret +
                        " msg=" + rsp.errmsg + " dataSize=" + (Checker.isEmpty(rsp.game_list) ? 0 : rsp.game_list.size()));
                if (rsp.ret == 0 && !Checker.isEmpty(rsp.game_list)) {
                    for (SColdStartGameInfo gameInfo : rsp.game_list) {
                        GameSelectInfo info = new GameSelectInfo();
                        info.appId = gameInfo.appid;
                        info.icon = gameInfo.url;
                        info.name = gameInfo.game_name;
                        // Only selected == 1 marks a game as preselected; every other value leaves
                        // it unselected.
                        info.isSelected = gameInfo.selected == 1;
                        list.add(info);
                    }
                }
            }
            return list;
        });
    }

    @Override
    public Observable<List<GameAnchorInfo>> getColdStartAnchorInfos(@NotNull ArrayList<String> gameIds) {
        // The check runs when the method is called, before any Observable is returned, so an empty
        // id list fails immediately instead of as a stream error.
        Preconditions.checkArgument(!Checker.isEmpty(gameIds));
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_cold_start_mt_svr#get_recommend_author_list").build();
        SGetReCommendAuthorListReq packet = new SGetReCommendAuthorListReq(gameIds);
        toServiceMsg.setRequestPacket(packet);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetReCommendAuthorListRsp.class).map(fromServiceMsg -> {
            SGetReCommendAuthorListRsp rsp = fromServiceMsg.getData();
            List<GameAnchorInfo> list = new ArrayList<>();
            if (rsp != null) {
                GLog.i(TAG, "receive GET_RECOMMEND_ANCHOR_LIST response, ret=" + rsp.ret +
                        " msg=" + rsp.errmsg + " dataSize=" + (Checker.isEmpty(rsp.list) ? 0 : rsp.list.size()));
                if (rsp.ret == 0 && !Checker.isEmpty(rsp.list)) {
                    // Each game yields one GameAnchorInfo even when its author_list is empty, so a
                    // game with no anchors still appears with an empty anchorList.
                    for (SCommendAInfo commendInfo : rsp.list) {
                        GameAnchorInfo anchorInfo = new GameAnchorInfo();
                        anchorInfo.appId = commendInfo.appid;
                        anchorInfo.name = commendInfo.game_name;
                        if (!Checker.isEmpty(commendInfo.author_list)) {
                            for (SAuthorInfo authorInfo : commendInfo.author_list) {
                                AnchorSelectInfo info = new AnchorSelectInfo();
                                info.anchorId = authorInfo.anchor_uid;
                                info.desc = authorInfo.desc;
                                info.fansCnt = authorInfo.fans_num;
                                info.head = authorInfo.face_url;
                                info.label = authorInfo.label_name;
                                // Only status == 1 counts as live, and only selected == 1 as
                                // preselected; other values map to false.
                                info.isLive = authorInfo.status == 1;
                                info.name = authorInfo.anthor_name;
                                info.isSelected = authorInfo.selected == 1;
                                anchorInfo.anchorList.add(info);
                            }
                        }
                        list.add(anchorInfo);
                    }
                }
            }
            return list;
        });
    }

    @Override
    public Observable<Integer> batchFollowAnchor(@NotNull ArrayList<Long> anchorIds) {
        // Same immediate check as for game ids: an empty list is rejected before any request is
        // built.
        Preconditions.checkArgument(!Checker.isEmpty(anchorIds));
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_cold_start_mt_svr#batch_follow_auhor").build();
        SBatchFollowAuthorReq packet = new SBatchFollowAuthorReq(anchorIds);
        toServiceMsg.setRequestPacket(packet);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SBatchFollowAuthorRsp.class).map(fromServiceMsg -> {
            SBatchFollowAuthorRsp rsp = fromServiceMsg.getData();
            if (rsp != null) {
                GLog.i(TAG, "receive BATCH_FOLLOW_ANCHOR response, ret=" + rsp.ret + " msg=" + rsp.errmsg);
                // The raw ret is emitted, so 0 signals success and any other value is the server's
                // code.
                return rsp.ret;
            }
            // No body gives -1, which the caller cannot tell apart from a server that itself
            // returned -1.
            return -1;
        });
    }
}
