/*
 * Stores display settings for one entry keyed by id: screen position, image and effect URLs,
 * version, level and names, and rich text. It also prints them for logs.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

/**
 * One row per id; saving an id that already exists falls under the annotation's REPLACE clause
 * instead of adding a second row.
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "id")
public class HorseEntity extends Entity {
    public int id = 0;

    public int grandId = 0;

    public int topPos = 0;
    public int leftPos = 0;

    public String bannerBackground = "";

    public String effectsAtmosphereUrl = "";//氛围效果url

    public String zuoqiNameUrl = "";//坐骑名字url

    public String placeholderImage = "";//预览图url

    public String version = "";//版本

    public int zuoqiLevel = 0;//坐骑等级

    public String levelName = "";//级别名称

    public String zuoqiRichText = "";//富文本

    public String zuoqiNameStr = "";

    @Override
    public String toString() {
        // zuoqiRichText is printed under the label richText, and zuoqiNameStr comes before
        // zuoqiNameUrl, so log lines do not follow field order.
        return "HorseEntity{" +
                "id=" + id +
                ", grandId=" + grandId +
                ", topPos=" + topPos +
                ", leftPos=" + leftPos +
                ", bannerBackground='" + bannerBackground + '\'' +
                ", effectsAtmosphereUrl='" + effectsAtmosphereUrl + '\'' +
                ", zuoqiNameStr='" + zuoqiNameStr + '\'' +
                ", zuoqiNameUrl='" + zuoqiNameUrl + '\'' +
                ", placeholderImage='" + placeholderImage + '\'' +
                ", version='" + version + '\'' +
                ", zuoqiLevel=" + zuoqiLevel +
                ", levelName='" + levelName + '\'' +
                ", richText='" + zuoqiRichText + '\'' +
                '}';
    }
}
