/*
 * Fetches a room's red packet list and sends lottery requests over WNS, converting protocol
 * responses into RedPacketInfo and LotteryRedPacketResult. It also keeps an in-memory set of red
 * packets marked removed, keyed by timestamp, current uid, tip message and role.
 * putRemovedRedPacket adds a key and isRedPacketRemoved checks for one. The set lives only in a
 * field of the singleton and is never written to storage.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.redpacket.LotteryRedPacketResult;
import com.tencent.jaltalor.data.model.redpacket.RedPacketInfo;
import com.tencent.jaltalor.domain.repository.IRedPacketRepository;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SGetRedPacketListReq;
import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SGetRedPacketListRsp;
import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SLotteryRedPacketReq;
import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SLotteryRedPacketRsp;
import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SRedPacketInfoItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketRepositoryImpl implements IRedPacketRepository {
    private static final String TAG = "RedPacketRepositoryImpl";

    private static class RedPacketInstanceHolder{
        private static final RedPacketRepositoryImpl INSTANCE = new RedPacketRepositoryImpl();
    }

    /**
     * Used as a set: only key presence is read, and the stored value is always 1.
     */
    private Map<String, Integer> mRemovedRedPacketMap ;
    public static RedPacketRepositoryImpl getInstance(){
        return RedPacketInstanceHolder.INSTANCE;
    }

    private RedPacketRepositoryImpl(){
        mRemovedRedPacketMap = new HashMap<>();
    }

    @Override
    public void putRemovedRedPacket(long timestamp, String tipMsg, int role) {
        String key = genKey(timestamp, tipMsg, role);
        // Marking the same packet twice writes the same key, so it has no further effect.
        mRemovedRedPacketMap.put(key, 1);
    }

    @Override
    public boolean isRedPacketRemoved(long timestamp, String tipMsg, int role) {
        String key = genKey(timestamp, tipMsg, role);
        return mRemovedRedPacketMap.containsKey(key);
    }

    private String genKey(long timestamp, String tipMsg, int role) {
        // Timestamp 500, uid 42, tip "hi" and role 2 give "500_42_hi_2"; since the uid is read on
        // every call, a mark made under one account does not match after switching accounts.
        return timestamp + "_" + AccountUtil.getUid() + "_" + tipMsg + "_" + role;
    }

    @Override
    public Observable<List<RedPacketInfo>> getRedPacketList(long roomId) {
        GLog.i(TAG, "send get redpacket list request.");

        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_gift_red_packet_mt_svr#get_red_packet_list")
                .build();

        // The request packet is attached after build, with the room id as its only field.
        toServiceMsg.setRequestPacket(new SGetRedPacketListReq(roomId));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetRedPacketListRsp.class)
                .map(fromServiceMsg -> {
                    SGetRedPacketListRsp rsp = fromServiceMsg.getData();
                    List<RedPacketInfo> result = parseRedPacketList(rsp);
                    // A null parse result becomes an empty list, so subscribers get a list rather
                    // than null.
                    return result != null ? result : new ArrayList<RedPacketInfo>();
                });
    }

    @Override
    public List<RedPacketInfo> parseRedPacketList(SGetRedPacketListRsp rsp) {
        if (rsp != null) {
            ArrayList<SRedPacketInfoItem> list = rsp.list;
            GLog.i(TAG, "receive redpacket list response,size=" + (list != null ? list.size() : 0));
            // The static ratio is updated from every non-null response, even one with an empty
            // list, and is shared by all RedPacketInfo objects.
            RedPacketInfo.ratio = rsp.rr;
            if (list != null && list.size() > 0) {
                List<RedPacketInfo> result = new ArrayList<>(list.size());
                for (SRedPacketInfoItem item : list) {
                    result.add(new RedPacketInfo(item));
                }
                return result;
            }
        }
        // Null is returned for a null response or an empty or missing list; getRedPacketList maps
        // that to an empty list.
        return null;
    }

    @Override
    public Observable<LotteryRedPacketResult> lotteryRedPacket(long roomId, String packetId, int role) {
        GLog.i(TAG, "send lottery redpacket request.");

        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_gift_red_packet_mt_svr#lottery_red_packet")
                .build();

        toServiceMsg.setRequestPacket(new SLotteryRedPacketReq(roomId, packetId, role));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SLotteryRedPacketRsp.class)
                .map(fromServiceMsg -> {
                    SLotteryRedPacketRsp rsp = fromServiceMsg.getData();
                    // When the response has no data, map returns null, which RxJava 2 does not
                    // pass downstream and instead signals as a NullPointerException error.
                    if (rsp != null) {
                        GLog.i(TAG, "receive lottery result:" + rsp.toString());
                        return new LotteryRedPacketResult(rsp);
                    } else {
                        return null;
                    }
                });
    }
}
