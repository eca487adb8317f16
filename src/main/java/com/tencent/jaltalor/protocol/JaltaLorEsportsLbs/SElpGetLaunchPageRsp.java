/*
 * Returns launch page entries as a list of SElpSportPageList under tag 0, which is omitted from
 * the output when the list is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpGetLaunchPageRsp extends JceStruct {
    public ArrayList<SElpSportPageList> launch_page_list = null;

    public SElpGetLaunchPageRsp() {

    }

    public SElpGetLaunchPageRsp(ArrayList<SElpSportPageList> launch_page_list) {
        this.launch_page_list = launch_page_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.launch_page_list) {
            _os.write(this.launch_page_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Decoding uses cache_launch_page_list as a template for the element type, and the result
        // is cast unchecked.
        this.launch_page_list = (ArrayList<SElpSportPageList>) _is.read(cache_launch_page_list, 0, false);
    }

    static ArrayList<SElpSportPageList> cache_launch_page_list;

    static {
        // The single default element is what tells the stream which struct to build for each entry
        // in the list.
        cache_launch_page_list = new ArrayList<SElpSportPageList>();
        SElpSportPageList list = new SElpSportPageList();
        cache_launch_page_list.add(list);
    }
}
