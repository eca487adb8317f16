/*
 * Turns a serialized layout payload into a LiveData model for display. decode picks the response
 * structure from a numeric layout type, decodes the bytes with WupTool.decodeWup, and hands the
 * result to a newly created model through its getDataFromJceObj method. decodeExt does the same
 * for extension blocks, but picks the structure by a command string. Both methods are static and
 * keep no state, so each call builds new objects. Types or commands with no case return null, as
 * do the cases that log a failed decode and then break.
 */
package com.tencent.jaltalor.data;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.live.AllLiveListData;
import com.tencent.jaltalor.data.model.live.BaguaListData;
import com.tencent.jaltalor.data.model.live.BannerData;
import com.tencent.jaltalor.data.model.live.CategoryIconData;
import com.tencent.jaltalor.data.model.live.DakaListData;
import com.tencent.jaltalor.data.model.live.GameLayoutData;
import com.tencent.jaltalor.data.model.live.HeroNavData;
import com.tencent.jaltalor.data.model.live.InteractiveButtonData;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.data.model.live.LiveVideoBannerLayoutData;
import com.tencent.jaltalor.data.model.live.VoiceData;
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoList;
import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexGiftRankData;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabData;
import com.tencent.jaltalor.protocol.JaltaLorBagua.SGetBaguaListRsp;
import com.tencent.jaltalor.protocol.JaltaLorDaka.SGetDakaListRsp;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SAllLiveListLayoutData;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SLiveVideoBannerLayoutData;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SNewGameLayoutData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SCategoryIconData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageAnchorRank;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SInteractiveButtonList;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.STopGameTab;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetToutiaoListRsp;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomListRsp;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetRecommHeroListRsp;
import com.tencent.wns.util.WupTool;

public class DecodeJceData {
    /**
     * Log tag shared by every decode-failure message in both methods.
     */
    private static final String TAG = "DecodeBaseData";

