/*
 * Holds download and playback settings for one gift animation in one screen orientation. The main
 * constructor turns a server GrandGiftMaterialItem into these fields, scaling, clamping or
 * defaulting raw values. It also reads alignment and decoder choices from the item's ext map. The
 * no-arg constructor leaves every field at its initializer.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.GrandGiftMaterialItem;

/**
 * The key is luxId plus orientation, so portrait and landscape settings of one gift are separate
 * rows.
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "luxId,orientation")
public class LuxGiftEntity extends Entity {

    public static final int ORIENTATION_PORTRAIT = 0; // 竖屏
    public static final int ORIENTATION_LANDSCAPE = 1;// 横屏

    public static final int ALIGN_HORIZONTAL = 1;
    public static final int ALIGN_VERTICAL = 2;

    public String luxId = "";

    public String version;

    public int orientation;

    public String md5;

    public String dimen;

    public int align;

    /**
     * 资源是否前端预下载
     */
    public boolean enablePreDownload = true;//没下发的时候，默认是true

    public boolean enableSoftwareDecoder;

    public int bannerStartFrame;

    public int bannerEndFrame;

    public float bannerPos;

    public int fps;

    public String luxGiftUrl;

    public String bgUrl;

    public boolean isVapx = false;//VAPX配置

    public int playCount = 0;//播放次数

    public int aiModuleId = 0;//人脸识别框

    /**
     * @see GrandGiftMaterialItem#is_head_cover
     */
    public boolean isHeadCover = false;

    /**
     * @see GrandGiftMaterialItem#is_arm_cover
     */
    public boolean isArmCover = false;

    /**
     * @see GrandGiftMaterialItem#is_upper_body_cover
     */
    public boolean isUpperBodyCover = false;

    /**
     * @see GrandGiftMaterialItem#is_lower_body_cover
     */
    public boolean isLowerBodyCover = false;

    /**
     * @see GrandGiftMaterialItem#reference_object
     */
    public int referenceObject = 0;

    /**
     * @see GrandGiftMaterialItem#up_down_offset
     */
    public int upDownOffset = 0;

    /**
     * @see GrandGiftMaterialItem#left_right_offset
     */
    public int leftRightOffset = 0;

    /**
     * @see GrandGiftMaterialItem#display_multiple
     */
    public float displayMultiple = 0;

    /**
     * @see GrandGiftMaterialItem#blur_edge_pixel
     */
    public float blurEdgePixel = 0;

    public LuxGiftEntity() {
    }

    public LuxGiftEntity(String version, String glId, int orientation, GrandGiftMaterialItem item) {
        this.version = version;
        this.luxId = glId;
        this.orientation = orientation;
        this.md5 = item.md5;
        this.dimen = item.gift_resolution;
        this.bannerStartFrame = item.start_frame;
        this.bannerEndFrame = item.end_frame;
        // Converts a whole percentage to a fraction, for example banner_pos 50 gives 0.5. Both
        // sides are cast to float so the division does not truncate.
        this.bannerPos = (float) item.banner_pos / (float) 100;
        // A negative fps is clamped to 0.
        this.fps = item.fps < 0 ? 0 : item.fps;
        this.luxGiftUrl = item.gift_url;
        this.bgUrl = item.background_url;
        this.align = ALIGN_HORIZONTAL;
        //不下发就是默认值0，预下载
        this.enablePreDownload = item.get_grand_gift_type == 0;
        //server的int值0-无vap，1-有vap
        isVapx = (item.is_vap_merge == 1);
        // A play count of 0 or less becomes 1, so playCount is always at least 1.
        playCount = item.play_cnt > 0 ? item.play_cnt : 1;
        aiModuleId = item.ai_module_id;

        // Each cover flag is true for any positive server value and false for 0 or below.
        isHeadCover = item.is_head_cover > 0;
        isArmCover = item.is_arm_cover > 0;
        isUpperBodyCover = item.is_upper_body_cover > 0;
        isLowerBodyCover = item.is_lower_body_cover > 0;

        // Values outside 1..4 fall back to 1; for example, 0 or 5 give 1, while 3 stays 3.
        referenceObject = (item.reference_object < 1 || item.reference_object > 4) ? 1 : item.reference_object;
        upDownOffset = item.up_down_offset;
        leftRightOffset = item.left_right_offset;
        // A display multiple of 0 or less becomes 1.
        displayMultiple = item.display_multiple > 0 ? item.display_multiple : 1;
        blurEdgePixel = item.blur_edge_pixel;

        // align starts as ALIGN_HORIZONTAL. Only an ext entry "align" equal to the string "2"
        // switches it to vertical, and a null ext keeps horizontal.
        if (item.ext != null) {
            if (item.ext.containsKey("align") && "2".equals(item.ext.get("align"))) {
                align = ALIGN_VERTICAL;
            }
        }
        // Software decoding stays off unless ext holds "decoder" equal to "sw"; the comparison is
        // exact and case sensitive.
        this.enableSoftwareDecoder = false;
        if (item.ext != null && item.ext.containsKey("decoder") && "sw".equals(item.ext.get("decoder"))) {
            enableSoftwareDecoder = true;
        }
    }

    @Override
    public String toString() {
        // The log string stops at bgUrl and omits the pre-download, play count, cover, offset and
        // scale fields.
        final StringBuilder sb = new StringBuilder("");
        sb.append("luxId=").append(luxId);
        sb.append(",version=").append(version);
        sb.append(",orientation=").append(orientation);
        sb.append(",md5=").append(md5);
        sb.append(",dimen=").append(dimen);
        sb.append(",align=").append(align);
        sb.append(",enableSoftwareDecoder=").append(enableSoftwareDecoder);
        sb.append(",bannerStartFrame=").append(bannerStartFrame);
        sb.append(",bannerEndFrame=").append(bannerEndFrame);
        sb.append(",bannerPos=").append(bannerPos);
        sb.append(",fps=").append(fps);
        sb.append(",luxGiftUrl=").append(luxGiftUrl);
        sb.append(",bgUrl=").append(bgUrl);
        return sb.toString();
    }
}
