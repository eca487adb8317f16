/*
 * Builds one operational report record as a fixed-order, pipe-separated line of columns. Callers
 * get a Builder from newBuilder with an operation id, set optional columns, and finish with
 * report, reportImmediately or build. Each of these copies the builder's values into a new
 * ReportConfig, and the first two hand it straight to TDbankReportUtil. processReportField fills
 * an insertion-ordered map once, mixing those values with device, network, account and app data.
 * getProductReportContent then joins the escaped values into the line, so each column's position
 * comes from the order of the put calls, not from its key.
 */
package com.tencent.jaltalor.helper.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.step.BeaconStep;
import com.tencent.jaltalor.component.common.domain.interactor.MdidSdkUtil;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.NetworkUtils;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.helper.report.TDbankReportUtil;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.wxapi.WXAccount;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 营运数据上报
 */
public class ReportConfig {

    private static final String TAG = "ReportConfig";

    /**
     * Map keys for the report columns. getProductReportContent emits only the values, so these
     * strings name entries inside the map, while the order of the put calls fixes where each value
     * lands in the line.
     */
    public static final String POSITION = "ext0";
    public static final String REPORT_ERROR = "error";
    public static final String REPORT_SUCCESS = "success";
    public static final String ANCHOR_ID = "ext6";
    public static final String EXT2 = "ext2";
    public static final String TAG_VALUE = "tag_value";

    private static final String OPEN_ID = "open_id";
    /**
     * Fixed business and table identifiers, returned unchanged by getBusinessId and getTableId for
     * every record.
     */
    private static final String PRODUCT_REPORT_BUSINESS_ID = "b_sng_qqvip_penguingame";
    private static final String PRODUCT_REPORT_TABLE_ID = "pgg_global_data_report";
    private static final String OPER_TIME = "oper_time";
    private static final String USER_ID = "ui";
    private static final String DOMAIN = "domain";
    private static final String APP_VERSION = "av";
    private static final String MOBILE_DESCRIBE = "md";
    private static final String CONNECTED_NETWORKS = "cn";
    private static final String SCREEN_RATIO = "sr";
    private static final String SOURCE_CHANNEL = "ch";
    private static final String PAGE_ID = "page_id";
    private static final String OPER_MODULE = "oper_module";
    private static final String LOGIN_TYPE = "login_type";
    private static final String LOGIN_ID = "login_id";
    private static final String REPORT_SOURCE = "report_source";
    private static final String FLAG_INFO = "flag_info";
    private static final String CONTENT = "ext1";
    private static final String EXT3 = "ext3";
    private static final String EXT4 = "ext4";
    private static final String EXT5 = "ext5";
    private static final String PROGRAM_ID = "ext7";
    private static final String VIDEO_ID = "ext8";
    private static final String IDFA = "idfa";
    private static final String QIMEI = "qimei";
    private static final String OAID = "oaid";
    public static final String GRAY_ID = "gray_id";

    private static final String LEAGUE_ID = "ext9";
    private static final String FLAG_TYPE = "flag_type";
    private static final String MATCH_ID = "ext10";
    private static final String RACE_ID = "ext11";
    private static final String URL = "ext12";
    private static final String TEAM_ID = "ext13";
    private static final String NEWS_ID = "ext14";
    private static final String CATEGORY_ID = "ext15";
    private static final String GIFT_PACKAGE_ID = "ext16";
    private static final String SHARE_INFO = "ext17";
    private static final String EXT18 = "ext18";
    private static final String ROOM_ID = "ext19";
    private static final String GIFT_ID = "ext20";
    private static final String VIDEO_DURATION = "ext21";
    private static final String EXT22 = "ext22";
    private static final String EXT23 = "ext23";
    private static final String TERMINAL_TYPE = "terminal_type"; // 上报空串
    private static final String EGAME_ID = "egame_id";
    private static final String PAGE_REFERER = "page_referer";
    private static final String CLIENT_IP = "client_ip";
    private static final String SSID = "ssid";
    private static final String PVID = "pvid";
    private static final String MAC = "mc";
    private static final String EXT24 = "ext24";
    private static final String STRATEGY_ID = "ext25";    //"ext25_策略ID"
    private static final String ALGO_ID = "ext26";        //"ext26_算法ID"
    private static final String ALGO_SOURCE = "ext27";    //"ext27_算法数据源"
    private static final String OS_VERSION = "os_version";    //os_version
    private static final String RELATED_ID = "related_id";
    private static final String TRACE_ID = "trace_id";
    private static final String ENVIRONMENT = "environment";
    private static final String EXT31 = "ext31";
    private static final String IF_HITDATA = "if_hitdata";
    private static final String IF_DEFUNCT = "if_defunct";
    public static final String IMSI = "imsi";
    public static final String WIFI_SSID = "wifi_ssid";
    public static final String WIFI_MAC = "wifi_mac";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    private static final String DEFUNCT_SECS = "defunct_secs";
    private static final String DEFUNCT_DETAIL = "defunct_detail";
    public static final String REPORT_SEPARATOR = "#";


