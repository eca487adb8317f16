/*
 * Push command carrying one anchor present detail in a public field.
 */
package com.tencent.jaltalor.helper.push.pushcmd;

import com.tencent.jaltalor.data.model.anchorpresent.AnchorPresentDetail;
import com.tencent.jaltalor.helper.push.PushCommand;

public class AnchorPresentCommand extends PushCommand{

    public AnchorPresentDetail detail;
}
