/*
 * Holds the outcome of one red packet grab: whether the packet pool is over, whether this grab
 * won, and the prize's id, name, description and count. It is filled either from the server's
 * lottery response or field by field, as RedPacket does for a locally decided miss.
 */
package com.tencent.jaltalor.data.model.redpacket;

import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SLotteryRedPacketRsp;

public class LotteryRedPacketResult {

    public static final int LOTTERY_STATUS_NOT_WIN = 0;
    public static final int LOTTERY_STATUS_WIN = 1;

    public static final int RED_PACKET_STATUS_NOT_OVER = 0;
    public static final int RED_PACKET_STATUS_OVER = 1;

    public int redPacketStatus;
    public int lotteryStatus;
    public int giftId;
    public String name = "";
    public String desc = "";

    public int num;

    /**
     * Copies each response field; the response's prize_id becomes giftId.
     */
    public LotteryRedPacketResult(SLotteryRedPacketRsp rsp) {
        redPacketStatus = rsp.red_packet_status;
        lotteryStatus = rsp.lottery_status;
        giftId = rsp.prize_id;
        name = rsp.name;
        desc = rsp.desc;
        num = rsp.num;
    }

    public LotteryRedPacketResult() {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("redPacketS=").append(redPacketStatus).append(",");
        sb.append("lotteryS=").append(lotteryStatus).append(",");
        sb.append("name=").append(name).append(",");
        sb.append("giftId=").append(giftId).append(",");
        sb.append("desc=").append(desc).append(",");
        sb.append("num=").append(num);
        return sb.toString();
    }
}
