/*
 * Request for a paged live-list query, serialized with JCE. writeTo emits each field under a fixed
 * numeric tag from 0 to 7, and readFrom reads the same tags back in the same order. Primitive
 * fields are always written. String and struct fields are skipped when null, so a reader sees them
 * as absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetNewLiveListReq extends JceStruct {
    /**
     * Static prototype passed to is.read in readFrom so the stream knows to build an SUserLbsInfo
     * for tag 6; one instance is shared across the class.
     */
    static SUserLbsInfo cache_user_lbs = new SUserLbsInfo();
    public int page_num = 0;
    public int page_size = 0;
    public String appid = "";
    public int tag_id = 0;
    public String tag_id_str = "";
    public int stream_level_type = 0;
    public SUserLbsInfo user_lbs = null;
    public int flag_type = 0;

    public SGetNewLiveListReq() {
    }

    public SGetNewLiveListReq(int page_num, int page_size, String appid, int tag_id, String tag_id_str, int stream_level_type, SUserLbsInfo user_lbs, int flag_type) {
        this.page_num = page_num;
        this.page_size = page_size;
        this.appid = appid;
        this.tag_id = tag_id;
        this.tag_id_str = tag_id_str;
        this.stream_level_type = stream_level_type;
        this.user_lbs = user_lbs;
        this.flag_type = flag_type;
    }

    /**
     * Tag numbers here must stay in step with readFrom and with the peer's schema; for example,
     * moving flag_type off tag 7 would leave the other side reading it from the wrong slot.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.page_num, 0);
        os.write(this.page_size, 1);
        if (this.appid != null) {
            os.write(this.appid, 2);
        }
        os.write(this.tag_id, 3);
        if (this.tag_id_str != null) {
            os.write(this.tag_id_str, 4);
        }
        os.write(this.stream_level_type, 5);
        if (this.user_lbs != null) {
            os.write(this.user_lbs, 6);
        }
        os.write(this.flag_type, 7);
    }

    public void readFrom(JceInputStream is) {
        this.page_num = is.read(this.page_num, 0, false);
        this.page_size = is.read(this.page_size, 1, false);
        this.appid = is.readString(2, false);
        this.tag_id = is.read(this.tag_id, 3, false);
        this.tag_id_str = is.readString(4, false);
        this.stream_level_type = is.read(this.stream_level_type, 5, false);
        this.user_lbs = (SUserLbsInfo) is.read(cache_user_lbs, 6, false);
        this.flag_type = is.read(this.flag_type, 7, false);
    }
}
