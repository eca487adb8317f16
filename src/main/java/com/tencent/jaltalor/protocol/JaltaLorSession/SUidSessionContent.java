/*
 * Pairs a session record with its extension record under tags 0 and 1. Each is written only when
 * non-null and is read back as optional using a static template instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUidSessionContent extends JceStruct {
    /**
     * Templates handed to the reader in readFrom to give it each nested type; both are built once
     * when the class loads.
     */
    static SUidSession cache_session = new SUidSession();
    static SUidSessionExt cache_session_ext = new SUidSessionExt();
    public SUidSession session = null;
    public SUidSessionExt session_ext = null;

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each nested record is written through its own writeTo.
        if (this.session != null) {
            jceOutputStream.write(this.session, 0);
        }
        if (this.session_ext != null) {
            jceOutputStream.write(this.session_ext, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.session = (SUidSession) jceInputStream.read(cache_session, 0, false);
        this.session_ext = (SUidSessionExt) jceInputStream.read(cache_session_ext, 1, false);
    }

    public SUidSessionContent() {
    }

    public SUidSessionContent(SUidSession session, SUidSessionExt session_ext) {
        this.session = session;
        this.session_ext = session_ext;
    }
}
