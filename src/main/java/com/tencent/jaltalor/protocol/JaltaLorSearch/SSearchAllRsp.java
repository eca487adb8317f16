/*
 * Returns combined search results as a list of ResultItem at tag 0 and an int result type at tag
 * 1; the list is written only when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 搜索人+赛事回包数据
 */
public final class SSearchAllRsp extends JceStruct {

    /**
     * Given one ResultItem in the static block so the JCE reader can learn the element type for
     * tag 0.
     */
    static ArrayList<ResultItem> cache_result_list;
    static int cache_result_type = 0;

    static {
        cache_result_list = new ArrayList<ResultItem>();
        ResultItem tmpResultItem = new ResultItem();
        cache_result_list.add(tmpResultItem);
    }


    public ArrayList<ResultItem> result_list = null;

    /**
     * 返回数据类型
     */
    public int result_type = 1;

    public SSearchAllRsp() {
    }

    public SSearchAllRsp(ArrayList<ResultItem> result_list, int result_type) {
        this.result_list = result_list;
        this.result_type = result_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (result_list != null) {
            _os.write(result_list, 0);
        }
        _os.write(result_type, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        result_list = (ArrayList<ResultItem>) _is.read(cache_result_list, 0, false);
        // result_type starts at 1, so a fresh object that reads a reply without tag 1 keeps 1
        // rather than 0.
        result_type = _is.read(result_type, 1, false);
    }
}
