package com.tencent.jaltalor.data.model.accompany;

import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillRefund;

/**
 * The unfinished order between a user and an anchor, shown above their chat. An empty orderId
 * means there is none. Times are in seconds.
 */
public class AccomOrderInfo {

    private String orderId = "";
    private long anchorId;
    private long userId;
    private int status;
    private int skillId;
    private String name;
    private String gameName;
    private String coverUrl;
    private int gameCount;
    private int earning;
    private long expireTs;
    private long serviceStartTs;
    // How much comes back when the order is cancelled after it started.
    private AccompanySkillRefund cancelRule;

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
