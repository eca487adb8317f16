/*
 * Describes an icon by url, height and width as a JCE struct with tags 0, 1 and 2. STabBaseItem
 * embeds it at its tag 7.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIconItem extends JceStruct {
    /**
     * height and width are declared before url but encoded after it, in constructor order.
     */
    public int height = 0;
    public int width = 0;
    public String url = "";

    public SIconItem() {
    }

    public SIconItem(String url, int height, int width) {
        this.url = url;
        this.height = height;
        this.width = width;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null url is skipped, while the two ints are always written.
        String url = this.url;
        if (url != null) {
            jceOutputStream.write(url, 0);
        }
        jceOutputStream.write(this.height, 1);
        jceOutputStream.write(this.width, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.url = jceInputStream.readString(0, false);
        this.height = jceInputStream.read(this.height, 1, false);
        this.width = jceInputStream.read(this.width, 2, false);
    }
}
