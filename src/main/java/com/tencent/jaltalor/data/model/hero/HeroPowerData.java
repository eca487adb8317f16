package com.tencent.jaltalor.data.model.hero;

/**
 * Each value is value/maxValue from getPowerData; 0.5 stays when maxValue isn't positive.
 */
public class HeroPowerData {
    public float KDA = 0.5f;//击杀值
    public float shengCun = 0.5f;//生存值
    public float tuanZhan = 0.5f;//团战值
    public float faYu = 0.5f;//发育值
    public float shuChu = 0.5f;//输出值
    public float tuiJin = 0.5f;//推进值
}
