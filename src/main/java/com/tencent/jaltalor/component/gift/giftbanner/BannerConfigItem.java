/*
 * Holds one banner display setting (price, style type, seconds shown and how many may show at
 * once) as a Serializable value with a readable toString.
 */
package com.tencent.jaltalor.component.gift.giftbanner;

import java.io.Serializable;

/**
 * Banner配置对象定义
 */
public class BannerConfigItem implements Serializable {

    private static final long serialVersionUID = -4838762192019428442L;

    public int price = 0;
    public int type = 1; //显示样式类型
    public int duration = 0; //显示秒数
    public int max = 0;	//同时可展示条数

    @Override
    public String toString() {
        return "price:"+price+";type:"+type+";duration:"+duration+";max:"+max;
    }
}
