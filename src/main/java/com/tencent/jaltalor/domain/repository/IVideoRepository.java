/*
 * Declares the data-access contract for video details and lists, live-room info, danmaku,
 * reporting, moderation, sharing and event widgets. Every method except getDefaultReportItems
 * returns either an RxJava Observable or a UnionObservable, so results arrive through a
 * subscription rather than as return values. getDefaultReportItems is the only method that hands
 * back its list directly. UnionObservable return types list a protocol request class, its response
 * class and a result model as type arguments, while getLtvAlbumVideoList and
 * getLiveStopRecommVideos return it raw. The interface also inherits IGlobalConfig parameterised
 * with String.
 */
package com.tencent.jaltalor.domain.repository;

import android.util.SparseIntArray;

import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.data.model.ai.AiControlResult;
import com.tencent.jaltalor.data.model.ai.LiveAiControlReportData;
import com.tencent.jaltalor.data.model.basevideo.VodTagData;
import com.tencent.jaltalor.data.model.comment.BannedUserReq;
import com.tencent.jaltalor.data.model.danmaku.DanmakuDetail;
import com.tencent.jaltalor.data.model.league.RecommendAnchorList;
import com.tencent.jaltalor.data.model.video.AuthorityResult;
import com.tencent.jaltalor.data.model.video.BannerWidgetItem;
import com.tencent.jaltalor.data.model.video.BarrageColorItem;
import com.tencent.jaltalor.data.model.video.BeatInfo;
import com.tencent.jaltalor.data.model.video.GetCustomizedAlbumVideoCountReq;
import com.tencent.jaltalor.data.model.video.GetCustomizedAlbumVideoListReq;
import com.tencent.jaltalor.data.model.video.ReplayMatchInfo;
import com.tencent.jaltalor.data.model.video.ReportItem;
import com.tencent.jaltalor.data.model.video.SendDanmakuRspData;
import com.tencent.jaltalor.data.model.video.ShareInfo;
import com.tencent.jaltalor.data.model.video.SilentPopCtlInfo;
import com.tencent.jaltalor.data.model.video.UseBarrageCardResult;
import com.tencent.jaltalor.data.model.video.UserAuthList;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.VideoZanUserData;
import com.tencent.jaltalor.data.model.video.Videos;
import com.tencent.jaltalor.data.model.video.anchorpk.AnchorPkDetail;
import com.tencent.jaltalor.data.model.video.recomm.DanmakuBlackSettingRspData;
import com.tencent.jaltalor.data.model.video.recomm.GetRecommInfoReq;
import com.tencent.jaltalor.data.model.videoevent.EventDetail;
import com.tencent.jaltalor.data.model.videoevent.WidgetDetail;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.data.PortraitItemList;
import com.tencent.jaltalor.presentation.widget.video.player.LiveQuality;
import com.tencent.jaltalor.protocol.JaltaLorAuthority.SGetUserRolesBySceneReq;
import com.tencent.jaltalor.protocol.JaltaLorAuthority.SGetUserRolesBySceneRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrageManage.BlockSettings;
import com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm.SGetRecommInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm.SGetRecommInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SBannedUserReq;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SBannedUserRsp;
import com.tencent.jaltalor.protocol.JaltaLorShareAnchorPacket.SGetShareInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorShareAnchorPacket.SGetShareInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoCountReq;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoCountRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoListReq;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoListRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Id types differ between methods, so check each signature before passing ids. vid is a String in
 * most methods but a long in getEventDetail and getWidgetDetail. roomId is a String in the
 * barrage-color, hot-word, user-auth and barrage-card methods but a long in getLiveRoomInfo,
 * getEventDetail and getWidgetDetail. aid and ssid are always long.
 */
public interface IVideoRepository extends IGlobalConfig<String> {

    /**
     * 获取视频详情
     *
     * @param aid 视频aid
     * @param vid 视频id
     */
    Observable<VideoInfo> getVideoInfo(long aid, String vid);

    /**
     * 获取视频列表
     *
     * @param categoryID 分类ID
     */
    Observable<Videos> getVideoList(long categoryID, int pageNum, int pageSize, boolean isRecommend, String lastVid);

    /**
     * 获取推荐视频列表
     *
     * @param vid 标识推荐的vid
     */
    Observable<Videos> getRecommendVideoList(String vid);

    /**
     * 获取直播间信息
     *
     * @param roomID 房间号
     */
    Observable<VideoInfo> getLiveRoomInfo(long roomID);

    /**
     * 获取视频标签列表
     *
     * @param vid 标识vid
     */
    Observable<VodTagData> getVideoTagList(String vid);

    /**
     * 获取横幅挂件
     */
    Observable<List<BannerWidgetItem>> getBannerWidget(long aid, String vid);

    /**
     * 获取点赞用户数据
     *
     * @param vid 视频 vid
     */
    Observable<VideoZanUserData> getVideoZanUserData(String vid, int pageNumber, int start);

    /**
     * 进入/退出视频房间
     */
    Observable<Integer> enterAndQuitVideoRoom(String vid, String streamID, long startTime, int clientTime, boolean isLive,
            int enterOrQuit);

    /**
     * 心跳上报
     */
    Observable<Integer> reportBeat(BeatInfo r5Data);

    /**
     * 上报直播质量
     */
    Observable<Boolean> reportLiveQuality(LiveQuality extraData);

    /**
     * 获取弹幕颜色列表
     */
    Observable<List<BarrageColorItem>> getBarrageColorList(long aid, String roomId);

