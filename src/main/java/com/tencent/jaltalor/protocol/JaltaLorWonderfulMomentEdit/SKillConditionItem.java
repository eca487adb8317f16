/*
 * Carries a kill type code and its text description, written and read as JCE tags 0 and 1, with
 * both tags treated as optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SKillConditionItem extends JceStruct {
    public int kill_type = 0;
    public String kill_desc = "";
    static int cache_kill_type;
    
    public SKillConditionItem()
    {
    }
    
    public SKillConditionItem(int kill_type, String kill_desc)
    {
        this.kill_type = kill_type;
        this.kill_desc = kill_desc;
    }
    
    public void writeTo(JceOutputStream jce_os)
    {
        jce_os.write(kill_type, 0);
        // Skipping a null description keeps null from reaching the stream, and a reader then finds
        // no tag 1.
        if(kill_desc != null) {
            jce_os.write(kill_desc, 1);
        }
    }
    
    public void readFrom(JceInputStream jce_is)
    {
        // The current kill_type is passed as the fallback used when tag 0 is missing.
        kill_type = jce_is.read(kill_type, 0, false);
        kill_desc = jce_is.readString(1, false);
    }
}
