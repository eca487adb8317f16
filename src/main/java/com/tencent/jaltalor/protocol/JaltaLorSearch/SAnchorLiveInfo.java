/*
 * Describes an anchor's live session as a Jce struct of ten fields under tags 0 to 9: four
 * strings, a video attribute struct, a channel string, a room style int, a jump struct, a game
 * live data struct and a list of VOD items. Only live_room_style is written unconditionally; every
 * other field is skipped when null. readFrom reads every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SVodItem;

import java.util.ArrayList;

public final class SAnchorLiveInfo
        extends JceStruct {
    static SVideoAttribute cache_v_attr;
    static int cache_live_room_style;
    static SLiveJumpInfo cache_jump;
    static SGameLiveData cache_live_list;
    static ArrayList<SVodItem> cache_vod_list;
    public String str_pid = "";
    public String appid = "";
    public String game_name = "";
    public String live_name = "";
    public SVideoAttribute v_attr = null;
    public String channel_id = "";
    public int live_room_style = 0;
    public SLiveJumpInfo jump = null;
    public SGameLiveData live_list = null;
    public ArrayList<SVodItem> vod_list = null;

    // Prototype instances that tell the Jce reader which types to decode.
    static {
        cache_v_attr = new SVideoAttribute();
        cache_live_room_style = 0;
        cache_jump = new SLiveJumpInfo();
        cache_live_list = new SGameLiveData();
        cache_vod_list = new ArrayList<>();
        SVodItem vodItem = new SVodItem();
        cache_vod_list.add(vodItem);
    }

    public SAnchorLiveInfo() {
    }

    /**
     * Keeps the passed struct and list references, so later changes to vodList or to the nested
     * structs appear in the next encoding.
     */
    public SAnchorLiveInfo(String strPid, String appid, String gameName, String liveName, SVideoAttribute vAttr, String channelId, int liveRoomStyle, SLiveJumpInfo jump, SGameLiveData liveList, ArrayList<SVodItem> vodList) {
        this.str_pid = strPid;
        this.appid = appid;
        this.game_name = gameName;
        this.live_name = liveName;
        this.v_attr = vAttr;
        this.channel_id = channelId;
        this.live_room_style = liveRoomStyle;
        this.jump = jump;
        this.live_list = liveList;
        this.vod_list = vodList;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.str_pid != null) {
            jceOutputStream.write(this.str_pid, 0);
        }
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 1);
        }
        if (this.game_name != null) {
            jceOutputStream.write(this.game_name, 2);
        }
        if (this.live_name != null) {
            jceOutputStream.write(this.live_name, 3);
        }
        if (this.v_attr != null) {
            jceOutputStream.write(this.v_attr, 4);
        }
        if (this.channel_id != null) {
            jceOutputStream.write(this.channel_id, 5);
        }
        // The only field without a null check, since an int cannot be null, so a value of 0 is
        // still sent under tag 6.
        jceOutputStream.write(this.live_room_style, 6);
        if (this.jump != null) {
            jceOutputStream.write(this.jump, 7);
        }
        if (this.live_list != null) {
            jceOutputStream.write(this.live_list, 8);
        }
        // An empty list is non-null and is still written under tag 9, while a null list leaves the
        // tag out.
        if (this.vod_list != null) {
            jceOutputStream.write(this.vod_list, 9);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.str_pid = jceInputStream.readString(0, false);
        this.appid = jceInputStream.readString(1, false);
        this.game_name = jceInputStream.readString(2, false);
        this.live_name = jceInputStream.readString(3, false);
        this.v_attr = ((SVideoAttribute) jceInputStream.read(cache_v_attr, 4, false));
        this.channel_id = jceInputStream.readString(5, false);
        // The current value is the fallback, so a stream without tag 6 leaves live_room_style
        // unchanged, which is 0 on a fresh instance.
        this.live_room_style = jceInputStream.read(this.live_room_style, 6, false);
        this.jump = ((SLiveJumpInfo) jceInputStream.read(cache_jump, 7, false));
        this.live_list = ((SGameLiveData) jceInputStream.read(cache_live_list, 8, false));
        // The decoded list replaces vod_list through a raw cast, and its element type is known
        // only from the SVodItem prototype.
        this.vod_list = ((ArrayList) jceInputStream.read(cache_vod_list, 9, false));
    }
}
