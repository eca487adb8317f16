/*
 * Response to the V2 list query: compete items at tag 0, an integer total at tag 1 and a list of
 * appid strings at tag 2. Both lists are skipped on write when null, and on read they are decoded
 * against static template lists.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteIFQueryCompeteListV2Rsp extends JceStruct {

    static ArrayList<SCompeteIFCompeteRecomItem> cache_compete_list = new ArrayList<>();
    static ArrayList<String> cache_all_appid_list = null;

    static {
        SCompeteIFCompeteRecomItem recomItem = new SCompeteIFCompeteRecomItem();
        cache_compete_list.add(recomItem);
        // The string template gets one entry so the reader can see that tag 2 holds a list of
        // strings.
        cache_all_appid_list = new ArrayList<>();
        cache_all_appid_list.add("");
    }

    public ArrayList<SCompeteIFCompeteRecomItem> compete_list   = null;
    public int                                   total          = 0;
    public ArrayList<String>                   all_appid_list = null;

    public SCompeteIFQueryCompeteListV2Rsp() {
    }

    public SCompeteIFQueryCompeteListV2Rsp(ArrayList<SCompeteIFCompeteRecomItem> competeList,
                                           int total, ArrayList<String> allAppidList) {
        this.compete_list = competeList;
        this.total = total;
        this.all_appid_list = allAppidList;
    }

    public void writeTo(JceOutputStream out) {
        if (this.compete_list != null)
            out.write(this.compete_list, 0);
        out.write(this.total, 1);
        if (this.all_appid_list != null)
            out.write(this.all_appid_list, 2);
    }

    public void readFrom(JceInputStream in) {
        this.compete_list = ((ArrayList) in.read(cache_compete_list, 0, false));
        this.total = in.read(this.total, 1, false);
        // The cast assumes tag 2 decodes to an ArrayList; the template's element type is what
        // makes the entries strings.
        this.all_appid_list = ((ArrayList) in.read(cache_all_appid_list, 2, false));
    }
}
