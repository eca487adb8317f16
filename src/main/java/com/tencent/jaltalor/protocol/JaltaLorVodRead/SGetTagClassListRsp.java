/*
 * Response struct carrying a list of SVodReadTagList under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTagClassListRsp extends JceStruct {
    /**
     * The sample list's one blank SVodReadTagList tells readFrom the element type.
     */
    static ArrayList<SVodReadTagList> cache_tagslist = new ArrayList();

    static {
        cache_tagslist.add(new SVodReadTagList());
    }

    public ArrayList<SVodReadTagList> tagslist = null;

    public SGetTagClassListRsp() {
    }

    public SGetTagClassListRsp(ArrayList<SVodReadTagList> tagslist) {
        this.tagslist = tagslist;
    }

    /**
     * A null list writes nothing, so readers see tag 0 as absent rather than empty.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tagslist != null) {
            _os.write(this.tagslist, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.tagslist = (ArrayList) _is.read(cache_tagslist, 0, false);
    }
}
