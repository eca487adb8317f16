/*
 * Builds a keepalive request from page and handshake data, sends it through WnsClient under the
 * command "pgg_dc_access_mt_svr#keepalive", and maps the reply into GlobalBeatRspData. The reply's
 * refer fields become a GlobalBeatHandShakeInfo with the same five values that SEndPointReference
 * is built from, so one reply's handshake can be fed into the next request. Beyond its lazily
 * created singleton, the class keeps no state.
 */
package com.tencent.jaltalor.data.repository;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SDCEventItem;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SDCKeepaliveReq;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SDCKeepaliveRsp;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SEndPointEdition;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SEndPointIdentity;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SEndPointParams;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SEndPointPosition;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SEndPointReference;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.heartbeat.GlobalBeatEventItem;
import com.tencent.jaltalor.data.model.heartbeat.GlobalBeatHandShakeInfo;
import com.tencent.jaltalor.data.model.heartbeat.GlobalBeatRspData;
import com.tencent.jaltalor.data.model.heartbeat.GlobalHeartBeatPageInfo;
import com.tencent.jaltalor.data.model.heartbeat.GlobalHeartBeatReqData;
import com.tencent.jaltalor.domain.repository.IGlobalHeartBeatRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GlobalHeartBeatRepositoryImpl implements IGlobalHeartBeatRepository {

  private volatile static GlobalHeartBeatRepositoryImpl mGlobalHeartBeatRepositoryImpl = null;

  private GlobalHeartBeatRepositoryImpl() {

  }

  public static GlobalHeartBeatRepositoryImpl getInstance() {

    if (mGlobalHeartBeatRepositoryImpl == null) {
      synchronized (GlobalHeartBeatRepositoryImpl.class) {
        if (mGlobalHeartBeatRepositoryImpl == null) {
          mGlobalHeartBeatRepositoryImpl = new GlobalHeartBeatRepositoryImpl();
        }
      }
    }

    return mGlobalHeartBeatRepositoryImpl;
  }

  @Nullable
  private SEndPointPosition handleEndPointPosition(GlobalHeartBeatPageInfo globalHeartBeatPageInfo) {
    // A null page info yields a null position, which globalHeartBeatKeepLive then places in the
    // request as is.
    if (globalHeartBeatPageInfo == null) {
      return null;
    }
    return new SEndPointPosition(globalHeartBeatPageInfo.pageId, globalHeartBeatPageInfo.exposurePageList);
  }

  @Nullable
  private SEndPointReference handleEndPointReference(GlobalBeatHandShakeInfo globalBeatHandShakeInfo) {
    // A null handshake, as before any reply has been received, yields a null reference in the
    // request.
    if (globalBeatHandShakeInfo == null) {
      return null;
    }
    return new SEndPointReference(
        globalBeatHandShakeInfo.seq,
        globalBeatHandShakeInfo.timeStamp,
        globalBeatHandShakeInfo.context,
        globalBeatHandShakeInfo.seqList,
        globalBeatHandShakeInfo.autoIncreaseSeq
    );
  }

  /**
   * 处理心跳返回的data列表
   */
  @Nullable
  public static List<GlobalBeatEventItem> handleGlobalBeatEventItems(List<SDCEventItem> dcEventItems) {

    // Returns null rather than an empty list when there are no items, so globalBeatEvents may be
    // null. Otherwise each item is converted in order, one to one.
    if (Checker.isEmpty(dcEventItems)) {
      return null;
    }

    List<GlobalBeatEventItem> globalBeatEventItems = new ArrayList<>();

    for (SDCEventItem dcEventItem : dcEventItems) {

      GlobalBeatEventItem globalBeatEventItem =
          new GlobalBeatEventItem(
              dcEventItem.event_id,
              dcEventItem.event_name,
              dcEventItem.info,
              dcEventItem.params,
              dcEventItem.bin_data
          );

      globalBeatEventItems.add(globalBeatEventItem);
    }

    return globalBeatEventItems;
  }

  /**
   * 拉起长链接
   */
  @Override
  public Observable<GlobalBeatRspData> globalHeartBeatKeepLive(GlobalHeartBeatReqData globalHeartBeatReqData) {
    ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_dc_access_mt_svr#keepalive").build();

    // Edition and identity are always default-constructed, whatever the input.
    SEndPointEdition sEndPointEdition = new SEndPointEdition();
    SEndPointIdentity sEndPointIdentity = new SEndPointIdentity();
    SEndPointPosition sEndPointPosition;
    SEndPointReference sEndPointReference;
    SEndPointParams sEndPointParams;

    // Without request data every part is default-constructed. With data, position and reference
    // are null when their page or handshake info is null, while params always wraps
    // globalBeatParams.
    if (globalHeartBeatReqData == null) {
      sEndPointPosition = new SEndPointPosition();
      sEndPointReference = new SEndPointReference();
      sEndPointParams = new SEndPointParams();
    } else {
      sEndPointPosition = handleEndPointPosition(globalHeartBeatReqData.globalHeartBeatPageInfo);
      sEndPointReference = handleEndPointReference(globalHeartBeatReqData.globalBeatHandShakeInfo);
      sEndPointParams = new SEndPointParams(globalHeartBeatReqData.globalBeatParams);
    }

    SDCKeepaliveReq sdcKeepaliveReq = new SDCKeepaliveReq(
        sEndPointEdition,
        sEndPointIdentity,
        sEndPointPosition,
        sEndPointReference,
        sEndPointParams
    );

    toServiceMsg.setRequestPacket(sdcKeepaliveReq);

    // No observeOn is applied, so the mapping runs on whichever thread sendWnsRequest emits on.
    return WnsClient.getInstance()
        .sendWnsRequest(toServiceMsg, SDCKeepaliveRsp.class)
        .map((FromServiceMsg<SDCKeepaliveRsp> dataFromServiceMsg) -> {
            SDCKeepaliveRsp sdcKeepaliveRsp = dataFromServiceMsg.getData();
            // A response missing refer or event maps to an empty GlobalBeatRspData, even when
            // interval is present.
            if (sdcKeepaliveRsp == null || sdcKeepaliveRsp.refer == null || sdcKeepaliveRsp.event == null) {
              return new GlobalBeatRspData();
            }

            GlobalBeatRspData globalBeatRspData = new GlobalBeatRspData();
            globalBeatRspData.interval = sdcKeepaliveRsp.interval;

            // refer.tm becomes timeStamp, and the argument order matches the SEndPointReference
            // constructor call in handleEndPointReference, so this info can be sent back as the
            // next request's reference.
            globalBeatRspData.globalBeatHandShakeInfo =
                new GlobalBeatHandShakeInfo(
                    sdcKeepaliveRsp.refer.seq,
                    sdcKeepaliveRsp.refer.tm,
                    sdcKeepaliveRsp.refer.context,
                    sdcKeepaliveRsp.refer.seq_list,
                    sdcKeepaliveRsp.refer.auto_incre_seq
                );

            // Null when the response's event list is empty.
            globalBeatRspData.globalBeatEvents = handleGlobalBeatEventItems(sdcKeepaliveRsp.event);

            return globalBeatRspData;
        });
  }
}
