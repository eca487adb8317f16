/*
 * Describes one rank level: its name, wealth threshold, two effect ids, popup and medal texts, an
 * image URL and a nested list of SNoblePrivilegeItem entries. writeTo and readFrom process tags 0
 * to 8 in the same order, with the privilege list last at tag 8. The library encodes each nested
 * item through that item's own writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SNobleRankItem extends JceStruct {
    /**
     * Static one-element template whose SNoblePrivilegeItem tells the decoder what to build for
     * each element of tag 8; it is shared by every instance and is only passed to the reader here.
     */
    static ArrayList<SNoblePrivilegeItem> cache_item_list = new ArrayList();
    public ArrayList<SNoblePrivilegeItem> item_list = null;
    public int level = 0;
    public int luxury_effect_id = 0;
    public String name = "";
    public String img_url = "";
    public long need_wealth = 0;
    public String pc_medal_doc = "";
    public String popup_doc = "";
    public int simple_effect_id = 0;

    static {
        SNoblePrivilegeItem sNoblePrivilegeItem = new SNoblePrivilegeItem();
        cache_item_list.add(sNoblePrivilegeItem);
    }

    public SNobleRankItem() {
    }

    /**
     * Constructor arguments do not follow field declaration order; they follow tag order, from
     * level at tag 0 to item_list at tag 8.
     */
    public SNobleRankItem(int level, String name, long need_wealth, int simple_effect_id, int luxury_effect_id, String popup_doc, String pc_medal_doc, String img_url, ArrayList<SNoblePrivilegeItem> item_list) {
        this.level = level;
        this.name = name;
        this.need_wealth = need_wealth;
        this.simple_effect_id = simple_effect_id;
        this.luxury_effect_id = luxury_effect_id;
        this.popup_doc = popup_doc;
        this.pc_medal_doc = pc_medal_doc;
        this.img_url = img_url;
        this.item_list = item_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.level, 0);
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        jceOutputStream.write(this.need_wealth, 2);
        jceOutputStream.write(this.simple_effect_id, 3);
        jceOutputStream.write(this.luxury_effect_id, 4);
        if (this.popup_doc != null) {
            jceOutputStream.write(this.popup_doc, 5);
        }
        if (this.pc_medal_doc != null) {
            jceOutputStream.write(this.pc_medal_doc, 6);
        }
        if (this.img_url != null) {
            jceOutputStream.write(this.img_url, 7);
        }
        // A null item_list omits tag 8, whereas an empty list is still written as a list with no
        // elements.
        if (this.item_list != null) {
            jceOutputStream.write(this.item_list, 8);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.level = jceInputStream.read(this.level, 0, false);
        this.name = jceInputStream.readString(1, false);
        this.need_wealth = jceInputStream.read(this.need_wealth, 2, false);
        this.simple_effect_id = jceInputStream.read(this.simple_effect_id, 3, false);
        this.luxury_effect_id = jceInputStream.read(this.luxury_effect_id, 4, false);
        this.popup_doc = jceInputStream.readString(5, false);
        this.pc_medal_doc = jceInputStream.readString(6, false);
        this.img_url = jceInputStream.readString(7, false);
        this.item_list = (ArrayList) jceInputStream.read(cache_item_list, 8, false);
    }
}
