/*
 * Database entity holding one gift's display, price and combo settings, with giftId as its unique
 * key and the static constants kept out of the columns. Two number lists, the quantity presets and
 * the combo thresholds, are stored as comma-separated strings. The paired setters and getters
 * convert them to and from integer lists.
 */
package com.tencent.jaltalor.giftbanner.data.entity;

import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.NotColumn;
import com.tencent.jaltalor.component.db.Unique;
import com.tencent.jaltalor.component.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物信息表实体
 */
public class GiftDetailEntity extends Entity {

    @NotColumn
    public static final int GIFT_PAY_TYPE_DIAMOND = 1;
    @NotColumn
    public static final int GIFT_PAY_TYPE_GOLD = 2;
    @NotColumn
    public static final int GIFT_PAY_TYPE_PACK = 3; // 背包礼物

    @Unique
    public int giftId; // ===> unique key
    public int price; // 礼物价值
    public int valueType; // 礼物价格类型，见 GIFT_PAY_TYPE_*
    public int rainFlag; // 是否有下雨
    public int exp; //礼物经验
    public String grandNameImageUrl;
    public int type = 1; // 礼物类型
    public int levelExp = 0; // 等级礼物经验值
    public String name; // 礼物名称
    public String desc; // 礼物描述
    public String imageUrl; // 礼物图片地址
    public String unit = ""; // 礼物交易单位，如个，朵
    public int fgScore = 0; // 粉丝亲密度
    public String tagContent; // 礼物标签
    public int tagType = 0; // 标签类型
    public int comboFlag; // 连击标识
    public int bannerFlag;
    public int supportBroadcast = 0;
    public String version;
    public String grandId;

    public String messageGifUrl;
    public String panelGifUrl;
    public int tvBarrageDuration;
    public String tvBarrageBgUrl;

    public String batchList = "1,10,66,100,520,1314"; // 默认数量选项。各个之间逗号分隔
    public String boundary = "100,1000,3000,1000,5000"; // 连击阈值，各个之间逗号分隔

    public int isLuckyGift = 0;

    public static String sBasicTableName = "gift_detail_entity";

    @Override
    public String getTableName() {
        return sBasicTableName;
    }

    /**
     * Joins the numbers with commas and no spaces, so [1, 10, 66] becomes "1,10,66". A null or
     * empty list leaves the current value unchanged.
     */
    public void setBatchList(List<Integer> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        int len = data.size();
        for (int i = 0; i < len; i++) {
            sb.append(data.get(i));
            if (i != len - 1) {
                sb.append(",");
            }
        }
        batchList = sb.toString();
    }

    /**
     * Splits on commas and parses each piece. A piece that is not an integer is logged and
     * dropped, so "1,,3" yields [1, 3] and an empty string yields an empty list.
     */
    public ArrayList<Integer> getBatchList() {
        ArrayList<Integer> data = new ArrayList<>();
        if (batchList == null) {
            return data;
        }
        for (String s : batchList.split(",")) {
            try {
                data.add(Integer.parseInt(s));
            } catch (NumberFormatException e) {
                Logger.e("GiftDetailEntity", e.toString());
            }
        }
        return data;
    }

    public void setBoundary(List<Integer> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // Values are multiplied by 10 unless type is 1, so type must be set before this call. For
        // type 2 the list [10, 100] is stored as "100,1000", and getBoundary returns the stored
        // values without dividing back.
        int rate = type == 1 ? 1 : 10;
        StringBuilder sb = new StringBuilder();
        int len = data.size();
        for (int i = 0; i < len; i++) {
            sb.append(data.get(i) * rate);
            if (i != len - 1) {
                sb.append(",");
            }
        }
        boundary = sb.toString();
    }

    public ArrayList<Integer> getBoundary() {
        ArrayList<Integer> data = new ArrayList<>();
        if (boundary == null) {
            return data;
        }
        for (String s : boundary.split(",")) {
            try {
                data.add(Integer.parseInt(s));
            } catch (NumberFormatException e) {
                Logger.e("GiftDetailEntity", e.toString());
            }
        }
        return data;
    }
}
