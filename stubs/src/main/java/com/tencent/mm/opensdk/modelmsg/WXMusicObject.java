// Stand-in for the WeChat OpenSDK's WXMusicObject: a message's content (musicUrl).
package com.tencent.mm.opensdk.modelmsg;

public class WXMusicObject implements WXMediaMessage.IMediaObject {
    public String musicUrl;
}
