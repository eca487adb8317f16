/*
 * Link item with type, title, image and target, whose identity rests on title and image alone.
 */
package com.tencent.jaltalor.data.link;

import android.text.TextUtils;

public class LinkData {
    public int type;
    public String title;
    public String image;
    public String target;

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Produces text such as "type=1,title=a,image=b,target=c"; a null field prints as "null".
        stringBuilder.append("type=").append(type).append(",title=").append(title).append(",image=").append(image).append(",target=").append(target);
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        //定义title和图片相同就一样
        if (obj != null && obj instanceof LinkData) {
            LinkData linkData = (LinkData) obj;
            return TextUtils.equals(linkData.title, this.title) && TextUtils.equals(linkData.image, this.image);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        return 31 * result + (image != null ? image.hashCode() : 0);
    }
}
