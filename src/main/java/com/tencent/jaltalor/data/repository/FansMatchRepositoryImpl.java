/*
 * Fetches fan-match data over WNS: each query builds a ToServiceMsg with a fixed command, attaches
 * the protocol request, sends it through the shared WnsClient and maps the typed response into a
 * plain model object. The single instance is reached through getInstance. The two queries share no
 * state and need no call order.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.fansmatch.FansMatchBeginResult;
import com.tencent.jaltalor.data.model.fansmatch.FansMatchGameInfo;
import com.tencent.jaltalor.domain.repository.IFansMatchRepository;
import com.tencent.jaltalor.protocol.JaltaLorAbgUser.SAppCheckShowAbgGameReq;
import com.tencent.jaltalor.protocol.JaltaLorAbgUser.SAppCheckShowAbgGameRsp;
import com.tencent.jaltalor.protocol.JaltaLorAbgUser.SGetRoomGameDataReq;
import com.tencent.jaltalor.protocol.JaltaLorAbgUser.SGetRoomGameDataRsp;

import io.reactivex.Observable;

public class FansMatchRepositoryImpl implements IFansMatchRepository {

    private FansMatchRepositoryImpl() {

    }

    /**
     * The JVM initializes this holder class on the first getInstance call, so the instance is
     * created lazily and exactly once without explicit locking.
     */
    private static class FansMatchInstanceHolder {
        private static final FansMatchRepositoryImpl INSTANCE = new FansMatchRepositoryImpl();
    }

    public static FansMatchRepositoryImpl getInstance() {
        return FansMatchInstanceHolder.INSTANCE;
    }

    /**
     * 检测是否需要显示
     */
    @Override
    public Observable<FansMatchBeginResult> queryFansMatchBegin(long pid) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_abg_user_mt_svr#app_check_show_game").build();
        toServiceMsg.setRequestPacket(new SAppCheckShowAbgGameReq(pid));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SAppCheckShowAbgGameRsp.class).map(
                rsp -> {
                    FansMatchBeginResult result = new FansMatchBeginResult();
                    SAppCheckShowAbgGameRsp data = rsp.getData();
                    // A response without a body still yields a result, with needShow left at its
                    // default value, so subscribers never receive null from this map.
                    if (null != data) {
                        result.needShow = data.need_show;
                    }
                    return result;
                });
    }

    /**
     * 拉取比赛详细信息
     */
    @Override
    public Observable<FansMatchGameInfo> queryGameInfo(String userId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_abg_user_mt_svr#get_room_game_data").build();
        toServiceMsg.setRequestPacket(new SGetRoomGameDataReq(userId));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetRoomGameDataRsp.class).map(
                rsp -> {
                    FansMatchGameInfo result = new FansMatchGameInfo();
                    SGetRoomGameDataRsp data = rsp.getData();
                    // The four fields are copied only when the body is present; otherwise the
                    // model keeps its defaults. The package name is read from the nested
                    // brief-info object rather than the top level of the response.
                    if (null != data) {
                        result.openId = data.open_id;
                        result.shortGameData = data.short_game_data;
                        result.pkgName = data.wangzhe_brief_info.android_package_name;
                        result.appId = data.appid;
                    }
                    return result;
                });
    }

}
