/*
 * Holds fifteen int attributes and one string under JCE tags 0 to 15, with the numbers in tags 0
 * to 14 and the string in tag 15. writeTo sends every int, zero included, and sends the string
 * only when it is non-null. readFrom reads each tag as optional. A decoded instance therefore
 * keeps the previous value of any int whose tag is missing, which is 0 on a new object. The class
 * holds no nested structs or lists, so it needs no static decoding patterns.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPosyAttrInfo extends JceStruct
{
    public int physics_attack = 0;
    public int physics_defense = 0;
    public int physics_life_leech = 0;
    public int physics_penetration = 0;
    public int magic_attack = 0;
    public int magic_defense = 0;
    public int magic_life_leech = 0;
    public int magic_penetration = 0;
    public int crit_rate = 0;
    public int crit_effect = 0;
    public int move_speed = 0;
    public int attack_speed = 0;
    public int cool_reduction = 0;
    public int health_regen = 0;
    public int max_health = 0;
    public String passive_attr = "";

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Each int goes under its own fixed tag, and readFrom must use the same number for the
        // same field; swapping two tags on one side only would silently exchange their values.
        outputStream.write(this.physics_attack, 0);
        outputStream.write(this.physics_defense, 1);
        outputStream.write(this.physics_life_leech, 2);
        outputStream.write(this.physics_penetration, 3);
        outputStream.write(this.magic_attack, 4);
        outputStream.write(this.magic_defense, 5);
        outputStream.write(this.magic_life_leech, 6);
        outputStream.write(this.magic_penetration, 7);
        outputStream.write(this.crit_rate, 8);
        outputStream.write(this.crit_effect, 9);
        outputStream.write(this.move_speed, 10);
        outputStream.write(this.attack_speed, 11);
        outputStream.write(this.cool_reduction, 12);
        outputStream.write(this.health_regen, 13);
        outputStream.write(this.max_health, 14);
        // passive_attr is the only field that can be left out, and only when it is null.
        if (this.passive_attr != null) {
            outputStream.write(this.passive_attr, 15);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Each numeric read passes the field's current value as the fallback for a missing tag, so
        // calling readFrom on a reused object keeps stale values where tags are absent.
        this.physics_attack = inputStream.read(this.physics_attack, 0, false);
        this.physics_defense = inputStream.read(this.physics_defense, 1, false);
        this.physics_life_leech = inputStream.read(this.physics_life_leech, 2, false);
        this.physics_penetration = inputStream.read(this.physics_penetration, 3, false);
        this.magic_attack = inputStream.read(this.magic_attack, 4, false);
        this.magic_defense = inputStream.read(this.magic_defense, 5, false);
        this.magic_life_leech = inputStream.read(this.magic_life_leech, 6, false);
        this.magic_penetration = inputStream.read(this.magic_penetration, 7, false);
        this.crit_rate = inputStream.read(this.crit_rate, 8, false);
        this.crit_effect = inputStream.read(this.crit_effect, 9, false);
        this.move_speed = inputStream.read(this.move_speed, 10, false);
        this.attack_speed = inputStream.read(this.attack_speed, 11, false);
        this.cool_reduction = inputStream.read(this.cool_reduction, 12, false);
        this.health_regen = inputStream.read(this.health_regen, 13, false);
        this.max_health = inputStream.read(this.max_health, 14, false);
        // Tag 15 is read as optional, matching writeTo, which omits it when passive_attr is null.
        this.passive_attr = inputStream.readString(15, false);
    }

    public SPosyAttrInfo() {}

    /**
     * Arguments are stored in the same order as their tags, 0 to 15, with no checks on range or
     * null.
     */
    public SPosyAttrInfo(int physics_attack, int physics_defense, int physics_life_leech, int physics_penetration, int magic_attack, int magic_defense, int magic_life_leech, int magic_penetration, int crit_rate, int crit_effect, int move_speed, int attack_speed, int cool_reduction, int health_regen, int max_health, String passive_attr)
    {
        this.physics_attack = physics_attack;
        this.physics_defense = physics_defense;
        this.physics_life_leech = physics_life_leech;
        this.physics_penetration = physics_penetration;
        this.magic_attack = magic_attack;
        this.magic_defense = magic_defense;
        this.magic_life_leech = magic_life_leech;
        this.magic_penetration = magic_penetration;
        this.crit_rate = crit_rate;
        this.crit_effect = crit_effect;
        this.move_speed = move_speed;
        this.attack_speed = attack_speed;
        this.cool_reduction = cool_reduction;
        this.health_regen = health_regen;
        this.max_health = max_health;
        this.passive_attr = passive_attr;
    }
}
