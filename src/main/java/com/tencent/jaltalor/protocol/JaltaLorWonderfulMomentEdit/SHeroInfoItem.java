/*
 * Pairs a numeric hero id with a name and serializes them as JCE tags 0 and 1; readFrom reads the
 * same tags in the same order that writeTo writes them.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHeroInfoItem extends JceStruct {
    public int hero_id = 0;
    public String hero_name = "";
    
    public SHeroInfoItem()
    {
    }
    
    public SHeroInfoItem(int hero_id, String hero_name)
    {
        this.hero_id = hero_id;
        this.hero_name = hero_name;
    }
    
    public void writeTo(JceOutputStream jce_os)
    {
        jce_os.write(hero_id, 0);
        // A null name is skipped, so tag 1 is simply absent in the output.
        if(hero_name != null) {
            jce_os.write(hero_name, 1);
        }
    }
    
    public void readFrom(JceInputStream jce_is)
    {
        hero_id = jce_is.read(hero_id, 0, false);
        hero_name = jce_is.readString(1, false);
    }
}
