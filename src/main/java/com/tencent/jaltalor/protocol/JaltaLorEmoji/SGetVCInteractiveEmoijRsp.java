/*
 * Response carrying the interactive emoji list as JCE tag 0, with each element an SVCEmoijItem. A
 * null list is left out of the encoding. readFrom decodes the list using a static one-element
 * template that is built at class load.
 */
package com.tencent.jaltalor.protocol.JaltaLorEmoji;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <p>Description: 获取互动表情包 </p>
 */
public final class SGetVCInteractiveEmoijRsp extends JceStruct {

    public ArrayList<SVCEmoijItem> vc_emoij_list = null;

    public SGetVCInteractiveEmoijRsp() {

    }

    public SGetVCInteractiveEmoijRsp(ArrayList<SVCEmoijItem> vc_emoij_list) {
        this.vc_emoij_list = vc_emoij_list;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vc_emoij_list) {
            jceOutputStream.write(this.vc_emoij_list, 0);
        }
    }

    /**
     * Template list whose single default SVCEmoijItem tells the JCE reader the element struct type
     * for tag 0.
     */
    static ArrayList<SVCEmoijItem> cache_vc_emoij_list = new ArrayList<SVCEmoijItem>();

    static {
        com.tencent.jaltalor.protocol.JaltaLorEmoji.SVCEmoijItem emoijItem = new com.tencent.jaltalor.protocol.JaltaLorEmoji.SVCEmoijItem();
        cache_vc_emoij_list.add(emoijItem);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The unchecked cast depends on the template's element type matching the items the sender
        // wrote.
        this.vc_emoij_list = (ArrayList<SVCEmoijItem>) jceInputStream.read(cache_vc_emoij_list, 0, false);
    }
}
