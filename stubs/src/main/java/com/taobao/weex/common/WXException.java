// Stand-in for Weex's WXException: a registration or setup failed.
package com.taobao.weex.common;

public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
