/*
 * AD subclass that AdvMgr.load accepts, tagged "web_ad".
 */
package com.tencent.adlibrary;

public class WebAD extends AD {
    public WebAD() {
        super.type = "web_ad";
    }

}
