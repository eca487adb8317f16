/*
 * Edit request carrying a list of SWmVideoEditItem entries, a cover, a title, an app id, lists of
 * tag ids and album ids, business data keyed by integer, and an anchor id. writeTo sends fields
 * under tags 0 to 6 and the anchor id under tag 100, leaving out any reference field that is null.
 * readFrom reads the same tags, none of them required. The static caches give the reader one
 * sample per list or map, so it knows which element types to build.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SEditWmVideoReq extends JceStruct {

    static ArrayList<SWmVideoEditItem> cache_wm_video_list;
    static ArrayList<Integer> cache_tag_id_list;
    static ArrayList<Long> cache_album_id_list;
    static Map<Integer, String> cache_biz_data;
    public ArrayList<SWmVideoEditItem> wm_video_list = null;
    /**
     * 封面
     */
    public String cover_url = "";
    /**
     * 视频主题
     */
    public String title = "";
    public String appid = "";
    /**
     * 标签List
     */
    public ArrayList<Integer> tag_id_list = null;
    public ArrayList<Long> album_id_list = null;
    public Map<Integer, String> biz_data = null;
    /**
     * A primitive, so writeTo always includes it, even when it is 0.
     */
    public long anchor_id = 0L;

    public SEditWmVideoReq() {
    }

    public SEditWmVideoReq(ArrayList<SWmVideoEditItem> wm_video_list, String cover_url, String title, String appid, ArrayList<Integer> tag_id_list, ArrayList<Long> album_id_list, Map<Integer, String> biz_data, long anchor_id) {
        this.wm_video_list = wm_video_list;
        this.cover_url = cover_url;
        this.title = title;
        this.appid = appid;
        this.tag_id_list = tag_id_list;
        this.album_id_list = album_id_list;
        this.biz_data = biz_data;
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.wm_video_list) {
            _os.write(this.wm_video_list, 0);
        }
        if (null != this.cover_url) {
            _os.write(this.cover_url, 1);
        }
        if (null != this.title) {
            _os.write(this.title, 2);
        }
        if (null != this.appid) {
            _os.write(this.appid, 3);
        }
        if (null != this.tag_id_list) {
            _os.write(this.tag_id_list, 4);
        }
        if (null != this.album_id_list) {
            _os.write(this.album_id_list, 5);
        }
        if (null != this.biz_data) {
            _os.write(this.biz_data, 6);
        }
        // Tag 100 sits far past the others; fields are matched by tag, so tags 7 to 99 are simply
        // not present in this message.
        _os.write(this.anchor_id, 100);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.wm_video_list = (ArrayList<SWmVideoEditItem>) _is.read(cache_wm_video_list, 0, false);
        this.cover_url = _is.readString(1, false);
        this.title = _is.readString(2, false);
        this.appid = _is.readString(3, false);
        this.tag_id_list = (ArrayList<Integer>) _is.read(cache_tag_id_list, 4, false);
        this.album_id_list = (ArrayList<Long>) _is.read(cache_album_id_list, 5, false);
        this.biz_data = (Map<Integer, String>) _is.read(cache_biz_data, 6, false);
        // Passing the current anchor_id as the default keeps it unchanged when tag 100 is missing.
        this.anchor_id = _is.read(this.anchor_id, 100, false);
    }

    static {
        cache_wm_video_list = new ArrayList<>();
        SWmVideoEditItem item = new SWmVideoEditItem();
        cache_wm_video_list.add(item);
        cache_tag_id_list = new ArrayList<>();
        int tagId = 0;
        cache_tag_id_list.add(tagId);
        cache_album_id_list = new ArrayList<>();
        long albumId = 0L;
        cache_album_id_list.add(albumId);
        // The map sample holds one Integer-to-String entry; only its key and value types matter to
        // the reader.
        cache_biz_data = new HashMap<>();
        int bizKey = 0;
        String bizValue = "";
        cache_biz_data.put(bizKey, bizValue);
    }
}
