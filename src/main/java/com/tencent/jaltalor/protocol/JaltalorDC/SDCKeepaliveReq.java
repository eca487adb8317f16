/*
 * Builds the keepalive request as a JCE struct of five nested parts (edition, identity, position,
 * reference and parameters) at tags 0 to 4. writeTo hands each non-null part to the output stream,
 * which encodes it through that part's own writeTo. readFrom rebuilds each part from its matching
 * tag. The wire layout is therefore the nested structs' layouts joined under these five tags.
 */
package com.tencent.jaltalor.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDCKeepaliveReq extends JceStruct {
    /**
     * Shared prototype instances passed to the reader only to say which struct type to build for
     * each tag.
     */
    static SEndPointEdition cache_edition = new SEndPointEdition();
    static SEndPointIdentity cache_identity = new SEndPointIdentity();
    static SEndPointPosition cache_position = new SEndPointPosition();
    static SEndPointReference cache_refer = new SEndPointReference();
    static SEndPointParams cache_params = new SEndPointParams();
    public SEndPointEdition edition;
    public SEndPointIdentity identity;
    public SEndPointPosition position;
    public SEndPointReference refer;
    public SEndPointParams params;

    /**
     * All parts start null, so a default request writes an empty struct body until fields are set.
     */
    public SDCKeepaliveReq() {
        this.edition = null;
        this.identity = null;
        this.position = null;
        this.refer = null;
        this.params = null;
    }

    /**
     * Arguments are stored by reference without copying, and any of them may be null. writeTo then
     * leaves that part out.
     */
    public SDCKeepaliveReq( SEndPointEdition edition, SEndPointIdentity identity, SEndPointPosition position, SEndPointReference refer, SEndPointParams params) {
        this.edition = null;
        this.identity = null;
        this.position = null;
        this.refer = null;
        this.params = null;
        this.edition = edition;
        this.identity = identity;
        this.position = position;
        this.refer = refer;
        this.params = params;
    }

    @Override
    public void writeTo( JceOutputStream _os) {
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

    @Override
    public void readFrom( JceInputStream _is) {
        // Tags are read in ascending order to match writeTo, since the input is scanned forward.
        // The casts are needed because the generic struct read returns the base struct type.
        this.edition = (SEndPointEdition) _is.read(cache_edition, 0, false);
        this.identity = (SEndPointIdentity) _is.read(cache_identity, 1, false);
        this.position = (SEndPointPosition) _is.read(cache_position, 2, false);
        this.refer = (SEndPointReference) _is.read(cache_refer, 3, false);
        this.params = (SEndPointParams) _is.read(cache_params, 4, false);
    }
}
