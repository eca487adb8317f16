/*
 * Response whose only field is a list of SRecommStartLiveHeroItem under JCE tag 0. writeTo omits
 * the list when it is null, and readFrom decodes the list by using the static pattern as its
 * element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetStartLiveHeroRsp extends JceStruct
{
    static ArrayList<SRecommStartLiveHeroItem> cache_recomm_hero_list;
    public ArrayList<SRecommStartLiveHeroItem> recomm_hero_list = null;

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.recomm_hero_list != null) {
            outputStream.write(this.recomm_hero_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.recomm_hero_list = ((ArrayList)inputStream.read(cache_recomm_hero_list, 0, false));
    }

    /**
     * Gives the pattern list one default element so the decoder knows the element type of tag 0.
     */
    static
    {
        cache_recomm_hero_list = new ArrayList();
        SRecommStartLiveHeroItem heroItem = new SRecommStartLiveHeroItem();
        cache_recomm_hero_list.add(heroItem);
    }

    public SGetStartLiveHeroRsp() {}

    public SGetStartLiveHeroRsp(ArrayList<SRecommStartLiveHeroItem> recomm_hero_list)
    {
        this.recomm_hero_list = recomm_hero_list;
    }
}
