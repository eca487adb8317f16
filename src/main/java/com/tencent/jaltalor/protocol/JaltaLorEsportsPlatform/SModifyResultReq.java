/*
 * Sends a string, an int stage and a list of strings under JCE tags 0 to 2. The list is skipped
 * when it is null. readFrom uses a one-element prototype list of strings to decode tag 2 and reads
 * every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SModifyResultReq extends JceStruct
{
    /**
     * Template holding a single empty string. Its only job is to tell the decoder that tag 2 is a
     * list of strings.
     */
    static ArrayList<String> cache_win_list;
    public String esport_id;
    public int cur_stage;
    public ArrayList<String> win_list;
    
    public SModifyResultReq() {
        this.esport_id = "";
        this.cur_stage = 0;
        this.win_list = null;
    }
    
    public SModifyResultReq(final String esport_id, final int cur_stage, final ArrayList<String> win_list) {
        this.esport_id = "";
        this.cur_stage = 0;
        this.win_list = null;
        this.esport_id = esport_id;
        this.cur_stage = cur_stage;
        this.win_list = win_list;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.esport_id != null) {
            jceOutputStream.write(this.esport_id, 0);
        }
        jceOutputStream.write(this.cur_stage, 1);
        // A null win_list writes no tag 2, while an empty list still writes tag 2 with zero
        // elements. The two cases look different on the wire.
        if (this.win_list != null) {
            jceOutputStream.write(this.win_list, 2);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.esport_id = jceInputStream.readString(0, false);
        this.cur_stage = jceInputStream.read(this.cur_stage, 1, false);
        // The cast to ArrayList of String depends on the template's element type, so the template
        // and this field must keep the same generic type.
        this.win_list = (ArrayList<String>)jceInputStream.read(SModifyResultReq.cache_win_list, 2, false);
    }
    
    static {
        (SModifyResultReq.cache_win_list = new ArrayList<String>()).add("");
    }
}
