/*
 * Holds a recommended item as an id string and a type string under JCE tags 0 and 1; writeTo skips
 * either one when it is null, and readFrom reads both back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 推荐内容项
 */
public final class SIegRecommendFeeds extends JceStruct {

    public String id = "";
    public String type = "";

    public SIegRecommendFeeds() {
    }

    public SIegRecommendFeeds(String id, String type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (id != null) {
            _os.write(id, 0);
        }
        if (type != null) {
            _os.write(type, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        id = _is.readString(0, false);
        type = _is.readString(1, false);
    }
}
