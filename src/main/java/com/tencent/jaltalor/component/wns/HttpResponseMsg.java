/*
 * Mutable holder for an HTTP reply: status code, WNS code, sub-code and message, body text, its
 * length and headers.
 */
package com.tencent.jaltalor.component.wns;

import java.util.List;
import java.util.Map;

public class HttpResponseMsg {
    public int httpCode;

    public int wnsCode;

    public int wnsSubCode;

    public String wnsMsg;

    public String content;

    public int contentLen;

    public Map<String, List<String>> headerFields;

    @Override
    public String toString() {
        // Omits content and headerFields.
        return "httpCode=" + this.httpCode + ",wnsCode=" + this.wnsCode + ",wnsSubCode=" + this.wnsSubCode + ",wnsMsg=" + this.wnsMsg + ",contentLen=" + this.contentLen;
    }

}
