/*
 * Holds one list entry as a type code, a text and a schema string, and serializes them as JCE
 * tagged fields 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorBagua;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 八卦条目
 */
public final class SBaguaItem extends JceStruct {

    /**
     * 条目类型
     */
    public int type = 0;

    /**
     * 文本内容
     */
    public String text = "";

    /**
     * 跳转的Schema
     */
    public String schema = "";

    public SBaguaItem() {
    }

    public SBaguaItem(int type, String text, String schema) {
        this.type = type;
        this.text = text;
        this.schema = schema;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag 0 is always written, but each string is written only when non-null, so a null string
        // leaves its tag absent from the stream.
        _os.write(type, 0);
        if (null != text) {
            _os.write(text, 1);
        }
        if (null != schema) {
            _os.write(schema, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        type = _is.read(type, 0, false);
        text = _is.readString(1, false);
        schema = _is.readString(2, false);
    }

}
