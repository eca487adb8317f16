/*
 * Holds one name and link pair from a gift pack's description list.
 */
package com.tencent.jaltalor.data.model.anchorpresent;

/**
 * 抢礼包 说明列表类
 */

public class AnchorPresentDescItem {
    /**
     * 名字
     */
    public String name;
    /**
     * 链接地址
     */
    public String url;

    public AnchorPresentDescItem(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
