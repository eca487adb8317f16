/*
 * Implements the video repository as one process-wide instance. Most methods build a request
 * packet, send it under a fixed command string, and map the typed response into app model objects
 * inside an RxJava step. On top of these stateless mappings the class keeps three pieces of state:
 * report reasons, a SparseIntArray that remaps message types, and the danmaku block settings. The
 * first two are config sections listed by getSections. saveConfig stores each section's version in
 * shared preferences and caches its content in a file. The getters fall back to that file, and for
 * report reasons to a built-in list. Block settings are refreshed by the two block-setting
 * requests.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.tencent.base.util.FileUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.anchorpk.data.AnchorCardInfo;
import com.tencent.jaltalor.component.anchorpk.data.AnchorCardList;
import com.tencent.jaltalor.component.anchorpk.data.AnchorCardUpdateInfo;
import com.tencent.jaltalor.component.anchorpk.data.AnchorInfo;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus;
import com.tencent.jaltalor.component.danmaku.business.util.DanmakuFilter;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.GameFileUtil;
import com.tencent.jaltalor.component.utils.NetworkUtils;
import com.tencent.jaltalor.component.utils.StringAddition;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.ai.AiConfig;
import com.tencent.jaltalor.data.model.ai.AiControlResult;
import com.tencent.jaltalor.data.model.ai.AiModelState;
import com.tencent.jaltalor.data.model.ai.LiveAiControlReportData;
import com.tencent.jaltalor.data.model.basevideo.VodTagData;
import com.tencent.jaltalor.data.model.basevideo.VodTagItem;
import com.tencent.jaltalor.data.model.comment.BannedUserReq;
import com.tencent.jaltalor.data.model.danmaku.DanmakuDetail;
import com.tencent.jaltalor.data.model.league.RecommendAnchor;
import com.tencent.jaltalor.data.model.league.RecommendAnchorList;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.model.video.AuthorityResult;
import com.tencent.jaltalor.data.model.video.BannerWidgetItem;
import com.tencent.jaltalor.data.model.video.BarrageCard;
import com.tencent.jaltalor.data.model.video.BarrageColorItem;
import com.tencent.jaltalor.data.model.video.BeatInfo;
import com.tencent.jaltalor.data.model.video.DemandVideoZanItem;
import com.tencent.jaltalor.data.model.video.GetCustomizedAlbumVideoCountReq;
import com.tencent.jaltalor.data.model.video.GetCustomizedAlbumVideoListReq;
import com.tencent.jaltalor.data.model.video.LiveStopRecommend;
import com.tencent.jaltalor.data.model.video.LiveTab;
import com.tencent.jaltalor.data.model.video.LtvAlbumVideo;
import com.tencent.jaltalor.data.model.video.NobleColorItem;
import com.tencent.jaltalor.data.model.video.ReplayMatchInfo;
import com.tencent.jaltalor.data.model.video.ReportItem;
import com.tencent.jaltalor.data.model.video.SendDanmakuRspData;
import com.tencent.jaltalor.data.model.video.ShareInfo;
import com.tencent.jaltalor.data.model.video.SilentPopCtlInfo;
import com.tencent.jaltalor.data.model.video.UseBarrageCardResult;
import com.tencent.jaltalor.data.model.video.UserAuth;
import com.tencent.jaltalor.data.model.video.UserAuthList;
import com.tencent.jaltalor.data.model.video.UserRole;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.VideoStreamInfo;
import com.tencent.jaltalor.data.model.video.VideoZanUserData;
import com.tencent.jaltalor.data.model.video.Videos;
import com.tencent.jaltalor.data.model.video.VodGifItem;
import com.tencent.jaltalor.data.model.video.anchor.LiteVodDetailItem;
import com.tencent.jaltalor.data.model.video.anchorpk.AnchorPkDetail;
import com.tencent.jaltalor.data.model.video.recomm.DanmakuBlackSettingRspData;
import com.tencent.jaltalor.data.model.video.recomm.GetRecommInfoReq;
import com.tencent.jaltalor.data.model.video.recomm.VodItem;
import com.tencent.jaltalor.data.model.videoevent.EventDetail;
import com.tencent.jaltalor.data.model.videoevent.EventInfo;
import com.tencent.jaltalor.data.model.videoevent.WidgetDetail;
import com.tencent.jaltalor.data.model.videoevent.WidgetInfo;
import com.tencent.jaltalor.decorators.videoroom.AnchorPkDecorator;
import com.tencent.jaltalor.domain.repository.IVideoRepository;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.CharSequenceSpannableUtil;
import com.tencent.jaltalor.helper.util.EnterRoomTrace;
import com.tencent.jaltalor.helper.util.VersionUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.data.PortraitItemData;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.data.PortraitItemList;
import com.tencent.jaltalor.presentation.widget.video.player.LiveQuality;
import com.tencent.jaltalor.protocol.JaltaLorActionCtrl.SGetSilentPopCtrlInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorActionCtrl.SGetSilentPopCtrlInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate.SAnchorPkCompetePkCardItem;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate.SGetPkDetailInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate.SGetPkDetailInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate.SPkAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate.SPkCardStatusInfo;
import com.tencent.jaltalor.protocol.JaltaLorAuthority.SAuthResult;
import com.tencent.jaltalor.protocol.JaltaLorAuthority.SAuthorityItem;
import com.tencent.jaltalor.protocol.JaltaLorAuthority.SGetUserRolesBySceneReq;
import com.tencent.jaltalor.protocol.JaltaLorAuthority.SGetUserRolesBySceneRsp;
import com.tencent.jaltalor.protocol.JaltaLorAuthority.SRole;
import com.tencent.jaltalor.protocol.JaltaLorAuthority.SSceneParam;
import com.tencent.jaltalor.protocol.JaltaLorAuthority.SVerifyUserAuthReq;
import com.tencent.jaltalor.protocol.JaltaLorAuthority.SVerifyUserAuthRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SBarrageCard;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SBarrageColorItem;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SBarrageItem;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SGetBarrageColorListReq;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SGetBarrageColorListRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SGetLastestBarrageReq;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SGetLastestBarrageRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SSendBarrageReq;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SSendBarrageRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SUseBarrageCardReq;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SUseBarrageCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrageManage.BlockSettings;
import com.tencent.jaltalor.protocol.JaltaLorBarrageManage.GetBlockSettingRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrageManage.GetBlockSettingsReq;
import com.tencent.jaltalor.protocol.JaltaLorBarrageManage.UpdateBlockSettingsReq;
import com.tencent.jaltalor.protocol.JaltaLorBarrageManage.UpdateBlockSettingsRsp;
import com.tencent.jaltalor.protocol.JaltaLorBeat.SLiveQuality;
import com.tencent.jaltalor.protocol.JaltaLorBeat.SReportReq;
import com.tencent.jaltalor.protocol.JaltaLorBeat.SReportRsp;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;
import com.tencent.jaltalor.protocol.JaltaLorHotWord.SGetHotWordReq;
import com.tencent.jaltalor.protocol.JaltaLorHotWord.SGetHotWordRsp;
import com.tencent.jaltalor.protocol.JaltaLorInform.SLiveInformReq;
import com.tencent.jaltalor.protocol.JaltaLorInform.SLiveInformRsp;
import com.tencent.jaltalor.protocol.JaltaLorInform.SUserInformReq;
import com.tencent.jaltalor.protocol.JaltaLorInform.SUserInformRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetMoreShowLiveInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetMoreShowLiveInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetPidInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetPidInfoRspV2;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SShowLiveItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveReadMt.SQGLiveStopRecommItemV2;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLivePlayerInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveRoomShowTab;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamControlInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm.SGetLiveStopRecommWrapReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm.SGetLiveStopRecommWrapRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm.SGetRecommInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm.SGetRecommInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveStreamControl.SLiveStreamControlReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveStreamControl.SLiveStreamControlRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveStreamControl.SVCLiveStreamControlInfoReqBody;
import com.tencent.jaltalor.protocol.JaltaLorLiveStreamControl.SVCModelState;
import com.tencent.jaltalor.protocol.JaltaLorLiveUtility.SLiveAddAdminReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveUtility.SLiveAddAdminRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveUtility.SLiveBannedUserReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveUtility.SLiveBannedUserRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGameVideoData;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGetRecommVideoInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGetRecommVideoInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGetVideoListReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGetVideoListRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGetZanUserListReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGetZanUserListRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SWatchReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SWatchRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SZanUserInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveroomRecommendAnchor.RecommendAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveroomRecommendAnchor.SGetAnchorListReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveroomRecommendAnchor.SGetAnchorListRsp;
import com.tencent.jaltalor.protocol.JaltaLorOperationMng.SBannerWidgetItem;
import com.tencent.jaltalor.protocol.JaltaLorOperationMng.SBannerWidgetReq;
import com.tencent.jaltalor.protocol.JaltaLorOperationMng.SBannerWidgetRsp;
import com.tencent.jaltalor.protocol.JaltaLorOperationMng.SEventInfo;
import com.tencent.jaltalor.protocol.JaltaLorOperationMng.SGetEventDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorOperationMng.SGetEventDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorOperationMng.SGetWidgetDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorOperationMng.SGetWidgetDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorOperationMng.SWidgetInfo;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SBannedUserDetailInfo;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SBannedUserReq;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SBannedUserRsp;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SVodGifItem;
import com.tencent.jaltalor.protocol.JaltaLorReportDefine.SReportInfo;
import com.tencent.jaltalor.protocol.JaltaLorSession.SCaptchaToken;
import com.tencent.jaltalor.protocol.JaltaLorShareAnchorPacket.SGetShareInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorShareAnchorPacket.SGetShareInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorVCEmoji.SVCInteractiveBarrageReq;
import com.tencent.jaltalor.protocol.JaltaLorVCEmoji.SVCInteractiveBarrageRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoCountReq;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoCountRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoListReq;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoListRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetLtvAlbumVideoListReq;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetWmAlbumVideoListRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SVodItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetRecommTagListByAppidReq;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetRecommTagListByAppidRsp;
import com.tencent.qgplayer.rtmpsdk.QGLog;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only constructor is private, so callers reach the class through getInstance. Each request
 * method either sends its ToServiceMsg through WnsClient.sendWnsRequest and maps the response, or
 * hands message, response class and mapper to UnionObservable.create.
 */
public class VideoRepositoryImpl implements IVideoRepository {

    private static final String TAG = "VideoRepositoryImpl";
    /**
     * Section name for report reasons. saveConfig and getLocalConfig compare against it, and
     * getSections lists it first, so its version sits at index 0 of getVersion.
     */
    private static final String VIDEO_REPORT_CONFIG_SECTION = "live_inform";
    /**
     * Section name for the message-type map. It is second in getSections, so its version is index
     * 1 of getVersion.
     */
    private static final String UNRECOGNIZED_DANMU_MAP_SECTION = "android_app_unrecognize_danmu_type_map";
    /**
     * File under the app files dir that holds the Java-serialized List of ReportItem written by
     * saveReportItems and read by getLocalReportItems.
     */
    private static final String REPORT_CONFIG_FILE = "reportConfigFile";
    /**
     * File that holds the raw type-map JSON, serialized as a single String object; reading it back
     * re-parses the JSON.
     */
    private static final String UNRECOGNIZED_CONFIG_FILE = "unrecognizedConfigFile";
    /**
     * Preferences key for the type-map version; the report section uses the literal key
     * report_config_version instead.
     */
    private static final String UNRECOGNIZED_CONFIG_VERSION = "unrecognized_config_version";

    /**
     * Report reasons served by getReportList. The list starts empty, which getReportList treats as
     * not yet loaded. saveConfig and the lazy load replace the whole list rather than editing it.
     */
    private List<ReportItem> mReportItems = new ArrayList<>();
    /**
     * Maps an incoming message type (ori_type) to a replacement type (dst_type). It stays null
     * until saveConfig or getUnrecognizedDanmuTypeMap fills it; only null, not an empty map,
     * triggers the file read.
     */
    private SparseIntArray mUnrecognizedDanmuTypeMap;

    /**
     * Block settings shared by every caller. Read it through getBlockSettings, which creates it on
     * first use; both block-setting requests refresh it in place.
     */
    private DanmakuBlackSettingRspData blockSettings;

    private VideoRepositoryImpl() {
    }

