/*
 * Defines two integer status codes for gift combos: DEFAULT is 0 and END is 1.
 */
package com.tencent.jaltalor.component.danmaku.business.manager;

/**
 * 礼物连击状态码
 */
public interface GiftComboStatusCode {

    int END = 1;
    int DEFAULT = 0;
}
