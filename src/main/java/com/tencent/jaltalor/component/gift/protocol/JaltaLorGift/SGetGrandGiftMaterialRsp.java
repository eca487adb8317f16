/*
 * Carries a version string and a list of grand-gift materials as a JCE message. writeTo encodes
 * the two fields under tags 0 and 1, and readFrom decodes the same tags back, using a static
 * one-element list as the template for list elements.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetGrandGiftMaterialRsp extends JceStruct {

    public String version = "";
    public ArrayList<SGrandGiftMaterial> vec_gift = null;
    /**
     * Template list whose single SGrandGiftMaterial tells the reader which element type to build
     * while decoding tag 1.
     */
    static ArrayList<SGrandGiftMaterial> cache_vec_gift;

    static {
        cache_vec_gift = new ArrayList<SGrandGiftMaterial>();
        SGrandGiftMaterial _tmp_0 = new SGrandGiftMaterial();
        cache_vec_gift.add(_tmp_0);

    }

    public SGetGrandGiftMaterialRsp() {
    }

    public SGetGrandGiftMaterialRsp(String version, ArrayList<SGrandGiftMaterial> vec_gift) {
        this.version = version;
        this.vec_gift = vec_gift;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.version) {
            _os.write(this.version, 0);
        }

        if (null != this.vec_gift) {
            _os.write(this.vec_gift, 1);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.version = _is.readString(0, false);

        this.vec_gift = (ArrayList<SGrandGiftMaterial>) _is.read(cache_vec_gift, 1, false);

    }

}
