/*
 * Sends the pendant command over WNS with the caller's parameter. Each returned pendant's picture
 * url and target url become a MatchBannerInfo entry, in the server's order. A reply without a
 * pendant list gives an empty MatchBannerInfo rather than an error.
 */
package com.tencent.jaltalor.domain.interactor.lbs;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.banner.MatchBannerInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpBannerInfoItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetPendantInfosReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetPendantInfosRsp;
import com.tencent.jaltalor.wns.ServiceConstant;

import io.reactivex.Observable;

/**
 * The pendants of the match map: each one's icon and the page it opens.
 */
public class GetMatchPendants extends Usecase<MatchBannerInfo> {
    /**
     * Sent unchanged as the request packet's only field.
     */
    private final String param;

    public GetMatchPendants(String param) {
        this.param = param;
    }

    @Override
    public Observable<MatchBannerInfo> execute() {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd(ServiceConstant.CMD_GET_PENDANT_INFO).build();
        msg.setRequestPacket(new SElpGetPendantInfosReq(param));
        return WnsClient.getInstance().sendWnsRequest(msg, SElpGetPendantInfosRsp.class)
                .map(rsp -> {
                    MatchBannerInfo info = new MatchBannerInfo();
                    // Guarded so that a missing list yields an info with no pendants instead of a
                    // NullPointerException.
                    if (rsp.getData().pendants != null) {
                        for (SElpBannerInfoItem item : rsp.getData().pendants) {
                            MatchBannerInfo.PendantEntry entry = new MatchBannerInfo.PendantEntry();
                            entry.icon.url = item.pic_url;
                            entry.jumpUrl = item.url;
                            info.pendants.add(entry);
                        }
                    }
                    // Subscribers receive the info on the schedulers chosen by applySchedulers.
                    return info;
                })
                .compose(applySchedulers());
    }
}