    /**
     * Creates the settings lazily with level 0 and an empty shield-word list. It is synchronized
     * so that two first callers cannot each create an object.
     */
    public synchronized DanmakuBlackSettingRspData getBlockSettings() {
        if (blockSettings == null) {
            blockSettings = new DanmakuBlackSettingRspData(0, new ArrayList<>());
        }
        return blockSettings;
    }

    @Override
    public Observable<Boolean> reportLiveQuality(LiveQuality qualityReport) {
        return null;
    }

    @Override
    public void parseConfig(String section, String config) {

    }

    /**
     * Handles one pushed config section. For either known section it writes item.version to
     * preferences, then parses item.configure when it is non-empty. An empty configure or a null
     * item means nothing new arrived, so the in-memory value is reloaded from the cache file. Any
     * other section name is ignored.
     */
    @Override
    public void saveConfig(String section, SConfigItem item) {
        if (VIDEO_REPORT_CONFIG_SECTION.equals(section)) {
            if (item != null) {
                GLog.i("GlobalConfig", "live_inform config:version:" + item.version + ",config:" + item.configure);
                // The version is written before parsing, so getVersion reports it even when the
                // parse below falls back to the cached copy.
                BaseApplication.getBaseApplication().getApplication().getApplicationContext().getSharedPreferences(AppConstants.SP_GLOBAL_CONFIG, Context.MODE_PRIVATE).edit().putInt("report_config_version", item.version).apply();
                if (!TextUtils.isEmpty(item.configure)) {
                    // On success parseAndSaveReportConfig also rewrites the cache file. When the
                    // JSON has no items it returns the cached or default list instead.
                    mReportItems = parseAndSaveReportConfig(item.configure);
                } else {
                    GLog.i(TAG, "no need to update config:" + VIDEO_REPORT_CONFIG_SECTION);
                    mReportItems = getLocalReportItems();
                }
            } else {
                GLog.i("GlobalConfig", "no need to update config:" + VIDEO_REPORT_CONFIG_SECTION);
                mReportItems = getLocalReportItems();
            }
        } else if (UNRECOGNIZED_DANMU_MAP_SECTION.equals(section)) {
            if (item != null) {
                GLog.i("GlobalConfig", "android_app_unrecognize_danmu_type_map config:version:" + item.version + ",config" + item.configure);
                BaseApplication.getBaseApplication().getApplication().getApplicationContext().getSharedPreferences(AppConstants.SP_GLOBAL_CONFIG, Context.MODE_PRIVATE).edit().putInt(UNRECOGNIZED_CONFIG_VERSION, item.version).apply();
                if (!TextUtils.isEmpty(item.configure)) {
                    // Unlike the report path, JSON without type_map gives an empty map here, not
                    // the cached one. The file is rewritten only when at least one mapping parsed.
                    mUnrecognizedDanmuTypeMap = parseAndSaveUnrecognizedMap(item.configure);
                } else {
                    GLog.i(TAG, "no need to update config:" + UNRECOGNIZED_DANMU_MAP_SECTION);
                    mUnrecognizedDanmuTypeMap = getLocalUnrecognizedDanmuTypeMap();
                }
            } else {
                GLog.i("GlobalConfig", "no need to update config:" + UNRECOGNIZED_DANMU_MAP_SECTION);
                mUnrecognizedDanmuTypeMap = getLocalUnrecognizedDanmuTypeMap();
            }
        }
    }

