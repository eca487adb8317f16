/*
 * Database entity for one badge at one level, unique on the badgeId and level pair with the
 * REPLACE conflict clause, plus a helper that builds the string key for a badge and level.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.UniqueConstraint;

import java.io.Serializable;

@UniqueConstraint(columnNames = "badgeId,level", clause = ConflictClause.REPLACE)
public class BadgeDetail extends Entity implements Serializable {
    public static final int BADGE_MIN_ICON_WIDTH = 122;
    public static final int BADGE_MIN_ICON_HEIGHT = 36;

    /**
     * Placed between the two numbers by getBadgeKey.
     */
    public static final String BADGE_CACHE_KEY_SEPARATOR = "-";
    public static final String TABLE_NAME = "BadgeDetail";
    public int badgeId;
    public int level;
    public String name;
    public String source;
    public long startTime;
    public long endTime;
    public long updateTime;
    public long acquireTime;
    public String acquireDesc;
    public String iconUrl;
    public int orderIndex;
    public String bigPicUrl;

    @Override
    public String toString() {
        // Prints every field except acquireDesc, in declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append("badgeId=").append(badgeId);
        builder.append(",level=").append(level);
        builder.append(",name=").append(name);
        builder.append(",source=").append(source);
        builder.append(",startTime=").append(startTime);
        builder.append(",endTime=").append(endTime);
        builder.append(",updateTime=").append(updateTime);
        builder.append(",acquireTime=").append(acquireTime);
        builder.append(",iconUrl=").append(iconUrl);
        builder.append(",orderIndex=").append(orderIndex);
        builder.append(",bigPicUrl=").append(bigPicUrl);
        return builder.toString();
    }

    /**
     * Concatenates the two ints around the separator, so getBadgeKey(5, 2) gives "5-2". There is
     * no padding, so (12, 3) and (1, 23) give "12-3" and "1-23".
     */
    public static String getBadgeKey(int type, int level) {
        return type + BADGE_CACHE_KEY_SEPARATOR + level;
    }
}
