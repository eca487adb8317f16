/*
 * Holds a fourteen-field record and maps it onto JCE tags 0 to 13. It has int ids, weights and
 * type codes, two long times, string text and image fields, and a list of Integer values. The
 * constructor, writeTo and readFrom share that tag order, which differs from the declaration
 * order. The list is decoded through a shared static sample.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGBGuideBookDbQuest
        extends JceStruct {
    public String bg_pic = "";

    public String bg_pic_gray = "";

    public String brief = "";

    public int cycle_type = 0;

    public long end_time = 0L;

    public int exp = 0;

    public int guide_book_id = 0;

    public int id = 0;

    public int mission_type = 0;

    public long start_time = 0L;

    public int sort_weight = 0;

    public String task_key = "";

    public String title = "";

    public ArrayList<Integer> user_class_list = null;

    /**
     * Its lone Integer element tells in.read to decode tag 12 as a list of ints.
     */
    static ArrayList<Integer> cache_user_class_list;

    static {
        cache_user_class_list = new ArrayList<Integer>();

        cache_user_class_list.add(Integer.valueOf(0));
    }

    public SGBGuideBookDbQuest() {
    }

    public SGBGuideBookDbQuest(int id, int guide_book_id, String title, String brief, int exp, String bg_pic, String bg_pic_gray, int mission_type, String task_key, long start_time, long end_time, int sort_weight, ArrayList<Integer> user_class_list, int cycle_type) {
        this.id = id;
        this.guide_book_id = guide_book_id;
        this.title = title;
        this.brief = brief;
        this.exp = exp;
        this.bg_pic = bg_pic;
        this.bg_pic_gray = bg_pic_gray;
        this.mission_type = mission_type;
        this.task_key = task_key;
        this.start_time = start_time;
        this.end_time = end_time;
        this.sort_weight = sort_weight;
        this.user_class_list = user_class_list;
        this.cycle_type = cycle_type;
    }

    /**
     * Six reference fields are skipped when null, while the int and long fields are always
     * written.
     */
    public void writeTo(JceOutputStream out) {
        out.write(id, 0);
        out.write(guide_book_id, 1);
        if (title != null) {
            out.write(title, 2);
        }
        if (brief != null) {
            out.write(brief, 3);
        }
        out.write(exp, 4);
        if (bg_pic != null) {
            out.write(bg_pic, 5);
        }
        if (bg_pic_gray != null) {
            out.write(bg_pic_gray, 6);
        }
        out.write(mission_type, 7);
        if (task_key != null) {
            out.write(task_key, 8);
        }
        out.write(start_time, 9);
        out.write(end_time, 10);
        out.write(sort_weight, 11);
        // A null list omits tag 12, yet cycle_type at tag 13 is still written after it.
        if (user_class_list != null) {
            out.write(user_class_list, 12);
        }
        out.write(cycle_type, 13);
    }

    /**
     * Reads go in ascending tag order. Numeric reads fall back to the current field value when a
     * tag is absent.
     */
    public void readFrom(JceInputStream in) {
        id = in.read(id, 0, false);

        guide_book_id = in.read(guide_book_id, 1, false);

        // String reads take no fallback value, unlike the numeric reads around them.
        title = in.readString(2, false);

        brief = in.readString(3, false);

        exp = in.read(exp, 4, false);

        bg_pic = in.readString(5, false);

        bg_pic_gray = in.readString(6, false);

        mission_type = in.read(mission_type, 7, false);

        task_key = in.readString(8, false);

        start_time = in.read(start_time, 9, false);

        end_time = in.read(end_time, 10, false);

        sort_weight = in.read(sort_weight, 11, false);

        // The unchecked cast restores the declared list type on in.read's result.
        user_class_list = (ArrayList) in.read(cache_user_class_list, 12, false);

        cycle_type = in.read(cycle_type, 13, false);
    }
}
