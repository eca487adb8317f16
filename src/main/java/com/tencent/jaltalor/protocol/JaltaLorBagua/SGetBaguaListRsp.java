/*
 * Response struct pairing a schema string at tag 0 with a list of SBaguaItem entries at tag 1;
 * each is written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorBagua;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetBaguaListRsp extends JceStruct {

    /**
     * 跳转的Schema
     */
    public String schema = "";

    public ArrayList<SBaguaItem> bagua_list = null;

    public SGetBaguaListRsp() {
    }

    public SGetBaguaListRsp(String schema, ArrayList<SBaguaItem> bagua_list) {
        this.schema = schema;
        this.bagua_list = bagua_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != schema) {
            _os.write(schema, 0);
        }
        if (null != bagua_list) {
            _os.write(bagua_list, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        schema = _is.readString(0, false);
        // cache_bagua_list is passed to read as the template for the list's element type, and the
        // result is cast back to an SBaguaItem list.
        bagua_list = (ArrayList<SBaguaItem>) _is.read(cache_bagua_list, 1, false);
    }

    /**
     * A shared template list holding one default SBaguaItem, built once in the static block; read
     * relies on it as a type sample, so its contents should stay as built.
     */
    static ArrayList<SBaguaItem> cache_bagua_list;
    static {
        cache_bagua_list = new ArrayList<SBaguaItem>();
        SBaguaItem item = new SBaguaItem();
        cache_bagua_list.add(item);
    }
}
