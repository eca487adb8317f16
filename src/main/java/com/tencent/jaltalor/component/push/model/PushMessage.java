package com.tencent.jaltalor.component.push.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A push as a vendor receiver (Xiaomi, Huawei) read it: where it came from, its type
 * (PushBaseMessage.PUSH_TYPE_*), texts and extra fields.
 */
public class PushMessage {
    public String source = "";
    public int msgType;
    public String title = "";
    public String description = "";
    public String content = "";
    public Map<String, String> extras = new HashMap<>();
}
