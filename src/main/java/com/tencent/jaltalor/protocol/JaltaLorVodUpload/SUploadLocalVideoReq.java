/*
 * Describes a local video upload request: four strings, two id lists, an int source and a source
 * name, under JCE tags 0 to 7 in field order. writeTo skips any null string or list, and readFrom
 * reads the same tags back, so both must keep matching numbers. Two static one-element lists act
 * as element-type templates for the list reads.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SUploadLocalVideoReq extends JceStruct
{
    /**
     * The templates hold one Integer zero and one Long zero so the reader builds lists of those
     * element types.
     */
    static ArrayList<Integer> cache_tag_id_list;
    static ArrayList<Long> cache_album_id_list;
    public String vid = "";
    public String cover_url = "";
    public String title = "";
    public String appid = "";
    public ArrayList<Integer> tag_id_list = null;
    public ArrayList<Long> album_id_list = null;
    /**
     * The no-arg constructor keeps these defaults, 9 and the fixed name; the full constructor
     * overwrites both with its arguments, null included.
     */
    public int source = 9;
    public String source_name = "vod_qcloud_upload_app";

    public void writeTo(JceOutputStream jos) {
        if (this.vid != null) {
             jos.write(this.vid, 0);
        }

        if (this.cover_url != null) {
             jos.write(this.cover_url, 1);
        }

        if (this.title != null) {
             jos.write(this.title, 2);
        }

        if (this.appid != null) {
             jos.write(this.appid, 3);
        }

        if (this.tag_id_list != null) {
             jos.write(this.tag_id_list, 4);
        }

        if (this.album_id_list != null) {
             jos.write(this.album_id_list, 5);
        }
        // source is an int and is written on every call, unlike the nullable fields around it.
        jos.write(this.source, 6);

        if (this.source_name != null) {
             jos.write(this.source_name, 7);
        }
    }

    public void readFrom(JceInputStream jis) {
        this.vid = jis.readString(0, false);
        this.cover_url = jis.readString(1, false);
        this.title = jis.readString(2, false);
        this.appid = jis.readString(3, false);
        // read takes the template and returns the decoded list as an Object, so the casts restore
        // the generic list types.
        this.tag_id_list = (ArrayList<Integer>)jis.read(cache_tag_id_list, 4, false);
        this.album_id_list = (ArrayList<Long>)jis.read(cache_album_id_list, 5, false);
        // On a fresh object a missing tag 6 leaves source at 9.
        this.source = jis.read(this.source, 6, false);
        this.source_name = jis.readString(7, false);
    }

    public SUploadLocalVideoReq() {
    }

    public SUploadLocalVideoReq(String vid, String cover_url, String title, String appid, ArrayList<Integer> tag_id_list, ArrayList<Long> album_id_list, int source, String source_name) {
        this.vid = vid;
        this.cover_url = cover_url;
        this.title = title;
        this.appid = appid;
        this.tag_id_list = tag_id_list;
        this.album_id_list = album_id_list;
        this.source = source;
        this.source_name = source_name;
    }

    static {
        // Runs once at class load so both templates exist before any readFrom.
        cache_tag_id_list = new ArrayList<Integer>();
        cache_tag_id_list.add(Integer.valueOf(0));
        cache_album_id_list = new ArrayList<Long>();
        cache_album_id_list.add(Long.valueOf(0L));
    }
}
