/*
 * Talks to the solo e-sports match service and the device's location for the match screens. Every
 * server call goes through send, which prefixes the command with the service name, sends the Jce
 * request over WNS and maps the answer to its response struct; the public methods then turn that
 * struct into the app's models. startGame adds a location check: when the match has places,
 * findNearestLocation fills each place's distance from the user's newest known fix and sorts them,
 * and the game starts only if the first place is within its diameter. needShowEndRank keeps a
 * small record in SharedPreferences.
 */
package com.tencent.jaltalor.data.repository;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.game.GameParams;
import com.tencent.jaltalor.data.model.match.IndividualData;
import com.tencent.jaltalor.data.model.match.IndividualInfoData;
import com.tencent.jaltalor.data.model.match.MatchIndividualBrief;
import com.tencent.jaltalor.data.model.match.MatchIndividualInfo;
import com.tencent.jaltalor.data.model.match.MatchIndividualRankItem;
import com.tencent.jaltalor.data.model.match.MatchIndividualRecordRsp;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.data.model.match.MatchRecordPage;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIndividualEsportDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIndividualEsportDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIndividualEsportInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIndividualEsportInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIndividualEsportRankReq;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIndividualEsportRankRsp;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIndividualEsportRecordsReq;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIndividualEsportRecordsRsp;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SIndividualRankItem;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SIndividualSignUpReq;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SIndividualSignUpRsp;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SStartIndividualEsportReq;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SStartIndividualEsportRsp;
import com.tencent.map.geolocation.TencentLocationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * The solo match: its detail, rank list, records and details page from the server, the user's distance to its
 * places, and whether the end-of-match rank is still to be shown to a user.
 */
public class MatchRepository {

    /** Carries LOCATION_FAIL (no position of the user) or TOO_FAR (no place of the match near enough). */
    public static class LocationException extends Exception {
        /**
         * Raised inside the location streams and reaches subscribers as their error, where
         * getErrorCode tells the two cases apart.
         */
        public static final int LOCATION_FAIL = 1;
        public static final int TOO_FAR = 2;
        private static final long serialVersionUID = 1L;

        private final int errorCode;

