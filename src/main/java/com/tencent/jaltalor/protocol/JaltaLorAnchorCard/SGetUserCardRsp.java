/*
 * Full user card exchanged in the JCE tagged format, with strings, counts, flags and nested
 * structs and lists at tags 0 to 17. readFrom and writeTo walk the tags in ascending order while
 * the fields are declared in a different order, so the tag number, not position, is the wire
 * contract. Nested structs and lists are decoded by handing static prototype objects, built once
 * in the static block, to stream.read. Null fields are left out of the output, and absent tags
 * raise no error on input.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorFansCard.CardInfo;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansGuardianMedal;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo;
import com.tencent.jaltalor.protocol.JaltaLorMedal.SMedalSummaryInfo;
import com.tencent.jaltalor.protocol.JaltaLorZuoqi.SZuoqiInfoItem;

import java.util.ArrayList;

public final class SGetUserCardRsp
        extends JceStruct {
    /**
     * Prototype for tag 4; its type selects how the nested privilege struct is decoded.
     */
    static SPrivBaseBatchInfo cache_user_priv = new SPrivBaseBatchInfo();
    /**
     * List prototypes hold one sample element, added in the static block, so the decoder knows the
     * element type of the list at tag 10.
     */
    static ArrayList<SFansGuardianMedal> cache_guardian_medals = new ArrayList();
    /**
     * Declared without an initializer and filled in the static block, which runs once before any
     * instance is used.
     */
    static ArrayList<SZuoqiInfoItem> cache_zuoqi_list;
    static SLiveJumpInfo cache_jump;
    static SGangSimpleInfo cache_gang_info;
    static ArrayList<SMedalSummaryInfo> cache_achieve_medal_list;
    static CardInfo cache_fans_card_info;
    public int is_attention = 0;
    public String profile = "";
    public String nick_name = "";
    public String face_url = "";
    public SPrivBaseBatchInfo user_priv = null;
    public String user_page_url = "";
    public long fans_count = 0L;
    public long follow_count = 0L;
    public int is_live = 0;
    public int noble_level = 0;
    public ArrayList<SFansGuardianMedal> guardian_medals = null;
    public ArrayList<SZuoqiInfoItem> zuoqi_list = null;
    public SLiveJumpInfo jump = null;
    public String sociaty_name = "";
    public SGangSimpleInfo gang_info = null;
    public ArrayList<SMedalSummaryInfo> achieve_medal_list = null;
    public CardInfo fans_card_info = null;
    public String head_frame_url = "";

    static {
        // Each list prototype gets exactly one element; the other prototypes here are plain new
        // instances used only for their type.
        SFansGuardianMedal medal = new SFansGuardianMedal();
        cache_guardian_medals.add(medal);
        cache_zuoqi_list = new ArrayList();
        SZuoqiInfoItem item = new SZuoqiInfoItem();
        cache_zuoqi_list.add(item);
        cache_jump = new SLiveJumpInfo();
        cache_gang_info = new SGangSimpleInfo();
        cache_achieve_medal_list = new ArrayList();
        SMedalSummaryInfo info = new SMedalSummaryInfo();
        cache_achieve_medal_list.add(info);
        cache_fans_card_info = new CardInfo();
    }

    public SGetUserCardRsp() {
    }

    /**
     * Parameter order follows tag order 0 to 17; lists and structs are stored as given, so later
     * changes by the caller show through this object.
     */
    public SGetUserCardRsp(String nick_name, String face_url, int is_attention, String profile, SPrivBaseBatchInfo user_priv, String user_page_url, long fans_count, long follow_count, int is_live, int noble_level, ArrayList<SFansGuardianMedal> guardian_medals, ArrayList<SZuoqiInfoItem> zuoqi_list, SLiveJumpInfo jump, String sociaty_name, SGangSimpleInfo gang_info, ArrayList<SMedalSummaryInfo> achieve_medal_list, CardInfo fans_card_info, String head_frame_url) {
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.is_attention = is_attention;
        this.profile = profile;
        this.user_priv = user_priv;
        this.user_page_url = user_page_url;
        this.fans_count = fans_count;
        this.follow_count = follow_count;
        this.is_live = is_live;
        this.noble_level = noble_level;
        this.guardian_medals = guardian_medals;
        this.zuoqi_list = zuoqi_list;
        this.jump = jump;
        this.sociaty_name = sociaty_name;
        this.gang_info = gang_info;
        this.achieve_medal_list = achieve_medal_list;
        this.fans_card_info = fans_card_info;
        this.head_frame_url = head_frame_url;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Strings use readString with no default argument, unlike the numeric reads, which pass
        // the current value as the fallback when a tag is absent.
        this.nick_name = stream.readString(0, false);
        this.face_url = stream.readString(1, false);
        this.is_attention = stream.read(this.is_attention, 2, false);
        this.profile = stream.readString(3, false);
        this.user_priv = ((SPrivBaseBatchInfo) stream.read(cache_user_priv, 4, false));
        this.user_page_url = stream.readString(5, false);
        this.fans_count = stream.read(this.fans_count, 6, false);
        this.follow_count = stream.read(this.follow_count, 7, false);
        this.is_live = stream.read(this.is_live, 8, false);
        this.noble_level = stream.read(this.noble_level, 9, false);
        // The raw ArrayList cast is unchecked; the element type comes only from the prototype's
        // sample element.
        this.guardian_medals = ((ArrayList) stream.read(cache_guardian_medals, 10, false));
        this.zuoqi_list = ((ArrayList) stream.read(cache_zuoqi_list, 11, false));
        this.jump = ((SLiveJumpInfo) stream.read(cache_jump, 12, false));
        this.sociaty_name = stream.readString(13, false);
        this.gang_info = ((SGangSimpleInfo) stream.read(cache_gang_info, 14, false));
        this.achieve_medal_list = ((ArrayList) stream.read(cache_achieve_medal_list, 15, false));
        this.fans_card_info = ((CardInfo) stream.read(cache_fans_card_info, 16, false));
        this.head_frame_url = stream.readString(17, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Each reference field is written only if non-null, so a null leaves its tag out;
        // primitive fields at tags 2 and 6 to 9 are always written.
        if (this.nick_name != null) {
            stream.write(this.nick_name, 0);
        }
        if (this.face_url != null) {
            stream.write(this.face_url, 1);
        }
        stream.write(this.is_attention, 2);
        if (this.profile != null) {
            stream.write(this.profile, 3);
        }
        if (this.user_priv != null) {
            stream.write(this.user_priv, 4);
        }
        if (this.user_page_url != null) {
            stream.write(this.user_page_url, 5);
        }
        stream.write(this.fans_count, 6);
        stream.write(this.follow_count, 7);
        stream.write(this.is_live, 8);
        // noble_level and is_live are written even when zero.
        stream.write(this.noble_level, 9);
        if (this.guardian_medals != null) {
            stream.write(this.guardian_medals, 10);
        }
        if (this.zuoqi_list != null) {
            stream.write(this.zuoqi_list, 11);
        }
        if (this.jump != null) {
            stream.write(this.jump, 12);
        }
        if (this.sociaty_name != null) {
            stream.write(this.sociaty_name, 13);
        }
        if (this.gang_info != null) {
            stream.write(this.gang_info, 14);
        }
        if (this.achieve_medal_list != null) {
            stream.write(this.achieve_medal_list, 15);
        }
        if (this.fans_card_info != null) {
            stream.write(this.fans_card_info, 16);
        }
        if (this.head_frame_url != null) {
            stream.write(this.head_frame_url, 17);
        }
    }
}
