/*
 * Sends a mobile-binding update to the user profile server through WnsClient and converts the
 * reply into an UnbindMobileRsp holding the result code and message. The request fields come
 * straight from UnbindMobileInfo. One shared instance is created lazily with double-checked
 * locking in getInstance.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.account.UnbindMobileInfo;
import com.tencent.jaltalor.data.model.account.UnbindMobileRsp;
import com.tencent.jaltalor.domain.repository.IUnBindMobileRepository;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUpdateMobileBindInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUpdateMobileBindInfoRsp;

import io.reactivex.Observable;

public class UnbindMobileRepositoryImpl implements IUnBindMobileRepository {

    /**
     * volatile, so the double-checked getInstance never hands out a reference to a partly
     * constructed object.
     */
    private static volatile UnbindMobileRepositoryImpl sUnbindMobileRepositoryImpl;

    private UnbindMobileRepositoryImpl() {}

    public static UnbindMobileRepositoryImpl getInstance() {
        if (sUnbindMobileRepositoryImpl == null) {
            synchronized (UnbindMobileRepositoryImpl.class) {
                if (sUnbindMobileRepositoryImpl == null) {
                    sUnbindMobileRepositoryImpl = new UnbindMobileRepositoryImpl();
                }
            }
        }
        return sUnbindMobileRepositoryImpl;
    }

    @Override
    public Observable<UnbindMobileRsp> unbindMobile(UnbindMobileInfo info) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_user_profile_mt_svr#update_mobile_bind_info_for_app")
                .build();
        // The old and new numbers, update type and bind code are copied exactly as given. The
        // caller's updateType therefore decides which update the server is asked to perform under
        // this single command.
        SQGUpdateMobileBindInfoReq request = new SQGUpdateMobileBindInfoReq();
        request.old_mobile = info.oldMobile;
        request.user_new_mobile = info.newMobile;
        request.update_type = info.updateType;
        request.bind_code = info.bindCode;
        msg.setRequestPacket(request);

        return WnsClient.getInstance().sendWnsRequest(msg, SQGUpdateMobileBindInfoRsp.class)
                .map(fromServiceMsg -> {
                    SQGUpdateMobileBindInfoRsp rsp = fromServiceMsg.getData();
                    // Only result and ret_msg are carried from the protocol reply into the app
                    // model.
                    UnbindMobileRsp unbindMobileRsp = new UnbindMobileRsp();
                    unbindMobileRsp.result = rsp.result;
                    unbindMobileRsp.retMsg = rsp.ret_msg;
                    return unbindMobileRsp;
                });
    }
}
