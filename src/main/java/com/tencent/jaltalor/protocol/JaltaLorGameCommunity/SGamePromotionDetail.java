/*
 * Carries the full description of a promoted game: status and release values, app identity,
 * promotional material, category, tags, slogan, a nested video, and platform and label data.
 * writeTo and readFrom walk the same tags in ascending order. Every primitive is written
 * unconditionally, and every reference field only when it is non-null. Static templates supply the
 * list element type and the video struct type for decoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;

/**
 * Seventeen fields at tags 0 to 16. The video at tag 12 is an SVodDetailItem from the JaltaLorVodRead
 * package, so its layout comes from that struct.
 */
public final class SGamePromotionDetail extends JceStruct {
    public int status = 0;
    public String appid = "";
    public String appname = "";
    public String appicon = "";
    public int material_type = 0;
    public String material_cover = "";
    public String material = "";
    public String brief = "";
    public long category_id = 0;
    public String category = "";
    public ArrayList<SGameTagInfoItem> tag_list = null;
    public String slogan = "";
    public SVodDetailItem video = null;
    /**
     * Starts as true, and readFrom passes the current value as its fallback, so a decoded message
     * without tag 13 leaves it true.
     */
    public boolean support_subscribe = true;
    public int platform = 0;
    public int release_status = 0;
    public String label = "";

    public SGamePromotionDetail() {
    }

    /**
     * The arguments follow tag order 0 to 16, so positional callers line up with the wire layout.
     */
    public SGamePromotionDetail(int status, String appid, String appname, String appicon, int material_type, String material_cover, String material, String brief, long category_id, String category
            , ArrayList<SGameTagInfoItem> tag_list, String slogan, SVodDetailItem video, boolean support_subscribe, int platform, int release_status, String label) {
        this.status = status;
        this.appid = appid;
        this.appname = appname;
        this.appicon = appicon;
        this.material_type = material_type;
        this.material_cover = material_cover;
        this.material = material;
        this.brief = brief;
        this.category_id = category_id;
        this.category = category;
        this.tag_list = tag_list;
        this.slogan = slogan;
        this.video = video;
        this.support_subscribe = support_subscribe;
        this.platform = platform;
        this.release_status = release_status;
        this.label = label;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(status, 0);
        if (null != appid) {
            _os.write(appid, 1);
        }
        if (null != appname) {
            _os.write(appname, 2);
        }
        if (null != appicon) {
            _os.write(appicon, 3);
        }
        _os.write(material_type, 4);
        if (null != material_cover) {
            _os.write(material_cover, 5);
        }
        if (null != material) {
            _os.write(material, 6);
        }
        if (null != brief) {
            _os.write(brief, 7);
        }
        // category_id goes through the long write overload and is always present, even when it is
        // 0.
        _os.write(category_id, 8);
        if (null != category) {
            _os.write(category, 9);
        }
        if (null != tag_list) {
            _os.write(tag_list, 10);
        }
        if (null != slogan) {
            _os.write(slogan, 11);
        }
        // The video is encoded by SVodDetailItem's own writeTo, as a struct nested inside tag 12.
        if (null != video) {
            _os.write(video, 12);
        }
        // Tags 13 to 15 hold primitives and are always written, so label at tag 16 is the only
        // optional field after tag 12.
        _os.write(support_subscribe, 13);
        _os.write(platform, 14);
        _os.write(release_status, 15);
        if (null != label) {
            _os.write(label, 16);
        }
    }

    /**
     * Template list holding one default SGameTagInfoItem, which names the element type for
     * decoding tag 10.
     */
    static ArrayList<SGameTagInfoItem> cache_tag_list = new ArrayList<>();
    static {
        SGameTagInfoItem ele = new SGameTagInfoItem();
        cache_tag_list.add(ele);
    }

    /**
     * Video template shared by all instances, which tells the stream to decode tag 12 as an
     * SVodDetailItem.
     */
    static SVodDetailItem cache_video = new SVodDetailItem();

    @Override
    public void readFrom(JceInputStream _is) {
        this.status = _is.read(status, 0, false);
        this.appid = _is.readString(1, false);
        this.appname = _is.readString(2, false);
        this.appicon = _is.readString(3, false);
        this.material_type = _is.read(material_type, 4, false);
        this.material_cover = _is.readString(5, false);
        this.material = _is.readString(6, false);
        this.brief = _is.readString(7, false);
        this.category_id = _is.read(category_id, 8, false);
        this.category = _is.readString(9, false);
        // This cast is unchecked and holds only while the template for tag 10 keeps
        // SGameTagInfoItem elements.
        this.tag_list = (ArrayList<SGameTagInfoItem>) _is.read(cache_tag_list, 10, false);
        this.slogan = _is.readString(11, false);
        // The result is cast to SVodDetailItem, so the template's class must stay in step with the
        // field's type.
        this.video = (SVodDetailItem) _is.read(cache_video, 12, false);
        this.support_subscribe = _is.read(support_subscribe, 13, false);
        this.platform = _is.read(platform, 14, false);
        this.release_status = _is.read(release_status, 15, false);
        this.label = _is.readString(16, false);
    }
}
