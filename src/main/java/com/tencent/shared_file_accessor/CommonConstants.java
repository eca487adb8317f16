package com.tencent.shared_file_accessor;

import java.util.HashSet;

class CommonConstants {

    /** A value type: its enum value, and the class name a stored value of it has. */
    static class ValueType {
        final int mEnumValue;
        final String mTypeName;

        ValueType(int enumValue, String typeName) {
            mEnumValue = enumValue;
            mTypeName = typeName;
        }
    }

    /** Any type: a read of it asks only whether the key holds a value. */
    static final ValueType VALUE_TYPE_ANY = new ValueType(0, null);
    static final ValueType VALUE_TYPE_STRSET = new ValueType(1, HashSet.class.getName());

    static final KeyState KEY_NOT_SURE = new KeyState(0, null);
    static final KeyState KEY_NOT_EXIST = new KeyState(2, null);
}