    private static final String RESOURCE_ID = "resource_id";
    private static final String OPER_ID = "oper_id";
    public static final String OPER_TYPE = "oper_type";
    private static final String GAME_ID = "game_id";


    private static final String NET_TYPE = "net_type";

    /**
     * 营运数据map
     */
    private final LinkedHashMap<String, String> productContent = new LinkedHashMap<>();


    /**
     * Public fields mirror the Builder: the private constructor copies them, and
     * processReportField reads them the first time it runs. The no-argument constructor leaves
     * every field except operId null, and the empty checks in processReportField turn most of
     * those nulls into empty columns.
     */
    public String operId = "";
    public String operType;
    public String gameId;
    public String flagInfo;
    public String position;
    public String content;
    public String anchorId;
    public String programId;
    public String videoId;
    public String leagueId;
    public String matchId;
    public String raceId;
    public String url;
    public String teamId;
    public String newsId;
    public String categoryId;
    public String giftPackageId;
    public String shareInfo;
    public String roomId;
    public String giftId;
    public String videoDuration;
    public String strategyId;
    public String algothId;
    public String algothSource;
    public String flagType;
    public String ext2;
    public String ext3;
    public String ext4;
    public String ext5;
    public String ext18;
    public String ext22;
    public String ext24;    //扩展字段
    public String relatedId;
    public String traceId;

    public String environment;
    public String resourceId;
    public String grayId;
    public String tagValue;
    public String openId;

    /**
     * The Builder never fills pageId and operModule. When they are empty, processReportField
     * derives them from operId and writes the derived values back into these fields.
     */
    public String pageId;
    public String operModule;
    public String pageReferer;
    public String clientIp;
    public String ssid;
    public String pvid;
    public String mc;
    public String ext23;
    public String ext31;
    public String netType;
    public String terminalType;
    public String egameId;
    public String osVersion;

    /**
     * Reports an event carrying only the operation id; every other Builder column keeps its
     * default. Because this goes through report, the ABTestReportHelper gray id and tag value
     * lists are still merged in.
     */
    public static void simpleReport(String operId) {
        ReportConfig.newBuilder(operId).report();
    }

    /**
     * Leaves operId as "" and every other field null. Page id and module then come out empty
     * because "" is shorter than four characters, and flag type stays empty because "" matches
     * none of the switch cases.
     */
    public ReportConfig() {
    }

    /**
     * Collects report columns, each defaulting to "". Every finishing call copies the values into
     * a new ReportConfig, so setter calls made afterwards do not change configs that were already
     * built and the builder can be reused.
     */
    public static class Builder {

        /**
         * Unlike the other columns it has no "" default; it holds exactly what newBuilder
         * received.
         */
        private String operId;

        private String operType = "";

        private String gameId = "";

        private String flagInfo = "";

        private String position = "";

        private String content = "";

        private String anchorId = "";

        private String programId = "";

        private String videoId = "";

        private String leagueId = "";

        private String matchId = "";

        private String raceId = "";

        private String url = "";

        private String teamId = "";

        private String newsId = "";

        private String categoryId = "";

        private String giftPackageId = "";

        private String shareInfo = "";

        private String roomId = "";

        private String giftId = "";

        /**
         * Public, unlike the other fields, so it can be assigned directly, which bypasses the
         * setter's null-to-"" normalization.
         */
        public String pageReferer = "";

        private String videoDuration = "";

        private String strategyId = "";

        private String algothId = "";

        private String algothSource = "";

        private String flagType = "";

        private String relatedId = "";
        private String traceId = "";
        private String environment = "";
        private String openId = "";

        private String ext2 = "";

        private String ext3 = "";

        private String ext4 = "";

        private String ext5 = "";

        private String ext18 = "";

        private String ext21 = "";

        private String ext22 = "";

        private String ext24 = "";

        private String resourceId = "";
        private String grayId = "";
        private String tagValue = "";

        /**
         * Reached only through newBuilder.
         */
        private Builder(String operId) {
            this.operId = operId;
        }

        /**
         * Like most setters here, this maps both null and "" to "", so the field never holds null
         * and the column is written as an empty slot.
         */
        public Builder setOpertype(String operType) {
            this.operType = TextUtils.isEmpty(operType) ? "" : operType;
            return this;
        }

        public Builder setGrayId(String grayId) {
            this.grayId = TextUtils.isEmpty(grayId) ? "" : grayId;
            return this;
        }

