/*
 * Wraps a list of tag items as JCE tag 0. writeTo omits a null list, and readFrom decodes the list
 * using the static sample.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class STagInfo extends JceStruct {


    public ArrayList<STagItem> tag_list = null;

    /**
     * Holds one STagItem so the stream knows the element type when decoding tag 0.
     */
    static ArrayList<STagItem> cache_tag_list = new ArrayList<STagItem>();


    static {// 构造容器对象.

        STagItem kw = new STagItem();

        cache_tag_list.add(kw);

    }


    public STagInfo() {

    }


    public STagInfo(ArrayList<STagItem> tag_list) {

        this.tag_list = tag_list;

    }


    public void writeTo(JceOutputStream _os) {

        if (null != tag_list) {

            _os.write(tag_list, 0);

        }

    }


    public void readFrom(JceInputStream _is) {

        this.tag_list = (ArrayList<STagItem>) _is.read(cache_tag_list, 0, false);

    }


}