    /**
     * The type picks both the structure and the model: type 11 decodes SNewGameLayoutData into a
     * BannerData with bannerStyle 1, while type 4 decodes the same structure into a
     * GameLayoutData. Only type 9 reads tabId. Types with no case, such as 5 or 12, reach default
     * and return null.
     */
    public static LiveData decode(int type, byte[] data, String tabId){
        // Declared outside the switch because types 0, 11 and 4 all decode the same
        // SNewGameLayoutData structure and differ only in which model converts it.
        SNewGameLayoutData newGameLayoutData;
        LiveData liveData = null;
        switch (type) {
            case 0:
                newGameLayoutData = WupTool.decodeWup(SNewGameLayoutData.class, data);
                if (newGameLayoutData == null) {
                    GLog.i(TAG, "getDateFromServer decodePacket err, style=" + type);
                    // Breaking here leaves liveData null, so the caller gets null for this layout
                    // rather than an empty banner model.
                    break;
                }
                BannerData bannerData = new BannerData();
                liveData = bannerData.getDataFromJceObj(newGameLayoutData);
                break;
            case 11:
                newGameLayoutData = WupTool.decodeWup(SNewGameLayoutData.class, data);
                if (newGameLayoutData == null) {
                    GLog.i(TAG, "getDateFromServer decodePacket err, style=" + type);
                    break;
                }
                BannerData bannerData11 = new BannerData();
                // Type 11 is the type 0 banner with bannerStyle set to 1. The field is set on this
                // instance before getDataFromJceObj is called on it.
                bannerData11.bannerStyle = 1;
                liveData = bannerData11.getDataFromJceObj(newGameLayoutData);
                break;
            case 1:
                SLiveVideoBannerLayoutData liveVideoBannerLayoutData = WupTool.decodeWup(SLiveVideoBannerLayoutData.class, data);
                if (liveVideoBannerLayoutData == null) {
                    GLog.e(TAG, "getDateFromServer decodePacket err, type=" + type);
                }
                LiveVideoBannerLayoutData liveVideoBannerLayoutData1 = new LiveVideoBannerLayoutData();
                liveData = liveVideoBannerLayoutData1.getDataFromJceObj(liveVideoBannerLayoutData);
                break;
            case 2:
                STopGameTab sTopGameTab = WupTool.decodeWup(STopGameTab.class, data);
                if (sTopGameTab == null) {
                    GLog.i(TAG, "getDateFromServer decodePacket err, type = " + type);
                    break;
                }
                TopGameTabData topGameTabData = new TopGameTabData();
                liveData = topGameTabData.getDataFromJceObj(sTopGameTab);
                break;
            case 3:
                SGetToutiaoListRsp getToutiaoListRsp = WupTool.decodeWup(SGetToutiaoListRsp.class, data);
                // Uses if/else instead of an early break, with the same outcome: a failed decode
                // leaves liveData null.
                if (getToutiaoListRsp == null) {
                    GLog.i(TAG, "getDateFromServer decodePacket err, type=" + type);
                } else {
                    ToutiaoList toutiaoList = new ToutiaoList();
                    liveData = toutiaoList.getDataFromJceObj(getToutiaoListRsp);
                }
                break;
            case 4:
                newGameLayoutData = WupTool.decodeWup(SNewGameLayoutData.class, data);
                if (newGameLayoutData == null) {
                    GLog.i(TAG, "getDateFromServer decodePacket err, style=" + type);
                    break;
                }
                // Same structure as types 0 and 11, converted into a game layout model instead of
                // a banner.
                GameLayoutData gameLayout = new GameLayoutData();
                liveData = gameLayout.getDataFromJceObj(newGameLayoutData);
                break;
            case 6:
                SPGGVoiceChatRoomListRsp voiceChatRoomListRsp = WupTool.decodeWup(SPGGVoiceChatRoomListRsp.class, data);
                if (voiceChatRoomListRsp == null) {
                    GLog.e(TAG, "getDateFromServer decodePacket err, type=" + type);
                }
                VoiceData voiceData = new VoiceData();
                liveData = voiceData.getDataFromJceObj(voiceChatRoomListRsp);
                break;
            case 7:
                SCategoryIconData categoryIconData = WupTool.decodeWup(SCategoryIconData.class, data);
                if (categoryIconData == null) {
                    GLog.e(TAG, "getDateFromServer decodePacket err, type=" + type);
                }
                CategoryIconData categoryIconDataData = new CategoryIconData();
                liveData = categoryIconDataData.getDataFromJceObj(categoryIconData);
                break;
            case 8:
                SHomepageAnchorRank homepageAnchorRank = WupTool.decodeWup(SHomepageAnchorRank.class, data);
                if (homepageAnchorRank == null) {
                    GLog.v(TAG, "getDateFromServer decodePacket err, type = " + type);
                    // A failed decode of the anchor rank is logged at verbose level, and the break
                    // leaves liveData null.
                    break;
                }
                LiveIndexGiftRankData liveIndexGiftRankData = new LiveIndexGiftRankData();
                liveData = liveIndexGiftRankData.getDataFromJceObj(homepageAnchorRank);
                break;
            case 9:
                SAllLiveListLayoutData allLiveListLayoutData = WupTool.decodeWup(SAllLiveListLayoutData.class, data);
                // tabId goes into the constructor, and the model is assigned before the null
                // check. So type 9 returns an AllLiveListData carrying tabId even when the bytes
                // fail to decode.
                AllLiveListData allLiveData = new AllLiveListData(tabId);
                liveData = allLiveData;
                if (allLiveListLayoutData == null) {
                    GLog.i(TAG, "getDateFromServer decodePacket err, type=" + type);
                    break;
                }
                // The return value is discarded. The result is the allLiveData object assigned
                // above, whatever this call returns.
                allLiveData.getDataFromJceObj(allLiveListLayoutData);
                break;
            case 10:
                SGetDakaListRsp getDakaListRsp = WupTool.decodeWup(SGetDakaListRsp.class, data);
                if (getDakaListRsp == null) {
                    GLog.e(TAG, "getDateFromServer decodePacket err, type="
                            + type);
                }
                DakaListData dakaListData = new DakaListData();
                liveData = dakaListData.getDataFromJceObj(getDakaListRsp);
                break;
            case 13:
                SGetBaguaListRsp baguaListRsp = WupTool.decodeWup(SGetBaguaListRsp.class, data);
                if (baguaListRsp == null) {
                    GLog.e(TAG, "getDateFromServer decodePacket err, type="
                            + type);
                }
                BaguaListData baguaListData = new BaguaListData();
                liveData = baguaListData.getDataFromJceObj(baguaListRsp);
                break;
            // Any type without a case returns null, and no log line is written for it.
            default:
                break;
        }
        return liveData;
    }

    /**
     * Matches cmd exactly and case-sensitively against the full structure name. A command with no
     * case returns null, and a null cmd makes the String switch throw NullPointerException.
     */
    public static LiveData decodeExt(String cmd,byte[] data){
        LiveData liveData = null;
        switch (cmd){
            case "JaltaLorWangzheFeature.SGetRecommHeroListRsp":
                SGetRecommHeroListRsp sGetRecommHeroListRsp = WupTool.decodeWup(SGetRecommHeroListRsp.class, data);
                if (sGetRecommHeroListRsp == null) {
                    GLog.i(TAG, "ext SGetRecommHeroListRsp decodePacket err");
                    // Breaking leaves liveData null, so the owning extension item ends up with no
                    // decoded model.
                    break;
                }
                HeroNavData heroNavData = new HeroNavData();
                liveData = heroNavData.getDataFromJceObj(sGetRecommHeroListRsp);
                break;
            case "JaltaLorInteractiveArea.InteractiveButtonList":
                SInteractiveButtonList sInteractiveButtonList = WupTool.decodeWup(SInteractiveButtonList.class, data);
                if (sInteractiveButtonList == null) {
                    GLog.i(TAG, "ext SInteractiveButtonList decodePacket err");
                    break;
                }
                InteractiveButtonData interactiveButtonData = new InteractiveButtonData();
                liveData = interactiveButtonData.getDataFromJceObj(sInteractiveButtonList);
                break;
        }
        return liveData;
    }
}