    /**
     * Returns a text form of a section's cached value, read from the file rather than from memory.
     * Report reasons are joined by ReportItem.toString with no separator. The type map yields only
     * its dst values, in ascending ori_type order, each followed by a comma: for example {5→1,
     * 7→2} gives "1,2,". Any other section returns "".
     */
    @Override
    public String getLocalConfig(String section) {
        if (VIDEO_REPORT_CONFIG_SECTION.equals(section)) {
            List<ReportItem> reportItems = getLocalReportItems();
            if (reportItems != null && reportItems.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (ReportItem reportItem : reportItems) {
                    stringBuilder.append(reportItem.toString());
                }
                return stringBuilder.toString();
            }
        } else if (UNRECOGNIZED_DANMU_MAP_SECTION.equals(section)) {
            SparseIntArray typeMap = getLocalUnrecognizedDanmuTypeMap();
            StringBuilder stringBuilder = new StringBuilder();
            int size = typeMap.size();
            for (int i = 0; i < size; i++) {
                stringBuilder.append(typeMap.valueAt(i)).append(",");
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Section names, in the fixed order that getVersion uses for its array.
     */
    @Override
    public String[] getSections() {
        return new String[]{VIDEO_REPORT_CONFIG_SECTION, UNRECOGNIZED_DANMU_MAP_SECTION};
    }

    /**
     * Reads both section versions from preferences: index 0 for report reasons, index 1 for the
     * type map, matching getSections. A section never saved, or cleared after a bad cache file,
     * reads as 0.
     */
    @Override
    public int[] getVersion() {
        SharedPreferences globalSharedPreferences = BaseApplication.getBaseApplication().getApplication().getApplicationContext().getSharedPreferences(AppConstants.SP_GLOBAL_CONFIG, Context.MODE_PRIVATE);
        return new int[]{globalSharedPreferences.getInt("report_config_version", 0), globalSharedPreferences.getInt(UNRECOGNIZED_CONFIG_VERSION, 0)};
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the single instance, on
     * the first getInstance call. Class initialization runs once, even with concurrent callers.
     */
    private static class SingletonHolder {
        private final static VideoRepositoryImpl instance = new VideoRepositoryImpl();
    }
    public static VideoRepositoryImpl getInstance(){
        return SingletonHolder.instance;
    }


    /**
     * Fetches the newest messages for a room. videoType 3 goes to the record barrage service and
     * any other type to the live one; the same type also picks the scene value. Each item becomes
     * a VideoDanmaku carrying the anchorId passed in. handleEnterDanmaku decides whether it is
     * kept, so the output can be shorter than msg_list.
     */
    @Override
    public Observable<VideoLatestDanmakus> getLatestDanmakus(final long anchorId, String pid, long tm, final int videoType, Map<String, String> ext) {
        String cmd = (videoType == 3) ?
                "pgg_record_barrage_svr#get_barrage" :
                "pgg_live_barrage_svr#get_barrage";
        // Scene value from VideoDanmaku.getDanmakuScene. sendDanmaku, generateBarrageReq and
        // enterAndQuitVideoRoom derive it the same way from videoType.
        long scenes = VideoDanmaku.getDanmakuScene(videoType);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd(cmd).build();
        SGetLastestBarrageReq req = new SGetLastestBarrageReq(pid, tm, scenes, ext, anchorId);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetLastestBarrageRsp.class)
                .map(response -> {
                    SGetLastestBarrageRsp data = response.getData();
                    VideoLatestDanmakus result = new VideoLatestDanmakus();
                    // Response-level fields are copied before the list, so they are set even when
                    // msg_list is null or empty.
                    result.lastTime = data.last_tm;
                    result.playPeroid = data.play_period;
                    result.onlineCount = data.online_count;
                    result.videoType = data.video_type;
                    result.isSwitchProgramId = data.is_switch_pid;
                    result.newProgramId = data.new_pid;
                    List<VideoDanmaku> barrageList = new ArrayList<>();
                    if (data.msg_list != null && data.msg_list.size() > 0) {
                        for (SBarrageItem item : data.msg_list) {
                            VideoDanmaku barrage = new VideoDanmaku();
                            barrage.anchorId = anchorId;
                            barrage.uid = item.uid;
                            barrage.nick = StringAddition.filterLineBreak(item.nick);
                            barrage.msgId = item.msgid;
                            barrage.msgContent = item.content;
                            barrage.msgTime = item.tm;
                            barrage.msgType = item.type;
                            barrage.realMsgType = item.type;
                            // The ext map is copied into a new ConcurrentHashMap, so later writes
                            // to barrage.extMap do not reach the response packet's map.
                            barrage.extMap = new ConcurrentHashMap<>(item.ext);
                            barrage.scene = item.send_scenes;
                            if (handleEnterDanmaku(barrage)) {
                                barrageList.add(barrage);
                            }
                        }
                    }
                    result.videoDanmakus = barrageList;
                    return result;
                });
    }

    /**
     * Returns whether a fetched message is kept. MESSAGE_TYPE_HORSE and
     * MESSAGE_TYPE_GUARDIAN_ENTRANCE messages are dropped. An OPEN_NOBLE message with a non-empty
     * aid in its ext map gets that value as its anchorId. Every other message is kept unchanged.
     * The method mutates its argument, so read anchorId only after calling it.
     */
    public boolean handleEnterDanmaku(VideoDanmaku videoDanmaku) {
        if (videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_HORSE || videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_GUARDIAN_ENTRANCE) {
            return false;
        }
        if (videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_OPEN_NOBLE) {
            // A missing or empty aid keeps the message and the request's anchorId; for example aid
            // "12345" sets anchorId to 12345.
            if (videoDanmaku.extMap != null && videoDanmaku.extMap.containsKey("aid") && !TextUtils.isEmpty(videoDanmaku.extMap.get("aid"))) {
                String anchorIdStr = videoDanmaku.extMap.get("aid");
                try {
                    // "aid" is parsed as a long. A non-numeric value, or one outside the long
                    // range, drops the message instead of keeping the request's anchorId.
                    videoDanmaku.anchorId = Long.parseLong(anchorIdStr);
                } catch (NumberFormatException e) {
                    return false;
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sends one message; the request packet is built first in every case. Face-emoji messages take
     * sendFaceEmoji, which uses its own command and attaches no captcha token. Others go to the
     * record service (videoType 3) or the live write service, with a captcha token only when both
     * ticket and rand string are set. Both routes end in generateDanmakuRspData.
     */
    @Override
    public Observable<SendDanmakuRspData> sendDanmaku(final DanmakuDetail danmaku) {
        String cmd = (danmaku.getVideoType() == 3) ?
                "pgg_record_barrage_svr#send_barrage" :
                "pgg_live_barrage_write_svr#send_barrage";
        SSendBarrageReq req = generateBarrageReq(danmaku);
        if (danmaku.getFaceEmoji()) {
            return sendFaceEmoji(req, danmaku);
        }
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd(cmd).build(req);
        // Both parts are required: a ticket without a rand string, or the reverse, sends no token
        // at all.
        if (!TextUtils.isEmpty(danmaku.getTicket()) && !TextUtils.isEmpty(danmaku.getRandStr())) {
            SCaptchaToken token = new SCaptchaToken();
            token.ticket = danmaku.getTicket();
            token.rand_str = danmaku.getRandStr();
            msg.setCaptchaToken(token);
        }
        return WnsClient.getInstance().sendWnsRequest(msg, SSendBarrageRsp.class).map(response -> {
            return generateDanmakuRspData(response.getData(), danmaku);
        });
    }

    /**
     * Wraps the ordinary barrage request unchanged inside the interactive request, and unwraps
     * vc_barrage_rsp from the reply. Callers therefore get the same SendDanmakuRspData shape as
     * for plain messages.
     */
    private Observable<SendDanmakuRspData> sendFaceEmoji(SSendBarrageReq req, final DanmakuDetail danmaku) {
        SVCInteractiveBarrageReq svcReq = new SVCInteractiveBarrageReq();
        svcReq.vc_barrage_req = req;
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg.voice_chat_interactive_emoij_srf_svr.DefObj#send_vc_interactive_barrage").build(svcReq);
        return WnsClient.getInstance().sendWnsRequest(msg, SVCInteractiveBarrageRsp.class).map(response -> {
            return generateDanmakuRspData(response.getData().vc_barrage_rsp, danmaku);
        });
    }

    /**
     * Builds the wire request from the DanmakuDetail: the message as an SBarrageItem, plus a
     * report block with anchor, game, pid and server IP. send_scenes and scenes both come from
     * getDanmakuScene(videoType), so the two agree.
     */
    private SSendBarrageReq generateBarrageReq(final DanmakuDetail danmaku) {
        SBarrageItem barrageItem = new SBarrageItem();
        barrageItem.uid = danmaku.getUid();
        barrageItem.content = danmaku.getContent();
        barrageItem.nick = danmaku.getNickName();
        barrageItem.tm = danmaku.getDanmakuTime();
        barrageItem.send_scenes = VideoDanmaku.getDanmakuScene(danmaku.getVideoType());
        barrageItem.type = danmaku.getMessageType();
        barrageItem.msgid = danmaku.getMsgId();
        barrageItem.ext = danmaku.getExt();
        // Marks the outgoing message with u_sent "1". The put goes into the map returned by
        // getExt, so that map must be non-null and mutable.
        barrageItem.ext.put("u_sent", "1");
        SReportInfo reportInfo = new SReportInfo();
        reportInfo.aid = danmaku.getAnchorId();
        reportInfo.appid = danmaku.getGameId();
        reportInfo.pid = danmaku.getPid();
        reportInfo.cdn_ip = danmaku.getServerIp();
        reportInfo.platform = 1;
        reportInfo.scenes = VideoDanmaku.getDanmakuScene(danmaku.getVideoType());
        return new SSendBarrageReq(danmaku.getPid(), barrageItem, reportInfo);
    }

    /**
     * Converts a send response. When the server echoes the message with an ext map, the echo
     * becomes a VideoDanmaku with the sender's anchorId. Otherwise the barrage is null and only
     * speak_interval carries data; speak_interval is returned in both cases.
     */
    private SendDanmakuRspData generateDanmakuRspData(SSendBarrageRsp rsp, DanmakuDetail danmaku) {
        VideoDanmaku barrage = null;
        if (rsp.barrage_msg != null && rsp.barrage_msg.ext != null) {
            // The echo's flag is set to "0" before copying, so the returned barrage carries "0"
            // even though the request sent "1".
            rsp.barrage_msg.ext.put("u_sent", "0");
            barrage = new VideoDanmaku();
            barrage.anchorId = danmaku.getAnchorId();
            barrage.uid = rsp.barrage_msg.uid;
            barrage.nick = StringAddition.filterLineBreak(rsp.barrage_msg.nick);
            barrage.msgId = rsp.barrage_msg.msgid;
            barrage.msgContent = rsp.barrage_msg.content;
            barrage.msgTime = rsp.barrage_msg.tm;
            barrage.msgType = rsp.barrage_msg.type;
            barrage.realMsgType = rsp.barrage_msg.type;
            barrage.extMap = new ConcurrentHashMap<>(rsp.barrage_msg.ext);
            barrage.scene = rsp.barrage_msg.send_scenes;
        }
        return new SendDanmakuRspData(rsp.speak_interval, barrage);
    }

    /**
     * Fetches the user's block settings and writes level and shield words into the shared
     * blockSettings object. The same values go to DanmakuFilter.setDanmakuBlackSetting. The
     * emitted value is the shared object itself, so a later refresh changes what earlier
     * subscribers hold.
     */
    @Override
    public Observable<DanmakuBlackSettingRspData> getDanmakuBlackSetting() {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("trpc.pgg.barrage_manage_svr.block_service#GetBlockSettings").build();
        GetBlockSettingsReq request = new GetBlockSettingsReq();
        msg.setRequestPacket(request);
        return WnsClient.getInstance().sendWnsRequest(msg, GetBlockSettingRsp.class)
                .map(response -> {
                    GetBlockSettingRsp data = response.getData();
                    getBlockSettings().setLevel(data.setting.minimum_level_threshold);
                    // Clear followed by addAll replaces the words instead of merging, so a keyword
                    // removed on the server also disappears from the local list.
                    getBlockSettings().getShieldWords().clear();
                    getBlockSettings().getShieldWords().addAll(data.setting.keywords);
                    DanmakuFilter.setDanmakuBlackSetting(data.setting.minimum_level_threshold, data.setting.keywords);
                    // getBlockSettings has already created the field above, so this returns a
                    // non-null object.
                    return blockSettings;
                });
    }

    /**
     * Sends new settings, then applies the server's updated copy, not the argument, to the shared
     * object and to DanmakuFilter. Whatever the server returns is what callers and the filter see.
     */
    @Override
    public Observable<DanmakuBlackSettingRspData> setDanmakuBlackSetting(boolean paid, BlockSettings settings) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("trpc.pgg.barrage_manage_svr.block_service#UpdateBlockSettings").build();
        UpdateBlockSettingsReq request = new UpdateBlockSettingsReq(paid, settings);
        msg.setRequestPacket(request);
        return WnsClient.getInstance().sendWnsRequest(msg, UpdateBlockSettingsRsp.class)
                .map(response -> {
                    UpdateBlockSettingsRsp data = response.getData();
                    getBlockSettings().setLevel(data.updated.minimum_level_threshold);
                    getBlockSettings().getShieldWords().clear();
                    getBlockSettings().getShieldWords().addAll(data.updated.keywords);
                    DanmakuFilter.setDanmakuBlackSetting(data.updated.minimum_level_threshold, data.updated.keywords);
                    return blockSettings;
                });
    }

    /**
     * Reports a watch event for a room. vid goes into the report's pid field when isPid is true
     * and into its vid field otherwise. The emitted value is the watchType passed in, so a
     * subscriber knows which event this response belongs to.
     */
    @Override
    public Observable<Integer> enterAndQuitVideoRoom(String vid, String gameId, long anchorId, int watchType, boolean isPid, int videoType) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_video_svr#watch").build();
        SReportInfo info = new SReportInfo();
        info.aid = anchorId;
        info.appid = gameId;
        if (isPid) {
            info.pid = vid;
        } else {
            info.vid = vid;
        }
        info.platform = 1;
        info.scenes = VideoDanmaku.getDanmakuScene(videoType);
        SWatchReq req = new SWatchReq(vid, watchType, isPid, info);
        msg.setRequestPacket(req);
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SWatchRsp.class)
                .map(response -> watchType);
    }

    /**
     * Fetches program info for anchorId and pid, then converts it with the
     * getVideoInfo(SGetPidInfoRspV2) overload further down.
     */
    @Override
    public Observable<VideoInfo> getVideoInfo(long anchorId, String pid) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_read_ifc_mt_svr#get_live_info_v2").build();
        SGetPidInfoReq req = new SGetPidInfoReq(anchorId, pid);
        msg.setRequestPacket(req);
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SGetPidInfoRspV2.class)
                .map(response -> {
                    return getVideoInfo(response.getData());
                });
    }

    /**
     * Loads one page of an anchor's videos starting at offset, with up to num items; isReverse and
     * gameId are passed through unchanged. The anchor nickname is read once from the response's
     * anchor_info and copied into every VideoInfo, not taken per item as getRecommendVideoList
     * does.
     */
    @Override
    public Observable<Videos> getVideoList(long anchorId, int offset, int num, boolean isReverse, String gameId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_video_svr#get_video_list").build();
        SGetVideoListReq req = new SGetVideoListReq(anchorId, offset, num, isReverse, gameId);
        msg.setRequestPacket(req);
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SGetVideoListRsp.class)
                .map(response -> {
                    SGetVideoListRsp data = response.getData();
                    Videos rsp = new Videos();
                    rsp.isEnd = data.is_end;
                    String anchorName = data.anchor_info.nick;
                    List<VideoInfo> videoList = new ArrayList<>();
                    if (data.video_list != null && data.video_list.size() > 0) {
                        for (SGameVideoData item : data.video_list) {
                            VideoInfo video = new VideoInfo();
                            video.videoCoverUrl = item.url;
                            video.vid = item.vid;
                            video.videoType = item.video_type;
                            video.transform = item.transform_tm;
                            video.channelId = item.channel_id;
                            video.tag = item.tag;
                            video.videoTitle = item.title;
                            video.gameId = item.appid;
                            video.anchorId = item.anchor_id;
                            video.anchorName = anchorName;
                            video.startTime = item.start_tm;
                            video.endTime = item.end_tm;
                            video.playNum = item.play_num;
                            video.onlineNum = item.online_num;
                            video.commentNum = item.comment_num;
                            video.zanNum = item.zan_num;
                            video.hasZan = item.has_zan;
                            video.algoData = new AlgoData(item.report_info);
                            video.videoLong = item.video_long;
                            videoList.add(video);
                        }
                    }
                    rsp.videoInfos = videoList;
                    return rsp;
                });
    }

    /**
     * Loads the videos for a recommendation id. The result is always marked as ended because this
     * call has no paging. Each item takes its own anchor_nick and app_name. A null response gives
     * an empty, ended list.
     */
    @Override
    public Observable<Videos> getRecommendVideoList(String recommId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_video_mt_svr#get_recomm_video_list").build();
        SGetRecommVideoInfoReq req = new SGetRecommVideoInfoReq(recommId);
        msg.setRequestPacket(req);
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SGetRecommVideoInfoRsp.class)
                .map(response -> {
                    SGetRecommVideoInfoRsp data = response.getData();
                    Videos rsp = new Videos();
                    rsp.isEnd = true;
                    rsp.videoInfos = new ArrayList<>();
                    if (data != null) {
                        if (data.video_list != null && !data.video_list.isEmpty()) {
                            for (SGameVideoData item : data.video_list) {
                                VideoInfo video = new VideoInfo();
                                video.videoCoverUrl = item.url;
                                video.vid = item.vid;
                                video.videoType = item.video_type;
                                video.transform = item.transform_tm;
                                video.channelId = item.channel_id;
                                video.tag = item.tag;
                                video.videoTitle = item.title;
                                video.gameId = item.appid;
                                video.anchorId = item.anchor_id;
                                video.anchorName = item.anchor_nick;
                                video.startTime = item.start_tm;
                                video.endTime = item.end_tm;
                                video.playNum = item.play_num;
                                video.onlineNum = item.online_num;
                                video.commentNum = item.comment_num;
                                video.zanNum = item.zan_num;
                                video.hasZan = item.has_zan;
                                video.videoLong = item.video_long;
                                video.gameName = item.app_name;
                                video.algoData = new AlgoData(item.report_info);
                                rsp.videoInfos.add(video);
                            }
                        }
                    }
                    return rsp;
                });
    }

