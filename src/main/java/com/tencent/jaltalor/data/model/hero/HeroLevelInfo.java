/*
 * One level tier with its numeric value, name, and large and small icon URLs.
 */
package com.tencent.jaltalor.data.model.hero;

public class HeroLevelInfo {
    public int    levelValue;
    public String name;
    public String iconMax;
    public String iconMin;
}
