/*
 * Sends one of two WNS commands, chosen by mine, and maps the reply's sport list into LbsMatch
 * items through toMatches. Both branches ask for PAGE_SIZE items of the given page. toMatches sets
 * hasMore on every real item and decides whether to append the marker. type is read only by the
 * recommended request, and longitude and latitude are not sent when asking for the user's own
 * matches.
 */
package com.tencent.jaltalor.domain.interactor.lbs;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.data.model.lbs.MatchInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetMySportReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetMySportRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetRecommendPageReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetRecommendPageRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSportInfo;
import com.tencent.jaltalor.wns.ServiceConstant;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of matches: the user's own (mine) or those recommended near a place. The page ends
 * with a marker (valid false; isLastPage and hasMore tell whether more pages follow): always for
 * the user's own matches, and only on the last page for the nearby ones.
 */
public class GetLbsMatches extends Usecase<List<LbsMatch>> {
    /**
     * Items asked of the server per page in both modes; the returned list can hold one item more,
     * the marker.
     */
    public static final int PAGE_SIZE = 10;

    private final boolean mine;
    private final int page;
    private final String longitude;
    private final String latitude;
    /** The recommended page's type (EElpRecommendPageType): 0 all, 1 single, 2 team, 3 by people count. */
    private int type;

    public GetLbsMatches(boolean mine, int page, String longitude, String latitude) {
        this.mine = mine;
        this.page = page;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * With the four-argument constructor, type keeps its default of 0.
     */
    public GetLbsMatches(boolean mine, int page, String longitude, String latitude, int type) {
        this(mine, page, longitude, latitude);
        this.type = type;
    }

    @Override
    public Observable<List<LbsMatch>> execute() {
        // The command chosen here must match the request packet set below; each branch pairs them.
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd(mine ? ServiceConstant.GET_MY_SPORTS : ServiceConstant.GET_RECOMMEND_PAGE).build();
        if (mine) {
            msg.setRequestPacket(new SElpGetMySportReq(page, PAGE_SIZE));
            return WnsClient.getInstance().sendWnsRequest(msg, SElpGetMySportRsp.class)
                    .map(rsp -> toMatches(rsp.getData().my_sports, rsp.getData().is_end == 1))
                    .compose(applySchedulers());
        }
        // Only page, size, point and type come from this request; the list and string in between
        // are sent empty.
        msg.setRequestPacket(new SElpGetRecommendPageReq(page, PAGE_SIZE, longitude, latitude, new ArrayList<>(), "", type));
        return WnsClient.getInstance().sendWnsRequest(msg, SElpGetRecommendPageRsp.class)
                .map(rsp -> toMatches(rsp.getData().sport_info_list, rsp.getData().is_end == 1))
                .compose(applySchedulers());
    }

    /**
     * Worked case: the user's own matches with 3 sports and end false give 3 items with hasMore
     * true, plus a marker with isLastPage false and hasMore true. The same reply for nearby
     * matches gives no marker. A null sport list yields only the marker, or an empty list when no
     * marker is due.
     */
    private List<LbsMatch> toMatches(List<SElpSportInfo> sports, boolean end) {
        List<LbsMatch> matches = new ArrayList<>();
        if (sports != null) {
            for (SElpSportInfo sport : sports) {
                LbsMatch match = new LbsMatch();
                match.matchInfo = new MatchInfo(sport);
                match.hasMore = !end;
                matches.add(match);
            }
        }
        // mine is the instance field, so one helper serves both modes: own matches always get the
        // marker, nearby ones only on the last page.
        if (mine || end) {
            LbsMatch marker = new LbsMatch();
            marker.valid = false;
            marker.isLastPage = end;
            marker.hasMore = !end;
            matches.add(marker);
        }
        return matches;
    }
}
