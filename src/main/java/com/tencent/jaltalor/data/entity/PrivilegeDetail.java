/*
 * Serializable database entity describing one user level: userLevel is marked @Unique, and the
 * entity holds the experience numbers for that level and its image URLs.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.Unique;

import java.io.Serializable;

public class PrivilegeDetail extends Entity implements Serializable {
    /**
     * Fixed, so serialized instances stay readable across class changes that remain
     * serialization-compatible.
     */
    private static final long serialVersionUID = 4065047113923211418L;
    @Unique
    public int userLevel;
    public int userBigLevel;
    public String levelName;
    public long levelExp;
    public long upgradeExp;
    public String iconUrl;
    public String bigPicUrl;
    public long updateTime;

    /**
     * Plain int constants from 0 to 7; fields in an interface are implicitly public, static and
     * final.
     */
    public interface LevelConstants {
        int VALUE_ZERO = 0;
        int VALUE_ONE = 1;
        int VALUE_TWO = 2;
        int VALUE_THREE = 3;
        int VALUE_FOUR = 4;
        int VALUE_FIVE = 5;
        int VALUE_SIX = 6;
        int VALUE_SEVEN = 7;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // userLevel and userBigLevel print under the shorter keys level and bigLevel.
        builder.append("level=").append(userLevel);
        builder.append(",bigLevel=").append(userBigLevel);
        builder.append(",levelName=").append(levelName);
        builder.append(",levelExp=").append(levelExp);
        builder.append(",upgradeExp=").append(upgradeExp);
        builder.append(",iconUrl=").append(iconUrl);
        builder.append(",bigPicUrl=").append(bigPicUrl);
        builder.append(",updateTime=").append(updateTime);
        return builder.toString();
    }
}
