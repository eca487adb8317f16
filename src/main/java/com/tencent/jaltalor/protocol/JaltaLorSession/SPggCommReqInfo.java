/*
 * Top-level request record that bundles session, app, client and visitor sub-records, two string
 * maps, two int flags and a captcha token under tags 0 to 8. writeTo nests each non-null
 * sub-record through that record's own writeTo and always writes the two ints. readFrom decodes
 * each tag as optional and uses a static template for each type. The templates are built once when
 * the class loads, before any readFrom call, and all instances share them.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPggCommReqInfo extends JceStruct {
    /**
     * Templates for readFrom. Some are built in their declarations and the rest in the static
     * block below; both run at class load, so all are set before the first read.
     */
    static SAppInfo cache_app_info = new SAppInfo();
    static SCaptchaToken cache_captcha_token;
    static Map<String, String> cache_comm_params;
    static Map<String, String> cache_cookies;
    static SClientInfo cache_client_info;
    static SUidSessionContent cache_all_session = new SUidSessionContent();
    static SVisitorInfo cache_visitor_info = new SVisitorInfo();
    public SUidSessionContent all_session;
    public SAppInfo app_info;
    public SClientInfo client_info;
    public SVisitorInfo visitor_info;
    public Map<String, String> cookies;
    public Map<String, String> comm_params;
    public int is_from_tst;
    public int is_from_fcgi;
    public SCaptchaToken captcha_token;

    static {
        // Each map template gets one empty-string pair, which gives the reader the key and value
        // types for tags 4 and 5.
        cache_cookies = null;
        cache_cookies = new HashMap();
        cache_cookies.put("", "");
        cache_comm_params = null;
        cache_comm_params = new HashMap();
        cache_comm_params.put("", "");
        cache_client_info = new SClientInfo();
        cache_captcha_token = new SCaptchaToken();
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both constructors start every object field as null. A record built with the no-arg
        // constructor therefore writes only tags 6 and 7.
        if (this.all_session != null) {
            jceOutputStream.write(this.all_session, 0);
        }
        if (this.app_info != null) {
            jceOutputStream.write(this.app_info, 1);
        }
        if (this.client_info != null) {
            jceOutputStream.write(this.client_info, 2);
        }
        if (this.visitor_info != null) {
            jceOutputStream.write(this.visitor_info, 3);
        }
        if (this.cookies != null) {
            jceOutputStream.write(this.cookies, 4);
        }
        if (this.comm_params != null) {
            jceOutputStream.write(this.comm_params, 5);
        }
        jceOutputStream.write(this.is_from_tst, 6);
        jceOutputStream.write(this.is_from_fcgi, 7);
        if (this.captcha_token != null) {
            jceOutputStream.write(this.captcha_token, 8);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Sub-records are decoded as optional, and each cast relies on its template being of the
        // field's type.
        this.all_session = (SUidSessionContent) jceInputStream.read(cache_all_session, 0, false);
        this.app_info = (SAppInfo) jceInputStream.read(cache_app_info, 1, false);
        this.client_info = (SClientInfo) jceInputStream.read(cache_client_info, 2, false);
        this.visitor_info = (SVisitorInfo) jceInputStream.read(cache_visitor_info, 3, false);
        this.cookies = (Map) jceInputStream.read(cache_cookies, 4, false);
        this.comm_params = (Map) jceInputStream.read(cache_comm_params, 5, false);
        // The ints pass their current value as the fallback for a missing tag.
        this.is_from_tst = jceInputStream.read(this.is_from_tst, 6, false);
        this.is_from_fcgi = jceInputStream.read(this.is_from_fcgi, 7, false);
        this.captcha_token = (SCaptchaToken) jceInputStream.read(cache_captcha_token, 8, false);
    }

    public SPggCommReqInfo() {
        this.all_session = null;
        this.app_info = null;
        this.client_info = null;
        this.visitor_info = null;
        this.cookies = null;
        this.comm_params = null;
        this.is_from_tst = 0;
        this.is_from_fcgi = 0;
        this.captcha_token = null;
    }

    /**
     * The arguments replace the null and zero starting values. Nested records and maps are stored
     * by reference, so later changes to them appear in the next writeTo.
     */
    public SPggCommReqInfo(SUidSessionContent all_session, SAppInfo app_info, SClientInfo client_info, SVisitorInfo visitor_info, Map<String, String> cookies, Map<String, String> comm_params, int is_from_tst, int is_from_fcgi, SCaptchaToken captcha_token) {
        this.all_session = null;
        this.app_info = null;
        this.client_info = null;
        this.visitor_info = null;
        this.cookies = null;
        this.comm_params = null;
        this.is_from_tst = 0;
        this.is_from_fcgi = 0;
        this.captcha_token = null;
        this.all_session = all_session;
        this.app_info = app_info;
        this.client_info = client_info;
        this.visitor_info = visitor_info;
        this.cookies = cookies;
        this.comm_params = comm_params;
        this.is_from_tst = is_from_tst;
        this.is_from_fcgi = is_from_fcgi;
        this.captcha_token = captcha_token;
    }
}
