/*
 * Requests a lottery draw on one red packet, identified by anchor id, packet id and packet index,
 * from the red-packet repository, and returns the LotteryRedPacketResult stream with
 * applySchedulers composed.
 */
package com.tencent.jaltalor.domain.interactor.redpacket;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.redpacket.LotteryRedPacketResult;
import com.tencent.jaltalor.data.repository.RedPacketRepositoryImpl;

import io.reactivex.Observable;

public class LotteryRedPacket extends Usecase<LotteryRedPacketResult> {
  private long anchorId;
  private String packetId;
  /**
   * Package-private unlike the other fields, so classes in this package can change it between
   * construction and execute; execute sends whatever value it holds then.
   */
  int packetIndex;

  public LotteryRedPacket(long anchorId, String packetId, int packetIndex) {
    this.anchorId = anchorId;
    this.packetId = packetId;
    this.packetIndex = packetIndex;
  }

  @Override
  public Observable<LotteryRedPacketResult> execute() {
    return RedPacketRepositoryImpl.getInstance().lotteryRedPacket(anchorId, packetId, packetIndex).compose(applySchedulers());
  }

  private Observable<LotteryRedPacketResult> getDebugData() {
    LotteryRedPacketResult lotteryRedPacketResult = new LotteryRedPacketResult();
    lotteryRedPacketResult.lotteryStatus = 1;
    lotteryRedPacketResult.redPacketStatus = 0;
    lotteryRedPacketResult.desc = "test";
    lotteryRedPacketResult.giftId = 1001;
    lotteryRedPacketResult.name = "test";
    return Observable.just(lotteryRedPacketResult);
  }
}