        public Builder setTagValue(String tagValue) {
            this.tagValue = TextUtils.isEmpty(tagValue) ? "" : tagValue;
            return this;
        }

        public Builder setGameId(String gameId) {
            this.gameId = TextUtils.isEmpty(gameId) ? "" : gameId;
            return this;
        }

        public Builder setFlagInfo(String flagInfo) {
            this.flagInfo = TextUtils.isEmpty(flagInfo) ? "" : flagInfo;
            return this;
        }

        public Builder setPosition(String position) {
            this.position = TextUtils.isEmpty(position) ? "" : position;
            return this;
        }

        public Builder setContent(String content) {
            this.content = TextUtils.isEmpty(content) ? "" : content;
            return this;
        }

        /**
         * A zero id counts as absent and is stored as "": 0 gives an empty ext6 column, while 42
         * gives "42".
         */
        public Builder setAnchorId(long anchorId) {
            this.anchorId = anchorId == 0 ? "" : String.valueOf(anchorId);
            return this;
        }

        public Builder setAnchorId(String anchorId) {
            this.anchorId = Checker.isEmpty(anchorId) ? "" : anchorId;
            return this;
        }

        public Builder setProgramId(String programId) {
            this.programId = TextUtils.isEmpty(programId) ? "" : programId;
            return this;
        }

        public Builder setVideoId(String videoId) {
            this.videoId = TextUtils.isEmpty(videoId) ? "" : videoId;
            return this;
        }

        public Builder setLeagueId(String leagueId) {
            this.leagueId = TextUtils.isEmpty(leagueId) ? "" : leagueId;
            return this;
        }

        public Builder setMatchId(String matchId) {
            this.matchId = TextUtils.isEmpty(matchId) ? "" : matchId;
            return this;
        }

        public Builder setRaceId(String raceId) {
            this.raceId = TextUtils.isEmpty(raceId) ? "" : raceId;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = TextUtils.isEmpty(url) ? "" : url;
            return this;
        }

        public Builder setTeamId(String teamId) {
            this.teamId = TextUtils.isEmpty(teamId) ? "" : teamId;
            return this;
        }

        public Builder setNewsId(String newsId) {
            this.newsId = TextUtils.isEmpty(newsId) ? "" : newsId;
            return this;
        }

        public Builder setCategoryId(String categoryId) {
            this.categoryId = TextUtils.isEmpty(categoryId) ? "" : categoryId;
            return this;
        }

        public Builder setGiftPackageId(String giftPackageId) {
            this.giftPackageId = TextUtils.isEmpty(giftPackageId) ? "" : giftPackageId;
            return this;
        }

        public Builder setGiftId(String giftId) {
            this.giftId = TextUtils.isEmpty(giftId) ? "" : giftId;
            return this;
        }

        public Builder setPageReferer(String pageReferer) {
            this.pageReferer = TextUtils.isEmpty(pageReferer) ? "" : pageReferer;
            return this;
        }

        public Builder setShareInfo(String shareInfo) {
            this.shareInfo = TextUtils.isEmpty(shareInfo) ? "" : shareInfo;
            return this;
        }

        public Builder setVideoRoomId(String roomId) {
            this.roomId = TextUtils.isEmpty(roomId) ? "" : roomId;
            return this;
        }

        /**
         * Unlike setAnchorId(long), zero is not treated as absent. String.valueOf(0) is "0", which
         * passes the empty check and is stored as "0".
         */
        public Builder setRoomId(long roomId) {
            return setVideoRoomId(String.valueOf(roomId));
        }

        /**
         * Alias for setOpertype, filling the oper_type column.
         */
        public Builder setType(String type) {
            return setOpertype(type);
        }

        /**
         * Alias for setTagValue. When report is called, a non-empty tag value list from
         * ABTestReportHelper replaces whatever was set here.
         */
        public Builder setValue(String value) {
            return setTagValue(value);
        }

        /**
         * Any long, including 0 and negative values, is stored as its decimal text, so 0 reports
         * "0" rather than an empty column.
         */
        public Builder setVideoDuration(long videoDuration) {
            this.videoDuration = String.valueOf(videoDuration);
            return this;
        }

        /**
         * Stores the argument as given, null included. processReportField later writes null or ""
         * as an empty column.
         */
        public Builder setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
            return this;
        }

        /**
         * Stored as decimal text. setAlgoFlagInfo calls this and may then replace the value with
         * the algoInfo string.
         */
        public Builder setStrategyId(long strategyId) {
            this.strategyId = String.valueOf(strategyId);
            return this;
        }

        public Builder setStrategyId(String strategyId) {
            this.strategyId = strategyId;
            return this;
        }

        public Builder setAlgothId(long algothId) {
            this.algothId = String.valueOf(algothId);
            return this;
        }

