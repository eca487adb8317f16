/*
 * Holds an eighteen-field record and maps it onto JCE tags 0 to 17. It has int ids, counts and
 * type codes, string image, text and url fields, and a list of Integer values. The constructor,
 * writeTo and readFrom all follow that tag order, which differs from declaration order. Reference
 * fields are skipped on write when null, and the list is decoded using a shared static sample
 * list.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGBGuideBookDbLevelGift
        extends JceStruct {
    public String acquire_text = "";

    public int ams_act_id = 0;

    public String bg_pic = "";

    public String bg_pic_gray = "";

    public int base_num = 0;

    public int compatible_send_gift = 0;

    public String icon = "";

    public int guide_book_id = 0;

    public int id = 0;

    public String brief = "";

    public int gift_type = 0;

    public String title = "";

    public int stock = 0;

    public int target_level = 0;

    public String url = "";

    public int send_gift_type = 0;

    public int related_gift_id = 0;

    /**
     * Stays null unless assigned, and while null, tag 15 is left out of the encoding.
     */
    public ArrayList<Integer> user_class_list = null;

    /**
     * Sample list whose lone Integer tells in.read to decode tag 15 as a list of ints.
     */
    static ArrayList<Integer> cache_user_class_list;

    static {
        cache_user_class_list = new ArrayList<Integer>();

        cache_user_class_list.add(Integer.valueOf(0));
    }

    public SGBGuideBookDbLevelGift() {
    }

    public SGBGuideBookDbLevelGift(int guide_book_id, int id, String icon, String title, String brief, int base_num, int gift_type, String bg_pic, String bg_pic_gray, int target_level, int ams_act_id, String url, int compatible_send_gift, String acquire_text, int stock, ArrayList<Integer> user_class_list, int send_gift_type, int related_gift_id) {
        this.guide_book_id = guide_book_id;
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.brief = brief;
        this.base_num = base_num;
        this.gift_type = gift_type;
        this.bg_pic = bg_pic;
        this.bg_pic_gray = bg_pic_gray;
        this.target_level = target_level;
        this.ams_act_id = ams_act_id;
        this.url = url;
        this.compatible_send_gift = compatible_send_gift;
        this.acquire_text = acquire_text;
        this.stock = stock;
        this.user_class_list = user_class_list;
        this.send_gift_type = send_gift_type;
        this.related_gift_id = related_gift_id;
    }

    /**
     * Eight string and list fields are guarded against null, and the ten int fields go out every
     * time.
     */
    public void writeTo(JceOutputStream out) {
        out.write(guide_book_id, 0);
        out.write(id, 1);
        if (icon != null) {
            out.write(icon, 2);
        }
        if (title != null) {
            out.write(title, 3);
        }
        if (brief != null) {
            out.write(brief, 4);
        }
        out.write(base_num, 5);
        out.write(gift_type, 6);
        if (bg_pic != null) {
            out.write(bg_pic, 7);
        }
        if (bg_pic_gray != null) {
            out.write(bg_pic_gray, 8);
        }
        out.write(target_level, 9);
        out.write(ams_act_id, 10);
        if (url != null) {
            out.write(url, 11);
        }
        out.write(compatible_send_gift, 12);
        if (acquire_text != null) {
            out.write(acquire_text, 13);
        }
        out.write(stock, 14);
        // Tag 15 sits between two unconditional int tags, so a null list leaves a gap from 14 to
        // 16 in the output.
        if (user_class_list != null) {
            out.write(user_class_list, 15);
        }
        out.write(send_gift_type, 16);
        out.write(related_gift_id, 17);
    }

    /**
     * Reads follow ascending tags as writeTo emits them. Ints use the current field value as the
     * fallback for a missing tag.
     */
    public void readFrom(JceInputStream in) {
        guide_book_id = in.read(guide_book_id, 0, false);

        id = in.read(id, 1, false);

        // readString takes no fallback value, so the field's initial empty string is not passed
        // along.
        icon = in.readString(2, false);

        title = in.readString(3, false);

        brief = in.readString(4, false);

        base_num = in.read(base_num, 5, false);

        gift_type = in.read(gift_type, 6, false);

        bg_pic = in.readString(7, false);

        bg_pic_gray = in.readString(8, false);

        target_level = in.read(target_level, 9, false);

        ams_act_id = in.read(ams_act_id, 10, false);

        url = in.readString(11, false);

        compatible_send_gift = in.read(compatible_send_gift, 12, false);

        acquire_text = in.readString(13, false);

        stock = in.read(stock, 14, false);

        // The unchecked cast restores the declared ArrayList<Integer> type on the list in.read
        // returns.
        user_class_list = (ArrayList) in.read(cache_user_class_list, 15, false);

        send_gift_type = in.read(send_gift_type, 16, false);

        related_gift_id = in.read(related_gift_id, 17, false);
    }
}
