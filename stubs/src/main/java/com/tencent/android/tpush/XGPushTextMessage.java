// Stand-in for the XG push SDK's XGPushTextMessage: a pushed message (title, content, custom content, channel).
package com.tencent.android.tpush;

/**
 * Holds the four pushed fields as given; toString prints all of them, nulls as "null".
 */
public class XGPushTextMessage {
    private final String title;
    private final String content;
    private final String customContent;
    private final int pushChannel;

    public XGPushTextMessage(String title, String content, String customContent, int pushChannel) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
        this.pushChannel = pushChannel;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public int getPushChannel() {
        return pushChannel;
    }

    @Override
    public String toString() {
        return "{title=" + title + ", content=" + content + ", customContent=" + customContent + ", channel=" + pushChannel + "}";
    }
}
