/*
 * Exposes a single string constant through an interface field named value.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank.cnst;

public interface PGG_BANK_APPID_GIFT_PACK {
    String value = "1001";
}
