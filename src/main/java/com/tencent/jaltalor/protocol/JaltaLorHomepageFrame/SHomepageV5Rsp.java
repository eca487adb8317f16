/*
 * Bundles a list of SV5LayoutItem nodes, a long algo_id and an optional SBackgroundImage as JCE
 * tags 0, 1 and 2. writeTo omits the null references but always writes algo_id. readFrom reads the
 * same tags in order, using the static cache fields as prototypes for the list elements and for
 * the nested image struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SBackgroundImage;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SV5LayoutItem;

import java.util.ArrayList;

public final class SHomepageV5Rsp extends JceStruct {
    /**
     * Assigned in the static block after cache_node_list receives its single blank SV5LayoutItem.
     * Both cache fields exist only to tell the decoder which struct types to build.
     */
    static SBackgroundImage cache_background_img;
    static ArrayList<SV5LayoutItem> cache_node_list = new ArrayList<>();
    public long algo_id = 0;
    public SBackgroundImage background_img = null;
    public ArrayList<SV5LayoutItem> node_list = null;

    static {
        cache_node_list.add(new SV5LayoutItem());
        cache_background_img = new SBackgroundImage();
    }

    public SHomepageV5Rsp() {
    }

    public SHomepageV5Rsp(ArrayList<SV5LayoutItem> node_list, long algo_id, SBackgroundImage background_img) {
        this.node_list = node_list;
        this.algo_id = algo_id;
        this.background_img = background_img;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SV5LayoutItem> nodeList = this.node_list;
        if (nodeList != null) {
            jceOutputStream.write(nodeList, 0);
        }
        // algo_id is a long, so it goes through the long overload of write. On read, its current
        // value is the fallback when tag 1 is absent.
        jceOutputStream.write(this.algo_id, 1);
        SBackgroundImage backgroundImg = this.background_img;
        if (backgroundImg != null) {
            jceOutputStream.write(backgroundImg, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.node_list = (ArrayList) jceInputStream.read(cache_node_list, 0, false);
        this.algo_id = jceInputStream.read(this.algo_id, 1, false);
        // The nested image is decoded by modelling it on cache_background_img, then cast back from
        // the reader's untyped result.
        this.background_img = (SBackgroundImage) jceInputStream.read(cache_background_img, 2, false);
    }
}
