/*
 * Holds a thirteen-field record and maps it onto JCE tags 0 to 12. It has int ids and amounts,
 * string image and text fields, and a list of Integer values. The constructor, writeTo and
 * readFrom follow the same tag order. Null references are omitted on write, and the list is
 * decoded through a static sample list.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGBGuideBookDbPoolGift
        extends JceStruct {
    public String acquire_text = "";

    public int ams_act_id = 0;

    public String bg_pic = "";

    public String bg_pic_gray = "";

    public int base_num = 0;

    public String brief = "";

    public String icon = "";

    public int guide_book_id = 0;

    public int id = 0;

    public int target_money = 0;

    public String title = "";

    public int stock = 0;

    public ArrayList<Integer> user_class_list = null;

    /**
     * Sample with a single Integer so in.read knows to decode tag 12 as a list of ints.
     */
    static ArrayList<Integer> cache_user_class_list;

    static {
        cache_user_class_list = new ArrayList<Integer>();

        cache_user_class_list.add(Integer.valueOf(0));
    }

    public SGBGuideBookDbPoolGift() {
    }

    public SGBGuideBookDbPoolGift(int guide_book_id, int id, String icon, String title, String brief, int base_num, String bg_pic, String bg_pic_gray, int target_money, int ams_act_id, String acquire_text, int stock, ArrayList<Integer> user_class_list) {
        this.guide_book_id = guide_book_id;
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.brief = brief;
        this.base_num = base_num;
        this.bg_pic = bg_pic;
        this.bg_pic_gray = bg_pic_gray;
        this.target_money = target_money;
        this.ams_act_id = ams_act_id;
        this.acquire_text = acquire_text;
        this.stock = stock;
        this.user_class_list = user_class_list;
    }

    /**
     * Seven reference fields are checked for null, and the six ints are written unconditionally.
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
        if (bg_pic != null) {
            out.write(bg_pic, 6);
        }
        if (bg_pic_gray != null) {
            out.write(bg_pic_gray, 7);
        }
        out.write(target_money, 8);
        out.write(ams_act_id, 9);
        if (acquire_text != null) {
            out.write(acquire_text, 10);
        }
        out.write(stock, 11);
        // The list is the last tag, so a null list simply ends the encoding after tag 11.
        if (user_class_list != null) {
            out.write(user_class_list, 12);
        }
    }

    /**
     * Tags are read in ascending order to match writeTo. Each int read falls back to the field's
     * current value when its tag is missing.
     */
    public void readFrom(JceInputStream in) {
        guide_book_id = in.read(guide_book_id, 0, false);

        id = in.read(id, 1, false);

        icon = in.readString(2, false);

        title = in.readString(3, false);

        brief = in.readString(4, false);

        base_num = in.read(base_num, 5, false);

        bg_pic = in.readString(6, false);

        bg_pic_gray = in.readString(7, false);

        target_money = in.read(target_money, 8, false);

        ams_act_id = in.read(ams_act_id, 9, false);

        acquire_text = in.readString(10, false);

        stock = in.read(stock, 11, false);

        // Cast back to the declared list type from the generic value in.read returns.
        user_class_list = (ArrayList) in.read(cache_user_class_list, 12, false);
    }
}
