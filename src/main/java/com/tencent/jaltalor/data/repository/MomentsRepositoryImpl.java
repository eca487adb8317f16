/*
 * Requests the highlight-moment timeline for a given live state and converts the protocol response
 * into a QGameMomentRsp holding one QGameMoment per entry. The timeline settings are copied
 * across: show flag, axis begin and end, interval, show gap and look-back duration. Three of the
 * numeric fields are narrowed to int along the way. The response is converted inside the
 * Observable returned by WnsClient, and one shared instance is reached through getInstance.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.replay.QGameMoment;
import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;
import com.tencent.jaltalor.domain.repository.IMomentsRepository;
import com.tencent.jaltalor.protocol.PenguinGame.SWonderfulMoment;
import com.tencent.jaltalor.protocol.PenguinGame.SWonderfulMomentTimeAxisReq;
import com.tencent.jaltalor.protocol.PenguinGame.SWonderfulMomentTimeAxisRsp;

import io.reactivex.Observable;

import java.util.ArrayList;

public class MomentsRepositoryImpl implements IMomentsRepository {

    private static class SingletonHolder {
        public static final MomentsRepositoryImpl instance = new MomentsRepositoryImpl();
    }

    private MomentsRepositoryImpl() {
    }

    public static MomentsRepositoryImpl getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public Observable<QGameMomentRsp> getJaltaLorMoments(String liveState) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.wonderful_moment_read_srf_svr.DefObj#get_time_axis")
                .build();
        // liveState is passed straight into the request and is not checked here.
        SWonderfulMomentTimeAxisReq req = new SWonderfulMomentTimeAxisReq(liveState);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SWonderfulMomentTimeAxisRsp.class)
                .map(fromServiceMsg -> {
                    SWonderfulMomentTimeAxisRsp rsp = fromServiceMsg.getData();
                    if (rsp == null) {
                        return null;
                    }
                    QGameMomentRsp momentRsp = new QGameMomentRsp();
                    momentRsp.needShow = rsp.is_show;
                    momentRsp.axisBeginTime = rsp.axis_begin_ts;
                    momentRsp.axisEndTime = rsp.axis_end_ts;
                    // These casts keep only the low 32 bits, so a value above Integer.MAX_VALUE
                    // would wrap around to a negative int.
                    momentRsp.interval = (int) rsp.interval;
                    // The list is created before the empty check, so a response with no moments
                    // still gives an empty, non-null list.
                    momentRsp.moments = new ArrayList<>();
                    momentRsp.notShowGap = (int) rsp.wonderful_moment_show_interval;
                    momentRsp.lookBackDuration = (int) rsp.time_shift_look_back_duration;
                    // When Checker treats the list as empty, the timeline settings are still
                    // returned without any moments.
                    if (Checker.isEmpty(rsp.wonderful_moment_list)) {
                        return momentRsp;
                    }
                    for (SWonderfulMoment moment : rsp.wonderful_moment_list) {
                        QGameMoment jaltaLorMoment = new QGameMoment();
                        jaltaLorMoment.id = moment.id;
                        jaltaLorMoment.beginTime = moment.begin_ts;
                        jaltaLorMoment.timeOffset = moment.time_offset;
                        // A null title becomes an empty string so readers of the moment need not
                        // null-check it; the other fields are copied unchanged in server order.
                        jaltaLorMoment.title = moment.title == null ? "" : moment.title;
                        momentRsp.moments.add(jaltaLorMoment);
                    }
                    return momentRsp;
                });
    }
}
