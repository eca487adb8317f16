/*
 * Holds one row of the accompany lists in private fields that are read by getters and, for most
 * fields, written by setters, with nothing validated or computed. One class serves several kinds
 * of row, so each row fills only the fields its layout reads. The rest keep Java defaults: null
 * strings, 0 numbers and false flags. Callers must not treat a 0 or null as meaning anything more
 * than "not filled".
 */
package com.tencent.jaltalor.data.entity;

/**
 * One row of the accompany lists (orders, skills, approvals, balance details): the item layouts
 * bind to whichever of these fields their list fills.
 */
public class AccomOrder {

    private String orderId;
    /**
     * orderStatus, status and approveStatus are three independent ints, each set by its own
     * setter. A layout must read the one its list fills, because the other two stay 0.
     */
    private int orderStatus;
    private int status;
    private int approveStatus;
    /**
     * userId is a long while skillId is an int, so keep these widths when copying ids in from
     * other types.
     */
    private long userId;
    private String userName;
    private String nickName;
    private String avatarUrl;
    private String imageUrl;
    private String name;
    private String iconUrl;
    private int skillId;
    private int skillPrice;
    private String skillIconUrl;
    private String gameName;
    private String gameIconUrl;
    private String levelIconUrl;
    private int level;
    private int gameCount;
    /**
     * unit and countUnit are two separate texts that are stored as given. Neither is built from
     * the other or from gameCount.
     */
    private String unit;
    private String countUnit;
    /**
     * earning is an int while amount is a long. Copying amount into earning narrows it, and any
     * value above Integer.MAX_VALUE would wrap to a wrong number.
     */
    private int earning;
    private int satisfaction;
    /**
     * commented and evaluated are independent flags, and setting one leaves the other unchanged.
     */
    private boolean commented;
    private boolean evaluated;
    private long amount;
    /**
     * The time is kept only as ready-made text, so rows cannot be ordered by time from this
     * object.
     */
    private String timeText;
    /**
     * If setItemType is never called, this stays 0. The row then reports row type 0 to a mixed
     * list.
     */
    private int itemType;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getSkillId() {
        return skillId;
    }

    public int getSkillPrice() {
        return skillPrice;
    }

    public String getSkillIconUrl() {
        return skillIconUrl;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameIconUrl() {
        return gameIconUrl;
    }

    public String getLevelIconUrl() {
        return levelIconUrl;
    }

    public int getLevel() {
        return level;
    }

    public int getGameCount() {
        return gameCount;
    }

    public String getUnit() {
        return unit;
    }

    public String getCountUnit() {
        return countUnit;
    }

    public int getEarning() {
        return earning;
    }

    public int getSatisfaction() {
        return satisfaction;
    }

    public boolean isCommented() {
        return commented;
    }

    public boolean isEvaluated() {
        return evaluated;
    }

    public long getAmount() {
        return amount;
    }

    public String getTimeText() {
        return timeText;
    }

    /** The row type of a list that mixes rows (AccomRecyclerViewAdapter's TYPE_ values). */
    public int getItemType() {
        return itemType;
    }

    // Setters for the rows that AccompanyListBuilder fills.
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
    public void setStatus(int status) { this.status = status; }
    public void setApproveStatus(int approveStatus) { this.approveStatus = approveStatus; }
    public void setUserId(long userId) { this.userId = userId; }
    public void setUserName(String userName) { this.userName = userName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setName(String name) { this.name = name; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public void setSkillId(int skillId) { this.skillId = skillId; }
    public void setSkillPrice(int skillPrice) { this.skillPrice = skillPrice; }
    public void setSkillIconUrl(String skillIconUrl) { this.skillIconUrl = skillIconUrl; }
    public void setGameName(String gameName) { this.gameName = gameName; }
    public void setGameIconUrl(String gameIconUrl) { this.gameIconUrl = gameIconUrl; }
    public void setGameCount(int gameCount) { this.gameCount = gameCount; }
    public void setUnit(String unit) { this.unit = unit; }
    public void setCountUnit(String countUnit) { this.countUnit = countUnit; }
    public void setEarning(int earning) { this.earning = earning; }
    public void setSatisfaction(int satisfaction) { this.satisfaction = satisfaction; }
    public void setCommented(boolean commented) { this.commented = commented; }
    public void setEvaluated(boolean evaluated) { this.evaluated = evaluated; }
    public void setAmount(long amount) { this.amount = amount; }
    public void setTimeText(String timeText) { this.timeText = timeText; }
    /**
     * Set this before the row goes into a list that mixes rows; otherwise getItemType returns 0.
     */
    public void setItemType(int itemType) { this.itemType = itemType; }
}
