/*
 * Stores all settings for one noble level as flat columns in one row. It is unique on
 * levelNobleBasic, and inserting the same level replaces the row. The fields form groups by
 * suffix: basic, danmaku (barrage) style, room entry, opening and name card. Each
 * getNoble...InfoEntity method builds a new group object from the current field values on every
 * call. Changes made to a returned object do not write back to these fields. String fields default
 * to "", numbers to 0 and lists to empty lists, so a fresh row has no null members.
 */
package com.tencent.jaltalor.component.danmaku.business.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

import java.util.ArrayList;
import java.util.List;

@uniqueConstraints(columnNames = "levelNobleBasic", clause = ConflictClause.REPLACE)
public class NobleInfoEntity extends Entity {

    /**
     * Basic group: the level key, its display name and the medal images in several formats.
     */
    public int levelNobleBasic = 0;
    public String nameNobleBasic = "";
    public String smallMedalNobleBasic = "";
    public String bigMedalNobleBasic = "";
    public String gifMedalNobelBasic = "";
    public String webpMedalNobleBasic = "";

    /**
     * Barrage group: danmaku colour, time and backgrounds for the classic, horizontal-full and
     * portrait-full layouts.
     */
    public String barrageColorNobleDanmuku = "";
    public int barrageTimeNobleDanmuku = 0;
    public String barrageBgClassicalNobleDanmuku = "";
    public String barrageBgHorizontalFullNobleDanmuku = "";
    public String barrageBgPortraitFullNobleDanmuku = "";
    public String textColorInputBoxNobleDanmuku = "";//文字颜色
    public String borderColorInputBoxNobleDanmuku = "";//边框颜色
    public String bgColorInputBoxNobleDanmuku = "";//背景颜色

    /**
     * Portrait-full border and fill colours belong to the barrage group and are passed in
     * getNobleBarrageInfoEntity.
     */
    public String bgStrokeColorPortraitFullNobleDanmuku = "";// 竖屏全屏边框颜色
    public String bgSolidColorPortraitFullNobleDanmuku = "";// 竖屏全屏实心颜色

    /**
     * This is an int, not a boolean. It defaults to 0 and is passed on unchanged.
     */
    public int isSpecialDanmakuInt = 0;//是否支持横屏特权弹幕
    public String specialDanmakuBgRImgUrl = "";
    public String specialDanmakuBgRImgUrlShow = "";
    public String specialDanmakuBgHeadUrlLand = "";//横屏弹幕前置头的url
    public String specialDanmakuBgMidUrlLand = "";//横屏弹幕主体的url
    /**
     * These three lists are passed by reference to the barrage group object. Changes made to those
     * list instances are seen here too.
     */
    public ArrayList<String> specialDanmakuBgTailUrlMapLand = new ArrayList<>();//横屏弹幕后置尾的url
    public List<String> specialDanmakuNickGradientColor = new ArrayList<>();//横屏弹幕渐变色
    public List<String> specialDanmakuNickGradientColorShowLand = new ArrayList<>();//横屏布局时的渐变色

    /**
     * Room-entry group: display time, colour, extra text, background, animation mask and the
     * classic and full backgrounds.
     */
    public int timeNobleEnter = 0;
    public String barrageColorNobleEnter = "";
    public String addTextNobleEnter = "";
    public String bgNobleEnter = "";
    public String animationMaskNobleEnter = "";
    public String barrageBgClassicalNobleEnter = "";
    public String barrageBgFullNobleEnter = "";

    /**
     * Opening group: time, background, effect and global notification background.
     */
    public int timeNobleOpen = 0;
    public String bgNobleOpen = "";
    public String effectNobleOpen = "";
    public String globalNotifyBgNobleOpen = "";

    /**
     * Name-card group, with only a background.
     */
    public String bgNobleNameCard = "";

    public NobleInfoEntity() {
        super();
    }

    /**
     * Passes the six basic fields in declaration order.
     */
    public NobleBasicInfoEntity getNobleBasicInfoEntity() {
        return new NobleBasicInfoEntity(levelNobleBasic, nameNobleBasic, smallMedalNobleBasic, bigMedalNobleBasic, gifMedalNobelBasic, webpMedalNobleBasic);
    }

