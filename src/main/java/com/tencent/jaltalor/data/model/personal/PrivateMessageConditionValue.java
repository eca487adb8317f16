/*
 * Plain pair of a name and an integer value, defaulting to an empty string and zero.
 */
package com.tencent.jaltalor.data.model.personal;

public class PrivateMessageConditionValue {
    public String name = "";
    public int val = 0;

    public PrivateMessageConditionValue() {}

    public PrivateMessageConditionValue(String name, int val) {
        this.name = name;
        this.val = val;
    }
}
