/*
 * Batches several business requests into one "jaltalor_dispatch#union" call and splits the
 * combined reply back out, one entry per request. Each UnionObservable's ToServiceMsg is encoded
 * and stored under a "module.method" key. The reply's bytes under the same key are decoded and
 * transformed by that UnionObservable's own decodeNetBuffer and transformer. The class is a lazily
 * created singleton guarded by double-checked locking.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.domain.interactor.union.UnionResult;
import com.tencent.jaltalor.domain.repository.IDispatchRepository;
import com.tencent.jaltalor.protocol.JaltaLorDispatch.SDispatchUnionReq;
import com.tencent.jaltalor.protocol.JaltaLorDispatch.SDispatchUnionRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class DispatchRepositoryImpl implements IDispatchRepository {

  private DispatchRepositoryImpl() {
  }

  /**
   * volatile makes the double-checked locking publish a fully constructed instance to other
   * threads.
   */
  private static volatile DispatchRepositoryImpl mDispatchRepositoryImpl;
  /**
   * The null check outside the lock avoids synchronising after creation; the second check inside
   * stops two racing threads from each creating an instance.
   */
  public static DispatchRepositoryImpl getInstance() {
    if (mDispatchRepositoryImpl == null) {
      synchronized (DispatchRepositoryImpl.class) {
        if (mDispatchRepositoryImpl == null) {
          mDispatchRepositoryImpl = new DispatchRepositoryImpl();
        }
      }
    }
    return mDispatchRepositoryImpl;
  }

  @Override
  public Observable<ArrayList<UnionResult>> union(ArrayList<UnionObservable> unionObservables) {
    SDispatchUnionReq request = new SDispatchUnionReq();
    // Keys are "module.method". Two entries with the same key overwrite each other here, and both
    // later read the same reply bytes.
    request.key_req_buf = new HashMap<>();
    for (UnionObservable unionObservable : unionObservables) {
      // Null entries, and entries without a message, are skipped and produce no result.
      if (unionObservable != null && unionObservable.toServiceMsg != null) {
        ToServiceMsg toServiceMsg = unionObservable.toServiceMsg;
        String key = toServiceMsg.getModuleName() + "." + toServiceMsg.getMethodName();
        request.key_req_buf.put(key, WnsClient.getInstance().getEncodedReqMsg(toServiceMsg));
      }
    }

    ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
        .setCmd("jaltalor_dispatch#union")
        .build(request);

    // Results follow the order of the input list, minus skipped entries, so callers can match each
    // result to its UnionObservable.
    return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SDispatchUnionRsp.class).map(rsp -> {
      SDispatchUnionRsp unionResponse = rsp.getData();
      ArrayList<UnionResult> unionResults = new ArrayList<>();
      for (UnionObservable unionObservable : unionObservables) {
        if (unionObservable != null && unionObservable.toServiceMsg != null) {
          UnionResult unionResult = new UnionResult();
          unionResult.unionObservable = unionObservable;
          // Failures are caught per entry, so one bad decode or transform sets only that result's
          // exception and the rest still complete.
          try {
            ToServiceMsg msg = unionObservable.toServiceMsg;
            String cmdKey = msg.getModuleName() + "." + msg.getMethodName();
            unionResult.cmd = cmdKey;
            // A key missing from the reply, or a null reply map, becomes a WnsBusinessException on
            // that result instead of failing the whole batch.
            if (unionResponse.key_rsp_buf != null && unionResponse.key_rsp_buf.containsKey(cmdKey)) {
              byte[] netRspBytes = unionResponse.key_rsp_buf.get(cmdKey);
              FromServiceMsg fromServiceMsg = unionObservable.decodeNetBuffer(netRspBytes);
              unionResult.result = unionObservable.transformer.apply(fromServiceMsg);
            } else {
              unionResult.exception = new WnsBusinessException("not find business data by union request");
            }
          } catch (Exception e) {
            unionResult.exception = e;
          }
          unionResults.add(unionResult);
        }
      }
      return unionResults;
    });
  }

}
