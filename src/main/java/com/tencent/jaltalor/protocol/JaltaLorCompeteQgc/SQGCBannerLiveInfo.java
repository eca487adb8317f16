/*
 * Holds a twelve-field JCE struct at tags 0 to 11 that mixes strings, longs, an int, a list of
 * STeamBaseInfo and two nested structs, SLiveJumpInfo and SVideoItem. writeTo emits the fields in
 * tag order, skips every null string, list or struct, and always writes the primitive fields.
 * readFrom reads the same tags in the same order, using static cache objects as templates for the
 * list and the two nested structs. The constructor also takes its twelve arguments in tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoItem;

import java.util.ArrayList;

public final class SQGCBannerLiveInfo extends JceStruct {
    static ArrayList<STeamBaseInfo> cache_players;
    static SVideoItem cache_video_info;
    /**
     * Unlike the other caches, this template is created in its field initializer rather than in
     * the static block; both run once at class load, before readFrom can use it.
     */
    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();
    public String tournament_name = "";
    public long anchor_id = 0;
    public long banner_id = 0;
    public ArrayList<STeamBaseInfo> players = null;
    /**
     * backgroup_url sits at tag 4 and url at tag 5; both are strings, so swapping their tags would
     * not make decoding fail but would silently swap the two values.
     */
    public String backgroup_url = "";
    public String url = "";
    public long online = 0;
    public String pid = "";
    public int tournament_id = 0;
    public SLiveJumpInfo jump = null;
    public SVideoItem video_info = null;
    public String tag = "";

    static {
        cache_players = new ArrayList<>();
        cache_players.add(new STeamBaseInfo());
        cache_video_info = new SVideoItem();
    }

    public SQGCBannerLiveInfo() {
    }

    public SQGCBannerLiveInfo(String tournament_name, long anchor_id, long banner_id, ArrayList<STeamBaseInfo> players, String backgroup_url, String url, long online, String pid, int tournament_id, SLiveJumpInfo jump, SVideoItem video_info, String tag) {
        this.tournament_name = tournament_name;
        this.anchor_id = anchor_id;
        this.banner_id = banner_id;
        this.players = players;
        this.backgroup_url = backgroup_url;
        this.url = url;
        this.online = online;
        this.pid = pid;
        this.tournament_id = tournament_id;
        this.jump = jump;
        this.video_info = video_info;
        this.tag = tag;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tournament_name != null) {
            jceOutputStream.write(this.tournament_name, 0);
        }
        jceOutputStream.write(this.anchor_id, 1);
        jceOutputStream.write(this.banner_id, 2);
        if (this.players != null) {
            jceOutputStream.write(this.players, 3);
        }
        if (this.backgroup_url != null) {
            jceOutputStream.write(this.backgroup_url, 4);
        }
        if (this.url != null) {
            jceOutputStream.write(this.url, 5);
        }
        // online, tournament_id, anchor_id and banner_id are primitives and are always present in
        // the output, whatever their value.
        jceOutputStream.write(this.online, 6);
        if (this.pid != null) {
            jceOutputStream.write(this.pid, 7);
        }
        jceOutputStream.write(this.tournament_id, 8);
        if (this.jump != null) {
            jceOutputStream.write(this.jump, 9);
        }
        if (this.video_info != null) {
            jceOutputStream.write(this.video_info, 10);
        }
        if (this.tag != null) {
            jceOutputStream.write(this.tag, 11);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.tournament_name = jceInputStream.readString(0, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 1, false);
        this.banner_id = jceInputStream.read(this.banner_id, 2, false);
        // The list template cache_players holds one blank STeamBaseInfo, so each decoded element
        // is built as that type.
        this.players = (ArrayList) jceInputStream.read(cache_players, 3, false);
        this.backgroup_url = jceInputStream.readString(4, false);
        this.url = jceInputStream.readString(5, false);
        this.online = jceInputStream.read(this.online, 6, false);
        this.pid = jceInputStream.readString(7, false);
        this.tournament_id = jceInputStream.read(this.tournament_id, 8, false);
        this.jump = (SLiveJumpInfo) jceInputStream.read(cache_jump, 9, false);
        this.video_info = (SVideoItem) jceInputStream.read(cache_video_info, 10, false);
        this.tag = jceInputStream.readString(11, false);
    }
}
