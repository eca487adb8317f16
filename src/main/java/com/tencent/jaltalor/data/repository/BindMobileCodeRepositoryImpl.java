/*
 * Requests a mobile binding code for the given number from the user-profile service over WNS. It
 * returns the service's status and the cooldown in seconds, through a lazily created singleton.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.account.BindMobileCodeRsp;
import com.tencent.jaltalor.domain.repository.IBindMobileCodeRepository;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetMobileBindCodeReq;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetMobileBindCodeRsp;

import io.reactivex.Observable;

/**
 * note: 手机绑定验证码
 **/

public class BindMobileCodeRepositoryImpl implements IBindMobileCodeRepository {

  private static volatile BindMobileCodeRepositoryImpl mBindMobileCodeRepositoryImpl;

  private BindMobileCodeRepositoryImpl() {
  }

  /**
   * Double-checked locking: the volatile field means a thread that sees a non-null value also sees
   * a fully constructed instance.
   */
  public static BindMobileCodeRepositoryImpl getInstance() {
    if (mBindMobileCodeRepositoryImpl == null) {
      synchronized (BindMobileCodeRepositoryImpl.class) {
        if (mBindMobileCodeRepositoryImpl == null) {
          mBindMobileCodeRepositoryImpl = new BindMobileCodeRepositoryImpl();
        }
      }
    }
    return mBindMobileCodeRepositoryImpl;
  }

  @Override
  public Observable<BindMobileCodeRsp> bindMobile(String mobile) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_user_profile#get_bind_code").build();
    SQGGetMobileBindCodeReq req = new SQGGetMobileBindCodeReq();
    req.mobile = mobile;
    msg.setRequestPacket(req);
    return WnsClient.getInstance().sendWnsRequest(msg, SQGGetMobileBindCodeRsp.class)
        .map(rspMsg -> {
          // The response data is used without a null check. The mobile number is sent exactly as
          // given.
          SQGGetMobileBindCodeRsp rsp = rspMsg.getData();
          BindMobileCodeRsp bindMobileCodeRsp = new BindMobileCodeRsp();
          bindMobileCodeRsp.status = rsp.status;
          bindMobileCodeRsp.waitSec = rsp.cooldown_secs;
          return bindMobileCodeRsp;
        });
  }
}
