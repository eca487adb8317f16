/*
 * Fetches the battle-play tab contents for a user and location from the LBS service over WNS. It
 * converts the reply into a BattlePlayTabData that holds banner, head-match and map-entrance
 * parts. Each part is set only when the reply carries it; otherwise that field keeps whatever the
 * new object starts with. A null reply yields an empty BattlePlayTabData.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.battleplay.BattlePlayTabData;
import com.tencent.jaltalor.data.model.battleplay.HeadMatchData;
import com.tencent.jaltalor.data.model.battleplay.MapEntranceData;
import com.tencent.jaltalor.data.model.live.BannerData;
import com.tencent.jaltalor.domain.repository.IBattlePlayTabDataRepository;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetBannerInfosReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetBannerInfosRsp;

import io.reactivex.Observable;

/**
 * battle play tab data repository
 */

public class BattlePlayTabDataRepositoryImpl implements IBattlePlayTabDataRepository {
  private static final String TAG = "BattlePlayTabDataRepositoryImpl";

  private static class SingletonHolder {
    public static final BattlePlayTabDataRepositoryImpl INSTANCE = new BattlePlayTabDataRepositoryImpl();
  }

  public static BattlePlayTabDataRepositoryImpl getInstance() {
    return SingletonHolder.INSTANCE;
  }

  private BattlePlayTabDataRepositoryImpl() {

  }

  @Override
  public Observable<BattlePlayTabData> getBattlePlayTabData(long uid, String announceId, String gpsLongitude,String gpsLatitude,
                                                        int gpsAccuracy) {
    GLog.i(TAG, "req uid:" + uid + " areaId:" + announceId + " longitude:" + gpsLongitude + " latitude:" + gpsLatitude + " radius:" + gpsAccuracy);
    ToServiceMsg serviceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#get_banner_infos").build();
    // Constructor order is uid, announceId, longitude, latitude, accuracy. The coordinates travel
    // as strings and the accuracy as an int.
    serviceMsg.setRequestPacket(new SElpGetBannerInfosReq(uid, announceId, gpsLongitude, gpsLatitude, gpsAccuracy));
    return WnsClient.getInstance().sendWnsRequest(serviceMsg, SElpGetBannerInfosRsp.class).map(rspMsg -> {
      SElpGetBannerInfosRsp rsp = rspMsg.getData();
      if (rsp == null) {
        return new BattlePlayTabData();
      }
      BattlePlayTabData data = new BattlePlayTabData();
      // A section that is present but has zero entries is treated as missing. The inner lists are
      // not null-checked.
      if (rsp.banner_info != null && rsp.banner_info.banners.size() > 0) {
        GLog.i(TAG, "receive " + rsp.banner_info.banners.size() + " banner items");
        BannerData bannerData = new BannerData();
        bannerData.getDataFromJceObj(rsp.banner_info);
        data.mBannerData = bannerData;
      }
      if (rsp.head_info != null && rsp.head_info.head_infos.size() > 0) {
        GLog.i(TAG, "receive " + rsp.head_info.head_infos.size() + " headmatch items");
        HeadMatchData headMatchData = new HeadMatchData();
        headMatchData.getDataFromJceObj(rsp.head_info);
        data.mHeadMatchData = headMatchData;
      }
      if (rsp.map_entrance != null) {
        GLog.i(TAG, "receive MapEntrance data");
        MapEntranceData mapEntranceData = new MapEntranceData();
        // Unlike the two sections above, this one keeps the cast return value of
        // getDataFromJceObj. It is checked only for null, with no emptiness test.
        mapEntranceData = (MapEntranceData) mapEntranceData.getDataFromJceObj(rsp.map_entrance);
        data.mMapEntranceData = mapEntranceData;
      }
      return data;
    });
  }
}
