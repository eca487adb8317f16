/*
 * Turns banner-carrying wire messages into BannerItem rows for one tab. getDataFromJceObj picks a
 * parser by the struct's runtime type. The two game-layout forms decode embedded banner and
 * splash-ad payloads item by item, and the banner list form maps each entry through
 * switch2SBannerDataItem. Each parser returns this and replaces dataList only when its input list
 * is present, so a message without one leaves earlier rows in place. setTabId must run before
 * parsing, because each row copies tabId when it is built.
 */
package com.tencent.jaltalor.data.model.live;

import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.ad.SplashAd;
import com.tencent.jaltalor.data.model.video.VideoCardInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpBannerInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpBannerInfoItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetPendantInfosRsp;
import com.tencent.jaltalor.protocol.JaltaLorHomepage.SNewGameDataItem;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SGameDataItem;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SGameLayoutData;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SNewGameLayoutData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SBannerData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SBannerDataItem;
import com.tencent.jaltalor.protocol.JaltaLorSpaDistribute.SSpaDistributeItem;
import com.tencent.wns.util.WupTool;

import java.util.ArrayList;
import java.util.Collection;

public class BannerData implements LiveData {
    private final String TAG = "BannerData";
    public ArrayList<BannerItem> dataList;
    /**
     * Copied into every row as the row is built. Changing it later does not touch rows that
     * already exist.
     */
    public String tabId;

    public BannerData() {

    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }


    /**
     * One display row: banner fields from the server, a VideoCardInfo for its image or video,
     * report data and, for splash-ad rows, the ad itself.
     */
    public static class BannerItem {
        public static final int FLAG_REPORTED = 1;
        public String appId = "";
        public String appName = "";
        public int type;

        public String title = "";
        public String content = "";
        public String bannerId = "";

        public long anchorId;
        public String scheme;
        public boolean hasReport = false;
        /**
         * Stamped when the row is built, from the monotonic clock since boot. It is unaffected by
         * wall-clock changes but cannot be compared across reboots.
         */
        public long fetchTime = SystemClock.elapsedRealtime();
        public int flag = 0;
        /**
         * Starts non-null, so setVideoInfoUrl and the parsers can write its fields without a
         * check.
         */
        public VideoCardInfo videoInfo = new VideoCardInfo();
        public AlgoData algoData;
        public String tabId;
        public SplashAd adv;

        /**
         * Null or empty input is stored as an empty string, so videoInfo.url is never null after
         * this call.
         */
        public void setVideoInfoUrl(String url) {
            if (!TextUtils.isEmpty(url)) {
                videoInfo.url = url;
            } else {
                videoInfo.url = "";
            }
        }

        @Override
        public String toString() {
            return "BannerItem{" +
                    "title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", bannerId='" + bannerId + '\'' +
                    '}';
        }
    }

