// Stand-in for the WeChat OpenSDK's WXMiniProgramObject: a message's content (a mini program page).
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
    public int miniprogramType;
    public String userName;
    public String path;
}
