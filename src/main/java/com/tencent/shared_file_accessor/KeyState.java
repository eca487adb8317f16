package com.tencent.shared_file_accessor;

import java.io.Serializable;

/**
 * What the accessor knows of a key without reading the file: 0 not sure, 1 holds mValue, any
 * other code removed. Saved with the quick-start cache, so it is serializable.
 */
class KeyState implements Serializable {
    private static final long serialVersionUID = 1L;

    final int mStateCode;
    final Object mValue;

    KeyState(int stateCode, Object value) {
        mStateCode = stateCode;
        mValue = value;
    }
}
