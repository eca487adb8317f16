package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.redpacket.LotteryRedPacketResult;
import com.tencent.jaltalor.data.model.redpacket.RedPacketInfo;
import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SGetRedPacketListRsp;

import io.reactivex.Observable;

import java.util.List;

/**
 * 跨app抢红包接口
 */
public interface IRedPacketRepository {
    /**
     * json格式的红包信息解析
     *
     * @param rsp
     * @return
     */
    List<RedPacketInfo> parseRedPacketList(SGetRedPacketListRsp rsp);

    /**
     * 获取红包列表信息
     *
     * @param anchorId
     * @return
     */
    Observable<List<RedPacketInfo>> getRedPacketList(long anchorId);

    /**
     * 红包领取(去抽奖)
     *
     * @param anchorId
     * @param packetId
     * @return
     */
    Observable<LotteryRedPacketResult> lotteryRedPacket(long anchorId, String packetId, int type);

    /**
     * 标记抽奖过/过期的key
     *
     * @param anchorId
     * @param packetId
     */
    void putRemovedRedPacket(long anchorId, String packetId, int type);

    /**
     * 判断红包是否已经被抽奖过/过期
     *
     * @param anchorId
     * @param packetId
     * @param type
     * @return
     */
    boolean isRedPacketRemoved(long anchorId, String packetId, int type);
}
