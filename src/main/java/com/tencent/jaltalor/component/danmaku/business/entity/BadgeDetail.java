/*
 * Database row for one level of a badge. The badgeId and level pair is unique, so inserting the
 * same pair again replaces the row. The class is Serializable, and getBadgeKey builds a string
 * cache key from the same two values.
 */
package com.tencent.jaltalor.component.danmaku.business.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

import java.io.Serializable;

@uniqueConstraints(columnNames = "badgeId,level", clause = ConflictClause.REPLACE)
public class BadgeDetail extends Entity implements Serializable {

    /**
     * Table name string for this entity.
     */
    public static final String TABLE_NAME = "BadgeDetail";
    public static final String BADGE_CACHE_KEY_SEPARATOR = "-";
    public static final int BADGE_MIN_ICON_WIDTH = 122;
    public static final int BADGE_MIN_ICON_HEIGHT = 36;

    // 勋章id
    public int badgeId;
    // 等级
    public int level;
    // 勋章名称
    public String name;
    // 来源
    public String source;
    // 开始时间
    public long startTime;
    // 结束时间
    public long endTime;
    // 更新时间
    public long updateTime;
    // 获取时间
    public long acquireTime;
    // 勋章icon
    public String iconUrl;
    public int orderIndex;
    public String bigPicUrl;
    public String acquireDesc;

    /**
     * The output joins fields as name=value separated by commas. acquireDesc is left out.
     */
    @Override
    public String toString() {
        // 勋章id，等级，名称，来源，开始时间，结束时间，更新时间，获取时间，icon url
        StringBuilder sb = new StringBuilder();
        sb.append("badgeId=").append(badgeId).append(",");
        sb.append("level=").append(level).append(",");
        sb.append("name=").append(name).append(",");
        sb.append("source=").append(source).append(",");
        sb.append("startTime=").append(startTime).append(",");
        sb.append("endTime=").append(endTime).append(",");
        sb.append("updateTime=").append(updateTime).append(",");
        sb.append("acquireTime=").append(acquireTime).append(",");
        sb.append("iconUrl=").append(iconUrl).append(",");
        sb.append("orderIndex=").append(orderIndex).append(",");
        sb.append("bigPicUrl=").append(bigPicUrl);
        return sb.toString();
    }

    /**
     * The key is the id and the level joined by "-". Example: badgeId 12 and level 3 give "12-3".
     */
    public static String getBadgeKey(int badgeId, int level) {
        return badgeId + BADGE_CACHE_KEY_SEPARATOR + level;
    }
}
