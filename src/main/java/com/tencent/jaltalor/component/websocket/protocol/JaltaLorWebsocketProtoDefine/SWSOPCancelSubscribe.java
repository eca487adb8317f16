/*
 * JCE request body with a single optional SWSTerminalPage at tag 0; a null page is left out of the
 * stream entirely.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWSOPCancelSubscribe extends JceStruct {
    /**
     * Template that tells the reader to build an SWSTerminalPage for tag 0.
     */
    static SWSTerminalPage cache_page = new SWSTerminalPage();
    public SWSTerminalPage page = null;

    public SWSOPCancelSubscribe() {
    }

    public SWSOPCancelSubscribe(SWSTerminalPage page) {
        this.page = page;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.page != null) {
            _os.write(this.page, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.page = (SWSTerminalPage) _is.read(cache_page, 0, false);
    }
}
