/*
 * Response holding a list of SSportPageList under tag 0. It is written only when non-null and
 * decoded using a static one-element template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLaunchPageRsp extends JceStruct {
    static ArrayList<SSportPageList> cache_launch_page_list = null;
    public ArrayList<SSportPageList> launch_page_list = null;

    static {
        // The sample SSportPageList tells the reader that tag 0 elements are that struct type.
        cache_launch_page_list = new ArrayList<>();
        cache_launch_page_list.add(new SSportPageList());
    }

    public SGetLaunchPageRsp() {
    }

    public SGetLaunchPageRsp(ArrayList<SSportPageList> launch_page_list) {
        this.launch_page_list = launch_page_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list drops tag 0, while an empty list is still written.
        if (null != this.launch_page_list) {
            _os.write(this.launch_page_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Unchecked raw cast, so element types rest on the template.
        this.launch_page_list = (ArrayList) _is.read(cache_launch_page_list, 0, false);
    }
}
