/*
 * Carries two independent flags saying whether to close the rank H5 page, the rank dialog, or
 * both.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class CloseRankDialogEvent implements RxEvent {

    public boolean closeRankH5 = false;
    public boolean closeRankDlg = false;

    public CloseRankDialogEvent(boolean isCloseH5, boolean isCloseDlg) {
        this.closeRankH5 = isCloseH5;
        this.closeRankDlg = isCloseDlg;
    }
}