    /**
     * Loads a page of users who liked vid. The user list is always non-null. Total count and end
     * flag are set only when the response is present; otherwise they keep VideoZanUserData's
     * defaults.
     */
    @Override
    public Observable<VideoZanUserData> getVideoZanUserData(String vid, int offset, int pageSize) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_video_mt_svr#get_zan_user_list").build();
        SGetZanUserListReq req = new SGetZanUserListReq(vid, offset, pageSize);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetZanUserListRsp.class)
                .map(response -> {
                    SGetZanUserListRsp data = response.getData();
                    VideoZanUserData rsp = new VideoZanUserData();
                    rsp.mZanUserList = new ArrayList<>();
                    if (data != null) {
                        rsp.mTotalNum = data.totalcnt;
                        rsp.mIsEnd = data.is_end;
                        if (data.user_list != null && !data.user_list.isEmpty()) {
                            DemandVideoZanItem zanItem;
                            for (SZanUserInfo item : data.user_list) {
                                zanItem = new DemandVideoZanItem(item.uid, item.nick_name, item.face_url, item.zan_time);
                                rsp.mZanUserList.add(zanItem);
                            }
                        }
                    }
                    return rsp;
                });
    }

    /**
     * Checks one authority id for uid in pid and gameId. Only the map entry for authId is read.
     * When the server returns none, ret stays 1 and every other field keeps its AuthorityResult
     * default.
     */
    @Override
    public Observable<AuthorityResult> getUserAuth(long uid, String pid, String gameId, int authId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_authority_svr#verify_user_auth").build();
        SVerifyUserAuthReq req = new SVerifyUserAuthReq(uid, pid, gameId, authId, 0);
        msg.setRequestPacket(req);
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SVerifyUserAuthRsp.class)
                .map(response -> {
                    SVerifyUserAuthRsp data = response.getData();
                    AuthorityResult result = new AuthorityResult();
                    result.ret = 1;
                    SAuthResult ret = data.map_ret.get(authId);
                    if (ret != null) {
                        result.ret = ret.ret;
                        result.auth_id = authId;
                        result.user_role_id = ret.user_role_id;
                        result.forbid_reason = ret.forbid_reason;
                        result.speak_interval = ret.speak_interval;
                        result.flag = ret.flag;
                        result.remain_time = ret.remain_time;
                        result.current_pid = ret.current_pid;
                        result.channel_id = ret.channel_id;
                    }
                    return result;
                });
    }

    /**
     * Returns a UnionObservable carrying the message, the response class and a mapper. The mapper
     * turns roles and union authorities into UserRole and UserAuth trees through getUserRole and
     * getUserAuth. scene_type is fixed at 1, and the scene is given by uid and pid.
     */
    @Override
    public UnionObservable<SGetUserRolesBySceneReq, SGetUserRolesBySceneRsp, UserAuthList> getUserAuthList(long uid, String pid) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_authority_svr#get_user_roles_by_scene").build();
        SGetUserRolesBySceneReq req = new SGetUserRolesBySceneReq();
        req.scene_type = 1;
        req.scene_param = new SSceneParam(uid, pid);
        msg.setRequestPacket(req);
        return UnionObservable.create(msg, SGetUserRolesBySceneRsp.class, (response) -> {
            SGetUserRolesBySceneRsp data = response.getData();
            UserAuthList result = new UserAuthList();
            if (data.roles != null) {
                for (SRole item : data.roles) {
                    result.userRoles.add(getUserRole(item));
                }
            }

            if (data.union_auth != null) {
                for (SAuthorityItem item : data.union_auth) {
                    result.userAuths.add(getUserAuth(item));
                }
            }
            return result;
        });
    }

    /**
     * Sends a ban through the live utility service. The mapper always yields true, so the emission
     * carries no status from the response body.
     */
    @Override
    public Observable<Boolean> setUserBanned(long anchor_id, int banned_type, String pid, long uid, long duration, String content) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_utility_mt_svr#banned_user").build();
        SLiveBannedUserReq req = new SLiveBannedUserReq();
        req.anchor_id = anchor_id;
        req.banned_type = banned_type;
        req.pid = pid;
        req.uid = uid;
        req.duration = duration;
        req.content = content;
        msg.setRequestPacket(req);
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SLiveBannedUserRsp.class)
                .map(response -> true);
    }

    /**
     * Sends a ban through the order-supervision service and emits the server's message text.
     * getBannedDetailInfo is dereferenced three times, so the request needs a non-null detail
     * object.
     */
    @Override
    public UnionObservable<SBannedUserReq, SBannedUserRsp, String> setUserBannedV1(BannedUserReq liveBannedUserReq) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_order_supervision_mt_svr#banned_user").build();
        msg.setRequestPacket(new SBannedUserReq(liveBannedUserReq.getChannelId(),
                liveBannedUserReq.getBannedUid(),
                liveBannedUserReq.getBannedType(),
                liveBannedUserReq.getProgramId(),
                liveBannedUserReq.getBannedDuration(),
                liveBannedUserReq.getBannedContent(),
                new SBannedUserDetailInfo(liveBannedUserReq.getBannedDetailInfo().getInformerId(),
                        liveBannedUserReq.getBannedDetailInfo().getSourceTypeBanned(),
                        liveBannedUserReq.getBannedDetailInfo().getReasonBanned()),
                liveBannedUserReq.getContentType()));
        return UnionObservable.create(msg, SBannedUserRsp.class, (response) -> {
            SBannedUserRsp data = response.getData();
            return data.message;
        });
    }

    /**
     * Loads a page of an album and appends it to the ReplayMatchInfo passed in, which is also the
     * emitted value. Reusing one object across pages accumulates items. totalNum, the end flag and
     * the title are overwritten by each page, so pass a fresh object to start over.
     */
    @Override
    public UnionObservable<SGetCustomizedAlbumVideoListReq, SGetCustomizedAlbumVideoListRsp, ReplayMatchInfo> getCustomizedAlbumVideoList(GetCustomizedAlbumVideoListReq getCustomizedAlbumVideoListReq, ReplayMatchInfo replayMatchInfo) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_vod_album_mt_svr#get_customized_album_video_list").build();
        msg.setRequestPacket(new SGetCustomizedAlbumVideoListReq(getCustomizedAlbumVideoListReq.getAnchorId(), getCustomizedAlbumVideoListReq.getAlbumId(), getCustomizedAlbumVideoListReq.getOffset(), getCustomizedAlbumVideoListReq.getNum(), getCustomizedAlbumVideoListReq.getSortType()));
        return UnionObservable.create(msg, SGetCustomizedAlbumVideoListRsp.class, (response) -> {
            SGetCustomizedAlbumVideoListRsp data = response.getData();
            for (SVodItem vodItem : data.vod_list) {
                LiteVodDetailItem liteVodDetailItem = new LiteVodDetailItem();
                liteVodDetailItem.setId(vodItem.vid);
                liteVodDetailItem.setTitle(vodItem.title);
                liteVodDetailItem.setCreateTime(vodItem.timestamp);
                liteVodDetailItem.setDuration(vodItem.duration);
                liteVodDetailItem.setPlayNum(vodItem.watch);
                liteVodDetailItem.setVideoFace(vodItem.cover_url);
                // A missing right tag becomes an empty string. The int flags below map 1 to true
                // and any other value to false; for example is_pay 2 gives false.
                liteVodDetailItem.setRightTag(vodItem.right_tag == null ? "" : vodItem.right_tag.name);
                liteVodDetailItem.setPayVideo(vodItem.is_pay == 1);
                liteVodDetailItem.setPayVideoHasPay(vodItem.pay_status == 1 ? true : false);
                liteVodDetailItem.setTop(vodItem.is_top == 1 ? true : false);
                liteVodDetailItem.setAppid(vodItem.appid);
                liteVodDetailItem.setChannelSourceType(vodItem.source);
                liteVodDetailItem.setCategoryName(vodItem.category_name);
                // Each item gets a new GIF list before filling, so no two items share a list.
                liteVodDetailItem.setGifList(new ArrayList<>());
                for (SVodGifItem getItem : vodItem.gif_list) {
                    VodGifItem vodGifItem = new VodGifItem();
                    vodGifItem.width = getItem.width;
                    vodGifItem.height = getItem.height;
                    vodGifItem.url = getItem.url;
                    liteVodDetailItem.getGifList().add(vodGifItem);
                }
                replayMatchInfo.getReplayMatchList().add(liteVodDetailItem);
            }
            replayMatchInfo.setTotalNum(data.total_num);
            replayMatchInfo.setEnd(data.is_end);
            replayMatchInfo.setTitle(data.album_title);
            return replayMatchInfo;
        });
    }

    /**
     * Returns the raw count response; the mapper just returns getData().
     */
    @Override
    public UnionObservable<SGetCustomizedAlbumVideoCountReq, SGetCustomizedAlbumVideoCountRsp, SGetCustomizedAlbumVideoCountRsp> getCustomizedAlbumVideoCount(GetCustomizedAlbumVideoCountReq getCustomizedAlbumVideoCountReq) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_vod_album_mt_svr#get_customized_album_video_count").build();
        msg.setRequestPacket(new SGetCustomizedAlbumVideoCountReq(getCustomizedAlbumVideoCountReq.getAnchorId(), getCustomizedAlbumVideoCountReq.getSortType(), getCustomizedAlbumVideoCountReq.getAlbumIdList()));
        return UnionObservable.create(msg, SGetCustomizedAlbumVideoCountRsp.class, (response) -> response.getData());
    }

    /**
     * Returns the raw recommendation response; anchor, app and hero ids are copied from the domain
     * request into the wire request.
     */
    @Override
    public UnionObservable<SGetRecommInfoReq, SGetRecommInfoRsp, SGetRecommInfoRsp> getRecommInfo(GetRecommInfoReq getRecommInfoReq) {
        SGetRecommInfoReq rpcReq = new SGetRecommInfoReq(getRecommInfoReq.getAnchorId(), getRecommInfoReq.getAppId(), getRecommInfoReq.getHeroId());
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_stop_recomm_mt_svr#get_recomm_info").build(rpcReq);
        return UnionObservable.create(msg, SGetRecommInfoRsp.class, (response) -> response.getData());
    }


    /**
     * Adds uid as admin for anchor_id. As with setUserBanned, the emitted true only means a
     * response arrived.
     */
    @Override
    public Observable<Boolean> setUserAdmin(long anchor_id, long uid) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_utility_mt_svr#add_admin").build();
        msg.setRequestPacket(new SLiveAddAdminReq(anchor_id, uid));
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SLiveAddAdminRsp.class)
                .map(response -> true);
    }

    /**
     * Files a user report. Argument order differs between this signature and SUserInformReq, where
     * informType comes before uid, so keep the two aligned when editing.
     */
    @Override
    public Observable<Boolean> reportUser(long informerUid, long uid, int informType, String extra, String reason, String pid) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_inform_mt_svr#user_inform").build();
        msg.setRequestPacket(new SUserInformReq(informerUid, informType, uid, extra, reason, pid));
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SUserInformRsp.class)
                .map(response -> true);
    }

    /**
     * Copies one role and converts its authorities with getUserAuth. Anchor sign style and type
     * are filled only when anchor_ext_info is present; otherwise they keep UserRole defaults.
     */
    private UserRole getUserRole(SRole in) {
        UserRole out = new UserRole();
        out.roleId = in.role_id;
        out.level = in.level;
        out.roleDesc = in.des;
        if (in.vec_authors != null) {
            for (SAuthorityItem item : in.vec_authors) {
                out.userAuths.add(getUserAuth(item));
            }
        }
        if (in.anchor_ext_info != null) {
            out.anchorSignStyle = in.anchor_ext_info.sign_style;
            out.ahchorType = in.anchor_ext_info.anchor_type;
        }

        return out;
    }

    /**
     * Converts an authority item and, recursively, all its sub-authorities, so the UserAuth tree
     * mirrors the server's nesting depth. A null vec_sub_auth ends the recursion at that node.
     */
    private UserAuth getUserAuth(SAuthorityItem in) {
        UserAuth out = new UserAuth();
        out.authId = in.auth_id;
        out.authDesc = in.des;
        if (in.vec_sub_auth != null) {
            for (SAuthorityItem item : in.vec_sub_auth) {
                out.subAuth.add(getUserAuth(item));
            }
        }
        return out;
    }

    /**
     * Sends a beat report with report info and buffer statistics; beatInfo.scene fills both
     * scene_flag and the report's scenes. beat_interval is the only response field read, and it is
     * the emitted value.
     */
    @Override
    public Observable<Integer> reportBeat(BeatInfo beatInfo) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_beat_proxy_svr#onUploadLogFile").build();
        SReportInfo reportInfo = new SReportInfo();
        reportInfo.aid = beatInfo.anchorId;
        reportInfo.appid = beatInfo.gameId;
        reportInfo.pid = beatInfo.programId;
        reportInfo.platform = 1;
        reportInfo.scenes = beatInfo.scene;
        reportInfo.cdn_ip = beatInfo.serverIp;
        SLiveQuality liveQuality = new SLiveQuality();
        liveQuality.buffer_count = beatInfo.bufferCnt;
        liveQuality.stream_format = beatInfo.streamFormat;
        SReportReq req = new SReportReq();
        req.str_pid = beatInfo.programId;
        req.scene_flag = beatInfo.scene;
        req.report_info = reportInfo;
        req.live_quality = liveQuality;
        msg.setRequestPacket(req);
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SReportRsp.class)
                .map(response -> {
                    SReportRsp data = response.getData();
                    return data.beat_interval;
                });
    }

    /**
     * Returns the cached type map, loading it from the cache file on first use. The file read runs
     * on the lightTask scheduler and the result arrives on the Android main thread. Once loaded,
     * later calls emit the in-memory map at once. An empty map counts as loaded and is not
     * re-read.
     */
    @Override
    public Observable<SparseIntArray> getUnrecognizedDanmuTypeMap() {
        if (mUnrecognizedDanmuTypeMap == null) {
            GLog.i("GlobalConfig", "try to get local unrecognized danmaku type");
            // just(true) only starts the chain; the boolean itself is ignored.
            return Observable.just(true).observeOn(RxSchedulers.lightTask())
                    .flatMap(boolResult -> {
                        mUnrecognizedDanmuTypeMap = getLocalUnrecognizedDanmuTypeMap();
                        return Observable.just(mUnrecognizedDanmuTypeMap);
                    }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        } else {
            return Observable.just(mUnrecognizedDanmuTypeMap);
        }
    }

    /**
     * Parses a pushed type-map JSON. A non-empty result is saved by saveUnrecognizedMap; an empty
     * one is returned as is and the file is left alone. Malformed JSON falls back to the cached
     * map.
     */
    private SparseIntArray parseAndSaveUnrecognizedMap(String configStr) {
        try {
            SparseIntArray result = parseUnrecgonizedJsonConfig(configStr);
            if (result != null && result.size() > 0) {
                saveUnrecognizedMap(configStr);
            }
            return result;
        } catch (Exception e) {
            GLog.i(TAG, "parse unrecognized danmu json error, no onUploadLogFile items");
            return getLocalUnrecognizedDanmuTypeMap();
        }
    }

    /**
     * Reads type_map as a list of ori_type/dst_type pairs, and a missing field reads as 0 through
     * optInt. A repeated ori_type keeps the last dst_type, since SparseIntArray.put replaces:
     * pairs (5,1) then (5,3) give {5→3}. An element that is not an object throws JSONException to
     * the caller. A missing or empty array gives an empty map.
     */
    private SparseIntArray parseUnrecgonizedJsonConfig(String json) throws JSONException {
        SparseIntArray result = new SparseIntArray();
        JSONObject jsonObject = new JSONObject(json);
        JSONArray jsonArr = jsonObject.optJSONArray("type_map");
        if (jsonArr != null && jsonArr.length() > 0) {
            GLog.i(TAG, "parseUnrecgonizedJsonConfig jsonArr > 0");
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject obj = jsonArr.getJSONObject(i);
                int oriType = obj.optInt("ori_type");
                int dstType = obj.optInt("dst_type");
                result.put(oriType, dstType);
            }
            return result;
        }
        return new SparseIntArray();
    }

    /**
     * Saves the raw JSON text, serialized as one String object, over any existing file. On any
     * failure both the version key and the file are removed, so the next getVersion reports 0 for
     * this section.
     */
    private void saveUnrecognizedMap(String configStr) {
        if (!TextUtils.isEmpty(configStr)) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(configStr);
                oos.flush();
                oos.close();
                // Calling toByteArray after close still works, because closing a
                // ByteArrayOutputStream has no effect on its buffer.
                baos.close();
                File fileDir = BaseApplication.getBaseApplication().getApplication().getFilesDir();
                GameFileUtil.pushData2File(new File(fileDir, UNRECOGNIZED_CONFIG_FILE).getAbsolutePath(), baos.toByteArray(), false);
            } catch (Exception e) {
                clearUnrecognizedDanmuConfig();
                GLog.i(TAG, "saveUnrecognizedMap error");
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the cache file back and re-parses the stored JSON. A missing file returns an empty map
     * and leaves preferences untouched. A null read, a failed deserialization or bad JSON clears
     * both version and file. An empty stored string returns an empty map without clearing.
     */
    private SparseIntArray getLocalUnrecognizedDanmuTypeMap() {
        File fileDir = BaseApplication.getBaseApplication().getApplication().getFilesDir();
        File reportFile = new File(fileDir, UNRECOGNIZED_CONFIG_FILE);
        if (!reportFile.exists()) {
            GLog.i(TAG, "reportConfigFile not exist");
            return new SparseIntArray();
        }
        byte[] data = GameFileUtil.fileToBytes(reportFile);
        if (data == null) {
            GLog.i(TAG, "getLocalReportItems, GameFileUtil.fileToBytes return null");
            clearUnrecognizedDanmuConfig();
            return new SparseIntArray();
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            String configStr = (String) ois.readObject();
            ois.close();
            bais.close();
            if (!TextUtils.isEmpty(configStr)) {
                return parseUnrecgonizedJsonConfig(configStr);
            }
        } catch (Exception e) {
            GLog.i(TAG, "getLocalReportItems error");
            e.printStackTrace();
            clearUnrecognizedDanmuConfig();
        }
        return new SparseIntArray();
    }

    /**
     * Removes the version key and the file together, so a version is never left pointing at a
     * deleted cache. apply writes the preference in the background, unlike commit in
     * clearReportItemsConfig.
     */
    private void clearUnrecognizedDanmuConfig() {
        BaseApplication.getBaseApplication().getSharedPreferences(AppConstants.SP_GLOBAL_CONFIG, Context.MODE_PRIVATE).edit().remove(UNRECOGNIZED_CONFIG_VERSION).apply();
        File fileDir = BaseApplication.getBaseApplication().getApplication().getFilesDir();
        File configFile = new File(fileDir, UNRECOGNIZED_CONFIG_FILE);
        FileUtils.deleteFile(configFile);
    }

    /**
     * Same lazy pattern as getUnrecognizedDanmuTypeMap, but keyed on an empty list instead of
     * null: the first call loads the file off the main thread and emits on the main thread.
     * getLocalReportItems never returns an empty list, so after one load later calls emit the
     * in-memory list at once.
     */
    @Override
    public Observable<List<ReportItem>> getReportList() {
        if (mReportItems.size() == 0) {// if mReportItems is empty, then try to get data from local.
            GLog.i("GlobalConfig", "try to get local onUploadLogFile item");
            return Observable.just(true).observeOn(RxSchedulers.lightTask())
                    .flatMap(boolResult -> {
                        mReportItems = getLocalReportItems();
                        return Observable.just(mReportItems);
                    }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        } else {
            return Observable.just(mReportItems);
        }
    }

    /**
     * Fetches hot words for an anchor and pid. The list is copied into a new ArrayList, and an
     * empty or missing server list gives an empty one.
     */
    @Override
    public Observable<List<String>> getHotWordList(long anchorId, String pid) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_hotword_svr#get_hotword_list").build();
        SGetHotWordReq req = new SGetHotWordReq(anchorId, pid);
        msg.setRequestPacket(req);
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SGetHotWordRsp.class)
                .map(response -> {
                    GLog.i(TAG, "get reportList global config success");
                    SGetHotWordRsp data = response.getData();
                    List<String> result = new ArrayList<>();
                    if (!Checker.isEmpty(data.list)) {
                        result.addAll(data.list);
                    }
                    return result;
                });
    }

    /**
     * Removes the report version key with commit, which writes synchronously, then deletes the
     * cache file. Afterwards getLocalReportItems serves the defaults and getVersion reports 0 for
     * this section.
     */
    private void clearReportItemsConfig() {
        BaseApplication.getBaseApplication().getSharedPreferences(AppConstants.SP_GLOBAL_CONFIG, Context.MODE_PRIVATE).edit().remove("report_config_version").commit();
        File fileDir = BaseApplication.getBaseApplication().getApplication().getFilesDir();
        File configFile = new File(fileDir, REPORT_CONFIG_FILE);
        FileUtils.deleteFile(configFile);
    }

    /**
     * Parses the items array into ReportItem objects. A missing id or type reads as 0 and a
     * missing description as an empty string; addition is set only when its key exists. A
     * non-empty result is saved and returned. An empty or missing array, or any parse error,
     * returns the cached or default list and leaves the file unchanged.
     */
    private List<ReportItem> parseAndSaveReportConfig(String configStr) {
        List<ReportItem> result = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(configStr);
            JSONArray jsonArray = jsonObject.optJSONArray("items");
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    ReportItem reportItem = new ReportItem();
                    reportItem.id = item.optInt("id");
                    reportItem.type = item.optInt("type");
                    reportItem.desc = item.optString("description");
                    if (item.has("addition")) {
                        reportItem.addition = item.optString("addition");
                    }
                    result.add(reportItem);
                }
                saveReportItems(result);
                return result;
            } else {
                GLog.i(TAG, "parse json error, no onUploadLogFile items");
                return getLocalReportItems();
            }
        } catch (Exception e) {
            GLog.i(TAG, "parse json error, no onUploadLogFile items");
            return getLocalReportItems();
        }
    }

    /**
     * Writes the list with Java serialization over the existing file, so ReportItem must be
     * serializable. Any failure is only logged.
     */
    private void saveReportItems(List<ReportItem> reportItemList) {
        if (reportItemList != null && reportItemList.size() > 0) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(reportItemList);
                oos.flush();
                oos.close();
                baos.close();
                File fileDir = BaseApplication.getBaseApplication().getApplication().getFilesDir();
                GameFileUtil.pushData2File(new File(fileDir, REPORT_CONFIG_FILE).getAbsolutePath(), baos.toByteArray(), false);
            } catch (Exception e) {
                GLog.i(TAG, "saveReportItems error");
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the serialized list back. A missing file or an empty list gives the defaults. A null
     * read or a failed deserialization also clears version and file before returning the defaults.
     * Every path therefore returns a non-empty list.
     */
    private List<ReportItem> getLocalReportItems() {
        File fileDir = BaseApplication.getBaseApplication().getApplication().getFilesDir();
        File reportFile = new File(fileDir, REPORT_CONFIG_FILE);
        if (!reportFile.exists()) {
            GLog.i(TAG, "reportConfigFile not exist");
            return getDefaultReportItems();
        }
        byte[] data = GameFileUtil.fileToBytes(reportFile);
        if (data == null) {
            GLog.i(TAG, "getLocalReportItems, GameFileUtil.fileToBytes return null");
            clearReportItemsConfig();
            return getDefaultReportItems();
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            @SuppressWarnings("unchecked")
            List<ReportItem> items = (List<ReportItem>) ois.readObject();
            ois.close();
            bais.close();
            if (items != null && items.size() > 0) {
                return items;
            }
        } catch (Exception e) {
            GLog.i(TAG, "getLocalReportItems error");
            e.printStackTrace();
            clearReportItemsConfig();
        }

        return getDefaultReportItems();
    }

    /**
     * Built-in report reasons, used whenever no pushed config is usable. There are five items with
     * ids 1 to 5, each type equal to its id, descriptions from string resources, and only the
     * fifth with addition "1". A new list is built on each call.
     */
    @Override
    public List<ReportItem> getDefaultReportItems() {
        List<ReportItem> result = new ArrayList<>();
        ReportItem item1 = new ReportItem();
        item1.id = 1;
        item1.type = 1;
        item1.desc = BaseApplication.getString(R.string.eroticism);
        result.add(item1);

        ReportItem item2 = new ReportItem();
        item2.id = 2;
        item2.type = 2;
        item2.desc = BaseApplication.getString(R.string.abuses);
        result.add(item2);

        ReportItem item3 = new ReportItem();
        item3.id = 3;
        item3.type = 3;
        item3.desc = BaseApplication.getString(R.string.theft);
        result.add(item3);

        ReportItem item4 = new ReportItem();
        item4.id = 4;
        item4.type = 4;
        item4.desc = BaseApplication.getString(R.string.cheat);
        result.add(item4);

        ReportItem item5 = new ReportItem();
        item5.id = 5;
        item5.type = 5;
        item5.desc = BaseApplication.getString(R.string.get_out_of_line);
        item5.addition = "1";
        result.add(item5);

        return result;
    }

    /**
     * Files a live report for programId and emits the msg text from the response.
     */
    @Override
    public Observable<String> report(long informerUid, String informMessage, int uid, String informReason, String programId, String evidence) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_inform_mt_svr#live_inform").build();
        msg.setRequestPacket(new SLiveInformReq(informerUid, uid, programId, informReason, informMessage, evidence));
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SLiveInformRsp.class)
                .map(response -> response.getData().msg);
    }

    /**
     * Lists operation events for the room. mEventList is assigned only when the server list is
     * non-empty, so an empty response leaves it at EventDetail's default.
     */
    @Override
    public Observable<EventDetail> getEventDetail(int type, long anchorId, long pid, long roomId) {
        SGetEventDetailReq req = new SGetEventDetailReq(type, anchorId, pid, roomId);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_operation_mng_mt_svr#get_event_list").build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetEventDetailRsp.class).map(response -> {
            SGetEventDetailRsp data = response.getData();
            EventDetail eventDetail = new EventDetail();
            if (data.event_list != null && data.event_list.size() > 0) {
                // Presized to the server count, since every entry is converted.
                eventDetail.mEventList = new ArrayList<>(data.event_list.size());
                for (SEventInfo eventInfo : data.event_list) {
                    EventInfo info = new EventInfo();
                    info.mId = eventInfo.id;
                    info.mName = eventInfo.name;
                    info.mUrl = eventInfo.url;
                    eventDetail.mEventList.add(info);
                }
            }
            return eventDetail;
        });
    }

    /**
     * Lists operation widgets, copying icon, jump type, URL and show type. As with getEventDetail,
     * mWidgetList is assigned only for a non-empty server list.
     */
    @Override
    public Observable<WidgetDetail> getWidgetDetail(int type, long anchorId, long pid, long roomId) {
        SGetWidgetDetailReq req = new SGetWidgetDetailReq(type, anchorId, pid, roomId);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_operation_mng_mt_svr#get_widget_list").build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetWidgetDetailRsp.class).map(response -> {
            SGetWidgetDetailRsp data = response.getData();
            WidgetDetail widgetDetail = new WidgetDetail();
            if (data.widget_list != null && data.widget_list.size() > 0) {
                widgetDetail.mWidgetList = new ArrayList<>(data.widget_list.size());
                for (SWidgetInfo widgetInfo : data.widget_list) {
                    WidgetInfo info = new WidgetInfo();
                    info.mId = widgetInfo.id;
                    info.mName = widgetInfo.name;
                    info.mIconUrl = widgetInfo.icon;
                    info.mJumpType = widgetInfo.jump_type;
                    info.mUrl = widgetInfo.url;
                    info.mShowType = widgetInfo.show_type;
                    widgetDetail.mWidgetList.add(info);
                }
            }
            return widgetDetail;
        });
    }

    /**
     * Builds a LiveStopRecommend from three parts of one response: live entries, up_vod_list and
     * ltv_vod_list. Live entries without pid_info are skipped. The two video lists are converted
     * by VideoRecommandRepository.generateRecommVideos and keep LiveStopRecommend defaults when
     * absent.
     */
    @Override
    public UnionObservable getLiveStopRecommVideos(long imAnchorId, String imProgramId, long anchorId) {
        SGetLiveStopRecommWrapReq req = new SGetLiveStopRecommWrapReq(imAnchorId, imProgramId, anchorId);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_stop_recomm_mt_svr#get_live_stop_recomm_wrap").build(req);
        return UnionObservable.create(msg, SGetLiveStopRecommWrapRsp.class, (response) -> {
            SGetLiveStopRecommWrapRsp data = response.getData();
            LiveStopRecommend recommend = new LiveStopRecommend();
            if (data.live_recomm != null) {
                for (SQGLiveStopRecommItemV2 item : data.live_recomm.recommend_list) {
                    if (item.pid_info != null) {
                        VideoInfo videoInfo = getVideoInfo(item.pid_info);
                        // Overrides the online count that getVideoInfo took from live_base_info
                        // with this entry's live_count.
                        videoInfo.onlineNum = item.live_count;
                        recommend.liveRecommends.add(videoInfo);
                    }
                }
            }
            if (data.up_vod_list != null) {
                recommend.anchorUploadVideos = VideoRecommandRepository.getInstance().generateRecommVideos(data.up_vod_list, 0);
            }
            if (data.ltv_vod_list != null) {
                recommend.liveToVideos = VideoRecommandRepository.getInstance().generateRecommVideos(data.ltv_vod_list, 0);
            }
            return recommend;
        });
    }


    /**
     * Loads the colour options for a room; a null pid is sent as an empty string. Every entry
     * keeps its barrage cards. A NobleColorItem is built only for type 3 entries that carry
     * noble_barrage_item, with quota_status 1 meaning true.
     */
    @Override
    public Observable<List<BarrageColorItem>> getBarrageColorList(long anchorId, String pid) {
        SGetBarrageColorListReq req = new SGetBarrageColorListReq(anchorId, pid == null ? "" : pid);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_barrage_write_svr#get_color_list").build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetBarrageColorListRsp.class).map(response -> {
            GLog.i(TAG, "getBarrageColorList recv response");
            SGetBarrageColorListRsp data = response.getData();
            List<BarrageColorItem> barrageColorItemList = new ArrayList<>();
            if (data != null && !Checker.isEmpty(data.colors)) {
                for (SBarrageColorItem item : data.colors) {
                    List<BarrageCard> cardList = new ArrayList<>();
                    if (item.barrage_card != null && item.barrage_card.size() > 0) {
                        for (SBarrageCard card : item.barrage_card) {
                            cardList.add(new BarrageCard(card.code, card.card_id, card.end_ts));
                        }
                    }
                    NobleColorItem nobleItem = null;
                    if (item.type == 3 && item.noble_barrage_item != null) {
                        nobleItem = new NobleColorItem(
                                item.noble_barrage_item.tips,
                                item.noble_barrage_item.edge_color,
                                item.noble_barrage_item.bg_color,
                                item.noble_barrage_item.tip_color,
                                item.noble_barrage_item.content_color,
                                item.noble_barrage_item.quota_status == 1,
                                item.noble_barrage_item.level);
                    }
                    barrageColorItemList.add(new BarrageColorItem(item.level, item.value, item.name, item.desc, item.status, item.quota, item.total, item.type, cardList, item.privilege, item.show_type, nobleItem));
                }
            }
            return barrageColorItemList;
        });
    }

    @Override
    public Observable<UseBarrageCardResult> useBarrageCard(String pid, int cardType) {
        SUseBarrageCardReq req = new SUseBarrageCardReq(pid, cardType, 2);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_barrage_write_svr#use_barrage_card").build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SUseBarrageCardRsp.class).map(response -> {
            SUseBarrageCardRsp data = response.getData();
            if (data != null) {
                int value;
                try {
                    // data.value is hex text. It is parsed in base 16 and its top byte is forced
                    // to 0xFF: "FF0000" gives 0x00FF0000, then 0xFFFF0000 (int -65536). Text that
                    // is not hex, or above 0x7FFFFFFF such as eight digits starting with 8 to F,
                    // throws NumberFormatException and gives 0.
                    value = Integer.parseInt(data.value, 16);
                    value = value | (0xFF000000);
                } catch (NumberFormatException e) {
                    GLog.e(TAG, "useBarrageCard error : "+e.getMessage());
                    value = 0;
                }
                List<BarrageCard> cardList = new ArrayList<>();
                if (data.barrage_card != null && data.barrage_card.size() > 0) {
                    for (SBarrageCard card : data.barrage_card) {
                        cardList.add(new BarrageCard(card.code, card.card_id, card.end_ts));
                    }
                }
                return new UseBarrageCardResult(data.count, value, data.name, data.expire_days, data.expire_ts, cardList);
            }
            return null;
        });
    }

    /**
     * Fetches recommended tags for a game; converting the wire list is left to
     * VodTagItem.fromJceDatas.
     */
    @Override
    public Observable<VodTagData> getVideoTagList(String gameId) {
        SGetRecommTagListByAppidReq req = new SGetRecommTagListByAppidReq(gameId);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_vod_recomm_mt_svr.get_recomm_tag_list_by_appid").build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetRecommTagListByAppidRsp.class)
                .map(response -> {
                    SGetRecommTagListByAppidRsp data = response.getData();
                    VodTagData rsp = new VodTagData();
                    rsp.vodTagItems = VodTagItem.fromJceDatas(data.tag_list);
                    return rsp;
                });
    }

    /**
     * Assembles one VideoInfo from independent response blocks: program, stream, player, pay,
     * stream control, anchor, game, room attributes and tabs. A missing block is logged and
     * skipped, so the others still fill. Order matters: program info must come before stream info,
     * and player info before stream control. The trace started here ends only when data is
     * present.
     */
    @Override
    public Observable<VideoInfo> getLiveRoomInfo(long anchorId) {
        EnterRoomTrace.traceStart("get_video_info");
        SGetLiveRoomBaseInfoReq req = new SGetLiveRoomBaseInfoReq(anchorId);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_read_ifc_mt_svr#get_live_room_base_info").build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetLiveRoomBaseInfoRsp.class).map(response -> {
            SGetLiveRoomBaseInfoRsp data = response.getData();
            if (data != null) {
                VideoInfo videoInfo = new VideoInfo();
                // program
                if (data.program_info != null) {
                    // Sets liveAssistConfig, which transformStreamInfo reads next for the first
                    // stream's fallback bitrate.
                    transformProgramInfo(videoInfo, data.program_info);
                } else {
                    GLog.w(TAG, "get live room info failed, empty program info");
                }
                // stream
                if (data.stream_info != null) {
                    transformStreamInfo(videoInfo, data.stream_info);
                } else {
                    GLog.w(TAG, "get live room info failed, empty stream info");
                }
                // player
                if (data.player_info != null) {
                    transformPlayerInfo(videoInfo, data.player_info);
                } else {
                    GLog.w(TAG, "get live room info failed, empty player info");
                }
                // pay
                if (data.pay_info != null) {
                    videoInfo.livePayInfo = data.pay_info;
                } else {
                    GLog.w(TAG, "get live room, empty pay info");
                }
                // ai
                if (data.stream_control_info != null) {
                    // Runs after transformPlayerInfo, so the useP2P override below is not
                    // overwritten by the player's use_p2p.
                    transformAiConfig(videoInfo, data.stream_control_info);
                    // When reportSwitch is 0: if videoInfo.containAutoClarify() is true, P2P is
                    // turned off; otherwise reportSwitch is set to 1.
                    if (videoInfo.aiConfig != null && videoInfo.aiConfig.reportSwitch == 0) {
                        if (videoInfo.containAutoClarify()) {
                            videoInfo.useP2P = false;
                        } else {
                            videoInfo.aiConfig.reportSwitch = 1;
                        }
                    }
                } else {
                    GLog.w(TAG, "get ai stream control info failed, empty info!");
                }
                // anchor
                if (data.anchor_info != null && data.anchor_info.profile != null) {
                    // anchorId comes from the request parameter, not the response, and is set only
                    // together with the profile fields.
                    videoInfo.anchorId = anchorId;
                    videoInfo.anchorName = data.anchor_info.profile.nick_name;
                    videoInfo.anchorFace = data.anchor_info.profile.face_url;
                    videoInfo.blockEffectNotify = data.anchor_info.block_effect_notify;
                } else {
                    GLog.w(TAG, "get live room info failed, empty anchor info");
                }
                // game
                if (data.game_info != null) {
                    videoInfo.tag = data.game_info.tag;
                    videoInfo.gameId = data.game_info.appid;
                    videoInfo.gameName = data.game_info.appname;
                    videoInfo.jsBundle = data.game_info.js_bundle_url;
                } else {
                    GLog.w(TAG, "get live room info failed, empty game info");
                }
                // room
                if (data.room_attr != null) {
                    videoInfo.isVrRoom = data.room_attr.is_vr_room;
                    videoInfo.isVerticalRoom = data.room_attr.is_vertical_room;
                    videoInfo.isSupportQuiz = data.room_attr.is_quiz_room;
                    videoInfo.onlineNum = data.room_attr.online;
                } else {
                    GLog.w(TAG, "get live room info failed, empty room info");
                }
                // tab
                if (data.show_tab_frame != null && !Checker.isEmpty(data.show_tab_frame.show_tab_list)) {
                    for (SLiveRoomShowTab tab : data.show_tab_frame.show_tab_list) {
                        LiveTab liveTab = new LiveTab(tab.tab_id, tab.tab_name);
                        // A tab is kept only when its name is non-empty and no equal LiveTab, by
                        // LiveTab.equals, is already in the list.
                        if (!TextUtils.isEmpty(tab.tab_name) && !videoInfo.tabList.contains(liveTab)) {
                            videoInfo.tabList.add(liveTab);
                        } else {
                            GLog.w(TAG, "invalid live room tab, id=" + tab.tab_id + ", name is empty");
                        }
                    }
                    // Set only when the tab list is non-empty; otherwise specifiedShowTabId keeps
                    // its default.
                    videoInfo.specifiedShowTabId = data.show_tab_frame.show_tab_id;
                } else {
                    GLog.w(TAG, "live room, empty tab list");
                }
                EnterRoomTrace.traceEnd("get_video_info");
                return videoInfo;
            }
            return null;
        });
    }

    /**
     * Copies program fields and parses the jump descriptor into RoomJumpInfo. It also stores
     * terminal_trans_buff as liveAssistConfig, the JSON text from which transformStreamInfo later
     * reads coderate.
     */
    private void transformProgramInfo(@NotNull VideoInfo videoInfo, @NotNull SLiveProgramInfo programInfo) {
        videoInfo.videoSource = programInfo.source;
        videoInfo.programId = programInfo.pid;
        videoInfo.videoCoverUrl = programInfo.cover_url;
        videoInfo.videoCover1_1Url = programInfo.cover_url_1_1;
        videoInfo.videoTitle = programInfo.title;
        videoInfo.videoType = programInfo.video_type;
        videoInfo.playState = programInfo.play_state;
        videoInfo.startTime = programInfo.start_tm;
        videoInfo.endTime = programInfo.end_tm;
        videoInfo.liveAssistConfig = programInfo.terminal_trans_buff;
        videoInfo.mRoomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(programInfo.jump);
    }

    /**
     * Copies player type, the P2P flag and cache limits. The resolution string is built as
     * width_height only when both sizes are non-zero, for example 1280 and 720 give "1280_720";
     * otherwise resolution, videoWidth and videoHeight keep their defaults. P2P cache limits come
     * from p2p_player_attr separately.
     */
    private void transformPlayerInfo(@NotNull VideoInfo videoInfo, @NotNull SLivePlayerInfo playerInfo) {
        videoInfo.playerType = playerInfo.player_type;
        videoInfo.useP2P = playerInfo.use_p2p;
        if (playerInfo.player_attr != null) {
            videoInfo.videoPattern = playerInfo.player_attr.hv_direction;
            videoInfo.minCacheTime = playerInfo.player_attr.cache_tm_min;
            videoInfo.maxCacheTime = playerInfo.player_attr.cache_tm_max;
            videoInfo.cloud_video_mode = playerInfo.player_attr.play_mode;
            if (playerInfo.player_attr.width != 0 && playerInfo.player_attr.height != 0) {
                videoInfo.cloudVideoResolution = playerInfo.player_attr.width + "_" + playerInfo.player_attr.height;
                videoInfo.videoWidth = playerInfo.player_attr.width;
                videoInfo.videoHeight = playerInfo.player_attr.height;
            }
        }
        if (playerInfo.p2p_player_attr != null) {
            videoInfo.minCacheTimeByP2P = playerInfo.p2p_player_attr.v_cache_tm_min;
            videoInfo.maxCacheTimeByP2P = playerInfo.p2p_player_attr.v_cache_tm_max;
            videoInfo.cloudVideoModeByP2P = playerInfo.p2p_player_attr.v_play_mode;
        }
    }

    /**
     * Fills channel, vid, provider and the list of stream variants. The fallback bitrate is the
     * coderate key of liveAssistConfig; it is 0 when the key is absent or the JSON fails to parse,
     * and parse errors are logged.
     */
    private void transformStreamInfo(@NotNull VideoInfo videoInfo, @NotNull SLiveStreamInfo streamInfo) {
        videoInfo.channelId = streamInfo.channel_id;
        videoInfo.vid = streamInfo.vid;
        videoInfo.videoProvider = streamInfo.provider;
        videoInfo.videoStreamInfos = new ArrayList<>();
        int bitRate = 0;
        if (!TextUtils.isEmpty(videoInfo.liveAssistConfig)) {
            try {
                JSONObject assisDataObj = new JSONObject(videoInfo.liveAssistConfig);
                if (assisDataObj.has("coderate")) {
                    bitRate = assisDataObj.optInt("coderate", 0);
                }
            } catch (Exception e) {
                GLog.e(TAG, "transformLiveStreamInfo:" + e.toString());
            }
        }
        videoInfo.videoStreamInfos = new ArrayList<>();
        // index counts every slot, including skipped null ones. Only a stream in slot 0 can get
        // the fallback bitrate, so with a null first slot no stream does.
        int index = 0;
        if (!Checker.isEmpty(streamInfo.stream_infos)) {
            for (SStreamInfo info : streamInfo.stream_infos) {
                if (info != null) {
                    videoInfo.videoStreamInfos.add(transformStreamInfo(info, index, bitRate));
                }
                index++;
            }
        }
        videoInfo.setVideoDefaultClarify(streamInfo.level_type);
        videoInfo.hasBackupStream = streamInfo.has_muti_stream;
    }

    /**
     * Builds AiConfig from the stream-control fields with two clamps. A negative report_frequency
     * becomes 0 (for example -5 gives 0), and a report_timeout of 0 or less is logged and replaced
     * by 1000. A null control info leaves aiConfig unset.
     */
    private void transformAiConfig(@NotNull VideoInfo videoInfo, @Nullable SLiveStreamControlInfo controlInfo) {
        if (controlInfo == null) {
            return;
        }
        videoInfo.aiConfig = new AiConfig();
        videoInfo.aiConfig.sessionKey = controlInfo.session_key;
        videoInfo.aiConfig.reportFrequency = Math.max(0, controlInfo.report_frequency);
        videoInfo.aiConfig.reportSwitch = controlInfo.report_switch_off;
        videoInfo.aiConfig.reportTimeOut = controlInfo.report_timeout;
        if (videoInfo.aiConfig.reportTimeOut <= 0) {
            QGLog.e(TAG, "Error reportTimeOut field:" + videoInfo.aiConfig.reportTimeOut);
            videoInfo.aiConfig.reportTimeOut = 1000;
        }
        videoInfo.aiConfig.videoArchMask = controlInfo.video_arch_mask;
        videoInfo.aiConfig.videoArchIndex = controlInfo.video_arch_index;
    }

    /**
     * Converts one stream variant. bitRate is used only for the first variant (index 0), and only
     * when its own bitrate is 0. With coderate 1500, streams with bitrates 0, 0 and 800 get 1500,
     * 0 and 800.
     */
    @NotNull
    public static VideoStreamInfo transformStreamInfo(@NotNull SStreamInfo streamInfo, int index, int bitRate) {
        VideoStreamInfo result = new VideoStreamInfo();
        result.bitrate = (index == 0 && streamInfo.bitrate == 0) ? bitRate : streamInfo.bitrate;
        result.videoUrl = streamInfo.play_url;
        result.mHevcUrl = streamInfo.h265_play_url;
        result.clarifyDesc = streamInfo.desc;
        result.levelType = streamInfo.level_type;
        result.heveCodecType = streamInfo.h265_decode_type;
        result.playUrlConfData = streamInfo.play_url_conf_data;
        result.h265PlayUrlConfData = streamInfo.h265_play_url_conf_data;
        result.playTimeShiftUrl = streamInfo.play_time_shift_url;
        return result;
    }

    /**
     * Requests recommended anchors for anchorId on behalf of the current account from AccountUtil.
     * follow_status 1 maps to followed and any other value to not followed. The requested anchorId
     * is copied into the result.
     */
    @Override
    public Observable<RecommendAnchorList> getRecommendAnchorList(long anchorId) {
        SGetAnchorListReq req = new SGetAnchorListReq(anchorId, AccountUtil.getUid());
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg.liveroom_recommend_anchor_srf_svr.DefObj#get_anchor_list").build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetAnchorListRsp.class).map(response -> {
            SGetAnchorListRsp data = response.getData();
            RecommendAnchorList result = new RecommendAnchorList();
            result.anchorId = anchorId;
            if (!Checker.isEmpty(data.anchor_list)) {
                for (RecommendAnchorInfo info : data.anchor_list) {
                    RecommendAnchor recommendAnchor = new RecommendAnchor();
                    recommendAnchor.anchorDesc = info.desc;
                    recommendAnchor.anchorId = info.anchor_id;
                    recommendAnchor.anchorName = info.nickname;
                    recommendAnchor.anchorTag = info.label;
                    recommendAnchor.faceUrl = info.face_url;
                    recommendAnchor.isFollow = info.follow_status == 1;
                    result.recommendAnchors.add(recommendAnchor);
                }
            }
            return result;
        });
    }

    /**
     * Reports playback statistics and requests stream-control values. With null data an empty
     * request is sent; without a profile, live_control_req is left out. client_device_type is
     * always 1, and the network type is read from NetworkUtils at call time. A null response maps
     * to null. Model state is copied only when both live_control_rsp and model_state are present.
     */
    @Override
    public Observable<AiControlResult> getLiveAiControlConfig(LiveAiControlReportData data) {
        SLiveStreamControlReq req = new SLiveStreamControlReq();
        if (data != null) {
            req.session_key = data.sessionKey;
            req.anchor_id = data.anchorId;
            req.pid = data.pid;
            if (data.profile != null) {
                req.live_control_req = new SVCLiveStreamControlInfoReqBody();
                req.live_control_req.terminal = data.profile.getTerminal();
                req.live_control_req.client_report_index = data.profile.getClientReportIndex();
                req.live_control_req.throughput = data.profile.throughput;
                req.live_control_req.buffer_size = data.profile.bufferSize;
                req.live_control_req.videobitrate_table = data.profile.getVideoBitrates();
                req.live_control_req.video_arch_mask = data.profile.videoMask;
                req.live_control_req.cur_videoarch_index = data.profile.curVideoIndex;
                req.live_control_req.video_recv_bitrate = data.profile.videoRecvBitrate;
                req.live_control_req.video_recv_duration = data.profile.videoRecvDuration;
                req.live_control_req.video_download_time = data.profile.videoDownloadTime;
                req.live_control_req.cur_gop_bitrate = data.profile.curGopBitrate;
                req.live_control_req.last_gop_bitrate = data.profile.lastGopBitrate;
                req.live_control_req.rebuffer_time = data.profile.bufferTime;
                req.live_control_req.client_mode_type = data.profile.clientModeType;
                req.live_control_req.client_device_type = 1;
                int networkType = NetworkUtils.getNetworkType(BaseApplication.getApplicationContext());
                // types outside 0..4 are sent as 0
                req.live_control_req.client_network_type = (networkType < 0 || networkType > 4) ? 0 : networkType;
                req.live_control_req.client_version = VersionUtil.getVersionCode();
                if (data.profile.getModelState() != null) {
                    req.live_control_req.model_state = new SVCModelState();
                    req.live_control_req.model_state.model_id = data.profile.getModelState().modelId;
                    req.live_control_req.model_state.action_id = data.profile.getModelState().actionId;
                }
            }
        }
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg.live_report_srf_svr.DefObj#ai_live_stream_control").build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SLiveStreamControlRsp.class).map(response -> {
            SLiveStreamControlRsp rspData = response.getData();
            if (rspData == null) {
                return null;
            }
            AiControlResult result = new AiControlResult();
            result.clientReportIndex = rspData.client_report_index;
            result.levelType = rspData.level_type;
            result.reportSwitch = rspData.report_switch_off;
            result.reportFrequency = rspData.report_frequency;
            result.clientReportTimeOut = rspData.report_timeout;
            if (rspData.live_control_rsp != null && rspData.live_control_rsp.model_state != null) {
                result.model_state = new AiModelState();
                result.model_state.actionId = rspData.live_control_rsp.model_state.action_id;
                result.model_state.modelId = rspData.live_control_rsp.model_state.model_id;
            }
            return result;
        });
    }

    /**
     * Loads banner widgets; a null target or display URL becomes an empty string, so
     * BannerWidgetItem never receives a null URL.
     */
    @Override
    public Observable<List<BannerWidgetItem>> getBannerWidget(long anchorId, String pid) {
        SBannerWidgetReq req = new SBannerWidgetReq(anchorId, pid);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_operation_mng_mt_svr#get_banner_widget").build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SBannerWidgetRsp.class).map(response -> {
            SBannerWidgetRsp data = response.getData();
            List<BannerWidgetItem> widgetItems = new ArrayList<>();
            if (!Checker.isEmpty(data.list)) {
                for (SBannerWidgetItem item : data.list) {
                    BannerWidgetItem widgetItem = new BannerWidgetItem(item.dst_url == null ? "" : item.dst_url, item.dst_show_url == null ? "" : item.dst_show_url);
                    widgetItems.add(widgetItem);
                }
            }
            return widgetItems;
        });
    }

    /**
     * 根据anchorId获取直播专辑内的视频列表
     */
    @Override
    public UnionObservable getLtvAlbumVideoList(long anchorId, int pageNo, int sizePerPage, int orderRule) {
        // Requests one page. The emitted list holds only this page's items, while the total and
        // end flag go to static fields of LtvAlbumVideo. Those fields are shared by all callers,
        // so the last response mapped wins.
        SGetLtvAlbumVideoListReq req = new SGetLtvAlbumVideoListReq(anchorId, pageNo, sizePerPage, orderRule);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_vod_album_mt_svr#get_ltv_album_video_list").build();
        msg.setRequestPacket(req);
        return UnionObservable.create(msg, SGetWmAlbumVideoListRsp.class, (response) -> {
            SGetWmAlbumVideoListRsp data = response.getData();
            List<VodItem> dataList = new ArrayList<>();
            if (!Checker.isEmpty(data.vod_list)) {
                for (SVodItem item : data.vod_list) {
                    dataList.add(new VodItem().writeDataFromjce(item));
                }
            }
            // 静态存储
            LtvAlbumVideo.totalNum = data.total_num;
            LtvAlbumVideo.isEnd = data.is_end;
            return dataList;
        });
    }

    /**
     * Loads a page of show-live items. With offset 0 and num 0 the request is still sent, but an
     * empty PortraitItemList is emitted without reading the response. Otherwise the requested
     * anchor's rank and the items are filled.
     */
    @Override
    public Observable<PortraitItemList> getMoreShowLiveInfo(long imAnchorId, int offset, int num, ArrayList<Long> payloads) {
        SGetMoreShowLiveInfoReq req = new SGetMoreShowLiveInfoReq(imAnchorId, offset, num, payloads);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_read_ifc_mt_svr#get_more_show_live_info").build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetMoreShowLiveInfoRsp.class).map(response -> {
            SGetMoreShowLiveInfoRsp data = response.getData();
            PortraitItemList portraitItemList = new PortraitItemList();
            if (offset == 0 && num == 0) {
                return portraitItemList;
            }
            portraitItemList.setCurItem(data.req_anchor_rank);
            if (!Checker.isEmpty(data.show_live_list)) {
                for (SShowLiveItem item : (ArrayList<SShowLiveItem>) data.show_live_list) {
                    portraitItemList.getItemList().add(new PortraitItemData(item));
                }
            }
            return portraitItemList;
        });
    }


    /**
     * Loads a PK's detail: timing fields from detail_info when present, both anchors through
     * getAnchorInfo, and both card lists through getCardList. serverTime is read from
     * BaseApplication when the response is mapped, so it marks when the card states arrived.
     */
    @Override
    public Observable<AnchorPkDetail> getAnchorPkDetail(long pkId, String appId) {
        SGetPkDetailInfoReq req = new SGetPkDetailInfoReq(pkId);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg.anchor_pk_mate_srf_svr.DefObj#get_pk_detail_info").build(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetPkDetailInfoRsp.class).map(response -> {
            SGetPkDetailInfoRsp data = response.getData();
            AnchorPkDetail pkDetail = new AnchorPkDetail();
            if (data.detail_info != null) {
                pkDetail.cId = data.detail_info.connect_id;
                pkDetail.pkId = data.detail_info.pk_id;
                pkDetail.pkStatus = data.detail_info.pk_status;
                pkDetail.pkStartTime = data.detail_info.start_ts;
                pkDetail.pkEndTime = data.detail_info.end_ts;
                pkDetail.pkPunishTime = data.detail_info.punishment_end_ts;
                pkDetail.seq = data.detail_info.sequence;
            }
            // getAnchorInfo reads its argument without a null check, so host_info and guest_info
            // must be present.
            pkDetail.hostAnchor = getAnchorInfo(data.host_info);
            pkDetail.guestAnchor = getAnchorInfo(data.guest_info);
            pkDetail.cardUpdateInfo = new AnchorCardUpdateInfo();
            pkDetail.cardUpdateInfo.serverTime = BaseApplication.getBaseApplication().getServerTime();
            pkDetail.cardUpdateInfo.mHostCardList = getCardList(data.host_pk_card_status_info);
            pkDetail.cardUpdateInfo.mGuestCardList = getCardList(data.guest_pk_card_status_info);
            return pkDetail;
        });
    }

    /**
     * Copies anchor fields and clamps a negative total score to 0: -20 gives 0, while 35 stays 35.
     */
    private AnchorInfo getAnchorInfo(SPkAnchorInfo pkAnchorInfo) {
        AnchorInfo anchorInfo = new AnchorInfo();
        anchorInfo.anchorId = pkAnchorInfo.anchor_id;
        anchorInfo.faceUrl = pkAnchorInfo.face_url;
        anchorInfo.nickName = pkAnchorInfo.nick_name;
        anchorInfo.totalScore = (pkAnchorInfo.total_score >= 0) ? pkAnchorInfo.total_score : 0;
        anchorInfo.pkResult = pkAnchorInfo.pk_result;
        anchorInfo.pkLevel = pkAnchorInfo.pk_level;
        return anchorInfo;
    }

    /**
     * Converts a card-status block. A null block gives an empty list with default version and
     * freeze score. When cards are present, all of them are added before
     * AnchorPkDecorator.fillPKCardInfo runs on the full list.
     */
    private AnchorCardList getCardList(SPkCardStatusInfo cardStatusInfo) {
        AnchorCardList cardList = new AnchorCardList();
        if (cardStatusInfo != null) {
            cardList.version = cardStatusInfo.ver;
            cardList.freezeScore = cardStatusInfo.freeze_score;
            if (cardStatusInfo.cards != null) {
                for (SAnchorPkCompetePkCardItem sCard : cardStatusInfo.cards) {
                    AnchorCardInfo anchorCardInfo = new AnchorCardInfo();
                    anchorCardInfo.senderUid = sCard.send_uid;
                    anchorCardInfo.sendTS = sCard.send_ts;
                    anchorCardInfo.cardId = sCard.id;
                    anchorCardInfo.uniId = sCard.card_no;
                    anchorCardInfo.endTS = sCard.end_ts;
                    cardList.cardList.add(anchorCardInfo);
                }
                AnchorPkDecorator.fillPKCardInfo(cardList);
            }
        }
        return cardList;
    }

    /**
     * Reads pop as a flag, any non-zero value meaning true (for example 2 gives true); gap is
     * passed through unchanged.
     */
    @Override
    public Observable<SilentPopCtlInfo> getSilentPopCtlInfo(long anchorId, String appId) {
        SGetSilentPopCtrlInfoReq req = new SGetSilentPopCtrlInfoReq(anchorId, appId);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg.action_ctrl_srf_svr.DefObj#get_silent_pop_ctrl").build(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetSilentPopCtrlInfoRsp.class).map(response -> {
            SGetSilentPopCtrlInfoRsp data = response.getData();
            return new SilentPopCtlInfo(data.pop != 0, data.gap);
        });
    }

    /**
     * Converts the program-info response; a null response or null program info gives an empty
     * VideoInfo. Base info is copied when present. Streams, jump info, cache settings, P2P, anchor
     * and game are all read inside the live_play_info check, so without play info those fields
     * stay unset even when the response has them.
     */
    public VideoInfo getVideoInfo(SGetPidInfoRspV2 rsp) {
        VideoInfo result = new VideoInfo();
        if (rsp != null && rsp.live_program_info != null) {
            if (rsp.live_program_info.live_base_info != null) {
                result.programId = rsp.live_program_info.live_base_info.pid;
                result.videoCoverUrl = rsp.live_program_info.live_base_info.cover_url;
                result.videoTitle = rsp.live_program_info.live_base_info.title;
                result.onlineNum = rsp.live_program_info.live_base_info.online;
                result.videoType = rsp.live_program_info.live_base_info.video_type;
                result.playState = rsp.live_program_info.live_base_info.play_state;
                result.isSupportQuiz = rsp.live_program_info.live_base_info.quiz_room == 1;
            }
            if (rsp.live_program_info.live_play_info != null) {
                result.vid = rsp.live_program_info.live_play_info.vid;
                result.startTime = rsp.live_program_info.live_play_info.start_tm;
                result.endTime = rsp.live_program_info.live_play_info.end_tm;
                result.videoProvider = rsp.live_program_info.live_play_info.provider;
                result.channelId = rsp.live_program_info.live_play_info.channel_id;
                result.playerType = rsp.live_program_info.live_play_info.player_type;
                result.liveAssistConfig = rsp.live_program_info.live_play_info.terminal_trans_buff;
                // Same fallback as transformStreamInfo: the coderate key of terminal_trans_buff,
                // applied below only to the first stream whose bitrate is 0. JSON errors here are
                // ignored without logging.
                int bitRate = 0;
                if (!TextUtils.isEmpty(result.liveAssistConfig)) {
                    try {
                        JSONObject assisDataObj = new JSONObject(result.liveAssistConfig);
                        assisDataObj.optString("egameId");
                        if (assisDataObj.has("coderate")) {
                            bitRate = assisDataObj.optInt("coderate", 0);
                        }
                    } catch (Exception e) {
                    }
                }
                result.videoStreamInfos = new ArrayList<>();
                if (rsp.live_program_info.live_play_info.stream_infos != null && rsp.live_program_info.live_play_info.stream_infos.size() > 0) {
                    VideoStreamInfo item;
                    for (int index = 0; index < rsp.live_program_info.live_play_info.stream_infos.size(); index++) {
                        SStreamInfo stream = rsp.live_program_info.live_play_info.stream_infos.get(index);
                        item = new VideoStreamInfo();
                        if (index == 0 && stream.bitrate == 0) {
                            item.bitrate = bitRate;
                        } else {
                            item.bitrate = stream.bitrate;
                        }
                        item.videoUrl = stream.play_url;
                        item.mHevcUrl = stream.h265_play_url;
                        item.clarifyDesc = stream.desc;
                        item.levelType = stream.level_type;
                        item.heveCodecType = stream.h265_decode_type;
                        item.playUrlConfData = stream.play_url_conf_data;
                        item.h265PlayUrlConfData = stream.h265_play_url_conf_data;
                        item.playTimeShiftUrl = rsp.live_program_info.live_play_info.stream_infos.get(index).play_time_shift_url;
                        result.videoStreamInfos.add(item);
                    }
                }
                result.mRoomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(rsp.live_program_info.jump);
                if (rsp.live_program_info.live_play_info.v_attr != null) {
                    result.minCacheTime = rsp.live_program_info.live_play_info.v_attr.v_cache_tm_min;
                    result.maxCacheTime = rsp.live_program_info.live_play_info.v_attr.v_cache_tm_max;
                    result.cloud_video_mode = rsp.live_program_info.live_play_info.v_attr.v_play_mode;
                    if (rsp.live_program_info.live_play_info.v_attr.v_width != 0 && rsp.live_program_info.live_play_info.v_attr.v_height != 0) {
                        // Builds width_height, for example 1920 and 1080 give "1920_1080", only
                        // when both are non-zero. Unlike transformPlayerInfo, videoWidth and
                        // videoHeight are not set here.
                        result.cloudVideoResolution = rsp.live_program_info.live_play_info.v_attr.v_width + "_" + rsp.live_program_info.live_play_info.v_attr.v_height;
                    }
                }
                result.setVideoDefaultClarify(rsp.live_program_info.live_play_info.level_type);
                // has_muti_stream is an int in this response; only 1 counts as true.
                result.hasBackupStream = rsp.live_program_info.live_play_info.has_muti_stream == 1 ? true : false;
                result.useP2P = rsp.live_program_info.live_play_info.use_p2p;
                if (rsp.live_program_info.live_play_info.p2p_v_attr != null) {
                    result.minCacheTimeByP2P = rsp.live_program_info.live_play_info.p2p_v_attr.v_cache_tm_min;
                    result.maxCacheTimeByP2P = rsp.live_program_info.live_play_info.p2p_v_attr.v_cache_tm_max;
                    result.cloudVideoModeByP2P = rsp.live_program_info.live_play_info.p2p_v_attr.v_play_mode;
                }
                if (rsp.live_program_info.anchor_info != null) {
                    result.anchorId = rsp.live_program_info.anchor_info.anchor_id;
                    result.anchorName = rsp.live_program_info.anchor_info.anchor_name;
                    result.anchorFace = rsp.live_program_info.anchor_info.face_url;
                }
                if (rsp.live_program_info.game_info != null) {
                    result.tag = rsp.live_program_info.game_info.tag;
                    result.gameId = rsp.live_program_info.game_info.appid;
                    result.gameName = rsp.live_program_info.game_info.appname;
                }
            }
        }
        return result;
    }

    /**
     * Fetches the user's share data. firstShare is the negation of is_shared_today. The dialog
     * title is parsed from the first share_content entry, with its content_ext, only when the list
     * is non-empty.
     */
    @Override
    public UnionObservable<SGetShareInfoReq, SGetShareInfoRsp, ShareInfo> getShareInfo(long anchorId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg.share_anchor_redpacket_srf_svr.DefObj#get_share_info").build();
        msg.setRequestPacket(new SGetShareInfoReq(anchorId));
        return UnionObservable.create(msg, SGetShareInfoRsp.class, rsp -> {
            SGetShareInfoRsp data = rsp.getData();
            GLog.i(TAG, "ShareInfo: " + data.toString());
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setInviteCode(data.invite_code);
            shareInfo.setFirstShare(!data.is_shared_today);
            shareInfo.setChannel(data.channel);
            if (!Checker.isEmpty(data.share_content)) {
                shareInfo.setShareDialogTitle(CharSequenceSpannableUtil.INSTANCE.parseRegExp(data.share_content.get(0).content, data.share_content.get(0).content_ext));
            }

            return shareInfo;
        });
    }
}
