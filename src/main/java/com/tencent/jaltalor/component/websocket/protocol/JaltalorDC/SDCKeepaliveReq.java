/*
 * Bundles five nested structs (edition, identity, position, reference and params) into one JCE
 * message at tags 0 to 4. writeTo hands each non-null struct to the stream, which serializes it
 * through that struct's own writeTo. readFrom decodes each tag using the matching static cache
 * instance as a template. All five fields start null, so the no-argument constructor gives an
 * empty message until fields are set.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDCKeepaliveReq extends JceStruct {
    /**
     * These shared instances are passed to readFrom only as templates, and this class never fills
     * them.
     */
    static SEndPointEdition cache_edition = new SEndPointEdition();
    static SEndPointIdentity cache_identity = new SEndPointIdentity();
    static SEndPointParams cache_params = new SEndPointParams();
    static SEndPointPosition cache_position = new SEndPointPosition();
    static SEndPointReference cache_refer = new SEndPointReference();
    public SEndPointEdition edition = null;
    public SEndPointIdentity identity = null;
    public SEndPointParams params = null;
    public SEndPointPosition position = null;
    public SEndPointReference refer = null;

    public SDCKeepaliveReq() {
    }

    /**
     * The parameters follow tag order, from edition at 0 through params at 4, rather than the
     * order the fields are declared in.
     */
    public SDCKeepaliveReq(SEndPointEdition edition, SEndPointIdentity identity, SEndPointPosition position, SEndPointReference refer, SEndPointParams params) {
        this.edition = edition;
        this.identity = identity;
        this.position = position;
        this.refer = refer;
        this.params = params;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.edition != null) {
            _os.write(this.edition, 0);
        }
        if (this.identity != null) {
            _os.write(this.identity, 1);
        }
        if (this.position != null) {
            _os.write(this.position, 2);
        }
        if (this.refer != null) {
            _os.write(this.refer, 3);
        }
        if (this.params != null) {
            _os.write(this.params, 4);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.edition = (SEndPointEdition) _is.read(cache_edition, 0, false);
        this.identity = (SEndPointIdentity) _is.read(cache_identity, 1, false);
        this.position = (SEndPointPosition) _is.read(cache_position, 2, false);
        this.refer = (SEndPointReference) _is.read(cache_refer, 3, false);
        this.params = (SEndPointParams) _is.read(cache_params, 4, false);
    }
}