    public int bannerStyle = 0;

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        if (jceStruct instanceof SGameLayoutData) {
            return parseSGameLayoutData(jceStruct);
        } else if (jceStruct instanceof  SBannerData) {
            return parseSBannerData(jceStruct);
        } else if (jceStruct instanceof  SNewGameLayoutData) {
            return parseSNewGameLayoutData(jceStruct);
        }
        return null;
    }

    private LiveData parseSGameLayoutData(JceStruct jceStruct) {
        SGameLayoutData gameLayoutData = (SGameLayoutData) jceStruct;
        // A missing live_list returns without resetting dataList, so rows from an earlier parse
        // remain.
        if (gameLayoutData.live_list == null) {
            return this;
        }
        dataList = new ArrayList<>();
        // Type 3 items hold an encoded SBannerDataItem and type 2 items an encoded
        // SSpaDistributeItem. Items of any other type are skipped without a log line.
        for (SGameDataItem item: gameLayoutData.live_list) {
           if (item.type == 3) {
               SBannerDataItem bannerItem = WupTool.decodeWup(SBannerDataItem.class, item.data);
               // decodeWup's null result is treated as a failed decode. Such an item is logged and
               // skipped, so one bad payload does not drop the rest of the list.
               if (bannerItem == null) {
                   GLog.i(TAG, "parseSGameLayoutData decodePacket SBannerDataItem err, style=" + item.type);
                   continue;
               }
               dataList.add(switch2SBannerDataItem(bannerItem));
           } else if (item.type == 2) {
               SSpaDistributeItem spadistroibuteitem = WupTool.decodeWup(SSpaDistributeItem.class,
                       item.data);
               if (spadistroibuteitem == null) {
                   GLog.i(TAG, "parseSGameLayoutData decodePacket SSpaDistributeItem err, style=" + item.type);
                   continue;
               }
               // A splash-ad row gets a fresh VideoCardInfo holding only the ad image url, and the
               // ad's click url as its scheme. Fields such as title and appId keep their empty
               // defaults, and algoData stays null.
               SplashAd adv = new SplashAd(spadistroibuteitem);
               BannerData.BannerItem ret = new BannerData.BannerItem();
               VideoCardInfo videoInfo = new VideoCardInfo();
               videoInfo.url = adv.imgUrl;
               ret.videoInfo = videoInfo;
               ret.adv = adv;
               ret.tabId = tabId;
               ret.scheme = adv.clickUrl;
               dataList.add(ret);
           }
        }
        return this;
    }

    private LiveData parseSNewGameLayoutData(JceStruct jceStruct) {
        // Same flow as parseSGameLayoutData, for the newer layout message with SNewGameDataItem
        // entries: type 3 banners, type 2 splash ads, and decode failures logged and skipped.
        SNewGameLayoutData gameLayoutData = (SNewGameLayoutData) jceStruct;
        if (gameLayoutData.live_list == null) {
            return this;
        }
        dataList = new ArrayList<>();
        for (SNewGameDataItem item: gameLayoutData.live_list) {
            if (item.type == 3) {
                SBannerDataItem bannerItem = WupTool.decodeWup(SBannerDataItem.class, item.data);
                if (bannerItem == null) {
                    GLog.i(TAG, "parseSGameLayoutData decodePacket SBannerDataItem err, style=" + item.type);
                    continue;
                }
                dataList.add(switch2SBannerDataItem(bannerItem));
            } else if (item.type == 2) {
                SSpaDistributeItem spadistroibuteitem = WupTool.decodeWup(SSpaDistributeItem.class, item.data);
                if (spadistroibuteitem == null) {
                    GLog.i(TAG, "parseSGameLayoutData decodePacket SSpaDistributeItem err, style=" + item.type);
                    continue;
                }
                SplashAd adv = new SplashAd(spadistroibuteitem);
                BannerData.BannerItem ret = new BannerData.BannerItem();
                VideoCardInfo videoInfo = new VideoCardInfo();
                videoInfo.url = adv.imgUrl;
                ret.videoInfo = videoInfo;
                ret.adv = adv;
                ret.tabId = tabId;
                ret.scheme = adv.clickUrl;
                dataList.add(ret);
            }
        }
        return this;
    }

    private LiveData parseSBannerData(JceStruct jceStruct) {
        // Two possible sources: banner_list from SBannerData, or the banners or pendants list from
        // SElpBannerInfo or SElpGetPendantInfosRsp.
        ArrayList<SBannerDataItem> jceDataList = null;
        ArrayList<SElpBannerInfoItem> newjceDataList = null;
        if(jceStruct instanceof SBannerData) {
            jceDataList = ((SBannerData) jceStruct).banner_list;
        }
        // A null banner_list leaves dataList as it was, and an empty one yields an empty list.
        if (jceDataList != null) {
            dataList = new ArrayList<>();
            for (SBannerDataItem item : jceDataList) {
                BannerItem bannerItem = switch2SBannerDataItem(item);
                dataList.add(bannerItem);
            }
        }
        if(jceStruct instanceof SElpBannerInfo){
            newjceDataList = ((SElpBannerInfo) jceStruct).banners;
        }
        if(jceStruct instanceof SElpGetPendantInfosRsp){
            newjceDataList = ((SElpGetPendantInfosRsp) jceStruct).pendants;
        }
        // This list replaces dataList only when it is non-empty. Each entry's pic_url becomes the
        // image url and its type picks the scheme.
        if (newjceDataList != null && !newjceDataList.isEmpty()) {
            dataList = new ArrayList<>();
            for (SElpBannerInfoItem item : newjceDataList) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.videoInfo.url = item.pic_url;
                bannerItem.title = item.title;
                // Types 1 to 6 map to scheme URIs built from the item's ids. Any other type, or
                // type 1 with a sport_type other than 1 or 2, leaves scheme null. For example,
                // type 2 with anchor_id 42 gives the live-room URI ending in aid=42.
                switch(item.type){
                    //  对战详情
                    case 1:{
                        //  个人
                        if(item.sport_type == 2){
                            bannerItem.scheme = "qgameapi://race/detail/individual?esportid="+item.sport_id;
                        }
                        //  战队
                        else if(item.sport_type == 1){
                            bannerItem.scheme = "qgameapi://race/detail/team?esportid="+item.sport_id;
                        }
                        break;
                    }
                    //  主播直播间
                    case 2:{
                        bannerItem.scheme = "qgameapi://video/room?aid="+item.anchor_id;
                        break;
                    }
                    //  线下门店
                    case 3:{
                        bannerItem.scheme = "qgameapi://league/league_offline?id="+item.live_house_id;
                        break;
                    }
                    //  外链
                    case 4:{
                        bannerItem.scheme = "qgameapi://browser?url="+item.url;
                        break;
                    }
                    //  赛事详情
                    case 5:{
                        bannerItem.scheme = "qgameapi://league/tournament_detail?tid="+item.tournament_id+"&appid="+item.appid;
                        break;
                    }
                    //  直接打开链接
                    case 6:{
                        bannerItem.scheme = item.url;
                        break;
                    }

                }

                dataList.add(bannerItem);
            }
        }
        return this;
    }

    /**
     * video_info must be non-null because every video field is read from it. A null or empty url
     * becomes "" through setVideoInfoUrl. A null report_info gives an AlgoData with zero ids and a
     * fresh trace id.
     */
    private BannerItem switch2SBannerDataItem(SBannerDataItem item) {
        BannerItem bannerItem = new BannerItem();
        bannerItem.setVideoInfoUrl(item.video_info.url);
        bannerItem.videoInfo.vid = item.video_info.vid;
        bannerItem.videoInfo.videoType = item.video_info.video_type;
        bannerItem.videoInfo.dst = item.video_info.dst;
        bannerItem.videoInfo.mH265PlayUrl = item.video_info.h265_url;
        bannerItem.videoInfo.provider = item.video_info.provider;
        bannerItem.videoInfo.playerType = item.video_info.player_type;
        bannerItem.algoData = new AlgoData(item.report_info);
        bannerItem.tabId = tabId;
        bannerItem.scheme = item.android_scheme;
        bannerItem.type = item.type;
        bannerItem.appId = item.appid;
        bannerItem.appName = item.appname;
        bannerItem.title = item.title;
        bannerItem.content = item.content;
        bannerItem.anchorId = item.anchor_id;
        bannerItem.bannerId = item.banner_id;
        return bannerItem;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(Object data) {
        dataList = new ArrayList<>();
        if (data instanceof Collection) {
            // The cast is unchecked, so an element of the wrong type fails only when the loop
            // reads it. The same video_info non-null precondition applies here as well.
            ArrayList<SBannerDataItem> jceDataList = (ArrayList<SBannerDataItem>) data;
            for (SBannerDataItem item : jceDataList) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.setVideoInfoUrl(item.video_info.url);
                bannerItem.videoInfo.vid = item.video_info.vid;
                bannerItem.videoInfo.videoType = item.video_info.video_type;
                bannerItem.videoInfo.dst = item.video_info.dst;
                bannerItem.videoInfo.mH265PlayUrl = item.video_info.h265_url;
                bannerItem.videoInfo.provider = item.video_info.provider;
                bannerItem.videoInfo.playerType = item.video_info.player_type;
                bannerItem.algoData = new AlgoData(item.report_info);
                bannerItem.tabId = tabId;
                bannerItem.scheme = item.android_scheme;
                bannerItem.type = item.type;
                bannerItem.appId = item.appid;
                bannerItem.appName = item.appname;
                bannerItem.title = item.title;
                bannerItem.content = item.content;
                bannerItem.anchorId = item.anchor_id;
                bannerItem.bannerId = item.banner_id;
                dataList.add(bannerItem);
            }
        }
    }
}
