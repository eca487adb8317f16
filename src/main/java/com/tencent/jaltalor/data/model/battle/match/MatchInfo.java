/*
 * Copies a recommended sport info protocol record into plain fields, one field at a time in the
 * constructor.
 */
package com.tencent.jaltalor.data.model.battle.match;

import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SRecommSportInfo;

import java.util.List;

public class MatchInfo {
    public String matchId;
    public String matchImg;
    public String matchName;
    public String appId;
    public String appName;
    public long award;
    public int currentNum;
    public String numDesc;
    public String secret;
    public int status;
    public String bgUrl;
    public boolean isSignedUp; // 1 已经报名 0 没有报名
    public int sportType;
    public List<String> rewardImgList;

    /**
     * info must be non-null, because every field is read from it.
     */
    public MatchInfo(SRecommSportInfo info){
        matchId = info.sport_id;
        matchImg = info.sport_img;
        matchName = info.sport_name;
        appId = info.appid;
        appName = info.app_name;
        award = info.award;
        currentNum = info.cur_signup_num;
        numDesc = info.singup_num_desc;
        secret = info.secret;
        status = info.status;
        bgUrl = info.bg_pic_url;
        // Only the value 1 gives true; 0 or any other value gives false.
        isSignedUp = info.is_signed_up == 1;
        sportType = info.sport_type;
        // Keeps the same list object that info holds, so later changes through either reference
        // are shared.
        rewardImgList = info.vec_award_img;
    }
}
