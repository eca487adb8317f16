/*
 * Wraps the anchor game distribution service calls as RxJava Observables behind
 * IAnchorGameRepository. Each of the three methods builds a protocol request from its arguments
 * and attaches it to a ToServiceMsg that carries a service command string. It then sends the
 * message through the WnsClient singleton and maps the typed response into what callers receive.
 * The query converts the returned entrances into GameDist model objects, while reporting a
 * download action and closing a distribution only pass back the response's dummy integer. The
 * class keeps no state beyond its lazily created singleton.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.anchorgame.GameDist;
import com.tencent.jaltalor.data.model.anchorgame.GameDistEntrance;
import com.tencent.jaltalor.domain.repository.IAnchorGameRepository;
import com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist.SAGDCloseGameDistReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist.SAGDCloseGameDistRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist.SAGDGameDistEntrance;
import com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist.SAGDQueryGameDistReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist.SAGDQueryGameDistRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist.SAGDReportGameDistReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist.SAGDReportGameDistRsp;

import io.reactivex.Observable;

import java.util.ArrayList;

public class AnchorGameRepositoryImpl implements IAnchorGameRepository {

    /**
     * Volatile so that a thread reading a non-null value outside the lock sees a fully constructed
     * instance.
     */
    private static volatile AnchorGameRepositoryImpl mAnchorGameRepositoryImpl;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second null check inside it stops two threads that both saw null from each creating one.
     */
    public static AnchorGameRepositoryImpl getInstance() {
        if (mAnchorGameRepositoryImpl == null) {
            synchronized (AnchorGameRepositoryImpl.class) {
                if (mAnchorGameRepositoryImpl == null) {
                    mAnchorGameRepositoryImpl = new AnchorGameRepositoryImpl();
                }
            }
        }
        return mAnchorGameRepositoryImpl;
    }

    private AnchorGameRepositoryImpl() {
    }

    @Override
    public Observable<GameDist> getGameDist(long anchorId, String platId) {
        SAGDQueryGameDistReq req = new SAGDQueryGameDistReq(anchorId, platId);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_anchor_game_dist_mt_svr#query_game_dist")
                .build();
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SAGDQueryGameDistRsp.class).map(wnsResp -> {
            SAGDQueryGameDistRsp rsp = wnsResp.getData();
            GameDist gameDist = new GameDist();
            // The list is always allocated, so callers get an empty list rather than null when the
            // response has no entrances or a null list.
            gameDist.mGameDistEntrance = new ArrayList<>();
            if (rsp.entrances != null && rsp.entrances.size() > 0) {
                GameDistEntrance item;
                // Each protocol entrance is copied field by field into a model item, and items are
                // added in the response list's iteration order.
                for (SAGDGameDistEntrance entrance : rsp.entrances) {
                    item = new GameDistEntrance();
                    item.appid = entrance.appid;
                    item.game_name = entrance.game_name;
                    item.tips = entrance.tips;
                    item.icon = entrance.icon;
                    item.url = entrance.url;
                    item.pkg_name = entrance.pkg_name;
                    item.dl_count = entrance.dl_count;
                    item.duration_secs = entrance.duration_secs;
                    item.anchor_id = entrance.anchor_id;
                    item.entrance_id = entrance.entrance_id;
                    gameDist.mGameDistEntrance.add(item);
                }
            }
            return gameDist;
        });
    }

    @Override
    public Observable<Integer> reportGameDownloadAction(long anchorId, String gameId,
                                                String channelId, int count, int durationSec) {
        SAGDReportGameDistReq req = new SAGDReportGameDistReq(anchorId, gameId, channelId, count, durationSec);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_anchor_game_dist_mt_svr#report_game_dist")
                .build();
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SAGDReportGameDistRsp.class).map(wnsResp -> {
            // The Integer emitted is the response's dummy field, copied unchanged.
            return wnsResp.getData().dummy;
        });
    }

    @Override
    public Observable<Integer> closeAnchorGameDist(String id) {
        SAGDCloseGameDistReq req = new SAGDCloseGameDistReq(id);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_anchor_game_dist_mt_svr#close_game_dist")
                .build();
        toServiceMsg.setRequestPacket(req);
        // As with reporting, the emitted value is only the response's dummy field.
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SAGDCloseGameDistRsp.class).map(wnsResp -> {
            return wnsResp.getData().dummy;
        });
    }
}