        public LocationException(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    /** Asked before a change that the user must agree to; the change runs when doChange is called. */
    public interface NeedChangeListener {
        void onNeedChange(ChangeAction callback);
    }

    public interface ChangeAction {
        void doChange();
    }

    private static final String PREFS = "match_repository";

    private static final MatchRepository INSTANCE = new MatchRepository();

    public static MatchRepository getInstance() {
        return INSTANCE;
    }

    /** The detail with page pageIndex (of pageSize) of the rank list. */
    public Observable<IndividualData> getIndividualDetail(String esportId, int pageIndex, int pageSize) {
        // The response is wrapped first in MatchIndividualInfo, keyed by esportId, and then in
        // IndividualData.
        return send("get_individual_esport_detail", new SGetIndividualEsportDetailReq(esportId, pageIndex, pageSize),
                SGetIndividualEsportDetailRsp.class).map(rsp -> new IndividualData(new MatchIndividualInfo(esportId, rsp)));
    }

    public Observable<List<MatchIndividualRankItem>> getRankList(String esportId, int pageIndex, int pageSize) {
        return send("get_individual_esport_rank", new SGetIndividualEsportRankReq(esportId, pageIndex, pageSize),
                SGetIndividualEsportRankRsp.class).map(rsp -> {
                    List<MatchIndividualRankItem> list = new ArrayList<>();
                    // A response with no rank_info or no rank_list gives an empty list, not an
                    // error.
                    if (rsp.rank_info != null && rsp.rank_info.rank_list != null) {
                        for (SIndividualRankItem item : rsp.rank_info.rank_list) {
                            list.add(new MatchIndividualRankItem(item));
                        }
                    }
                    return list;
                });
    }

    public Observable<MatchRecordPage> getRecords(String esportId, int pageIndex, int pageSize) {
        return send("get_individual_esport_records", new SGetIndividualEsportRecordsReq(esportId, pageIndex, pageSize),
                SGetIndividualEsportRecordsRsp.class).map(rsp -> {
                    // Copies the parsed record list into the page and takes totalNum as its total,
                    // so totalCount can be larger than this page's records.
                    MatchIndividualRecordRsp records = new MatchIndividualRecordRsp(rsp);
                    MatchRecordPage page = new MatchRecordPage();
                    page.records.addAll(records.recordList);
                    page.totalCount = records.totalNum;
                    return page;
                });
    }

    public Observable<IndividualInfoData> getInfo(String esportId) {
        return send("get_individual_esport_info", new SGetIndividualEsportInfoReq(esportId),
                SGetIndividualEsportInfoRsp.class).map(rsp -> {
                    IndividualInfoData data = new IndividualInfoData();
                    data.footer = new MatchIndividualBrief(rsp);
                    // locations is the footer's own locationList, not a copy, so a change to one
                    // shows in the other.
                    data.locations = data.footer.locationList;
                    return data;
                });
    }

    /** Signs the QQ user up with their game role; emits their new status (MatchIndividualInfo.UserStatus). */
    public Observable<Integer> signUp(String esportId, long qq, GameParams role) {
        // The zone id is sent as its decimal string, e.g. zone 1 as "1", with the role's name, id
        // and server name.
        return send("individual_sign_up", new SIndividualSignUpReq(esportId, qq, String.valueOf(role.getZoneId()),
                role.getRoleName(), role.getRoleId(), role.getServerName()), SIndividualSignUpRsp.class)
                .map(rsp -> rsp.user_status);
    }

    /**
     * Starts the user's game; where the match has places, from the nearest one, which the user must be within
     * (LocationException otherwise). Emits their new status.
     */
    public Observable<Integer> startGame(String esportId, List<MatchLocation> locations) {
        Context context = BaseApplication.getApplicationContext();
        // With no places the request carries zeros and an empty name, and no location is read or
        // checked.
        Observable<SStartIndividualEsportReq> req = locations == null || locations.isEmpty()
                ? Observable.just(new SStartIndividualEsportReq(esportId, 0, 0, 0, 0, ""))
                : findNearestLocation(context, locations).map(sorted -> {
                    MatchLocation nearest = sorted.get(0);
                    Location user = lastKnownLocation(context);
                    // Only the nearest place is checked: e.g. a place of diameter 500 at distance
                    // 620 fails with TOO_FAR, while distance 480 passes.
                    if (nearest.distance > nearest.diameter) {
                        throw new LocationException(LocationException.TOO_FAR);
                    }
                    return new SStartIndividualEsportReq(esportId, user.getLongitude(), user.getLatitude(), 0,
                            nearest.diameter, nearest.name);
                });
        // The start request is sent only once the location check has emitted; a LocationException
        // ends the stream before any request goes out.
        return req.flatMap(r -> send("start_individual_esport", r, SStartIndividualEsportRsp.class))
                .map(rsp -> rsp.user_status);
    }

    private static <R> Observable<R> send(String cmd, JceStruct req, Class<R> rspClass) {
        // Each command goes to the pgg_individual_esports_mt_svr service, e.g. cmd
        // "individual_sign_up" becomes "pgg_individual_esports_mt_svr#individual_sign_up".
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_individual_esports_mt_svr#" + cmd).build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, rspClass).map(fromServiceMsg -> fromServiceMsg.getData());
    }

    /**
     * Sets each place's distance from the user and emits the places nearest first; fails with LOCATION_FAIL when
     * the user's position is not known.
     */
    public Observable<List<MatchLocation>> findNearestLocation(Context context, List<MatchLocation> locations) {
        // fromCallable runs the work only on subscription, on whatever thread subscribes, and
        // reports the thrown exception as the stream's error.
        return Observable.fromCallable(() -> {
            if (!fillDistances(context, locations)) {
                throw new LocationException(LocationException.LOCATION_FAIL);
            }
            return locations;
        });
    }

    /** Like findNearestLocation, but a user of unknown position gets the places as they are. */
    public Observable<List<MatchLocation>> loadLocationDetails(Context context, List<MatchLocation> locations) {
        return Observable.fromCallable(() -> {
            // The result of fillDistances is ignored, so distances stay as they were and the list
            // unsorted when no position is known.
            fillDistances(context, locations);
            return locations;
        });
    }

    /** True once per match, user and rankTag: the rank has changed since it was last shown. */
    public boolean needShowEndRank(String esportId, long uid, String rankTag) {
        SharedPreferences prefs = BaseApplication.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // One record per match and user, e.g. match "m1" and uid 42 give the key "end_rank_m1_42".
        String key = "end_rank_" + esportId + "_" + uid;
        // A rankTag equal to the stored one means it was already shown; a null rankTag with
        // nothing stored also counts as equal, so it returns false.
        if (TextUtils.equals(prefs.getString(key, null), rankTag)) {
            return false;
        }
        // apply writes to disk asynchronously, but the in-memory prefs change at once, so an
        // immediate second call with the same tag returns false.
        prefs.edit().putString(key, rankTag).apply();
        return true;
    }

    private static boolean fillDistances(Context context, List<MatchLocation> locations) {
        // Null when location permission is missing or no enabled provider has a fix; the list is
        // then left untouched.
        Location user = lastKnownLocation(context);
        if (user == null) {
            return false;
        }
        // Writes into the caller's MatchLocation objects, so the distances stay on them after the
        // call.
        for (MatchLocation location : locations) {
            location.distance = TencentLocationUtils.distanceBetween(
                    user.getLatitude(), user.getLongitude(), location.latitude, location.longitude);
        }
        // Sorts the caller's list in place by MatchLocation's own ordering, which the
        // first-is-nearest reading in startGame depends on.
        Collections.sort(locations);
        return true;
    }

    private static Location lastKnownLocation(Context context) {
        // Either fine or coarse permission is enough; with neither granted, no provider is
        // queried.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Picks the fix with the latest time across the enabled providers, e.g. a GPS fix at time
        // 1000 loses to a network fix at 2000; the fix is not checked for age or accuracy.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
