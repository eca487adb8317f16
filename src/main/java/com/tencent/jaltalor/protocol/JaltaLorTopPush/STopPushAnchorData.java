/*
 * Anchor record carried inside SGetTopPushAnchorRsp, mapping its eight fields to JCE tags 0
 * through 7 in the same order in writeTo and readFrom. The four numeric fields are always written,
 * while the list, the two strings and jump_info are written only when non-null, so a reader finds
 * those tags absent. readFrom treats every tag as optional and decodes the list and the nested
 * struct through the static cache_ objects.
 */
package com.tencent.jaltalor.protocol.JaltaLorTopPush;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;

import java.util.ArrayList;

public final class STopPushAnchorData extends JceStruct {
    static int cache_anchor_type;
    /**
     * Template for tag 4; the one empty string added in the static block tells read that the list
     * elements are strings.
     */
    static ArrayList<String> cache_head_urls = new ArrayList();
    static SLiveJumpInfo cache_jump_info;
    public long anchor_id = 0;
    public int anchor_type = 0;
    public ArrayList<String> head_urls = null;
    public int is_live = 0;
    public SLiveJumpInfo jump_info = null;
    public String nick_name = "";
    public String push_msg = "";
    public long voice_chat_owner = 0;

    static {
        // Both templates must be filled before any readFrom runs, because read takes the element
        // type from this first entry and the struct type from cache_jump_info.
        cache_head_urls.add("");
        cache_jump_info = new SLiveJumpInfo();
    }

    public STopPushAnchorData() {
    }

    /**
     * Parameters follow tag order 0 to 7, not the order the fields are declared in; head_urls and
     * jump_info are stored as the same references the caller passed.
     */
    public STopPushAnchorData(long anchor_id, long voice_chat_owner, int anchor_type, int is_live, ArrayList<String> head_urls, String nick_name, String push_msg, SLiveJumpInfo jump_info) {
        this.anchor_id = anchor_id;
        this.voice_chat_owner = voice_chat_owner;
        this.anchor_type = anchor_type;
        this.is_live = is_live;
        this.head_urls = head_urls;
        this.nick_name = nick_name;
        this.push_msg = push_msg;
        this.jump_info = jump_info;
    }

    /**
     * Each tag number here must match the one readFrom uses for the same field, or each side
     * decodes values into the wrong fields.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
        jceOutputStream.write(this.voice_chat_owner, 1);
        jceOutputStream.write(this.anchor_type, 2);
        jceOutputStream.write(this.is_live, 3);
        if (this.head_urls != null) {
            jceOutputStream.write(this.head_urls, 4);
        }
        if (this.nick_name != null) {
            jceOutputStream.write(this.nick_name, 5);
        }
        if (this.push_msg != null) {
            jceOutputStream.write(this.push_msg, 6);
        }
        if (this.jump_info != null) {
            jceOutputStream.write(this.jump_info, 7);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.voice_chat_owner = jceInputStream.read(this.voice_chat_owner, 1, false);
        this.anchor_type = jceInputStream.read(this.anchor_type, 2, false);
        this.is_live = jceInputStream.read(this.is_live, 3, false);
        this.head_urls = (ArrayList) jceInputStream.read(cache_head_urls, 4, false);
        // Strings go through readString with no fallback argument, unlike the numeric reads above
        // that pass their current value.
        this.nick_name = jceInputStream.readString(5, false);
        this.push_msg = jceInputStream.readString(6, false);
        this.jump_info = (SLiveJumpInfo) jceInputStream.read(cache_jump_info, 7, false);
    }
}
