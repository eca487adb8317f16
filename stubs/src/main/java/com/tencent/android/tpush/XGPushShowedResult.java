// Stand-in for the XG push SDK's XGPushShowedResult: a notification the user was shown, with the message's fields.
package com.tencent.android.tpush;

public class XGPushShowedResult extends XGPushTextMessage {
    public XGPushShowedResult(String title, String content, String customContent, int pushChannel) {
        super(title, content, customContent, pushChannel);
    }
}
