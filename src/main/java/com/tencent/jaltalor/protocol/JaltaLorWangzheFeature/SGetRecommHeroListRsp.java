/*
 * Response carrying a list of SHeroItem under tag 0 and a string under tag 1, encoded and decoded
 * through JCE. Each null field is left out on write, and both tags are read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecommHeroListRsp extends JceStruct
{
    static ArrayList<SHeroItem> cache_heros;
    public ArrayList<SHeroItem> heros = null;
    public String full_entrance_url = "";

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.heros != null) {
            outputStream.write(this.heros, 0);
        }
        if (this.full_entrance_url != null) {
            outputStream.write(this.full_entrance_url, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // cache_heros tells the stream that tag 0 is a list of SHeroItem; the cast to ArrayList is
        // unchecked.
        this.heros = ((ArrayList)inputStream.read(cache_heros, 0, false));
        this.full_entrance_url = inputStream.readString(1, false);
    }

    /**
     * Runs once when the class loads; the single default SHeroItem is what gives the list pattern
     * its element type.
     */
    static
    {
        cache_heros = new ArrayList();
        SHeroItem heroItem = new SHeroItem();
        cache_heros.add(heroItem);
    }

    public SGetRecommHeroListRsp() {}

    public SGetRecommHeroListRsp(ArrayList<SHeroItem> heros, String full_entrance_url)
    {
        this.heros = heros;
        this.full_entrance_url = full_entrance_url;
    }
}
