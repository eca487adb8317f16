/*
 * Asks the server over WNS for the places around a point at a zoom level, and toMatches turns the
 * reply into LbsMatch items. The reply's zoom thresholds become one ZoomConfig shared by every
 * returned item. For a region answer, the requested zoom, compared with those thresholds, picks
 * the map type. is_region selects either the place list or the region list, and the placeholder
 * keeps the result from being empty.
 */
package com.tencent.jaltalor.domain.interactor.lbs;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.data.model.lbs.MatchInfo;
import com.tencent.jaltalor.data.model.lbs.MemberInfo;
import com.tencent.jaltalor.data.model.lbs.ZoomConfig;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SEsportsPlace;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SGetEsportsPlaceRadiusReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SGetEsportsPlaceRadiusRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SRegionPlaceInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SSportLocationItem;
import com.tencent.jaltalor.wns.ServiceConstant;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches on the map around a point at a zoom level: single matches where they are held, or,
 * zoomed out, regions with how many matches each holds. Every match carries the map type (0 single
 * matches; 1, 2, 3 province, city, district regions) and the zoom levels the server gives; an answer
 * with no match is one placeholder that carries them alone.
 */
public class GetNearbyPlaces extends Usecase<List<LbsMatch>> {
    private final String longitude;
    private final String latitude;
    /**
     * Sent to the server as given; it is parsed to a float only to choose the map type, and
     * becomes 0 when it is not a number.
     */
    private final String zoom;

    public GetNearbyPlaces(String longitude, String latitude, String zoom) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.zoom = zoom;
    }

    @Override
    public Observable<List<LbsMatch>> execute() {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd(ServiceConstant.GET_NEARBY_MATCH).build();
        // Only the point and zoom are supplied; the other request fields are sent as two zeros and
        // an empty string.
        msg.setRequestPacket(new SGetEsportsPlaceRadiusReq(longitude, latitude, 0, 0, "", zoom));
        return WnsClient.getInstance().sendWnsRequest(msg, SGetEsportsPlaceRadiusRsp.class)
                .map(rsp -> toMatches(rsp.getData(), parse(zoom, 0f)))
                .compose(applySchedulers());
    }

    /**
     * Each threshold that does not parse keeps ZoomConfig's own default value.
     */
    static List<LbsMatch> toMatches(SGetEsportsPlaceRadiusRsp rsp, float zoom) {
        ZoomConfig config = new ZoomConfig();
        config.minZoom = parse(rsp.min_zoom_level, config.minZoom);
        config.defaultZoom = parse(rsp.province_level_end, config.defaultZoom);
        config.countyZoom = parse(rsp.city_level_end, config.countyZoom);
        config.streetZoom = parse(rsp.district_level_end, config.streetZoom);
        // Example: with province_level_end "8" and city_level_end "11", a region reply at zoom 7
        // gives type 1, at 9 type 2 and at 12 type 3. A point reply gives 0 whatever the zoom.
        // streetZoom plays no part in this choice.
        int mapType = rsp.is_region == 0 ? 0
                : zoom < config.defaultZoom ? 1 : zoom < config.countyZoom ? 2 : 3;
        List<LbsMatch> matches = new ArrayList<>();
        // A point reply or a region reply whose list is null adds nothing here and ends up as the
        // placeholder.
        if (rsp.is_region == 0 && rsp.esports_place_list != null) {
            for (SEsportsPlace place : rsp.esports_place_list) {
                LbsMatch match = newMatch(place.location_info, mapType, config);
                // A place without sport info still becomes an item, with a location but no match
                // info or member fields.
                if (place.sport_info != null) {
                    match.matchInfo = new MatchInfo(place.sport_info);
                    match.memberInfo.name = place.sport_info.sport_name;
                    // Matches organized by a POI are marked as POI members; all others use their
                    // sport type as the member type.
                    match.memberInfo.type = place.sport_info.organizer == MatchInfo.ORGANIZER_TYPE_POI
                            ? MemberInfo.TYPE_POI : place.sport_info.sport_type;
                }
                matches.add(match);
            }
        } else if (rsp.is_region != 0 && rsp.region_list != null) {
            for (SRegionPlaceInfo region : rsp.region_list) {
                LbsMatch match = newMatch(region.location_info, mapType, config);
                // Region items carry only a location and the number of matches in that region.
                match.count = region.sports_num;
                matches.add(match);
            }
        }
        // Ensures at least one item, so callers always get the zoom config and the map type.
        if (matches.isEmpty()) {
            LbsMatch placeholder = newMatch(null, mapType, config);
            placeholder.placeholder = true;
            matches.add(placeholder);
        }
        return matches;
    }

    private static LbsMatch newMatch(SSportLocationItem location, int mapType, ZoomConfig config) {
        LbsMatch match = new LbsMatch();
        match.mapType = mapType;
        match.zoomConfig = config;
        // A null location, as for the placeholder, leaves the item's location at its defaults.
        if (location != null) {
            match.location.latitude = parse(location.latitude, 0f);
            match.location.longitude = parse(location.longitude, 0f);
            match.location.name = location.name == null ? "" : location.name;
        }
        return match;
    }

    /**
     * RuntimeException covers both the NullPointerException that Float.parseFloat throws for null
     * and the NumberFormatException it throws for bad text.
     */
    private static float parse(String value, float fallback) {
        try {
            return Float.parseFloat(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