        public Builder setAlgothId(String algothId) {
            this.algothId = algothId;
            return this;
        }

        /**
         * The int is stored as decimal text, so a source of 0 reports "0", not an empty column.
         */
        public Builder setAlgothSource(int algothSource) {
            this.algothSource = String.valueOf(algothSource);
            return this;
        }

        public Builder setAlgothSource(String algothSource) {
            this.algothSource = algothSource;
            return this;
        }

        /**
         * Spreads up to four values over ext2 to ext5 in order, turning empty elements into "".
         * Extra elements are ignored, a null or empty array changes nothing, and fields beyond the
         * number of values given keep their earlier contents.
         */
        public Builder setExtras(String... extras) {
            if (extras != null && extras.length > 0) {
                ext2 = TextUtils.isEmpty(extras[0]) ? "" : extras[0];
                if (extras.length > 1) {
                    ext3 = TextUtils.isEmpty(extras[1]) ? "" : extras[1];
                }
                if (extras.length > 2) {
                    ext4 = TextUtils.isEmpty(extras[2]) ? "" : extras[2];
                }
                if (extras.length > 3) {
                    ext5 = TextUtils.isEmpty(extras[3]) ? "" : extras[3];
                }
            }
            return this;
        }

        /**
         * Stored without normalization. An empty or null value makes processReportField derive the
         * open id from the logged-in account or from the IMEI.
         */
        public Builder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        /**
         * Writes ext4, the same field as the third setExtras value and setExt4, so whichever of
         * these calls comes last wins.
         */
        public Builder setAlgorithmId(long algorithmId) {
            ext4 = String.valueOf(algorithmId);
            return this;
        }

        /**
         * Any value here, including 0 stored as "0", counts as set and skips the operId-based flag
         * type lookup in processReportField.
         */
        public Builder setFlagType(int flagType) {
            this.flagType = String.valueOf(flagType);
            return this;
        }

        public Builder setFlagType(String flagType) {
            this.flagType = flagType;
            return this;
        }

        /**
         * Only null is normalized here; "" is kept as is, and processReportField writes it as an
         * empty column too.
         */
        public Builder setTraceId(String traceId) {
            this.traceId = traceId == null ? "" : traceId;
            return this;
        }

        public Builder setRelateId(String relateId) {
            this.relatedId = relateId == null ? "" : relateId;
            return this;
        }

        /**
         * Copies the algorithm fields of an AlgoData into the strategy, algorithm, source, trace
         * and ext5 columns, and takes innerTracId as the related id. A null AlgoData is replaced
         * by a freshly constructed one, so its default field values are reported instead.
         */
        public Builder setAlgoFlagInfo(AlgoData algoData, String innerTracId) {
            if (algoData == null) {
                algoData = new AlgoData();
            }
            setAlgothId(algoData.algoId);
            setStrategyId(algoData.strategyId);
            // A zero strategy id is replaced by the algoInfo text: strategyId 0 with algoInfo "x"
            // reports "x" in the ext25 column.
            if (algoData.strategyId == 0L) {
                setStrategyId(algoData.algoInfo);
            }
            // Assigned directly, this overwrites any ext5 set earlier through setExtras or
            // setExt5. A later setExt5, or setExtras with four values, overwrites it in turn.
            ext5 = algoData.algoInfo;
            setAlgothSource(algoData.algoSource);
            setTraceId(algoData.traceId);
            setRelateId(innerTracId);
            // An explicit resource id set before this call is kept unless it is empty or "0";
            // otherwise the AlgoData resource id is used. To force a value, call setResourceId
            // after this method.
            if (Checker.isEmpty(resourceId) || resourceId.equals("0")) {
                setResourceId(String.valueOf(algoData.resourceId));
            }
            return this;
        }

        /**
         * Same as the two-argument form with an empty related id, so it also clears any relatedId
         * set earlier.
         */
        public Builder setAlgoFlagInfo(AlgoData algoData) {
            return setAlgoFlagInfo(algoData, "");
        }

        public Builder setEnvironment(long environemnt) {
            this.environment = String.valueOf(environemnt);
            return this;
        }

        /**
         * ext0 is the POSITION column, so this forwards to setPosition.
         */
        public Builder setExt0(String ext0) {
            return setPosition(ext0);
        }

        /**
         * ext1 is the CONTENT column, so this forwards to setContent.
         */
        public Builder setExt1(String ext1) {
            return setContent(ext1);
        }

        public Builder setExt2(String ext2) {
            this.ext2 = ext2 == null ? "" : ext2;
            return this;
        }

        public Builder setExt3(String ext3) {
            this.ext3 = ext3 == null ? "" : ext3;
            return this;
        }

        public Builder setExt4(String ext4) {
            this.ext4 = ext4 == null ? "" : ext4;
            return this;
        }