    /**
     * Passes all eighteen barrage fields by position. A field added to the group must go into the
     * same slot in this call.
     */
    public NobleBarrageInfoEntity getNobleBarrageInfoEntity() {
        return new NobleBarrageInfoEntity(barrageColorNobleDanmuku, barrageTimeNobleDanmuku, barrageBgClassicalNobleDanmuku,
                barrageBgHorizontalFullNobleDanmuku, barrageBgPortraitFullNobleDanmuku, textColorInputBoxNobleDanmuku, borderColorInputBoxNobleDanmuku,
                bgColorInputBoxNobleDanmuku, bgStrokeColorPortraitFullNobleDanmuku, bgSolidColorPortraitFullNobleDanmuku,
                isSpecialDanmakuInt, specialDanmakuBgRImgUrl, specialDanmakuBgRImgUrlShow, specialDanmakuBgHeadUrlLand,
                specialDanmakuBgMidUrlLand, specialDanmakuBgTailUrlMapLand, specialDanmakuNickGradientColor, specialDanmakuNickGradientColorShowLand);
    }

    /**
     * Passes the seven room-entry fields in declaration order.
     */
    public NobleEnterRoomInfoEntity getNobleEnterRoomInfoEntity() {
        return new NobleEnterRoomInfoEntity(timeNobleEnter, barrageColorNobleEnter, addTextNobleEnter,
                bgNobleEnter, animationMaskNobleEnter, barrageBgClassicalNobleEnter, barrageBgFullNobleEnter);
    }

    /**
     * Passes the four opening fields in declaration order.
     */
    public NobleOpenInfoEntity getNobleOpenInfoEntity() {
        return new NobleOpenInfoEntity(timeNobleOpen, bgNobleOpen, effectNobleOpen, globalNotifyBgNobleOpen);
    }

    public NobleNameCardInfoEntity getNobleNameCardInfoEntity() {
        return new NobleNameCardInfoEntity(bgNobleNameCard);
    }

    /**
     * Only some fields are printed. The gif and webp medals, the portrait-full stroke and fill
     * colours and all special-danmaku fields are left out.
     */
    @Override
    public String toString() {
        return "NobleInfoEntity{" +
                "levelNobleBasic=" + levelNobleBasic +
                ", nameNobleBasic='" + nameNobleBasic + '\'' +
                ", smallMedalNobleBasic='" + smallMedalNobleBasic + '\'' +
                ", bigMedalNobleBasic='" + bigMedalNobleBasic + '\'' +
                ", barrageColorNobleDanmuku='" + barrageColorNobleDanmuku + '\'' +
                ", barrageTimeNobleDanmuku=" + barrageTimeNobleDanmuku +
                ", barrageBgClassicalNobleDanmuku='" + barrageBgClassicalNobleDanmuku + '\'' +
                ", barrageBgHorizontalFullNobleDanmuku='" + barrageBgHorizontalFullNobleDanmuku + '\'' +
                ", barrageBgPortraitFullNobleDanmuku='" + barrageBgPortraitFullNobleDanmuku + '\'' +
                ", textColorInputBoxNobleDanmuku='" + textColorInputBoxNobleDanmuku + '\'' +
                ", borderColorInputBoxNobleDanmuku='" + borderColorInputBoxNobleDanmuku + '\'' +
                ", bgColorInputBoxNobleDanmuku='" + bgColorInputBoxNobleDanmuku + '\'' +
                ", timeNobleEnter=" + timeNobleEnter +
                ", barrageColorNobleEnter='" + barrageColorNobleEnter + '\'' +
                ", addTextNobleEnter='" + addTextNobleEnter + '\'' +
                ", bgNobleEnter='" + bgNobleEnter + '\'' +
                ", animationMaskNobleEnter='" + animationMaskNobleEnter + '\'' +
                ", barrageBgClassicalNobleEnter='" + barrageBgClassicalNobleEnter + '\'' +
                ", barrageBgFullNobleEnter='" + barrageBgFullNobleEnter + '\'' +
                ", timeNobleOpen=" + timeNobleOpen +
                ", bgNobleOpen='" + bgNobleOpen + '\'' +
                ", effectNobleOpen='" + effectNobleOpen + '\'' +
                ", globalNotifyBgNobleOpen='" + globalNotifyBgNobleOpen + '\'' +
                ", bgNobleNameCard='" + bgNobleNameCard + '\'' +
                '}';
    }
}
