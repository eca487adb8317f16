/*
 * Holds one key/value pair for the query string and turns it into a "key=value" fragment with the
 * value URL-encoded.
 */
package com.tencent.jaltalor.requestcenter.param;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class BaseUrlParam {
  String key;
  Object value;

  public BaseUrlParam(String key, Object value) {
    this.key = key;
    this.value = value;
  }

  /**
   * The key is appended as is and only the value is encoded. For example, key "a", value "x y" and
   * "UTF-8" give "a=x+y". Every non-String value is turned into text with toString.
   */
  public String toUrlEncodedStr(String charset) throws UnsupportedEncodingException {
    StringBuilder paramStr = new StringBuilder();

    paramStr.setLength(0);
    paramStr.append(key).append("=");

    String valueStr;
    if (value instanceof String) {
      valueStr = ((String) value);
    } else if (value instanceof Integer) {
      valueStr = ((Integer) value) + "";
    } else if (value instanceof JSONObject) {
      valueStr = value.toString();
    } else {
      valueStr = value.toString();
    }

    // With a null charset the value is left out entirely, so the result is just "key=".
    if (charset != null) {
      paramStr.append(URLEncoder.encode(valueStr, charset));
    }
    return paramStr.toString();
  }
}
