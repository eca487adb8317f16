/*
 * Response listing pat-face animation materials as a JCE-encoded list of SVCEmoijItem under tag 0.
 * The list is left out of the encoding when null, and readFrom uses a static one-element template
 * list to decode it.
 */
package com.tencent.jaltalor.protocol.JaltaLorEmoji;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <p>Description: 拍一拍动画材料包 </p>
 */
public final class SGetPatFaceMaterialRsp extends JceStruct {

    public ArrayList<SVCEmoijItem> materials = null;

    public SGetPatFaceMaterialRsp() {
    }

    public SGetPatFaceMaterialRsp(ArrayList<SVCEmoijItem> materials) {
        this.materials = materials;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.materials) {
            jceOutputStream.write(this.materials, 0);
        }
    }

    /**
     * Decoding template: its one default SVCEmoijItem tells the JCE reader which struct type to
     * create for each list element.
     */
    static ArrayList<SVCEmoijItem> cache_materials = new ArrayList<SVCEmoijItem>();

    static {
        SVCEmoijItem material = new SVCEmoijItem();
        cache_materials.add(material);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The unchecked cast relies on cache_materials holding SVCEmoijItem elements, matching the
        // sender's list.
        this.materials = (ArrayList<SVCEmoijItem>) jceInputStream.read(cache_materials, 0, false);
    }
}
