/*
 * One static sub-emoji entry: an int id, a name and a URL, encoded under JCE tags 0 to 2. It
 * appears as a map value inside SVCEmoijItem.
 */
package com.tencent.jaltalor.protocol.JaltaLorEmoji;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Description: 静态表情数据 </p>
 */
public final class SVCStaticEmoijItem extends JceStruct {

    public int sub_emoij_id = 0;
    public String name = "";
    public String url = "";

    public SVCStaticEmoijItem() {
    }

    public SVCStaticEmoijItem(int sub_emoij_id, String name, String url) {
        this.sub_emoij_id = sub_emoij_id;
        this.name = name;
        this.url = url;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sub_emoij_id, 0);
        // A null name or url is left out of the encoding instead of being written as empty.
        if (null != this.name) {
            jceOutputStream.write(this.name, 1);
        }
        if (null != this.url) {
            jceOutputStream.write(this.url, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing sub_emoij_id keeps the current value, which is 0 on a fresh object.
        this.sub_emoij_id = jceInputStream.read(this.sub_emoij_id, 0, false);
        this.name = jceInputStream.readString(1, false);
        this.url = jceInputStream.readString(2, false);
    }
}
