/*
 * Loads paged lists for a "more" detail screen, plus the live tag list for a game, from backend
 * commands sent through WnsClient. getMoreDetailDateList maps the view state to a style type
 * through StyleType and dispatches on it. Only style 4 is wired, to the live list loader. Each
 * list loader builds a ToServiceMsg, attaches an offset-and-size request, and wraps the response's
 * finished flag and raw data into a FrameDataItem. The race and anchor loaders follow the same
 * pattern with their own commands. The tag loader copies each tag's id and name into a
 * LiveTagData.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.StyleType;
import com.tencent.jaltalor.data.model.live.LiveTagData;
import com.tencent.jaltalor.domain.repository.IMoreDetailRepository;
import com.tencent.jaltalor.protocol.JaltaLorGameInfo.SGetLiveTagReq;
import com.tencent.jaltalor.protocol.JaltaLorGameInfo.SGetLiveTagRsp;
import com.tencent.jaltalor.protocol.JaltaLorGameInfo.SLiveTagData;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetAnchorListReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetAnchorListRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveListReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveListRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetRaceListReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetRaceListRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MoreDetailRepositoryImpl implements IMoreDetailRepository {

    private static final String TAG = "MoreDetailRepository";

    private MoreDetailRepositoryImpl() {

    }

    private static class SingletonHolder {
        private static final MoreDetailRepositoryImpl instance = new MoreDetailRepositoryImpl();
    }

    public static MoreDetailRepositoryImpl getInstance() {
        return MoreDetailRepositoryImpl.SingletonHolder.instance;
    }

    @Override
    public Observable<FrameDataItem> getMoreDetailDateList(int viewState, int offto, int size, String type, int tag_id) {
        Observable<FrameDataItem> frameSingle = null;
        // only the live list style is loaded here, other styles give null
        switch (StyleType.getTypeByStyleType(viewState)) {
            case 4:
                frameSingle = getMoreLiveDataList(viewState, offto, size, type, tag_id);
                break;
        }
        return frameSingle;
    }

    /**
     * 获取大赛列表数据
     */
    private Observable<FrameDataItem> getMoreRaceDataList(final int viewState, int offto, int size) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_svr#get_race_list")
                .build();
        SGetRaceListReq req = new SGetRaceListReq(offto, size);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetRaceListRsp.class)
                .map(fromServiceMsg -> {
                    SGetRaceListRsp rsp = fromServiceMsg.getData();
                    // The caller's viewState travels into the FrameDataItem so the result stays
                    // tied to the view that asked for it. is_get_over is forwarded unchanged as
                    // the end-of-list flag.
                    FrameDataItem frameDataItem = new FrameDataItem(viewState, rsp.is_get_over, rsp.race_data);
                    return frameDataItem;
                });
    }

    /**
     * 获取主播列表数据
     */
    private Observable<FrameDataItem> getAnchorDataList(int offset, int size) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_svr#get_anchor_list")
                .build();
        SGetAnchorListReq req = new SGetAnchorListReq(offset, size);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetAnchorListRsp.class)
                .map(fromServiceMsg -> {
                    SGetAnchorListRsp rsp = fromServiceMsg.getData();
                    // Unlike the other loaders, the anchor list always tags its FrameDataItem with
                    // the fixed view state 2 instead of a caller value.
                    FrameDataItem frameDataItem = new FrameDataItem(2, rsp.is_get_over, rsp.anchor_data);
                    return frameDataItem;
                });
    }

    private Observable<FrameDataItem> getMoreLiveDataList(final int viewState, int offset, int size, String type, int tag_id) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_svr#get_live_list")
                .build();
        // The offset and size page the list, while type and tag_id are forwarded as given; the
        // remaining arguments are fixed at 0, null and null.
        SGetLiveListReq req = new SGetLiveListReq(offset, size, type, 0, tag_id, null, null);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetLiveListRsp.class)
                .map(fromServiceMsg -> {
                    SGetLiveListRsp rsp = fromServiceMsg.getData();
                    // The live_data list and is_get_over flag go into the FrameDataItem unchanged,
                    // under the caller's viewState.
                    return new FrameDataItem(viewState, rsp.is_get_over, rsp.live_data);
                });
    }

    @Override
    public Observable<List<LiveTagData>> getLiveTagDataList(String gameId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_game_info_svr#get_live_tag")
                .build();
        SGetLiveTagReq req = new SGetLiveTagReq(gameId, 0);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetLiveTagRsp.class)
                .map(fromServiceMsg -> {
                    SGetLiveTagRsp rsp = fromServiceMsg.getData();
                    // The list is created first, so a null response or a missing tags list gives
                    // an empty list instead of null.
                    List<LiveTagData> list = new ArrayList<LiveTagData>();
                    if (rsp == null || rsp.tags == null) {
                        return list;
                    }
                    // The indexed loop keeps the server's tag order in the returned list.
                    for (int i = 0; i < rsp.tags.size(); i++) {
                        SLiveTagData data = rsp.tags.get(i);
                        LiveTagData tagData = new LiveTagData();
                        tagData.tagId = data.tag_id;
                        tagData.tagName = data.tag_name;
                        list.add(tagData);
                    }
                    return list;
                });
    }
}
