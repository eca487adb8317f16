/*
 * Holds one gift's settings as a row of the gift_info table, the table name that getTableName
 * returns. List-valued settings (batch counts, quantity boundaries, effect counts, combo counts)
 * are stored as comma-separated strings. Each setter turns a list into text through list2string,
 * and each getter parses the text back through string2list. GiftInfo reads these getters and plain
 * fields to build the object handed to views.
 */
package com.tencent.jaltalor.component.gift.data.model.gift;

import android.text.TextUtils;

import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.notColumn;
import com.tencent.jaltalor.component.db.unique;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物详情项,存储于gift_info表
 *
 * @see GiftInfo
 */
public class GiftDetailEntity extends Entity {
    @notColumn
    public static final int GIFT_PAY_TYPE_DIAMOND = 1;
    @notColumn
    public static final int GIFT_PAY_TYPE_GOLD = 2;
    @notColumn
    public static final int GIFT_PAY_TYPE_PACK = 3;
    /**
     * getSupportComboNums accepts a stored combo list only when it has exactly this many entries.
     * The same value sizes the default list.
     */
    @notColumn
    public static final int SUPPORT_COMBO_COUNT = 3;
    /**
     * Filled with 1, 3 and 5 by the static block below. getSupportComboNums returns this same
     * instance whenever the stored combo string is unusable.
     */
    @notColumn
    public static final ArrayList<Integer> sDefaultSupportComboNum = new ArrayList<>(SUPPORT_COMBO_COUNT);

    static {
        sDefaultSupportComboNum.add(1);
        sDefaultSupportComboNum.add(3);
        sDefaultSupportComboNum.add(5);
    }

    /**
     * Static and not final, so assigning it changes the table name that getTableName reports for
     * every instance.
     */
    public static String sBasicTableName = "gift_info";
    /* 礼物详情表版本号,V粉用 */
    public String version;
    /* 礼物id */
    @unique
    public int giftId;
    public String name;
    /* 礼物小图 */
    public String imageUrl;
    /* 礼物价格 */
    public int price;
    public String priceDesc;
    /* 贵族经验 */
    public int exp;
    /* 礼物面板动画gif */
    public String panelGifUrl;
    /* 公屏动画gif */
    public String messageGifUrl;
    /* 弹幕开关 0关闭，1打开 */
    public int bannerFlag;
    /* 连击开关 0关闭，1打开 */
    public int comboFlag;
    /* 礼物雨小图开关 0关闭，1打开 */
    public int rainFlag;
    /* 礼物类型，0 代币， 其它 亲密度 */
    public int type = 1;
    /* 获得对应贵族经验 */
    public int levelExp = 0;
    /* 单位，亲密度单位 */
    public String unit = "";
    /* 后台货值 */
    public int valueType;
    /* 礼物描述 */
    public String desc;
    /* 礼物所属勋章的id,为空则说明不属于勋章礼物 */
    public String grandId;
    /* 勋章名字图片地址,为空则说明不属于勋章礼物 */
    public String grandNameImageUrl;
    /* 弹幕背景图 */
    public String tvBarrageBgUrl;
    /* 弹幕时长 */
    public int tvBarrageDuration;
    /* v粉亲密度，积分 */
    public int fgScore = 0;
    /* 标签icon 0 没有 1 新 2 热 3 限定 */
    public int tagType = 0;
    /* 是否支持跨房间送礼展示  0否 1是 */
    public int supportBroadcast = 0;
    /* 批量礼物的可选数量，逗号分隔 */
    public String batchList = "1,10,66,100,520,1314";

    /* 批量礼物支持的数量边界，逗号分隔 */
    public String boundary = "100,1000,3000,1000,5000";
    /* 特效礼物的数量，逗号分隔 */
    public String effectNums = "";
    /* 标签文案 */
    public String tagContent = "";
    /* 标签背景色，表示如#ffffff形式*/
    public String tagBgColor = "";
    /* 标签文字色，表示如#ffffff形式*/
    public String tagTxtColor = "";
    /* 幸运礼物0 非幸运 1 幸运礼物 */
    public int isLuckyGift = 0;
    /* 资料卡礼物 0 非资料卡 1 资料卡礼物 */
    public int isNameGift = 0;
    /* PK名片礼物 0 非PK名片礼物 1 PK名片礼物 */
    public int isPkCardGift = 0;

    /**
     * Raw JSON text. GiftInfo parses it into a PkCardInfo only when isPkCardGift is 1.
     */
    public String pkCardInfo;
    /* 礼物面板上的礼物类别bar类型 */
    @notColumn public static final int GIFT_PANEL_BAR_STYLE_NONE   = 0;
    @notColumn public static final int GIFT_PANEL_BAR_STYLE_NORMAL = 1;

