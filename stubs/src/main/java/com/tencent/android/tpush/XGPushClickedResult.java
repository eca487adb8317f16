// Stand-in for the XG push SDK's XGPushClickedResult: a notification the user was clicked, with the message's fields.
package com.tencent.android.tpush;

public class XGPushClickedResult extends XGPushTextMessage {
    public XGPushClickedResult(String title, String content, String customContent, int pushChannel) {
        super(title, content, customContent, pushChannel);
    }
}
