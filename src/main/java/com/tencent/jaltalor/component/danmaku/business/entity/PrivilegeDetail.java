/*
 * Database row for one user level, holding its display name, experience thresholds, medal images
 * and reward settings. userLevel is unique. The class is Serializable with a fixed
 * serialVersionUID.
 */
package com.tencent.jaltalor.component.danmaku.business.entity;

import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.unique;

import java.io.Serializable;

/**
 * 用户等级
 */
public class PrivilegeDetail extends Entity implements Serializable {
    /**
     * The fixed id lets stored serialized data keep loading after fields change, as long as this
     * value stays the same.
     */
    private static final long serialVersionUID = 4065047113923211418L;
    // 用户等级
    @unique
    public int userLevel;

    // 用户大等级
    @Deprecated
    public int userBigLevel;

    public int leadType = 0;

    public int rewardDiamondNum = 0;

    public int rewardLevel = 0;

    /**
     * Integer tiers from 0 (NONE) to 7 (CHALLENGER), named by rank.
     */
    public interface BIG_LEVEL {
        int NONE = 0;
        int BRONZE = 1;
        int SILVER = 2;
        int GOLD = 3;
        int PLATNUM = 4;
        int DIAMOND = 5;
        int MASTER = 6;
        int CHALLENGER = 7;
    }

    // 等级显示名称
    public String levelName;

    // 等级经验值
    public long levelExp;

    // 升级需要的经验值
    public long upgradeExp;

    // 升级除了经验值以外的提示
    public String upgradeExpTips;

    // 个人中心小尺寸勋章图片
    public String iconUrl;

    // 大尺寸勋章图片
    public String bigPicUrl;

    // 用户等级更新时间
    public long updateTime;

    /**
     * userLevel is printed under the label "level", and userBigLevel under "bigLevel". leadType,
     * rewardDiamondNum, rewardLevel and upgradeExpTips are not printed.
     */
    @Override
    public String toString() {
        // level，bigLevel，等级名，经验，升级需要经验，icon url，大icon url，更新时间
        StringBuilder sb = new StringBuilder();
        sb.append("level=").append(userLevel).append(",");
        sb.append("bigLevel=").append(userBigLevel).append(",");
        sb.append("levelName=").append(levelName).append(",");
        sb.append("levelExp=").append(levelExp).append(",");
        sb.append("upgradeExp=").append(upgradeExp).append(",");
        sb.append("iconUrl=").append(iconUrl).append(",");
        sb.append("bigPicUrl=").append(bigPicUrl).append(",");
        sb.append("updateTime=").append(updateTime);
        return sb.toString();
    }
}
