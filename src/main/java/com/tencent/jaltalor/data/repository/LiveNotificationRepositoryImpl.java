/*
 * Fetches the user's live notification info through one process-wide instance: one request with no
 * fields set, whose response LiveNotificationInfo.getDataFromJceObj turns into the app model.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.app.LiveNotificationInfo;
import com.tencent.jaltalor.domain.repository.ILiveNotificationRepository;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetUserSystemInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetUserSystemInfoRsp;

import io.reactivex.Observable;

/**
 * Des: 直播通知数据获取
 **/
public class LiveNotificationRepositoryImpl implements ILiveNotificationRepository {

    public static final String TAG = "AppRepositoryImpl";

    public static final String APK_SIGN_KEY = "YOUR_APK_SIGN_KEY";
    /**
     * Volatile so that threads reading it outside the lock in getInstance see a fully built
     * instance.
     */
    private volatile static LiveNotificationRepositoryImpl mLiveNotificationImpl = null;

    private LiveNotificationRepositoryImpl() {
    }

    /**
     * Double-checked locking. The lock object is the GameRepositoryImpl class, so this creation is
     * serialized with any other code that locks on that class.
     */
    public static LiveNotificationRepositoryImpl getInstance() {
        if (null == mLiveNotificationImpl) {
            synchronized (GameRepositoryImpl.class) {
                if (null == mLiveNotificationImpl) {
                    mLiveNotificationImpl = new LiveNotificationRepositoryImpl();
                }
            }
        }
        return mLiveNotificationImpl;
    }


    @Override
    public Observable<LiveNotificationInfo> getLiveNotificationInfo() {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_ifc_mt_svr#get_user_system_info")
                .build();
        // The request is sent with no fields set; only the command selects what comes back.
        SGetUserSystemInfoReq req = new SGetUserSystemInfoReq();
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().<SGetUserSystemInfoRsp>sendWnsRequest(toServiceMsg, SGetUserSystemInfoRsp.class)
                .map(fromServiceMsg -> LiveNotificationInfo.getDataFromJceObj(fromServiceMsg.getData()));
    }
}
