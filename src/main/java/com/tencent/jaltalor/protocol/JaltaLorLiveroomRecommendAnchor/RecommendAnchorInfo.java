/*
 * Describes one recommended anchor: its id, nickname, avatar URL, follow status, label and
 * description, mapped to JCE tags 0 to 5. writeTo skips any null string, leaving that tag out,
 * while the id and follow status are always written. readFrom reads every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveroomRecommendAnchor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RecommendAnchorInfo extends JceStruct {
    public long anchor_id = 0;
    public String desc = "";
    public String face_url = "";
    public int follow_status = 0;
    public String label = "";
    public String nickname = "";

    public RecommendAnchorInfo() {
    }

    public RecommendAnchorInfo(long anchor_id, String nickname, String face_url, int follow_status, String label, String desc) {
        this.anchor_id = anchor_id;
        this.nickname = nickname;
        this.face_url = face_url;
        this.follow_status = follow_status;
        this.label = label;
        this.desc = desc;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
        if (this.nickname != null) {
            jceOutputStream.write(this.nickname, 1);
        }
        if (this.face_url != null) {
            jceOutputStream.write(this.face_url, 2);
        }
        jceOutputStream.write(this.follow_status, 3);
        if (this.label != null) {
            jceOutputStream.write(this.label, 4);
        }
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 5);
        }
    }

    /**
     * Each tag here must match the one in writeTo. Numeric reads fall back to the current value
     * when a tag is missing, so an absent tag 3 on a fresh object leaves follow_status at 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.nickname = jceInputStream.readString(1, false);
        this.face_url = jceInputStream.readString(2, false);
        this.follow_status = jceInputStream.read(this.follow_status, 3, false);
        this.label = jceInputStream.readString(4, false);
        this.desc = jceInputStream.readString(5, false);
    }
}
