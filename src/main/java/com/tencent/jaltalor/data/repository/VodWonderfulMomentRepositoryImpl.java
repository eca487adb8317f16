/*
 * Fetches the highlight moments of one video on demand over WNS and converts the protocol response
 * into app model objects. getVodWonderfulMoments builds the request from the video id, sends it,
 * and maps each response into a VodWonderfulMomentRsp. The result holds the show interval, a begin
 * time and a moment list in the server's order.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.replay.VodWonderfulMoment;
import com.tencent.jaltalor.data.model.replay.VodWonderfulMomentRsp;
import com.tencent.jaltalor.domain.repository.IVodWonderfulMomentRepository;
import com.tencent.jaltalor.protocol.JaltaLorVodWonderfulMoment.SVodWonderfulMoment;
import com.tencent.jaltalor.protocol.JaltaLorVodWonderfulMoment.SVodWonderfulMomentTimeAxisReq;
import com.tencent.jaltalor.protocol.JaltaLorVodWonderfulMoment.SVodWonderfulMomentTimeAxisRsp;

import io.reactivex.Observable;

import java.util.ArrayList;

public class VodWonderfulMomentRepositoryImpl implements IVodWonderfulMomentRepository {

    private VodWonderfulMomentRepositoryImpl() {

    }

    private static class VodWonderfulMomentHolder {
        public static final VodWonderfulMomentRepositoryImpl instance = new VodWonderfulMomentRepositoryImpl();
    }

    public static VodWonderfulMomentRepositoryImpl getInstance() {
        return VodWonderfulMomentHolder.instance;
    }

    @Override
    public Observable<VodWonderfulMomentRsp> getVodWonderfulMoments(String vodId) {
        // The command string names the backend service and method that answer this request.
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_vod_wonderful_moment_mt_svr#get_vod_wonderful_moment_time_axis").build();
        SVodWonderfulMomentTimeAxisReq req = new SVodWonderfulMomentTimeAxisReq(vodId);
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SVodWonderfulMomentTimeAxisRsp.class)
                .map(fromServiceMsg -> {
                    SVodWonderfulMomentTimeAxisRsp rsp = fromServiceMsg.getData();
                    // A response without data maps to null instead of to an empty result.
                    if (rsp == null) {
                        return null;
                    }

                    VodWonderfulMomentRsp vodWonderfulMomentRsp = new VodWonderfulMomentRsp();
                    // The interval and begin time are narrowed to int with plain casts, as is each
                    // moment id below.
                    vodWonderfulMomentRsp.notShowGap = (int)rsp.wonderful_moment_show_interval;
                    vodWonderfulMomentRsp.beginTime = (int) rsp.begin_ts;
                    // The list is always created, so an empty or missing server list yields an
                    // empty, non-null list.
                    vodWonderfulMomentRsp.vodWonderfulMoments = new ArrayList<>();
                    if (Checker.isEmpty(rsp.wonderful_moment_list)){
                        return vodWonderfulMomentRsp;
                    }

                    for (SVodWonderfulMoment item : rsp.wonderful_moment_list){
                        VodWonderfulMoment temp = new VodWonderfulMoment();
                        temp.id = (int)item.id;
                        temp.beginTime = item.begin_ts;
                        temp.timeOffset = item.time_offset;
                        // A missing title becomes an empty string, so readers of the model never
                        // get a null title.
                        temp.title = (item.title != null) ? item.title : "";
                        vodWonderfulMomentRsp.vodWonderfulMoments.add(temp);
                    }

                    return vodWonderfulMomentRsp;
                });
    }
}
