/*
 * Holds details of a guest anchor: a long guest_anchor_id at tag 0, and guest_cover_url,
 * guest_pk_level and guest_face_url strings at tags 1 to 3. writeTo always emits the id and only
 * the non-null strings. readFrom reads all four tags as optional and keeps the current id as the
 * fallback when tag 0 is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPkInfo
        extends JceStruct {
    public long guest_anchor_id = 0L;
    public String guest_cover_url = "";
    public String guest_pk_level = "";
    public String guest_face_url = "";

    public SPkInfo() {}

    public SPkInfo(long guestAnchorId, String guestCoverUrl, String guestPkLevel, String guestFaceUrl)
    {
        this.guest_anchor_id = guestAnchorId;
        this.guest_cover_url = guestCoverUrl;
        this.guest_pk_level = guestPkLevel;
        this.guest_face_url = guestFaceUrl;
    }

    public void writeTo(JceOutputStream stream)
    {
        // Write order and tag numbers match readFrom one for one. When adding a field, keep both
        // methods paired and use the next free tag, 4.
        stream.write(this.guest_anchor_id, 0);
        if (this.guest_cover_url != null) {
            stream.write(this.guest_cover_url, 1);
        }
        if (this.guest_pk_level != null) {
            stream.write(this.guest_pk_level, 2);
        }
        if (this.guest_face_url != null) {
            stream.write(this.guest_face_url, 3);
        }
    }

    public void readFrom(JceInputStream stream)
    {
        this.guest_anchor_id = stream.read(this.guest_anchor_id, 0, false);
        this.guest_cover_url = stream.readString(1, false);
        this.guest_pk_level = stream.readString(2, false);
        this.guest_face_url = stream.readString(3, false);
    }
}
