/*
 * Holds a resource type string and a list of resource id strings as a JCE struct, at tags 0 and 1.
 * writeTo encodes whichever fields are non-null, and readFrom decodes them by the same tags, using
 * a static one-element list as the type template for the id list.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCommentQueryNumBatchReq extends JceStruct {
    public String resource_type;
    public ArrayList<String> resource_ids;
    /**
     * Template only: readFrom passes it so the decoder knows the list elements at tag 1 are
     * strings. It is never assigned the decoded ids.
     */
    static ArrayList<String> cache_resource_ids;

    public SCommentQueryNumBatchReq() {
        this.resource_type = "";
        this.resource_ids = null;
    }

    public SCommentQueryNumBatchReq(String resource_type, ArrayList<String> resource_ids) {
        this.resource_type = "";
        this.resource_ids = null;
        this.resource_type = resource_type;
        this.resource_ids = resource_ids;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.resource_type != null) {
            _os.write(this.resource_type, 0);
        }
        if (this.resource_ids != null) {
            _os.write(this.resource_ids, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.resource_type = _is.readString(0, false);
        this.resource_ids = (ArrayList) _is.read(cache_resource_ids, 1, false);
    }

    static {
        cache_resource_ids = new ArrayList();
        cache_resource_ids.add("");
    }
}
