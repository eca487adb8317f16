/*
 * Encodes a sport summary: string id, image, name, type name, appid and app name, an int
 * sport_type, and a nested SElpAwardInfo at tag 7. Strings and the nested award struct are written
 * only when non-null; readFrom reads all eight tags as optional and builds the award struct from a
 * static prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpBannerSportInfo extends JceStruct {
    /**
     * A shared default SElpAwardInfo, passed to the reader as the prototype for tag 7; the decoded
     * struct is cast back to SElpAwardInfo.
     */
    static SElpAwardInfo cache_award_info = new SElpAwardInfo();
    public String app_name = "";
    /**
     * Starts null, unlike the string fields, so an instance built with the no-arg constructor
     * writes no tag 7 at all.
     */
    public SElpAwardInfo award_info = null;
    public String appid = "";
    public String sport_id = "";
    public String sport_img = "";
    public String sport_name = "";
    public int sport_type = 0;
    public String sport_type_name = "";

    public SElpBannerSportInfo() {
    }

    public SElpBannerSportInfo(String sport_id, String sport_img, String sport_name, int sport_type, String sport_type_name, String appid, String app_name, SElpAwardInfo award_info) {
        this.sport_id = sport_id;
        this.sport_img = sport_img;
        this.sport_name = sport_name;
        this.sport_type = sport_type;
        this.sport_type_name = sport_type_name;
        this.appid = appid;
        this.app_name = app_name;
        this.award_info = award_info;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String sportId = this.sport_id;
        if (sportId != null) {
            jceOutputStream.write(sportId, 0);
        }
        String sportImg = this.sport_img;
        if (sportImg != null) {
            jceOutputStream.write(sportImg, 1);
        }
        String sportName = this.sport_name;
        if (sportName != null) {
            jceOutputStream.write(sportName, 2);
        }
        // sport_type sits among the strings at tag 3 and is always written, even when 0.
        jceOutputStream.write(this.sport_type, 3);
        String sportTypeName = this.sport_type_name;
        if (sportTypeName != null) {
            jceOutputStream.write(sportTypeName, 4);
        }
        String appId = this.appid;
        if (appId != null) {
            jceOutputStream.write(appId, 5);
        }
        String appName = this.app_name;
        if (appName != null) {
            jceOutputStream.write(appName, 6);
        }
        SElpAwardInfo awardInfo = this.award_info;
        if (awardInfo != null) {
            jceOutputStream.write(awardInfo, 7);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.sport_id = jceInputStream.readString(0, false);
        this.sport_img = jceInputStream.readString(1, false);
        this.sport_name = jceInputStream.readString(2, false);
        this.sport_type = jceInputStream.read(this.sport_type, 3, false);
        this.sport_type_name = jceInputStream.readString(4, false);
        this.appid = jceInputStream.readString(5, false);
        this.app_name = jceInputStream.readString(6, false);
        // The cast relies on cache_award_info being an SElpAwardInfo; because tag 7 is optional,
        // messages without award data still decode without error.
        this.award_info = (SElpAwardInfo) jceInputStream.read(cache_award_info, 7, false);
    }
}
