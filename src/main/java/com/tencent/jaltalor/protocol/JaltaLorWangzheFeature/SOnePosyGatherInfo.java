/*
 * Describes one item of a set as strings, counts, a color int and a list of SSkillAttrInfo under
 * JCE tags 0 to 6. writeTo always writes the int fields and leaves out null strings and a null
 * list. readFrom reads every tag as optional and decodes the list against a static pattern holding
 * one SSkillAttrInfo.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SOnePosyGatherInfo extends JceStruct
{
    public String posy_name = "";
    public int posy_level = 0;
    public int count = 0;
    public String posy_img_url = "";
    public String count_info = "";
    /**
     * Initialized in its declaration, which runs before the static block, so the block can append
     * its element directly.
     */
    static ArrayList<SSkillAttrInfo> cache_attr_info = new ArrayList();
    public ArrayList<SSkillAttrInfo> attr_info = null;
    public int color = 0;

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.posy_name != null) {
            outputStream.write(this.posy_name, 0);
        }
        // posy_level and count are written on every call, zero included, since primitives have no
        // null state.
        outputStream.write(this.posy_level, 1);
        outputStream.write(this.count, 2);
        if (this.posy_img_url != null) {
            outputStream.write(this.posy_img_url, 3);
        }
        if (this.count_info != null) {
            outputStream.write(this.count_info, 4);
        }
        if (this.attr_info != null) {
            outputStream.write(this.attr_info, 5);
        }
        outputStream.write(this.color, 6);
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.posy_name = inputStream.readString(0, false);
        this.posy_level = inputStream.read(this.posy_level, 1, false);
        this.count = inputStream.read(this.count, 2, false);
        this.posy_img_url = inputStream.readString(3, false);
        this.count_info = inputStream.readString(4, false);
        // The unchecked cast relies on cache_attr_info holding an SSkillAttrInfo so the list
        // elements decode as that type.
        this.attr_info = ((ArrayList)inputStream.read(cache_attr_info, 5, false));
        this.color = inputStream.read(this.color, 6, false);
    }

    /**
     * Gives the pattern list its one element when the class loads, before any decode can use it.
     */
    static
    {
        SSkillAttrInfo skillAttrInfo = new SSkillAttrInfo();
        cache_attr_info.add(skillAttrInfo);
    }

    public SOnePosyGatherInfo() {}

    /**
     * Keeps attr_info by reference, so later changes to the caller's list show up in what writeTo
     * sends.
     */
    public SOnePosyGatherInfo(String posy_name, int posy_level, int count, String posy_img_url, String count_info, ArrayList<SSkillAttrInfo> attr_info, int color)
    {
        this.posy_name = posy_name;
        this.posy_level = posy_level;
        this.count = count;
        this.posy_img_url = posy_img_url;
        this.count_info = count_info;
        this.attr_info = attr_info;
        this.color = color;
    }
}