        public Builder setExt5(String ext5) {
            this.ext5 = ext5 == null ? "" : ext5;
            return this;
        }

        /**
         * Writes anchorId without normalization, sharing the ext6 column with both setAnchorId
         * overloads.
         */
        public Builder setExt6(String ext6) {
            this.anchorId = ext6;
            return this;
        }

        /**
         * ext12 is the URL column and shares its field with setUrl, but only null is normalized
         * here.
         */
        public Builder setExt12(String ext12) {
            this.url = ext12 == null ? "" : ext12;
            return this;
        }

        public Builder setExt18(String ext18) {
            this.ext18 = ext18 == null ? "" : ext18;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId == null ? "" : resourceId;
            return this;
        }

        public Builder setExt22(String ext22) {
            this.ext22 = ext22 == null ? "" : ext22;
            return this;
        }

        /**
         * Merges the A/B test lists first so that the copied config carries them, then queues the
         * record through TDbankReportUtil.report.
         */
        public void report() {
            addABTestReportCfg();
            TDbankReportUtil.report(new ReportConfig(this));
        }

        /**
         * Joins each non-empty ABTestReportHelper list with "_", so ["a","b","c"] becomes "a_b_c".
         * The result overwrites any gray id or tag value set on the builder. An empty list leaves
         * the builder's own value untouched.
         */
        private void addABTestReportCfg() {
            if (!Checker.isEmpty(ABTestReportHelper.INSTANCE.getAbTestCfg().getGrayIdList())) {
                StringBuilder stringBuilder = new StringBuilder();
                Iterator<String> iterator = ABTestReportHelper.INSTANCE.getAbTestCfg().getGrayIdList().iterator();
                if (iterator.hasNext()) {
                    stringBuilder.append(iterator.next());
                }
                while (iterator.hasNext()) {
                    stringBuilder.append("_").append(iterator.next());
                }
                setGrayId(stringBuilder.toString());
            }

            if (!Checker.isEmpty(ABTestReportHelper.INSTANCE.getAbTestCfg().getTagValueList())) {
                StringBuilder stringBuilder = new StringBuilder();
                Iterator<String> iterator = ABTestReportHelper.INSTANCE.getAbTestCfg().getTagValueList().iterator();
                if (iterator.hasNext()) {
                    stringBuilder.append(iterator.next());
                }
                while (iterator.hasNext()) {
                    stringBuilder.append("_").append(iterator.next());
                }
                setTagValue(stringBuilder.toString());
            }
        }

        /**
         * Unlike report, this does not merge the A/B test lists, so the config holds only the gray
         * id and tag value that were set explicitly.
         */
        public ReportConfig build() {
            return new ReportConfig(this);
        }

