/*
 * Fetches two kinds of live-or-video card lists from the backend through WnsClient and turns each
 * protocol response into LiveOrVodDataItem lists. Each method builds a ToServiceMsg with a command
 * string and attaches a request packet. It then maps the response into a model object inside the
 * returned Observable. Cards are tagged with videoCardType 2 for recommendations, 1 for the union
 * list and 3 for watch history, so later code can tell their source apart. One shared instance is
 * reached through getInstance.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.basevideo.LiveOrVodDataItem;
import com.tencent.jaltalor.data.model.liveroom.HistoryLiveOrVidInfos;
import com.tencent.jaltalor.data.model.liveroom.LiveOrVidRecommendinfos;
import com.tencent.jaltalor.domain.repository.ILiveOrVidDataRepository;
import com.tencent.jaltalor.protocol.PenguinGame.SWatchHistoryGetAppReq;
import com.tencent.jaltalor.protocol.PenguinGame.SWatchHistoryGetAppRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.SGetLiveRommRecommRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.SGetliveRommRecommReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.SLiveOrVidData;

import io.reactivex.Observable;

import java.util.ArrayList;

public class LiveOrVidDataRepositoryImpl implements ILiveOrVidDataRepository {
    private static final String TAG = "LiveOrVidDataRepositoryImpl";

    private LiveOrVidDataRepositoryImpl() {
    }

    /**
     * The holder idiom means the JVM creates the instance once, the first time getInstance touches
     * this nested class.
     */
    private static class SingletonHolder {
        private static final LiveOrVidDataRepositoryImpl instance = new LiveOrVidDataRepositoryImpl();
    }

    public static LiveOrVidDataRepositoryImpl getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public Observable<LiveOrVidRecommendinfos> getLiveOrVidRemmendList(int count, int start, long anchorId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_alg_recomm_ifc_mt_svr#ifc_get_room_recomm_live")
                .build();
        SGetliveRommRecommReq req = new SGetliveRommRecommReq(count, start, anchorId);

        msg.setRequestPacket(req);
        // The lambda runs for each response WnsClient emits and replaces it with a fully built
        // LiveOrVidRecommendinfos.
        return WnsClient.getInstance().sendWnsRequest(msg, SGetLiveRommRecommRsp.class).map(fromServiceMsg -> {
            SGetLiveRommRecommRsp rsp = fromServiceMsg.getData();
            LiveOrVidRecommendinfos infos = new LiveOrVidRecommendinfos();
            // is_end is a numeric flag and any nonzero value means the end of the list, so 1
            // becomes true and 0 becomes false.
            infos.isEnd = rsp.is_end != 0;
            infos.ruleID = rsp.rule_id;
            // Both lists are created before the null checks, so a response without recomm_list or
            // union_list gives empty lists instead of null fields.
            infos.liveOrVodDataItems = new ArrayList<LiveOrVodDataItem>();
            infos.unionRecommItems = new ArrayList<LiveOrVodDataItem>();
            if (rsp.recomm_list != null) {
                for (SLiveOrVidData data : rsp.recomm_list) {
                    LiveOrVodDataItem item = new LiveOrVodDataItem(data.video_type);
                    item.videoCardType = 2;
                    // The card type is set before fromJceData fills the item from the protocol
                    // data, and the cast expects fromJceData to hand back a LiveOrVodDataItem.
                    infos.liveOrVodDataItems.add((LiveOrVodDataItem) item.fromJceData(data));
                }
            }
            if (rsp.union_list != null) {
                for (SLiveOrVidData data : rsp.union_list) {
                    LiveOrVodDataItem item = new LiveOrVodDataItem(data.video_type);
                    item.videoCardType = 1;
                    infos.unionRecommItems.add((LiveOrVodDataItem) item.fromJceData(data));
                }
            }
            return infos;
        });
    }

    @Override
    public Observable<HistoryLiveOrVidInfos> getLiveOrVidHistoryList(int count, long anchorId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.watch_behavior_srf_svr.DefObj#get_watch_history_app")
                .build();
        // The request carries neither count nor anchorId; both are applied on the client side
        // while walking the response below.
        SWatchHistoryGetAppReq req = new SWatchHistoryGetAppReq();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SWatchHistoryGetAppRsp.class).map(fromServiceMsg -> {
            HistoryLiveOrVidInfos infos = new HistoryLiveOrVidInfos();
            int validSize = 0;
            SWatchHistoryGetAppRsp rsp = fromServiceMsg.getData();
            infos.historyInfos = new ArrayList<LiveOrVodDataItem>();
            // A missing or empty watch list still yields infos with an empty, non-null
            // historyInfos list.
            if (rsp == null || rsp.watch_list == null || rsp.watch_list.isEmpty()) {
                return infos;
            }
            GLog.i(TAG, "getLiveOrVidHistoryList rsp.watch_list.size " + rsp.watch_list.size());
            for (SLiveOrVidData data : rsp.watch_list) {
                // skip the given anchor's own live item
                if (data.live_item != null && data.live_item.anchor_info != null
                        && anchorId == data.live_item.anchor_info.anchor_id) {
                    continue;
                }
                LiveOrVodDataItem item = new LiveOrVodDataItem(data.video_type);
                item.videoCardType = 3;
                infos.historyInfos.add((LiveOrVodDataItem) item.fromJceData(data));
                // validSize counts only the items kept, so skipped entries do not use up the
                // limit; with count 2 and a list of [own anchor, B, C, D], the own item is
                // skipped, B makes 1, C makes 2 and the loop stops with [B, C].
                validSize++;
                // The check comes after the add, so a count of 0 or less still returns the first
                // item that is not skipped.
                if (validSize >= count) {
                    break;
                }
            }
            return infos;
        });
    }
}
