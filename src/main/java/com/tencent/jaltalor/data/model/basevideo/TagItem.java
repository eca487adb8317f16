/*
 * Describes one corner tag by name and style code and converts both tag struct types into it.
 * fromJceData always returns a new TagItem. A null or unrecognized struct gives name null and
 * style 0. An STagItem keeps its style and gets a default name for three styles, and an
 * SUserTagItem has its style remapped.
 */
package com.tencent.jaltalor.data.model.basevideo;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead.STagItem;
import com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead.SUserTagItem;

/**
 * 直播右上角标
 */
public class TagItem {

    /**
     * Style codes compared against styleType: system styles use 0, -1 or multiples of 100, while
     * remapped user styles end in 01, as NEARBY does.
     */
    public static final int TAG_STYLE_TYPE_DEFAULT = 0;
    public static final int TAG_STYLE_TYPE_AD = -1;
    public static final int TAG_STYLE_TYPE_OPERATION = 100;
    public static final int TAG_STYLE_TYPE_LOTTERY = 200;
    public static final int TAG_STYLE_TYPE_GUESS = 300;
    public static final int TAG_STYLE_TYPE_ABG = 400;
    public static final int TAG_STYLE_TYPE_WANGZHE = 500;
    public static final int TAG_STYLE_TYPE_PUBG = 600;
    public static final int TAG_STYLE_TYPE_STAR = 700;
    public static final int TAG_STYLE_TYPE_DANCE = 800;
    public static final int TAG_STYLE_TYPE_SINGING = 900;
    public static final int TAG_STYLE_TYPE_BIND_ANCHOR = 1000;
    public static final int TAG_STYLE_TYPE_NEARBY = 10001;

    public String name;
    public int styleType = TAG_STYLE_TYPE_DEFAULT;

    public static TagItem fromJceData(JceStruct jceData) {
        TagItem tagItem = new TagItem();

        // A null struct returns the default tag instead of null, so the result never needs a null
        // check.
        if (jceData == null) {
            return tagItem;
        }

        if (jceData instanceof STagItem) {
            STagItem sTagItem = (STagItem) jceData;
            tagItem.name = sTagItem.name;
            tagItem.styleType = sTagItem.style_type;

            // 名称为空时使用默认文案
            if (tagItem.styleType == TAG_STYLE_TYPE_DANCE && TextUtils.isEmpty(tagItem.name)) {
                tagItem.name = BaseApplication.getString(R.string.hot_dancing);
            } else if (tagItem .styleType == TAG_STYLE_TYPE_SINGING && TextUtils.isEmpty(tagItem.name)) {
                tagItem.name = BaseApplication.getString(R.string.hot_singing);
            } else if (tagItem.styleType == TAG_STYLE_TYPE_BIND_ANCHOR && TextUtils.isEmpty(tagItem.name)) {
                tagItem.name = BaseApplication.getString(R.string.bind_anchor);
            }
        } else if (jceData instanceof SUserTagItem) {
            SUserTagItem sUsrTagItem = (SUserTagItem) jceData;
            tagItem.name = sUsrTagItem.name;
            // fit style type
            tagItem.styleType = sUsrTagItem.style_type * 100 + 1;
        }

        return tagItem;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("name=").append(name);
        stringBuilder.append(",styleType=").append(styleType);
        return stringBuilder.toString();
    }
}
