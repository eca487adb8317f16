/*
 * Mutable holder for one agent HTTP request with public fields. The constructor sets non-null
 * empty defaults so that toString works on an untouched request.
 */
package com.tencent.jaltalor.component.common.domain.interactor.agent;

import com.tencent.hybrid.utils.Util;

import java.util.HashMap;
import java.util.Map;

public class AgentRequest {
    public AgentRequest(){
        cmd = "";
        method = "";
        needCookie = false;
        cookie = "";
        url = "";
        content = "";
        contentType = "";
        httpHeadMap = new HashMap<String,String>();
    }
    public String cmd;
    public String method;
    public boolean needCookie;
    public String cookie;
    public String url;
    public String content;
    public String contentType;
    public Map<String,String> httpHeadMap;

    @Override
    public String toString() {
        // Only the cookie passes through Util.filterKeyForCookie; the content, URL and header
        // values are printed as they are.
        return "AgentRequest{" +
                "cmd='" + cmd + '\'' +
                ", method='" + method + '\'' +
                ", needCookie=" + needCookie +
                ", cookie='" + Util.filterKeyForCookie(cookie) + '\'' +
                ", url='" + url + '\'' +
                ", content='" + content + '\'' +
                ", contentType='" + contentType + '\'' +
                ", httpHeadMap=" + httpHeadMap.toString() +
                '}';
    }
}
