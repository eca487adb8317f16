/*
 * Display and purchase settings for one card, serialized with JCE. writeTo emits two int fields
 * and eleven strings under tags 0 to 12 in declaration order, and readFrom reads the same tags
 * back. No field is required when reading, and no template objects are needed because every field
 * is a primitive or a String.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SToutiaoCardExt extends JceStruct
{


    public SToutiaoCardExt() {
		/*Empty Block*/
    }
    /**
     * Parameters follow the same order as the tags, so the thirteen arguments map one to one onto
     * tags 0 through 12. Passing null for any string makes writeTo drop that tag.
     */
    public SToutiaoCardExt(int buy_status, int card_type, String goods_icon, String goods_margin, String app_room_enter_background, String app_bubble_background, String app_barrage_background, String app_show_barrage_background, String app_card_float, String pc_card_float, String pc_barrage_background, String show_barrage_font_color/* 字幕文字颜色 */, String other_module_font_color/* 其他模块文字颜色 */) {
		this.buy_status = buy_status;
		this.card_type = card_type;
		this.goods_icon = goods_icon;
		this.goods_margin = goods_margin;
		this.app_room_enter_background = app_room_enter_background;
		this.app_bubble_background = app_bubble_background;
		this.app_barrage_background = app_barrage_background;
		this.app_show_barrage_background = app_show_barrage_background;
		this.app_card_float = app_card_float;
		this.pc_card_float = pc_card_float;
		this.pc_barrage_background = pc_barrage_background;
		this.show_barrage_font_color = show_barrage_font_color;
		this.other_module_font_color = other_module_font_color;
    }

    /**
     * buy_status and card_type are ints, so writeTo always writes them, including the default 0.
     */
    public int buy_status = 0;
    public int card_type = 0;
    /**
     * Strings start as empty rather than null, so a freshly built object writes all thirteen tags.
     * Only a string set to null is left out.
     */
    public String goods_icon = "";
    public String goods_margin = "";
    public String app_room_enter_background = "";
    public String app_bubble_background = "";
    public String app_barrage_background = "";
    public String app_show_barrage_background = "";
    public String app_card_float = "";
    public String pc_card_float = "";
    public String pc_barrage_background = "";
    public String show_barrage_font_color = "";/* 字幕文字颜色 */
    public String other_module_font_color = "";/* 其他模块文字颜色 */

    public void writeTo(JceOutputStream _os) {
        _os.write(buy_status, 0);
        _os.write(card_type, 1);
        if (null != goods_icon) {
            _os.write(goods_icon, 2);
        }
        if (null != goods_margin) {
            _os.write(goods_margin, 3);
        }
        if (null != app_room_enter_background) {
            _os.write(app_room_enter_background, 4);
        }
        if (null != app_bubble_background) {
            _os.write(app_bubble_background, 5);
        }
        if (null != app_barrage_background) {
            _os.write(app_barrage_background, 6);
        }
        if (null != app_show_barrage_background) {
            _os.write(app_show_barrage_background, 7);
        }
        if (null != app_card_float) {
            _os.write(app_card_float, 8);
        }
        if (null != pc_card_float) {
            _os.write(pc_card_float, 9);
        }
        if (null != pc_barrage_background) {
            _os.write(pc_barrage_background, 10);
        }
        if (null != show_barrage_font_color) {
            _os.write(show_barrage_font_color, 11);
        }
        if (null != other_module_font_color) {
            _os.write(other_module_font_color, 12);
        }
    }

    /**
     * Ints are read with their current value supplied as the default, while each string tag is
     * read through readString. A new field needs a new tag both here and in writeTo, numbered
     * above 12 so that the existing tags keep their meaning.
     */
    public void readFrom(JceInputStream _is) {
        this.buy_status = _is.read(buy_status, 0, false);
        this.card_type = _is.read(card_type, 1, false);
        this.goods_icon = _is.readString(2, false);
        this.goods_margin = _is.readString(3, false);
        this.app_room_enter_background = _is.readString(4, false);
        this.app_bubble_background = _is.readString(5, false);
        this.app_barrage_background = _is.readString(6, false);
        this.app_show_barrage_background = _is.readString(7, false);
        this.app_card_float = _is.readString(8, false);
        this.pc_card_float = _is.readString(9, false);
        this.pc_barrage_background = _is.readString(10, false);
        this.show_barrage_font_color = _is.readString(11, false);
        this.other_module_font_color = _is.readString(12, false);
    }
}