    public int panelBarStyle = 0;
    /* 礼物跳转类型 */
    @notColumn public static final int GIFT_JUMP_STYLE_NONE          = 0; // 不显示
    @notColumn public static final int GIFT_JUMP_STYLE_LIVE_ROOM_PAGE = 1; // 发弹幕类型
    @notColumn public static final int GIFT_JUMP_STYLE_RED_PACKET   = 2; // 红包类型

    /**
     * Holds one of the GIFT_JUMP_STYLE_* values. GiftInfo.canJump is true only for
     * GIFT_JUMP_STYLE_LIVE_ROOM_PAGE.
     */
    public int jumpStyle = 0;
    /* 该礼物是否允许全房送 */
    public boolean supportForAll = true;

    /* 礼物头像角标 */
    public int guardianLevel = 0;

    /* VIP聊天AI气泡交互礼物渲染类型" 0:无交互
        1:随机聊天气泡（内置生态占位）
        2:根据指定素材动画（暂无）
        3:根据模板素材生成（文生图片，暂无）*/
    public int aiGiftType = 0;

    /* VIP聊天AI气泡交互礼物展示时长" */
    public int aiGiftDuration = 0;

    /* VIP聊天AI气泡交互礼物素材用逗号分隔*/
    public String aiGiftMaterialList = "";

    /* 涂鸦礼物 */
    public int graffitiFlag = 0;

    /**
     * JSON text that GiftInfo.getGraffitiGiftConfig parses on first use.
     */
    public String graffitiConfInfo = "";

    public int graffitiGiftTagType = 0;

    public String graffitiGiftTagContent = "";

    public String graffitiGiftTagBgColor = "";

    public String graffitiGiftTagTxtColor = "";

    /* 排屏背景new URL */
    public String backgroundNew = "";

    public String categoryBackgroundOld = "";

    public String categoryBackgroundNew = "";

    public int categoryDuration = 0;

    /* 人脸特效礼物 */
    public int isFaceGift = 0;

    public int faceEffectId = 0;

    /* 支持的连击数目，逗号分隔 */
    public String supportComboNums = "1,3,5";

    /**
     * A null or empty list leaves the current string unchanged. For example, [5, 20] stores
     * "5,20".
     */
    public void setBatchList(List<Integer> list) {
        batchList = list2string(list, batchList);
    }

    public ArrayList<Integer> getBatchList() {
        return string2list(batchList);
    }

    public void setEffectNumsList(List<Integer> list) {
        effectNums = list2string(list, effectNums);
    }

    public ArrayList<Integer> getEffectNumsList() {
        return string2list(effectNums);
    }

    /**
     * The factor is read from type when this is called, so type must be set first. With type 0,
     * [10, 50] is stored as "100,500"; with type 1 it is stored as "10,50". getBoundary does not
     * divide the values back.
     */
    public void setBoundary(List<Integer> list) {
        // type为1时不变，否则需乘以10
        boundary = list2string(list, type != 1 ? 10 : 1, boundary);
    }

    public ArrayList<Integer> getBoundary() {
        return string2list(boundary);
    }

    public void setSupportComboNums(List<Integer> list) {
        supportComboNums = list2string(list, supportComboNums);
    }

    /**
     * Falls back when the parsed count is not three. For example, "1,3" or "1,3,5,7" both yield
     * the default [1, 3, 5].
     */
    public ArrayList<Integer> getSupportComboNums() {
        ArrayList<Integer> arrayList = string2list(supportComboNums);
        if (arrayList.size() != SUPPORT_COMBO_COUNT) {
            return sDefaultSupportComboNum;
        }
        return arrayList;
    }

    @Override
    public String getTableName() {
        return sBasicTableName;
    }

    private String list2string(List<Integer> list, String ori) {
        return list2string(list, 1, ori);
    }

    /**
     * Multiplies each entry by factor and joins the results with commas, with no trailing comma. A
     * null or empty list returns ori so that existing data is kept.
     */
    private String list2string(List<Integer> list, int factor, String ori) {
        if (list == null || list.size() == 0) {
            return ori;
        }
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            sb.append(list.get(i) * factor);
            if (i != size - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Always returns a new list, which is empty for null or "". Entries that cannot be read are
     * skipped rather than failing the whole parse, so "1,x,20" gives [1, 20].
     */
    private ArrayList<Integer> string2list(String str) {
        ArrayList<Integer> list = new ArrayList<>();
        if (str == null) {
            return list;
        }
        String[] array = str.split(",");
        for (String s : array) {
            try {
                // isDigitsOnly rejects signs and spaces, so "-1" and " 5" are dropped silently. A
                // digit-only value beyond int range, such as "9999999999", still makes parseInt
                // throw; the exception is logged and that entry is skipped.
                if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
                    list.add(Integer.parseInt(s));
                }
            } catch (NumberFormatException e) {
                GLog.e("GiftDetailEntity", e.toString());
            }
        }
        return list;
    }
}
