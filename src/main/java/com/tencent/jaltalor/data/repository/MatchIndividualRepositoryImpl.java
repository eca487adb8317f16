/*
 * Keeps an in-memory table of icon configuration keyed by icon id, fills it from one backend
 * request and serves it from memory afterwards. getIcons returns the cached SparseArray right away
 * once it holds any entry. Otherwise it requests the configuration and refills that same
 * SparseArray instance when the response arrives. getIcon reads only this table, so it returns
 * null until a fetch has filled it. The class also declares a location error type carrying one of
 * two codes, and two callback interfaces.
 */
package com.tencent.jaltalor.data.repository;

import android.util.SparseArray;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.match.MatchIconItem;
import com.tencent.jaltalor.domain.repository.IMatchIndividualRepository;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIconConfReq;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIconConfRsp;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SIndivIconItem;

import io.reactivex.Observable;

/**
 * 个人赛
 */
public class MatchIndividualRepositoryImpl implements IMatchIndividualRepository {

    private static final String TAG = "MatchIndividualRepositoryImpl";

    public static class LocationException extends Exception
    {
        public static final int LOCATION_FAIL = 1;
        public static final int TOO_FAR = 2;
        private static final long serialVersionUID = 3699456160551224210L;

        /**
         * Holds LOCATION_FAIL or TOO_FAR, although the constructor accepts any int.
         */
        private int error;

        public LocationException(int error) {
            this.error = error;
        }

        public int getError() {
            return error;
        }
    }

    public interface DelayAction
    {
        void action(OnNext next);
    }

    public interface OnNext
    {
        void next();
    }

    private static class SingletonHolder {
        public static final MatchIndividualRepositoryImpl instance = new MatchIndividualRepositoryImpl();
    }

    /**
     * getIcons hands out this same public instance, so callers share it and see any later clear
     * and refill.
     */
    public SparseArray<MatchIconItem> mIcons = new SparseArray<>();

    private MatchIndividualRepositoryImpl()
    {

    }

    public static MatchIndividualRepositoryImpl getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public Observable<SparseArray<MatchIconItem>> getIcons() {

        // Any non-empty cache short-circuits the request. An empty table, including after a
        // response with no icons, triggers a new fetch on the next call.
        if (mIcons.size() > 0) return Observable.just(mIcons);

        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_individual_esports_mt_svr#get_icon_config")
                .build();

        // The request packet is built with 0 as its only argument.
        SGetIconConfReq req = new SGetIconConfReq(0);
        msg.setRequestPacket(req);

        return WnsClient.getInstance()
                .sendWnsRequest(msg, SGetIconConfRsp.class)
                .map(fromServiceMsg -> {

                    SGetIconConfRsp data = fromServiceMsg.getData();
                    if (null != data.icon_list) {
                        // The table is cleared only when icon_list is present, so a response
                        // without it leaves the old entries in place.
                        mIcons.clear();
                        for (SIndivIconItem item : data.icon_list.values()) {
                            // Each icon is stamped with the response's version. A repeated icon_id
                            // overwrites the earlier entry, because SparseArray keeps one value
                            // per key.
                            mIcons.put(item.icon_id, new MatchIconItem(item, data.version));
                        }
                    }
                    return mIcons;
                });
    }

    @Override
    public MatchIconItem getIcon(int iconId) {

        return mIcons.get(iconId);
    }

}
