/*
 * Response struct describing one event: display strings, a type code, four nested structs and
 * three int flags, mapped to tags 0 through 11. writeTo emits them in tag order, skipping any null
 * string or nested struct. readFrom reads each tag back, using static sample instances to tell the
 * stream which struct type to decode for tags 4 to 7. The tag numbers are the contract with the
 * peer, so the two methods must stay in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetSportsDetailRsp extends JceStruct
{
    public String appid = "";
    public String bg_img = "";
    public String sport_name = "";
    public int sport_type = 0;
    public SElpAwardInfo award_info = null;
    public SElpStageInfo stage_info = null;
    public SElpSportStatusInfo status_info = null;
    public SElpLoginerInfo loginer_info = null;
    public String game_logo = "";
    public int is_has_third_place = 0;
    public int user_info_need = 0;
    public int leader_info_need = 0;

    public SElpGetSportsDetailRsp()
    {
    }

    public SElpGetSportsDetailRsp(String appid, String bg_img, String sport_name, int sport_type, SElpAwardInfo award_info, SElpStageInfo stage_info, SElpSportStatusInfo status_info, SElpLoginerInfo loginer_info, String game_logo, int is_has_third_place, int user_info_need, int leader_info_need)
    {
        this.appid = appid;
        this.bg_img = bg_img;
        this.sport_name = sport_name;
        this.sport_type = sport_type;
        this.award_info = award_info;
        this.stage_info = stage_info;
        this.status_info = status_info;
        this.loginer_info = loginer_info;
        this.game_logo = game_logo;
        this.is_has_third_place = is_has_third_place;
        this.user_info_need = user_info_need;
        this.leader_info_need = leader_info_need;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != appid) {
            _os.write(appid, 0);
        }
        if (null != bg_img) {
            _os.write(bg_img, 1);
        }
        if (null != sport_name) {
            _os.write(sport_name, 2);
        }
        // The int fields at tags 3, 9, 10 and 11 are always written, so a reader sees 0 rather
        // than an absent tag when they were never set.
        _os.write(sport_type, 3);
        if (null != award_info) {
            _os.write(award_info, 4);
        }
        if (null != stage_info) {
            _os.write(stage_info, 5);
        }
        if (null != status_info) {
            _os.write(status_info, 6);
        }
        if (null != loginer_info) {
            _os.write(loginer_info, 7);
        }
        if (null != game_logo) {
            _os.write(game_logo, 8);
        }
        _os.write(is_has_third_place, 9);
        _os.write(user_info_need, 10);
        _os.write(leader_info_need, 11);
    }

    /**
     * Shared static samples, one per nested type, passed to read so it knows which struct class to
     * build for each tag.
     */
    static SElpAwardInfo cache_award_info = new SElpAwardInfo();
    static SElpStageInfo cache_stage_info = new SElpStageInfo();
    static SElpSportStatusInfo cache_status_info = new SElpSportStatusInfo();
    static SElpLoginerInfo cache_loginer_info = new SElpLoginerInfo();

    @Override
    public void readFrom(JceInputStream _is)
    {
        appid = _is.readString(0, false);
        bg_img = _is.readString(1, false);
        sport_name = _is.readString(2, false);
        // Each int read passes the field's current value as the default, so a missing tag leaves
        // it unchanged. For example, a fresh object whose stream lacks tag 9 keeps
        // is_has_third_place at 0.
        sport_type = _is.read(sport_type, 3, false);
        // The cast narrows the Object that read returns to the nested type expected at that tag.
        award_info = ((SElpAwardInfo)_is.read(cache_award_info, 4, false));
        stage_info = ((SElpStageInfo)_is.read(cache_stage_info, 5, false));
        status_info = ((SElpSportStatusInfo)_is.read(cache_status_info, 6, false));
        loginer_info = ((SElpLoginerInfo)_is.read(cache_loginer_info, 7, false));
        game_logo = _is.readString(8, false);
        is_has_third_place = _is.read(is_has_third_place, 9, false);
        user_info_need = _is.read(user_info_need, 10, false);
        leader_info_need = _is.read(leader_info_need, 11, false);
    }
}
