/*
 * Holds an int stage (tag 0) and a map from an integer to lists of SPlayAgainstItem (tag 1) in JCE
 * form. Decoding the nested map needs a prototype three levels deep: map, list, then struct. The
 * static block builds that prototype once for readFrom to use.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SPlayAgainstInfo extends JceStruct
{
    /**
     * Nested template: one Integer key mapped to a list holding one SPlayAgainstItem. The decoder
     * walks this shape to learn the key type, the value type and the list element type.
     */
    static Map<Integer, ArrayList<SPlayAgainstItem>> cache_against_list;
    public int cur_stage;
    public Map<Integer, ArrayList<SPlayAgainstItem>> against_list;
    
    public SPlayAgainstInfo() {
        this.cur_stage = 0;
        this.against_list = null;
    }
    
    public SPlayAgainstInfo(final int cur_stage, final Map<Integer, ArrayList<SPlayAgainstItem>> against_list) {
        this.cur_stage = 0;
        this.against_list = null;
        this.cur_stage = cur_stage;
        this.against_list = against_list;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.cur_stage, 0);
        if (this.against_list != null) {
            jceOutputStream.write(this.against_list, 1);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.cur_stage = jceInputStream.read(this.cur_stage, 0, false);
        // Each SPlayAgainstItem decoded here in turn runs its own readFrom with its own templates,
        // so tag 1 of this struct holds nested tag sets.
        this.against_list = (Map<Integer, ArrayList<SPlayAgainstItem>>)jceInputStream.read(SPlayAgainstInfo.cache_against_list, 1, false);
    }
    
    static {
        // The inner list must hold an element. An empty list would give the decoder no element
        // type to copy for the map's values.
        SPlayAgainstInfo.cache_against_list = new HashMap<Integer, ArrayList<SPlayAgainstItem>>();
        final Integer value = 0;
        final ArrayList<SPlayAgainstItem> list = new ArrayList<SPlayAgainstItem>();
        list.add(new SPlayAgainstItem());
        SPlayAgainstInfo.cache_against_list.put(value, list);
    }
}
