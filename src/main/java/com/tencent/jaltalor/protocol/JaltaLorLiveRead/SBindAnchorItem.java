/*
 * One recommended bound-anchor record carried in the JCE tag-based wire format: an id, several
 * display strings and a list of stream infos. writeTo emits the fields under tags 0 to 6 in order
 * and skips any null reference. readFrom reads the same tags back as optional, so both methods
 * must keep matching tag numbers. The static prototype list is shared by all instances and only
 * tells the decoder which element type to build for tag 6.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import java.util.ArrayList;

/**
 * 合体推荐
 */
public final class SBindAnchorItem extends JceStruct {
    /**
     * Holds one empty SStreamInfo, added by the static block, and serves only as the element-type
     * template for reading tag 6.
     */
    static ArrayList<SStreamInfo> cache_stream_infos = new ArrayList<>();
    /**
     * 主播id
     */
    public long anchor_id = 0;
    /**
     * 主播昵称
     */
    public String anchor_name = "";
    public String title = "";
    public String cover_url = "";
    public String face_url = "";
    public String pid = "";
    public ArrayList<SStreamInfo> stream_infos = null;

    public SBindAnchorItem() {
    }

    public SBindAnchorItem(long anchor_id, String anchor_name, String title, String cover_url, String face_url, String pid, ArrayList<SStreamInfo> stream_infos) {
        this.anchor_id = anchor_id;
        this.anchor_name = anchor_name;
        this.title = title;
        this.cover_url = cover_url;
        this.face_url = face_url;
        this.pid = pid;
        this.stream_infos = stream_infos;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(anchor_id, 0);
        // A null string is left out of the stream rather than written, so a reader sees that tag
        // as absent.
        if (null != anchor_name) {
            jceOutputStream.write(anchor_name, 1);
        }
        if (null != title) {
            jceOutputStream.write(title, 2);
        }
        if (null != cover_url) {
            jceOutputStream.write(cover_url, 3);
        }
        if (null != face_url) {
            jceOutputStream.write(face_url, 4);
        }
        if (null != pid) {
            jceOutputStream.write(pid, 5);
        }
        if (null != stream_infos) {
            jceOutputStream.write(stream_infos, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.anchor_name = jceInputStream.readString(1, false);
        this.title = jceInputStream.readString(2, false);
        this.cover_url = jceInputStream.readString(3, false);
        this.face_url = jceInputStream.readString(4, false);
        this.pid = jceInputStream.readString(5, false);
        this.stream_infos = (ArrayList<SStreamInfo>) jceInputStream.read(cache_stream_infos, 6, false);
    }

    static {
        cache_stream_infos.add(new SStreamInfo());
    }
}
