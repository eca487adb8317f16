/*
 * Sends two kinds of WNS requests through the shared WnsClient, and both carry the unbind
 * operation code. removeWid asks the booking service to drop a wid from a fixed package, while
 * unBindWnsWid asks the push service to unbind a uin from a wid. Each method checks its ids are
 * non-zero before building the request and returns an Observable mapped to the response's empty
 * field.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.domain.repository.IWnsRegisterRepository;
import com.tencent.jaltalor.protocol.JaltaLorBooking.SBookingItem;
import com.tencent.jaltalor.protocol.JaltaLorBooking.SBookingWriteReq;
import com.tencent.jaltalor.protocol.JaltaLorBooking.SBookingWriteRsp;
import com.tencent.jaltalor.protocol.JaltaLorPushMt.SWnsBindReq;
import com.tencent.jaltalor.protocol.JaltaLorPushMt.SWnsBindRsp;

import io.reactivex.Observable;

public class WnsRegisterRepositoryImpl implements IWnsRegisterRepository {

    /**
     * App id and package id naming the booking list that removeWid writes to.
     */
    private static final String BOOKING_APPID = "custom";
    private static final String BOOKING_PACKAGE_ID = "all_user_wid";

    /**
     * Operation codes sent in the request packets, and both methods below send WNS_UNBIND (2).
     */
    private static final int WNS_BIND = 1;
    /**
     * 解绑
     */
    private static final int WNS_UNBIND = 2;

    @Override
    public Observable<String> removeWid(long wid) {
        // A zero wid fails the Preconditions check before any request is built.
        Preconditions.checkArgument(wid != 0);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_booking_svr#booking_write").build();
        // The wid is sent as its decimal string, with an empty second field in the booking item.
        toServiceMsg.setRequestPacket(new SBookingWriteReq(BOOKING_APPID, BOOKING_PACKAGE_ID, WNS_UNBIND,
                new SBookingItem(String.valueOf(wid),"")));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SBookingWriteRsp.class)
                .map(rspWnsResponse -> rspWnsResponse.getData().empty);
    }

    @Override
    public Observable<Integer> unBindWnsWid(long uin, long wid) {
        Preconditions.checkArgument(wid != 0);
        Preconditions.checkArgument(uin != 0);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_push_mt_svr#wns_bind").build();
        // The trailing 0 is the last SWnsBindReq field, sent alongside the uin, the wid string and
        // the unbind code.
        toServiceMsg.setRequestPacket(new SWnsBindReq(uin, String.valueOf(wid), WNS_UNBIND, 0));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SWnsBindRsp.class)
                .map(rspWnsResponse -> rspWnsResponse.getData().empty);
    }
}
