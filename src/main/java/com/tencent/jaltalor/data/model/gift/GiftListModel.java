package com.tencent.jaltalor.data.model.gift;

import java.util.ArrayList;
import java.util.List;

/**
 * One gift list of the gift panel (a room's or a video's): its name, the ordinary gifts and the
 * activity gifts.
 */
public class GiftListModel {
    public String name = "";
    public List<GiftItem> gifts = new ArrayList<>();
    public List<GiftItem> activityGifts = new ArrayList<>();
    private final List<GiftItem> allGifts = new ArrayList<>();

    /** Joins the ordinary and the activity gifts for getAllGifts; call it after filling them. */
    public void prepare() {
        allGifts.clear();
        if (gifts != null) {
            allGifts.addAll(gifts);
        }
        if (activityGifts != null) {
            allGifts.addAll(activityGifts);
        }
    }

    public List<GiftItem> getAllGifts() {
        return allGifts;
    }

    @Override
    public String toString() {
        return "GiftListModel{name=" + name + ", gifts=" + gifts + ", activityGifts=" + activityGifts + "}";
    }
}
