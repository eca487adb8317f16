/*
 * One flat database row describing a noble level, unique on levelNobleBasic with the REPLACE
 * conflict clause. The columns fall into five groups marked by their suffixes (NobleBasic,
 * NobleDanmuku, NobleEnter, NobleOpen and NobleNameCard), and each get method copies one group
 * into a new value object. Every field starts at 0 or an empty string, so a freshly constructed
 * entity yields groups of empty values rather than nulls.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.UniqueConstraint;

@UniqueConstraint(columnNames = "levelNobleBasic", clause = ConflictClause.REPLACE)
public class NobleInfoEntity extends Entity {
    /**
     * Basic group; the level is also the unique key of the row.
     */
    public int levelNobleBasic = 0;
    public String nameNobleBasic = "";
    public String smallMedalNobleBasic = "";
    public String bigMedalNobleBasic = "";

    /**
     * Danmuku group, copied by getNobleBarrageInfoEntity; barrageTimeNobleDanmuku is its only int.
     */
    public String barrageColorNobleDanmuku = "";
    public int barrageTimeNobleDanmuku = 0;
    public String barrageBgClassicalNobleDanmuku = "";
    public String barrageBgHorizontalFullNobleDanmuku = "";
    public String barrageBgPortraitFullNobleDanmuku = "";
    public String textColorInputBoxNobleDanmuku = "";
    public String borderColorInputBoxNobleDanmuku = "";
    public String bgColorInputBoxNobleDanmuku = "";
    public String bgStrokeColorPortraitFullNobleDanmuku = "";
    public String bgSolidColorPortraitFullNobleDanmuku = "";

    /**
     * Enter group, copied by getNobleEnterRoomInfoEntity.
     */
    public int timeNobleEnter = 0;
    public String barrageColorNobleEnter = "";
    public String addTextNobleEnter = "";
    public String bgNobleEnter = "";
    public String animationMaskNobleEnter = "";
    public String barrageBgClassicalNobleEnter = "";
    public String barrageBgFullNobleEnter = "";

    /**
     * Open group, copied by getNobleOpenInfoEntity; bgNobleNameCard below forms a group of its
     * own.
     */
    public int timeNobleOpen = 0;
    public String bgNobleOpen = "";
    public String effectNobleOpen = "";
    public String globalNotifyBgNobleOpen = "";
    public String bgNobleNameCard = "";

    /**
     * Each get method builds a new object from the current field values on every call. Later
     * changes to this entity are not seen by objects already returned, and assigning to a returned
     * object's fields does not change this entity.
     */
    public NobleBasicInfoEntity getNobleBasicInfoEntity() {
        return new NobleBasicInfoEntity(levelNobleBasic, nameNobleBasic, smallMedalNobleBasic, bigMedalNobleBasic);
    }

    public NobleBarrageInfoEntity getNobleBarrageInfoEntity() {
        // Arguments are positional and almost all Strings, so the compiler will not catch two that
        // are swapped; this order has to match the NobleBarrageInfoEntity constructor parameter
        // for parameter.
        return new NobleBarrageInfoEntity(barrageColorNobleDanmuku, barrageTimeNobleDanmuku, barrageBgClassicalNobleDanmuku,
                barrageBgHorizontalFullNobleDanmuku, barrageBgPortraitFullNobleDanmuku,
                textColorInputBoxNobleDanmuku, borderColorInputBoxNobleDanmuku, bgColorInputBoxNobleDanmuku,
                bgStrokeColorPortraitFullNobleDanmuku, bgSolidColorPortraitFullNobleDanmuku);
    }

    public NobleEnterRoomInfoEntity getNobleEnterRoomInfoEntity() {
        // Same positional rule: the int time comes first, followed by six Strings.
        return new NobleEnterRoomInfoEntity(timeNobleEnter, barrageColorNobleEnter, addTextNobleEnter, bgNobleEnter,
                animationMaskNobleEnter, barrageBgClassicalNobleEnter, barrageBgFullNobleEnter);
    }

    public NobleOpenInfoEntity getNobleOpenInfoEntity() {
        return new NobleOpenInfoEntity(timeNobleOpen, bgNobleOpen, effectNobleOpen, globalNotifyBgNobleOpen);
    }

    public NobleNameCardInfoEntity getNobleNameCardInfoEntity() {
        return new NobleNameCardInfoEntity(bgNobleNameCard);
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order except bgStrokeColorPortraitFullNobleDanmuku and
        // bgSolidColorPortraitFullNobleDanmuku, which are not printed.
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
