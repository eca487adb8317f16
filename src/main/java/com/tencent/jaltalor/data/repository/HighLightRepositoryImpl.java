/*
 * Fetches a highlight moment for a given id through the WNS client and turns the reply into a
 * HighLightMoment. It also decodes the same reply type from raw WUP bytes. The network path
 * reports bad data as stream errors, while the byte path returns null instead. One shared instance
 * serves both.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.highlight.HighLightMoment;
import com.tencent.jaltalor.domain.repository.IHighLightRepository;
import com.tencent.jaltalor.protocol.JaltaLorHighlightMoment.SGetHighlightMomentReq;
import com.tencent.jaltalor.protocol.JaltaLorHighlightMoment.SGetHighlightMomentRsp;
import com.tencent.wns.util.WupTool;

import io.reactivex.Observable;

public class HighLightRepositoryImpl implements IHighLightRepository {
    
    private static final String TAG = "HighLightRepositoryImpl";
    
    /**
     * The instance is built once, the first time this is called, when the holder class is
     * initialized.
     */
    public static HighLightRepositoryImpl getInstance() {
        return HighLightInstanceHolder.instance;
    }

    private static class HighLightInstanceHolder {
        private static final HighLightRepositoryImpl instance = new HighLightRepositoryImpl();
    }
    
    private HighLightRepositoryImpl() {
    
    }

    @Override
    public Observable<HighLightMoment> getHighLightMoment(long cid) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.highlight_moment_srf_svr.CPGGHighlightMomentSrfSvrObj#GetHighlightMoment")
                .build();
        SGetHighlightMomentReq req = new SGetHighlightMomentReq(cid);
        msg.setRequestPacket(req);
        // Any exception thrown inside map ends the returned Observable with onError. Callers
        // therefore see a missing moment, an empty moment_id or missing gift info as an error, not
        // as an emitted value.
        return WnsClient.getInstance().sendWnsRequest(msg, SGetHighlightMomentRsp.class).map(fromServiceMsg -> {
            SGetHighlightMomentRsp moment = fromServiceMsg.getData();
            if (moment.moment == null || TextUtils.isEmpty(moment.moment.moment_id)) {
                throw new RuntimeException("high light moment is null");
            }

            HighLightMoment highLightMoment = new HighLightMoment(moment);
            if (highLightMoment.giftInfo == null) {
                throw new RuntimeException("high light moment giftInfo is null");
            }
            return highLightMoment;
        });
    }

    @Override
    public HighLightMoment parseMoment(byte[] data) {
        if (data == null) {
            return null;
        }
        // The moment is built only when decoding produced a reply that holds a moment. Null data,
        // a failed decode and missing gift info all end in null, and only the last of these is
        // logged.
        SGetHighlightMomentRsp content = WupTool.decodeWup(SGetHighlightMomentRsp.class, data);
        HighLightMoment moment = null;
        if (content != null && content.moment != null) {
            moment = new HighLightMoment(content);
        }
        if (null != moment) {
            if (moment.giftInfo == null) {
                GLog.e(TAG, "parseMoment:giftInfo is null");
            } else {
                return moment;
            }
        }
        return null;
    }
}
