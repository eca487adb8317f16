/*
 * Describes one large gift animation and converts it to and from the JCE tagged binary format. It
 * holds asset URLs and checksums, a frame range, a frame rate and a set of int and float display
 * settings. writeTo emits each field under a fixed tag from 0 to 25, skipping string and map
 * fields that are null. readFrom reads the same tags back, treating every one as optional. The tag
 * numbers in both methods must therefore stay in step with each other and with whatever peer
 * exchanges this struct.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 大礼物素材信息
 */
public final class GrandGiftMaterialItem extends JceStruct {

    public String md5 = "";
    public String gift_url = "";
    public String gift_resolution = "";
    public int start_frame = 0;
    public int end_frame = 0;
    public int banner_pos = 0;
    public String background_url = "";
    /**
     * May be null, in which case writeTo leaves tag 7 out entirely.
     */
    public Map<String, String> ext = null;
    // 动画帧率
    public int fps = 0;
    // zip md5
    public String zip_md5 = "";

    public String zip_url = "";

    // 是否需要合并属性动画 0.否 1.是
    public int is_attr_merge = 0;
    // 此礼物实际获取的方式
    public int get_grand_gift_type = 0;

    public String vap_config = "";

    // 是否需要合并vap文件 0.否 1是
    public int is_vap_merge = 0;
    // 展示次数
    public int play_cnt = 0;
    // ai肢体模板id
    public int ai_module_id = 0;

    // 是否有头部遮罩 0无 1有
    public int is_head_cover = 0;

    // 是否有手臂遮罩 0无 1有
    public int is_arm_cover = 0;

    // 是否有大身遮罩 0无 1有
    public int is_upper_body_cover = 0;

    // 是否有腿部遮罩 0无 1有
    public int is_lower_body_cover = 0;

    // ai参考对象
    public int reference_object = 0;

    // 上下偏移
    public int up_down_offset = 0;

    // 左右偏移
    public int left_right_offset = 0;

    // 显示倍数
    public float display_multiple = 0f;

    // 模糊尺寸
    public int blur_edge_pixel = 0;

    /**
     * Leaves every field at its default above; this is the form readFrom fills in.
     */
    public GrandGiftMaterialItem() {
    }

    /**
     * Arguments follow tag order 0 to 25 and are stored as given. Strings may be null, and the ext
     * map is kept by reference, so later changes to the caller's map show up here.
     */
    public GrandGiftMaterialItem(String md5, String gift_url, String gift_resolution, int start_frame, int end_frame, int banner_pos, String background_url, Map<String, String> ext, int fps, String zip_md5, String zip_url, int is_attr_merge, int get_grand_gift_type, String vap_config, int is_vap_merge, int play_cnt, int ai_module_id, int is_head_cover, int is_arm_cover, int is_upper_body_cover, int is_lower_body_cover, int reference_object, int up_down_offset, int left_right_offset, float display_multiple, int blur_edge_pixel) {
        this.md5 = md5;
        this.gift_url = gift_url;
        this.gift_resolution = gift_resolution;
        this.start_frame = start_frame;
        this.end_frame = end_frame;
        this.banner_pos = banner_pos;
        this.background_url = background_url;
        this.ext = ext;
        this.fps = fps;
        this.zip_md5 = zip_md5;
        this.zip_url = zip_url;
        this.is_attr_merge = is_attr_merge;
        this.get_grand_gift_type = get_grand_gift_type;
        this.vap_config = vap_config;
        this.is_vap_merge = is_vap_merge;
        this.play_cnt = play_cnt;
        this.ai_module_id = ai_module_id;
        this.is_head_cover = is_head_cover;
        this.is_arm_cover = is_arm_cover;
        this.is_upper_body_cover = is_upper_body_cover;
        this.is_lower_body_cover = is_lower_body_cover;
        this.reference_object = reference_object;
        this.up_down_offset = up_down_offset;
        this.left_right_offset = left_right_offset;
        this.display_multiple = display_multiple;
        this.blur_edge_pixel = blur_edge_pixel;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string or map is not written, so the reader sees that tag as absent; primitive
        // fields are always written, even when zero.
        if (null != this.md5) {
            _os.write(this.md5, 0);
        }
        if (null != this.gift_url) {
            _os.write(this.gift_url, 1);
        }
        if (null != this.gift_resolution) {
            _os.write(this.gift_resolution, 2);
        }
        _os.write(this.start_frame, 3);
        _os.write(this.end_frame, 4);
        _os.write(this.banner_pos, 5);
        if (null != this.background_url) {
            _os.write(this.background_url, 6);
        }
        if (null != this.ext) {
            _os.write(this.ext, 7);
        }
        _os.write(this.fps, 8);
        if (null != this.zip_md5) {
            _os.write(this.zip_md5, 9);
        }
        if (null != this.zip_url) {
            _os.write(this.zip_url, 10);
        }
        _os.write(this.is_attr_merge, 11);
        _os.write(this.get_grand_gift_type, 12);
        if (null != this.vap_config) {
            _os.write(this.vap_config, 13);
        }
        _os.write(this.is_vap_merge, 14);
        _os.write(this.play_cnt, 15);
        _os.write(this.ai_module_id, 16);
        _os.write(this.is_head_cover, 17);
        _os.write(this.is_arm_cover, 18);
        _os.write(this.is_upper_body_cover, 19);
        _os.write(this.is_lower_body_cover, 20);
        _os.write(this.reference_object, 21);
        _os.write(this.up_down_offset, 22);
        _os.write(this.left_right_offset, 23);
        _os.write(this.display_multiple, 24);
        // A new field needs tag 26 or above, because reusing or renumbering a tag breaks reading
        // data written by the other side.
        _os.write(this.blur_edge_pixel, 25);
    }

