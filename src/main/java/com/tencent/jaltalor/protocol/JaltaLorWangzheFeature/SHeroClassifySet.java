/*
 * A grouping of heroes: an int type, two strings and two lists of SHeroItem under JCE tags 0 to 4.
 * writeTo skips null strings and lists, and readFrom uses two static pattern lists to decode both
 * lists as SHeroItem.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SHeroClassifySet extends JceStruct
{
    static int cache_type;
    public int type = 0;
    public String type_name = "";
    public String type_url = "";
    /**
     * Created in its declaration, which runs before the static block below, so the block can add
     * to it without a null check.
     */
    static ArrayList<SHeroItem> cache_heros = new ArrayList();
    public ArrayList<SHeroItem> heros = null;
    static ArrayList<SHeroItem> cache_strong_heros = new ArrayList();
    public ArrayList<SHeroItem> strong_heros = null;

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // The type is a primitive and is always written, even when 0.
        outputStream.write(this.type, 0);
        if (this.type_name != null) {
            outputStream.write(this.type_name, 1);
        }
        if (this.type_url != null) {
            outputStream.write(this.type_url, 2);
        }
        if (this.heros != null) {
            outputStream.write(this.heros, 3);
        }
        if (this.strong_heros != null) {
            outputStream.write(this.strong_heros, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.type = inputStream.read(this.type, 0, false);
        this.type_name = inputStream.readString(1, false);
        this.type_url = inputStream.readString(2, false);
        // Tags 3 and 4 hold the same element type but are decoded against separate patterns.
        this.heros = ((ArrayList)inputStream.read(cache_heros, 3, false));
        this.strong_heros = ((ArrayList)inputStream.read(cache_strong_heros, 4, false));
    }

    /**
     * Adds one default SHeroItem to each pattern list so the decoder has an element instance for
     * each list.
     */
    static
    {
        SHeroItem heroItem = new SHeroItem();
        cache_heros.add(heroItem);
        SHeroItem strongHeroItem = new SHeroItem();
        cache_strong_heros.add(strongHeroItem);
    }

    public SHeroClassifySet() {}

    public SHeroClassifySet(int type, String type_name, String type_url, ArrayList<SHeroItem> heros, ArrayList<SHeroItem> strong_heros)
    {
        this.type = type;
        this.type_name = type_name;
        this.type_url = type_url;
        this.heros = heros;
        this.strong_heros = strong_heros;
    }
}
