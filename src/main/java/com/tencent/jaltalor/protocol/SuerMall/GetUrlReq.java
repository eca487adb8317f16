/*
 * Request body asking for download addresses. It holds three long mode values (delta, storage and
 * compress) and a list of ItemVersion entries naming the resources, encoded as JCE tags 0 to 3.
 * SCUpdateGetUrlReq carries it at tag 1, and GetUrlRsp is its reply counterpart.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetUrlReq extends JceStruct {

    public long delta_mode = 0L;

    /** 1:body 2:data*/
    public long storage_mode = 0L;

    /** 1:HY_COMPRESS_GZIP*/
    public long compress_mode = 0L;

    /** 请求合集*/
    public ArrayList<ItemVersion> item_list = null;

    public GetUrlReq() {

    }

    public GetUrlReq(long delta_mode, long storage_mode, long compress_mode, ArrayList<ItemVersion> item_list) {
        this.delta_mode = delta_mode;
        this.storage_mode = storage_mode;
        this.compress_mode = compress_mode;
        this.item_list = item_list;
    }

    /**
     * The three modes are always written, so a value of 0 still reaches the peer. Only a null
     * item_list is omitted.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.delta_mode, 0);
        _os.write(this.storage_mode, 1);
        _os.write(this.compress_mode, 2);
        if (null != this.item_list) {
            _os.write(this.item_list, 3);
        }
    }

    /**
     * One blank ItemVersion fills the template so that the list read knows which element struct to
     * build.
     */
    static ArrayList<ItemVersion> cache_item_list = new ArrayList<ItemVersion>();
    static {
        ItemVersion tmp = new ItemVersion();
        cache_item_list.add(tmp);
    }

    public void readFrom(JceInputStream _is) {
        this.delta_mode = _is.read(this.delta_mode, 0, false);
        this.storage_mode = _is.read(this.storage_mode, 1, false);
        this.compress_mode = _is.read(this.compress_mode, 2, false);
        this.item_list = (ArrayList<ItemVersion>) _is.read(cache_item_list, 3, false);
    }
}
