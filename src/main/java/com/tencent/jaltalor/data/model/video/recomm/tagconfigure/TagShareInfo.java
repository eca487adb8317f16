/*
 * Copies a tag's share title, text, picture and link out of an STagShareInfo.
 */
package com.tencent.jaltalor.data.model.video.recomm.tagconfigure;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.STagShareInfo;

public class TagShareInfo {

    public String title;
    public String biref;
    public String pic;
    public String url;

    /**
     * Any other input, null included, gives an object whose four fields are null.
     */
    public static TagShareInfo fromJce(JceStruct jceStruct){
        TagShareInfo info = new TagShareInfo();
        if (jceStruct instanceof STagShareInfo){
            STagShareInfo item = (STagShareInfo) jceStruct;
            info.title = item.title;
            // The biref field receives the struct's brief text.
            info.biref = item.brief;
            info.pic = item.pic;
            info.url = item.url;
        }
        return info;
    }

    @Override
    public String toString() {
        return "TagShareInfo{" +
                "title='" + title + '\'' +
                ", biref='" + biref + '\'' +
                ", pic='" + pic + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

}
