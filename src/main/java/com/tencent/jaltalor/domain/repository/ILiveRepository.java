/*
 * Declares home and live-frame data access: frame lists for a location with a network-load flag,
 * paged load-more by hot or by recommendation, rankings, daka lists, second-floor data and a
 * telecom token. Several calls return raw UnionObservable values. ReportConnectInfo returns a
 * typed one that pairs the connect-report protocol request and response with a
 * ReportConnectInfoRsp model.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.HomeLoadMoreData;
import com.tencent.jaltalor.data.model.live.DakaListData;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.live.ReportConnectInfoRsp;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondFloorData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondFloorInfoData;
import com.tencent.jaltalor.presentation.widget.video.index.data.matchtab.LiveQgcList;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageAnchorRank;
import com.tencent.jaltalor.protocol.JaltaLorQosFiveGSpeed.SReportConnectInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorQosFiveGSpeed.SReportConnectInfoRsp;

import io.reactivex.Observable;

import java.util.List;

public interface ILiveRepository {

    /**
     * Location arrives as double longitude and latitude, and the boolean netLoad is passed
     * alongside them.
     */
    Observable<List<FrameDataItem>> getLiveFrameDateList(boolean netLoad, double longitude, double latitude);

    Observable<HomeLoadMoreData> loadMoreDataByHot(int page,int pageSize);

    Observable<List<FrameDataItem>> getRecreationFrameDateList(boolean networkLoad, double longitude, double latitude);

    Observable<GameLiveData> getIndexVideoRecommList();

    Observable<DakaListData> getDakaListByAppid(String appId);

    /**
     * Capitalised, unlike its neighbours. It takes connection details: OS name, data flow, ip and
     * port, carrier name, device info, SSID and export type.
     */
    UnionObservable<SReportConnectInfoReq, SReportConnectInfoRsp, com.tencent.jaltalor.data.model.live.ReportConnectInfoRsp> ReportConnectInfo(String osName, int dataFlow, String ip, int port, String carrierName, String deviceInfo, String SSID, int exportType);

    /**
     * Paged like loadMoreDataByHot, with an extra int vipType.
     */
    Observable<HomeLoadMoreData> loadMoreDataByRecom(int page, int pageSize, int vipType);

    /**
     * Emits the protocol type SHomepageAnchorRank directly, with no model type in the signature.
     */
    Observable<SHomepageAnchorRank> getAnchorRankList();

    UnionObservable getAnchorReward(String vid);

    UnionObservable getSecondOtherData(String appId, int type);

    /**
     * Has the widest parameter list here: appId, type, areaId, channelId, two String fields,
     * deviceInfo and recChannelId.
     */
    UnionObservable getSecondLiveData(String appId, int type, int areaId, int channelId, String appChangeStatus,  String appExtData, String deviceInfo, int recChannelId);

    /**
     * Two second-floor reads by appId: this one emits SecondFloorInfoData, and the next emits
     * SecondFloorData.
     */
    Observable<SecondFloorInfoData> getHomeSecondFloorInfo(String appId);

    Observable<SecondFloorData> getHomeSecondFloor(String appId);

    Observable<LiveQgcList> getSecondLevelTournament();

    Observable<String> getTokenTelecom(String phoneNum);
}
