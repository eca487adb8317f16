/*
 * One power stat with its name, value, description and the maximum the value is measured against.
 */
package com.tencent.jaltalor.data.model.hero;

public class HeroPowerItem {
    public String name;
    public int value;
    public String desc;
    public int maxValue;
}