        /**
         * Also skips the A/B test merge; afterHpEnd is passed through to
         * TDbankReportUtil.reportImmediately unchanged.
         */
        public void reportImmediately(boolean afterHpEnd) {
            TDbankReportUtil.reportImmediately(new ReportConfig(this), afterHpEnd);
        }
    }

    /**
     * A field-by-field copy. pageId and operModule are not copied and stay null, so
     * processReportField derives them from operId.
     */
    private ReportConfig(Builder builder) {
        operId = builder.operId;
        operType = builder.operType;
        gameId = builder.gameId;
        flagInfo = builder.flagInfo;
        position = builder.position;
        content = builder.content;
        anchorId = builder.anchorId;
        programId = builder.programId;
        videoId = builder.videoId;
        leagueId = builder.leagueId;
        matchId = builder.matchId;
        raceId = builder.raceId;
        url = builder.url;
        teamId = builder.teamId;
        newsId = builder.newsId;
        categoryId = builder.categoryId;
        giftPackageId = builder.giftPackageId;
        giftId = builder.giftId;
        shareInfo = builder.shareInfo;
        roomId = builder.roomId;
        pageReferer = builder.pageReferer;
        videoDuration = builder.videoDuration;
        strategyId = builder.strategyId;
        algothId = builder.algothId;
        algothSource = builder.algothSource;
        flagType = builder.flagType;
        ext2 = builder.ext2;
        ext3 = builder.ext3;
        ext4 = builder.ext4;
        ext5 = builder.ext5;
        ext18 = builder.ext18;
        ext22 = builder.ext22;
        ext24 = builder.ext24;
        relatedId = builder.relatedId;
        traceId = builder.traceId;
        environment = builder.environment;
        openId = builder.openId;
        resourceId = builder.resourceId;
        grayId = builder.grayId;
        tagValue = builder.tagValue;
    }

    /**
     * Fills the column map on the first call only. Later calls return the cached map, so changes
     * to public fields made after that first call never reach the report. The lock keeps two
     * threads from filling the map at the same time. Besides filling the map, this method writes
     * derived values back into pageId, operModule, openId and flagType.
     */
    public LinkedHashMap<String, String> processReportField() {
        synchronized (productContent) {
            if (!productContent.isEmpty()) {
                return productContent;
            }
            // 服务器时间，毫秒
            productContent.put("oper_time", String.valueOf(BaseApplication.getBaseApplication().getServerTime() * 1000L));
            // 用户的唯一上报id
            productContent.put(USER_ID, BaseApplication.getIMEI());
            //表示业务域名
            productContent.put(DOMAIN, "1");
            // 业务版本号
            productContent.put(APP_VERSION, AppSetting.VERSION_NAME);
            // 手机型号
            productContent.put(MOBILE_DESCRIBE, DeviceInfoUtil.getDeviceModel());
            //联网状态
            productContent.put(CONNECTED_NETWORKS, NetworkUtils.getNetWorkName(BaseApplication.getBaseApplication().getApplication()));
            //屏幕宽度*高度
            productContent.put(SCREEN_RATIO, DeviceInfoUtil.getDisplayWidth(BaseApplication.getBaseApplication().getApplication()) + "*" + DeviceInfoUtil.getDisplayHeight(BaseApplication.getBaseApplication().getApplication()));
            //渠道
            productContent.put(SOURCE_CHANNEL, AppSetting.CHANNEL_NAME);
            //页面编号
            if (!TextUtils.isEmpty(pageId)) {
                // An explicitly assigned pageId wins over the operId prefix.
                productContent.put(PAGE_ID, pageId);
            } else if (operId.length() >= 4) {
                // The page id is the first four characters of operId, so "20010101" gives "2001";
                // the result is also stored back in the field.
                pageId = operId.substring(0, 4);
                productContent.put(PAGE_ID, pageId);
            } else {//容错operId 为空或过短情况
                productContent.put(PAGE_ID, "");
            }
            //模块编号
            if (!TextUtils.isEmpty(operModule)) {
                productContent.put(OPER_MODULE, operModule);
            } else if (operId.length() >= 6) {
                // The module is the first six characters of operId, so "20010101" gives "200101".
                // An operId of length 4 or 5 therefore gets a page id but an empty module.
                operModule = operId.substring(0, 6);
                productContent.put(OPER_MODULE, operModule);
            } else {//容错operId 为空或过短情况
                productContent.put(OPER_MODULE, "");
            }
            productContent.put(OPER_TYPE, TextUtils.isEmpty(operType) ? "" : operType);
            productContent.put(OPER_ID, TextUtils.isEmpty(operId) ? "" : operId);
            //游戏 id
            productContent.put(GAME_ID, TextUtils.isEmpty(gameId) ? "" : gameId);
            //登录的用户 id
            productContent.put(LOGIN_ID, String.valueOf(AccountUtil.getUid()));
            //登陆类型
            productContent.put(LOGIN_TYPE, String.valueOf(AccountUtil.getLoginType()));
            //上报来源
            productContent.put(REPORT_SOURCE, "1");
            //数据来源信息字段
            productContent.put(FLAG_INFO, TextUtils.isEmpty(flagInfo) ? "" : flagInfo);
            //备用字段
            productContent.put(POSITION, TextUtils.isEmpty(position) ? "" : position);
            // Generic ext columns: ext1 carries content, and ext2 to ext5 come from setExtras,
            // setExt2 to setExt5, setAlgorithmId (ext4) and setAlgoFlagInfo (ext5).
            productContent.put(CONTENT, TextUtils.isEmpty(content) ? "" : content);
            productContent.put(EXT2, TextUtils.isEmpty(ext2) ? "" : ext2);
            productContent.put(EXT3, TextUtils.isEmpty(ext3) ? "" : ext3);
            productContent.put(EXT4, TextUtils.isEmpty(ext4) ? "" : ext4);
            productContent.put(EXT5, TextUtils.isEmpty(ext5) ? "" : ext5);

            // The ext6 column, filled from the anchor id setters and setExt6.
            productContent.put(ANCHOR_ID, TextUtils.isEmpty(anchorId) ? "" : anchorId);
            productContent.put(PROGRAM_ID, TextUtils.isEmpty(programId) ? "" : programId);
            productContent.put(VIDEO_ID, TextUtils.isEmpty(videoId) ? "" : videoId);
            productContent.put(LEAGUE_ID, TextUtils.isEmpty(leagueId) ? "" : leagueId);

            // Fills openId only when no value was supplied, and stores the result back in the
            // field so the cached map and the field agree.
            if (TextUtils.isEmpty(openId)) {
                if (AccountUtil.isLogin()) {
                    // The account type decides the source: QQAccount supplies its qq value as text
                    // and WXAccount its openId. A logged-in account of any other type leaves
                    // openId as it was, so the column may be empty.
                    if (AccountUtil.getAccount() instanceof QQAccount) { // QQ登录
                        openId = String.valueOf(((QQAccount) AccountUtil.getAccount()).qq);
                    } else if (AccountUtil.getAccount() instanceof WXAccount) { // 微信登录
                        openId = ((WXAccount) AccountUtil.getAccount()).openId;
                    }
                } else {
                    // A logged-out user reports the IMEI, the same value as the ui column.
                    openId = BaseApplication.getIMEI();
                }
            }

            productContent.put(OPEN_ID, openId);

            //rid、vid、lid、aid编排
            if (TextUtils.isEmpty(flagType)) {//如果flagType没有被设置
                // The flag type is derived only when none was set, and the derived value is
                // written back to the field.
                flagType = "";
                // Only these four operation ids map to a flag type; any other operId leaves the
                // column empty. For example, operId "20010101" without setFlagType reports "rid".
                switch (operId) {
                    case "10020101":
                        flagType = "aid";
                        break;
                    case "20010101":
                        flagType = "rid";
                        break;
                    case "10030102":
                        flagType = "vid";
                        break;
                    case "20020101":
                        flagType = "lid";
                        break;
                }
            }

            productContent.put(FLAG_TYPE, flagType);

            //赛事 id
            productContent.put(MATCH_ID, TextUtils.isEmpty(matchId) ? "" : matchId);
            //赛程 id
            productContent.put(RACE_ID, TextUtils.isEmpty(raceId) ? "" : raceId);
            //url
            productContent.put(URL, TextUtils.isEmpty(url) ? "" : url);
            //战队 id
            productContent.put(TEAM_ID, TextUtils.isEmpty(teamId) ? "" : teamId);
            //新闻 id
            productContent.put(NEWS_ID, TextUtils.isEmpty(newsId) ? "" : newsId);
            //	分类 id，
            productContent.put(CATEGORY_ID, TextUtils.isEmpty(categoryId) ? "" : categoryId);
            // 礼包 id
            productContent.put(GIFT_PACKAGE_ID, TextUtils.isEmpty(giftPackageId) ? "" : giftPackageId);
            // 分享信息
            productContent.put(SHARE_INFO, TextUtils.isEmpty(shareInfo) ? "" : shareInfo);
            // The ext18 column sits between the share info and room id columns; moving this put
            // would shift every later column.
            productContent.put(EXT18, TextUtils.isEmpty(ext18) ? "" : ext18);
            //视频直播间 id，
            productContent.put(ROOM_ID, TextUtils.isEmpty(roomId) ? "" : roomId);
            // 礼物 id
            productContent.put(GIFT_ID, TextUtils.isEmpty(giftId) ? "" : giftId);
            // 视频时长
            productContent.put(VIDEO_DURATION, TextUtils.isEmpty(videoDuration) ? "" : videoDuration);
            productContent.put(EXT22, TextUtils.isEmpty(ext22) ? "" : ext22);
            // ext23 is always reported as "1".
            productContent.put(EXT23, "1");
            //终端类型
            productContent.put(TERMINAL_TYPE, "");
            // egameID
            productContent.put(EGAME_ID, "<EGAME_APP_ID>");
            //联网状态
            productContent.put(NET_TYPE, NetInfoUtil.getNetWorkTypeString(BaseApplication.getBaseApplication().getApplication()));
            //跳转前所在页面 pageid
            productContent.put(PAGE_REFERER, TextUtils.isEmpty(pageReferer) ? "" : pageReferer);
            // 客户端IP
            productContent.put(CLIENT_IP, "");
            // WIFI SSID
            productContent.put(SSID, "");
            // pvid
            productContent.put(PVID, "");

            // mac
            productContent.put(MAC, DeviceInfoUtil.getLocalMacAddress(BaseApplication.getBaseApplication().getApplication()));
            // An empty ext24 is reported as "1", not as an empty slot.
            productContent.put(EXT24, TextUtils.isEmpty(ext24) ? "1" : ext24);
            productContent.put(STRATEGY_ID, TextUtils.isEmpty(strategyId) ? "" : strategyId);
            // An empty algorithm id reports "0" rather than an empty slot, unlike the strategy and
            // source columns on either side of it.
            productContent.put(ALGO_ID, TextUtils.isEmpty(algothId) ? "0" : algothId);
            productContent.put(ALGO_SOURCE, TextUtils.isEmpty(algothSource) ? "" : algothSource);
            productContent.put(OS_VERSION, String.valueOf(DeviceInfoUtil.getOsVersion()));//操作系统版本号

            //关联ID
            productContent.put(RELATED_ID, TextUtils.isEmpty(relatedId) ? "" : relatedId);
            //会话ID
            productContent.put(TRACE_ID, TextUtils.isEmpty(traceId) ? "" : traceId);
            //环境标记
            productContent.put(ENVIRONMENT, AppSetting.isDebugVersion ? "2" : "1");

            // Constant empty columns like this one still occupy a slot, which keeps the positions
            // of later columns fixed.
            productContent.put(EXT31, "");

            //IDFA
            productContent.put(IDFA, "");

            productContent.put(IF_HITDATA, "");
            productContent.put(IF_DEFUNCT, "");

            //手机IMSI号
            Context context = BaseApplication.getApplicationContext();
            // The IMSI column, read from the application context.
            productContent.put(IMSI, DeviceInfoUtil.getIMSI(context));
            //如果有wifi联网
            if (NetInfoUtil.isWifiConn(context)) {
                //wifi名称
                productContent.put(WIFI_SSID, NetInfoUtil.getCurrentSSID(context));
                //mac地址
                productContent.put(WIFI_MAC, DeviceInfoUtil.getLocalMacAddress(context));
            } else {
                // Without a wifi connection both wifi columns are still written, as empty values,
                // so the column count stays the same.
                productContent.put(WIFI_SSID, "");
                productContent.put(WIFI_MAC, "");
            }
            //longitude
            productContent.put(LONGITUDE, "");
            //latitude
            productContent.put(LATITUDE, "");
            //defunct_secs
            productContent.put(DEFUNCT_SECS, "");
            //defunct_detail
            productContent.put(DEFUNCT_DETAIL, "");

            // Written without an empty check. The Builder keeps this field non-null, but a config
            // made with the public constructor leaves it null, which getProductReportContent emits
            // as an empty slot.
            productContent.put(RESOURCE_ID, resourceId);

            productContent.put(QIMEI, BeaconStep.getQIMEI());

            productContent.put(OAID, MdidSdkUtil.getInstance().getOaid());

            // Gray id and tag value end the line. After report they hold the underscore-joined
            // ABTestReportHelper lists whenever those lists are non-empty.
            productContent.put(GRAY_ID, grayId);
            productContent.put(TAG_VALUE, tagValue);
            // The same map instance is returned on every later call, so any change a caller makes
            // to it shows up in later calls and in getProductReportContent.
            return productContent;
        }

    }

    /**
     * Builds the report line on the RxSchedulers.lightTask scheduler and delivers it on the
     * Android main thread as a single value followed by completion. Each subscription rebuilds the
     * string, but the cached map makes the result the same each time.
     */
    public Observable<String> tdbankReportObservable() {
        return Observable.<String>create(emitter -> {
            emitter.onNext(getProductReportContent());
            emitter.onComplete();
        })
                .subscribeOn(RxSchedulers.lightTask())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Joins the map's values, in insertion order, with "|" after escaping each one through
     * formatString; keys themselves never appear in the output.
     */
    public String getProductReportContent() {
        LinkedHashMap<String, String> map = processReportField();
        // Example: values "a", "" and "b" append "a|", "|" and "b|", giving "a||b|", and removing
        // the last "|" returns "a||b". processReportField always returns a filled map, so the
        // empty-string return below is not reached through it.
        if (map != null && map.size() > 0) {
            StringBuilder builder = new StringBuilder();
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                // An entry with an empty key is skipped entirely, while an empty or null value
                // still emits the separator so its column keeps its slot.
                if (entry != null && !TextUtils.isEmpty(entry.getKey())) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        builder.append(formatString(entry.getValue())).append("|");
                    } else {
                        builder.append("|");
                    }
                }
            }
            // 去掉字符串最后一个分隔符
            builder.deleteCharAt(builder.lastIndexOf("|"));
            return builder.toString();
        }
        return "";
    }

    /**
     * Replaces "|" with "_" so that a value cannot add columns, then percent-encodes "+", "/",
     * "?", "#", "&" and "="; for example "a=b&c|d" becomes "a%3Db%26c_d". "%" itself is left as
     * is. None of the replacements introduces a character that a later replacement targets, so
     * their order does not change the result.
     */
    public static String formatString(String str) {
        return str.replace("|", "_")
                .replace("+", "%2B").replace("/", "%2F")
                .replace("?", "%3F").replace("#", "%23")
                .replace("&", "%26").replace("=", "%3D");
    }

    // 业务编号
    public String getBusinessId() {
        return PRODUCT_REPORT_BUSINESS_ID;
    }

    // 表id
    public String getTableId() {
        return PRODUCT_REPORT_TABLE_ID;
    }

    public String getOperID() {
        return operId;
    }

    /**
     * The entry point for every report. The operId given here also decides the page id, the module
     * and the default flag type.
     */
    public static Builder newBuilder(String operId) {
        return new Builder(operId);
    }
}
