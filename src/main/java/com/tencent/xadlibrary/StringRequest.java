/*
 * HTTP task whose response body becomes a String in the platform default charset, or null when
 * there is no body.
 */
package com.tencent.xadlibrary;

@SuppressWarnings("unchecked")
class StringRequest extends HttpTask<String> {
    
    @Override
    String parseResponse(byte[] body) {
        return decodeBytes(body);
    }
    
    String decodeBytes(byte[] body) {
        return body == null ? null : new String(body);
    }
    
    StringRequest(String url) {
        super(url);
    }
}
