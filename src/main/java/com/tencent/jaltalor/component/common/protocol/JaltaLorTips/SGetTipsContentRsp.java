/*
 * A JCE response with a result code, an error message, a version and a list of STipsContent
 * entries, under tags 0 to 3.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorTips;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTipsContentRsp
        extends JceStruct {
    /**
     * Prototype list for the JCE reader. Its single STipsContent element, added in the static
     * block, tells the reader which element type to decode.
     */
    static ArrayList<STipsContent> cache_contentList = new ArrayList();
    public ArrayList<STipsContent> contentList = null;
    public String errmsg = "";
    public int ret = 0;
    public long version = 0L;

    static {
        cache_contentList.add(new STipsContent());
    }

    public SGetTipsContentRsp() {
    }

    public SGetTipsContentRsp(int ret, String errmsg, long version, ArrayList<STipsContent> contentList) {
        this.ret = ret;
        this.errmsg = errmsg;
        this.version = version;
        this.contentList = contentList;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // All four tags are required on read, so a stream missing any of them fails to decode.
        this.ret = inputStream.read(this.ret, 0, true);
        this.errmsg = inputStream.readString(1, true);
        this.version = inputStream.read(this.version, 2, true);
        this.contentList = ((ArrayList) inputStream.read(cache_contentList, 3, true));
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Unlike the optional request structs, every field is written with no null check.
        outputStream.write(this.ret, 0);
        outputStream.write(this.errmsg, 1);
        outputStream.write(this.version, 2);
        outputStream.write(this.contentList, 3);
    }
}
