// Stand-in for the WeChat OpenSDK's WXWebpageObject: a message's content (webpageUrl).
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
