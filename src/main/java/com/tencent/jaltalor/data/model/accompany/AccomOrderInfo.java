package com.tencent.jaltalor.data.model.accompany;

import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillRefund;

/**
 * The unfinished order between a user and an anchor, shown above their chat. An empty orderId
 * means there is none. Times are in seconds.
 */
public class AccomOrderInfo {

    public String orderId = "";
    public long anchorId;
    public long userId;
    public int status;
    public int skillId;
    public String name;
    public String gameName;
    public String coverUrl;
    public int gameCount;
    public int earning;
    public long expireTs;
    public long serviceStartTs;
    // How much comes back when the order is cancelled after it started.
    public AccompanySkillRefund cancelRule;

    public String getOrderId() {
        return orderId;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public long getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    public int getSkillId() {
        return skillId;
    }

    public String getName() {
        return name;
    }

    public String getGameName() {
        return gameName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getGameCount() {
        return gameCount;
    }

    public int getEarning() {
        return earning;
    }

    public long getExpireTs() {
        return expireTs;
    }

    public long getServiceStartTs() {
        return serviceStartTs;
    }

    public AccompanySkillRefund getCancelRule() {
        return cancelRule;
    }
}
