/*
 * Fetches the red-packet list for one anchor id through the red-packet repository and returns it
 * as an Observable with applySchedulers composed. Alongside the use case sits a static helper that
 * builds an encoded list-response buffer from a one-item SGetRedPacketListRsp, reading the current
 * server time from the application object.
 */
package com.tencent.jaltalor.domain.interactor.redpacket;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.redpacket.RedPacketInfo;
import com.tencent.jaltalor.data.repository.RedPacketRepositoryImpl;
import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SGetRedPacketListRsp;
import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SRedPacketInfoItem;
import com.tencent.wns.util.WupTool;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GetRedPacket extends Usecase<List<RedPacketInfo>> {
  private long anchorId;

  public GetRedPacket(long anchorId) {
    this.anchorId = anchorId;
  }

  @Override
  public Observable<List<RedPacketInfo>> execute() {
    return RedPacketRepositoryImpl.getInstance().getRedPacketList(anchorId).compose(applySchedulers());
  }

  private Observable<List<RedPacketInfo>> getRedPacket() {
    List<RedPacketInfo> redPacketInfoList = new ArrayList<>();

    RedPacketInfo redPacketInfo = new RedPacketInfo("100", 1, BaseApplication.getBaseApplication().getServerTime() + 10L, 10L, "");
    redPacketInfoList.add(redPacketInfo);

    RedPacketInfo redPacketInfo1 = new RedPacketInfo("101", 1, BaseApplication.getBaseApplication().getServerTime() + 10L + 8L, 10L, "");
    redPacketInfoList.add(redPacketInfo1);

    RedPacketInfo redPacketInfo2 = new RedPacketInfo("103", 1, BaseApplication.getBaseApplication().getServerTime() + 10L + 8L + 8L, 5L, "");
    redPacketInfoList.add(redPacketInfo2);

    return Observable.just(redPacketInfoList);
  }

  /**
   * Fills a new response with a list of exactly one SRedPacketInfoItem whose third constructor
   * argument is the current server time minus 1, then serializes the whole response with
   * WupTool.encodeWup and returns the resulting bytes.
   */
  public static byte[] getSGetRedPacketListRspBuf() {
    SGetRedPacketListRsp sGetRedPacketListRsp = new SGetRedPacketListRsp();
    sGetRedPacketListRsp.list = new ArrayList<>();
    sGetRedPacketListRsp.list.add(new SRedPacketInfoItem("rd01", 1, BaseApplication.getBaseApplication().getServerTime() - 1L, 10L, ""));
    return WupTool.encodeWup(sGetRedPacketListRsp);
  }
}
