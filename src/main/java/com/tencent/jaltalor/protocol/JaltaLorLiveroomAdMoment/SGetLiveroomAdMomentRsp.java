/*
 * Carries one ad moment for a live room: its id, name and text, two timestamps, an embedded gift
 * material struct, a stream time difference, an ad URL, and a material type and id, under JCE tags
 * 0 to 9. writeTo leaves out any null string or a null material, so that tag is absent, and always
 * writes the numeric fields. readFrom reads every tag as optional. Each field must keep the same
 * tag in both methods, because the stream matches fields by tag number, not by declaration order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveroomAdMoment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGrandGiftMaterial;

public final class SGetLiveroomAdMomentRsp extends JceStruct {
    /**
     * Shared template handed to the stream when decoding tag 4, so it knows which struct type to
     * build. Every instance shares it, and readFrom stores the stream's result in material, not in
     * this field.
     */
    static SGrandGiftMaterial cache_material = new SGrandGiftMaterial();
    public String ad_url = "";
    /**
     * The default of 10 is also the decode fallback: readFrom passes the current value for tag 6,
     * so a message without that tag leaves 10 on a new instance.
     */
    public int check_stream_max_tm_diff = 10;
    public String material_id = "";
    public int material_type = 0;
    public SGrandGiftMaterial material = null;
    public String moment_content = "";
    public long moment_late_start_ts = 0;
    public String moment_id = "";
    public String moment_name = "";
    public long moment_ts = 0;

    public SGetLiveroomAdMomentRsp() {
    }

    public SGetLiveroomAdMomentRsp(String moment_id, String moment_name, String moment_content, long moment_ts, SGrandGiftMaterial material, long moment_late_start_ts, int check_stream_max_tm_diff, String ad_url, int material_type, String material_id) {
        this.moment_id = moment_id;
        this.moment_name = moment_name;
        this.moment_content = moment_content;
        this.moment_ts = moment_ts;
        this.material = material;
        this.moment_late_start_ts = moment_late_start_ts;
        this.check_stream_max_tm_diff = check_stream_max_tm_diff;
        this.ad_url = ad_url;
        this.material_type = material_type;
        this.material_id = material_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.moment_id != null) {
            jceOutputStream.write(this.moment_id, 0);
        }
        if (this.moment_name != null) {
            jceOutputStream.write(this.moment_name, 1);
        }
        if (this.moment_content != null) {
            jceOutputStream.write(this.moment_content, 2);
        }
        // Primitive fields have no null state, so tags 3, 5, 6 and 8 are written every time, even
        // when they are zero.
        jceOutputStream.write(this.moment_ts, 3);
        if (this.material != null) {
            jceOutputStream.write(this.material, 4);
        }
        jceOutputStream.write(this.moment_late_start_ts, 5);
        jceOutputStream.write(this.check_stream_max_tm_diff, 6);
        if (this.ad_url != null) {
            jceOutputStream.write(this.ad_url, 7);
        }
        jceOutputStream.write(this.material_type, 8);
        if (this.material_id != null) {
            jceOutputStream.write(this.material_id, 9);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.moment_id = jceInputStream.readString(0, false);
        this.moment_name = jceInputStream.readString(1, false);
        this.moment_content = jceInputStream.readString(2, false);
        this.moment_ts = jceInputStream.read(this.moment_ts, 3, false);
        // The cast is needed because the stream returns its result as a general struct type.
        this.material = (SGrandGiftMaterial) jceInputStream.read(cache_material, 4, false);
        this.moment_late_start_ts = jceInputStream.read(this.moment_late_start_ts, 5, false);
        this.check_stream_max_tm_diff = jceInputStream.read(this.check_stream_max_tm_diff, 6, false);
        this.ad_url = jceInputStream.readString(7, false);
        this.material_type = jceInputStream.read(this.material_type, 8, false);
        this.material_id = jceInputStream.readString(9, false);
    }
}
