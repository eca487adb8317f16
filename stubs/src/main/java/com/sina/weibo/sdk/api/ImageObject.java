// Stand-in for the Weibo SDK's ImageObject: a shared image file.
package com.sina.weibo.sdk.api;

public class ImageObject extends BaseMediaObject {
    public String imagePath;
}
