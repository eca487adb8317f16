/*
 * Wraps a single list of round items at tag 0; writeTo omits the tag when the list is null, and
 * readFrom decodes it using the one-element static prototype to learn the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpRoundInfo extends JceStruct {
    /**
     * Shared by all instances; its single default item is a type template, not data.
     */
    static ArrayList<SElpRoundItem> cache_round_info;

    static {
        cache_round_info = new ArrayList<SElpRoundItem>();
        SElpRoundItem tmp = new SElpRoundItem();
        cache_round_info.add(tmp);
    }

    public ArrayList<SElpRoundItem> round_info = null;

    public SElpRoundInfo() { }

    public SElpRoundInfo(ArrayList<SElpRoundItem> round_info) {
        this.round_info = round_info;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.round_info) {
            os.write(this.round_info, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.round_info = (ArrayList<SElpRoundItem>) is.read(cache_round_info, 0, false);
    }

}