    /**
     * Passed to read as the template for tag 7; its single empty-string entry supplies the key and
     * value types for decoding the map.
     */
    static Map<String, String> cache_ext = new HashMap<>();
    static int cache_get_grand_gift_type;

    static {
        cache_ext.put("", "");
        cache_get_grand_gift_type = 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is read as optional; for each primitive, the field's current value is passed
        // in as the fallback.
        this.md5 = _is.readString(0, false);
        this.gift_url = _is.readString(1, false);
        this.gift_resolution = _is.readString(2, false);
        this.start_frame = _is.read(this.start_frame, 3, false);
        this.end_frame = _is.read(this.end_frame, 4, false);
        this.banner_pos = _is.read(this.banner_pos, 5, false);
        this.background_url = _is.readString(6, false);
        // The map read against the cache_ext template is cast unchecked to Map<String, String>.
        this.ext = (Map) _is.read(cache_ext, 7, false);
        this.fps = _is.read(this.fps, 8, false);
        this.zip_md5 = _is.readString(9, false);
        this.zip_url = _is.readString(10, false);
        this.is_attr_merge = _is.read(this.is_attr_merge, 11, false);
        this.get_grand_gift_type = _is.read(this.get_grand_gift_type, 12, false);
        this.vap_config = _is.readString(13, false);
        this.is_vap_merge = _is.read(this.is_vap_merge, 14, false);
        this.play_cnt = _is.read(this.play_cnt, 15, false);
        this.ai_module_id = _is.read(this.ai_module_id, 16, false);
        this.is_head_cover = _is.read(this.is_head_cover, 17, false);
        this.is_arm_cover = _is.read(this.is_arm_cover, 18, false);
        this.is_upper_body_cover = _is.read(this.is_upper_body_cover, 19, false);
        this.is_lower_body_cover = _is.read(this.is_lower_body_cover, 20, false);
        this.reference_object = _is.read(this.reference_object, 21, false);
        this.up_down_offset = _is.read(this.up_down_offset, 22, false);
        this.left_right_offset = _is.read(this.left_right_offset, 23, false);
        this.display_multiple = _is.read(this.display_multiple, 24, false);
        this.blur_edge_pixel = _is.read(this.blur_edge_pixel, 25, false);
    }
}