    /**
     * 获取热词列表
     */
    Observable<List<String>> getHotWordList(long aid, String roomId);

    /**
     * 获取用户权限
     */
    Observable<AuthorityResult> getUserAuth(long aid, String roomId, String uid, int question);

    /**
     * 获取推荐主播列表
     */
    Observable<RecommendAnchorList> getRecommendAnchorList(long anchorID);

    /**
     * 获取更多秀场直播信息
     */
    Observable<PortraitItemList> getMoreShowLiveInfo(long curAnchorID, int visitScene, int requestTimes, ArrayList<Long> scList);

    /**
     * 获取静默弹窗的控制参数
     *
     * @param aid  视频aid
     * @param vid  视频局id
     */
    Observable<SilentPopCtlInfo> getSilentPopCtlInfo(long aid, String vid);

    /**
     * 获取用户权限列表
     */
    UnionObservable<SGetUserRolesBySceneReq, SGetUserRolesBySceneRsp, UserAuthList> getUserAuthList(long aid, String roomId);

    /**
     * 设置用户为管理员
     */
    Observable<Boolean> setUserAdmin(long ssid, long openUid);

    /**
     * 使用弹幕卡
     */
    Observable<UseBarrageCardResult> useBarrageCard(String roomId, int type);

    /**
   * 获取定制化专辑视频数量
   */
    UnionObservable<SGetCustomizedAlbumVideoCountReq, SGetCustomizedAlbumVideoCountRsp, SGetCustomizedAlbumVideoCountRsp> getCustomizedAlbumVideoCount(
          GetCustomizedAlbumVideoCountReq request);

  /**
   * 获取定制化的集合视频列表
   */
    UnionObservable<SGetCustomizedAlbumVideoListReq, SGetCustomizedAlbumVideoListRsp, ReplayMatchInfo> getCustomizedAlbumVideoList(
            GetCustomizedAlbumVideoListReq request, ReplayMatchInfo model);

    /**
     * 获取轻视频的集合视频列表
     */
    UnionObservable getLtvAlbumVideoList(long album_id, int page, int page_size, int player_type);

    /**
     * 上报
     */
    Observable<String> report(long aid, String vid, int type, String objId, String ext1, String ext2);

    /**
     * 获取上报列表
     */
    Observable<List<ReportItem>> getReportList();

    /**
     * 获取默认的上报列表
     */
    List<ReportItem> getDefaultReportItems();

    /**
     * 禁言/踢人
     */
    Observable<Boolean> setUserBanned(long ssid, int type, String reason, long openUid, long duration, String openKey);

    /**
     * 禁言v1版本
     */
    UnionObservable<SBannedUserReq, SBannedUserRsp, String> setUserBannedV1(BannedUserReq bannedUserReq);

    /**
     * 根据用户观看时长，拉取推荐在播主播
     */
    UnionObservable getLiveStopRecommVideos(long ssid, String vid, long timelong);

    /**
     * 获取最近的弹幕
     */
    Observable<VideoLatestDanmakus> getLatestDanmakus(long reportId, String liveID, long start, int number,
            Map<String, String> params);

    /*
     * 获取AI智控参数
     * */
    Observable<AiControlResult> getLiveAiControlConfig(LiveAiControlReportData liveAiControlReportData);

    /**
     * 获取主播对打信息
     */
    Observable<AnchorPkDetail> getAnchorPkDetail(long ssid, String vid);

    /**
     * 获取推荐信息
     */
    UnionObservable<SGetRecommInfoReq, SGetRecommInfoRsp, SGetRecommInfoRsp> getRecommInfo(GetRecommInfoReq getRecommInfoReq);

    /**
     * 获取弹幕屏蔽词黑名单+规则
     */
    Observable<DanmakuBlackSettingRspData> getDanmakuBlackSetting();

    /**
     * 设置弹幕屏蔽词黑名单+规则
     */
    Observable<DanmakuBlackSettingRspData> setDanmakuBlackSetting(boolean inuse, BlockSettings blackList);

    /**
     * 发送弹幕
     */
    Observable<SendDanmakuRspData> sendDanmaku(DanmakuDetail danmuDetail);

    /**
     * This differs from report, which targets an object by aid, vid and objId and emits a String.
     * Here the caller passes the anchor id, the user id, a numeric report type with its display
     * name, and free-text live and report info, and the result is a Boolean.
     */
    Observable<Boolean> reportUser(long anchorId, long uid, int reportType, String typeName, String liveInfo, String reportInfo);

    /**
     * Takes only the ssid. The UnionObservable is typed with the share-info request and response
     * protocol classes and ShareInfo as the result model, the same three-part pattern as
     * getUserAuthList and setUserBannedV1.
     */
    UnionObservable<SGetShareInfoReq, SGetShareInfoRsp, ShareInfo> getShareInfo(long ssid);

    /**
     * Takes a type code plus ssid, vid and roomId, all as longs, and emits an EventDetail. The
     * parameter list matches getWidgetDetail exactly, so both can be called with the same ids.
     */
    Observable<EventDetail> getEventDetail(int type, long ssid, long vid, long roomId);

    /**
     * Same four arguments in the same order as getEventDetail, but emits a WidgetDetail.
     */
    Observable<WidgetDetail> getWidgetDetail(int type, long ssid, long vid, long roomId);

  /**
   * Takes no arguments and emits an Android SparseIntArray, an int-to-int map that stores keys and
   * values without boxing.
   */
  Observable<SparseIntArray> getUnrecognizedDanmuTypeMap();
}
