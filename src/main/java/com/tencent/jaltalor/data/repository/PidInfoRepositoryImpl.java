/*
 * Sends batch lookups with one SGetPidInfoReq per id in the given list, each with an empty string
 * as its second field, and reshapes the batch response. getPidInfoBatch keeps only entries whose
 * program, play and anchor info are all present. From those it maps each anchor id to a DualInfo
 * built from the play info's v_attr dual type and id. getLiveInfoBatch returns every entry's
 * program info in response order. Both use flatMap with Observable.just, so each batch response
 * yields exactly one emission.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.domain.repository.IPidInfoRepository;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetPidInfoBatchReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetPidInfoBatchRspV2;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetPidInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetPidInfoRspV2;
import com.tencent.jaltalor.protocol.JaltaLorPublicInfo.SQGameLiveProgramInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PidInfoRepositoryImpl implements IPidInfoRepository {
    private static final String TAG = "PidInfoRepositoryImpl";

    private static class SingletonHolder {
        public static final PidInfoRepositoryImpl instance = new PidInfoRepositoryImpl();
    }

    public static PidInfoRepositoryImpl getInstance() {
        return SingletonHolder.instance;
    }

    private PidInfoRepositoryImpl() {
    }

    @Override
    public Observable<HashMap<Long, DualInfo>> getPidInfoBatch(List<Long> times) {

        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_ifc_mt_svr.get_live_info_batch_v2")
                .build();

        ArrayList<SGetPidInfoReq> reqList = new ArrayList<>();
        SGetPidInfoReq req;
        // Requests follow the order of times, and an empty times list sends a batch with no
        // requests.
        for (Long i : times) {
            req = new SGetPidInfoReq(i, "");
            reqList.add(req);
        }
        SGetPidInfoBatchReq raw_req = new SGetPidInfoBatchReq(reqList);
        msg.setRequestPacket(raw_req);

        return WnsClient.getInstance().sendWnsRequest(msg, SGetPidInfoBatchRspV2.class)
                .flatMap(fromServiceMsg -> {
                    GLog.i(TAG, "GetPidInfoBatchRsp" + fromServiceMsg.toString());

                    List<SGetPidInfoRspV2> rsp_list = fromServiceMsg.getData().rsp_list;
                    HashMap<Long, DualInfo> dualInfoHashMap = new HashMap<Long, DualInfo>();
                    DualInfo dualInfo;

                    // An entry missing any of the three nested objects is logged and left out, so
                    // the map can hold fewer entries than ids were requested.
                    for (SGetPidInfoRspV2 rsp : rsp_list) {
                        if(rsp.live_program_info==null || rsp.live_program_info.live_play_info==null
                                ||rsp.live_program_info.anchor_info==null) {
                            GLog.w(TAG, "warning:some field in response is empty.");
                        }else{
                            dualInfo = new DualInfo(rsp.live_program_info.live_play_info.v_attr.dual_type
                                    , rsp.live_program_info.live_play_info.v_attr.dual_id);
                            // The map is keyed by anchor id; when two entries share an anchor id,
                            // the later one replaces the earlier one.
                            dualInfoHashMap.put(rsp.live_program_info.anchor_info.anchor_id
                                    ,dualInfo);
                        }


                    }
                    // flatMap with just emits the finished map once per batch response.
                    return Observable.just(dualInfoHashMap);
                });
    }

    @Override
    public Observable<ArrayList<SQGameLiveProgramInfo>> getLiveInfoBatch(List<Long> times) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_ifc_mt_svr#get_live_info_batch_v2")
                .build();

        ArrayList<SGetPidInfoReq> reqList = new ArrayList<>();
        SGetPidInfoReq req;
        for (Long i : times) {
            req = new SGetPidInfoReq(i, "");
            reqList.add(req);
        }
        SGetPidInfoBatchReq raw_req = new SGetPidInfoBatchReq(reqList);
        msg.setRequestPacket(raw_req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetPidInfoBatchRspV2.class)
                .flatMap(fromServiceMsg -> {
                    GLog.i(TAG, "SGetPidInfoBatchRsp" + fromServiceMsg.toString());


                    ArrayList<SGetPidInfoRspV2> rsp_list = fromServiceMsg.getData().rsp_list;
                    // The list is presized to the response count, and it ends up exactly that long
                    // because every entry is added.
                    ArrayList<SQGameLiveProgramInfo> programInfoArrayList = new ArrayList<SQGameLiveProgramInfo>(rsp_list.size());
                    for (SGetPidInfoRspV2 r : rsp_list) {
                        // live_program_info is added without a check, so a missing one appears in
                        // the list as a null at that position.
                        programInfoArrayList.add(r.live_program_info);
                    }
                    return Observable.just(programInfoArrayList);
                });
    }
}
