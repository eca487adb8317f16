/*
 * Request sent after a local video upload, naming the video by vid and adding its cover, title,
 * app id, tag and album lists, source fields, anchor id and a business-data map under JCE tags 0
 * through 10. Strings, lists and the map are written only when non-null, while the int source and
 * long anchor_id are always written. Reading uses static one-element sample collections so the
 * stream knows each container's element types.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// 本地视频上传请求
public final class SUploadLocalVideoReq
        extends JceStruct {
    /**
     * These are sample containers for decoding. Each holds a single placeholder entry whose type
     * (Integer, Long, or Integer to String) describes what tags 4, 5 and 10 contain.
     */
    static ArrayList<Integer> cache_tag_id_list;
    static ArrayList<Long> cache_album_id_list;
    static Map<Integer, String> cache_biz_data;

    static {
        cache_tag_id_list = new ArrayList<>();
        // The placeholder elements give the stream an element to model decoded entries on; an
        // empty sample would not carry that type.
        cache_tag_id_list.add(0);
        cache_album_id_list = new ArrayList<>();
        cache_album_id_list.add(0L);
        cache_biz_data = new HashMap<>();
        cache_biz_data.put(0, "");
    }

    // 本地上传视频返回的vid
    public String vid = "";

    // 视频封面
    public String cover_url = "";

    // 视频标题
    public String title = "";

    // 腾讯云的appid
    public String appid = "";

    // 标签id列表
    public ArrayList<Integer> tag_id_list = null;

    //上传至的专辑列表
    public ArrayList<Long> album_id_list = null;

    // 渠道号，默认为9
    public int source = 9;

    // 渠道名称，默认为vod_qcloud_upload_app
    public String source_name = "vod_qcloud_upload_app";

    // 用户信息
    public long anchor_id = 0;

    // 用户信息
    public String source_id = "";

    // 业务数据
    public Map<Integer, String> biz_data = null;

    public SUploadLocalVideoReq() {
    }

    /**
     * Stores the arguments as given; passing null for a list or map omits that tag when written.
     */
    public SUploadLocalVideoReq(String vid, String cover_url, String title, String appid, ArrayList<Integer> tag_id_list, ArrayList<Long> album_id_list, int source, String source_name, long anchor_id, String source_id, Map<Integer, String> biz_data) {
        this.vid = vid;
        this.cover_url = cover_url;
        this.title = title;
        this.appid = appid;
        this.tag_id_list = tag_id_list;
        this.album_id_list = album_id_list;
        this.source = source;
        this.source_name = source_name;
        this.anchor_id = anchor_id;
        this.source_id = source_id;
        this.biz_data = biz_data;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != vid) {
            _os.write(vid, 0);
        }
        if (null != cover_url) {
            _os.write(cover_url, 1);
        }
        if (null != title) {
            _os.write(title, 2);
        }
        if (null != appid) {
            _os.write(appid, 3);
        }
        if (null != tag_id_list) {
            _os.write(tag_id_list, 4);
        }
        if (null != album_id_list) {
            _os.write(album_id_list, 5);
        }
        // source defaults to 9 and source_name to a fixed channel string, so a request built with
        // the no-argument constructor still sends both.
        _os.write(this.source, 6);
        if (null != source_name) {
            _os.write(source_name, 7);
        }
        _os.write(this.anchor_id, 8);
        if (null != source_id) {
            _os.write(source_id, 9);
        }
        if (null != biz_data) {
            _os.write(biz_data, 10);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vid = _is.readString(0, false);
        this.cover_url = _is.readString(1, false);
        this.title = _is.readString(2, false);
        this.appid = _is.readString(3, false);
        // The unchecked casts follow from read returning a general type. The sample argument, not
        // the current field, sets the element types.
        this.tag_id_list = (ArrayList<Integer>) _is.read(cache_tag_id_list, 4, false);
        this.album_id_list = (ArrayList<Long>) _is.read(cache_album_id_list, 5, false);
        // source keeps its current value when tag 6 is missing, which is 9 on a fresh object.
        this.source = _is.read(this.source, 6, false);
        this.source_name = _is.readString(7, false);
        this.anchor_id = _is.read(this.anchor_id, 8, false);
        this.source_id = _is.readString(9, false);
        this.biz_data = (Map<Integer, String>) _is.read(cache_biz_data, 10, false);
    }
}
