/*
 * Enum-like class with two fixed instances, each carrying a wire value and a label. The
 * constructor registers each instance into a static array, so convert can map an int or a name
 * back to an instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import java.io.Serializable;

public final class EBankAccountType implements Serializable {
    // Must be initialized before the constants below register themselves in it.
    private static EBankAccountType[] values = new EBankAccountType[2];

    public int value() {
        return value;
    }

    /**
     * Scans by wire value, not by array index: convert(2) returns E_BANK_ACCOUNT_TYPE_BUSI, while
     * convert(0) or any unknown value returns null.
     */
    public static EBankAccountType convert(int value) {
        for (int i = 0; i < values.length; ++i) {
            if (values[i].value() == value) {
                return values[i];
            }
        }
        return null;
    }

    public static EBankAccountType convert(String name) {
        for (int i = 0; i < values.length; ++i) {
            if (values[i].toString().equals(name)) {
                return values[i];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return label;
    }

    public static final int _E_BANK_ACCOUNT_TYPE_BUSI = 2;
    public static final EBankAccountType E_BANK_ACCOUNT_TYPE_BUSI = new EBankAccountType(0,
            _E_BANK_ACCOUNT_TYPE_BUSI, "E_BANK_ACCOUNT_TYPE_BUSI");

    public static final int _E_BANK_ACCOUNT_TYPE_USER = 3;
    public static final EBankAccountType E_BANK_ACCOUNT_TYPE_USER = new EBankAccountType(1,
            _E_BANK_ACCOUNT_TYPE_USER, "E_BANK_ACCOUNT_TYPE_USER");

    /**
     * index selects the slot in values, so it must be 0 or 1 and unique per constant; value is the
     * number that convert matches.
     */
    private EBankAccountType(int index, int value, String label) {
        this.label = label;
        this.value = value;
        EBankAccountType.values[index] = this;
    }

    private String label = new String();
    private int value;
}
