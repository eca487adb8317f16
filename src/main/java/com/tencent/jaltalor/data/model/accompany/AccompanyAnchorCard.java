/*
 * Carries one accompany order for its detail page in public fields, which are read directly or
 * through getters. skillName, num and totalPrice have no getters, so they are read as fields.
 * Nothing here is computed or checked.
 */
package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SCommentTag;

/**
 * One accompany order as its detail page shows it: the anchor and the user, the state and the evaluation.
 */
public class AccompanyAnchorCard {
    public long anchorId;
    public String anchorNickname;
    public String anchorAvatar;
    public long userId;
    public String userNickname;
    public String userAvatar;
    public int orderStatus;
    public String timeText;
    public int evaluateState;
    public boolean satisfied;
    public String commentContent;
    /**
     * These three values are read straight from the fields, since no getter returns them.
     */
    public String skillName;
    public int num;
    public int totalPrice;
    /**
     * Starts as an empty list, not null. getCommentTags hands out this same list, so changes made
     * through it change the card.
     */
    public ArrayList<SCommentTag> commentTags = new ArrayList<>();

    public long getAnchorId() {
        return anchorId;
    }

    public String getAnchorNickname() {
        return anchorNickname;
    }

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getTimeText() {
        return timeText;
    }

    public int getEvaluateState() {
        return evaluateState;
    }

    public boolean isSatisfied() {
        return satisfied;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public ArrayList<SCommentTag> getCommentTags() {
        return commentTags;
    }
}
