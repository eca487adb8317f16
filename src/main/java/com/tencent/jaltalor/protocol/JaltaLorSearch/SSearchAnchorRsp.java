/*
 * Returns one page of anchor search results under JCE tags 0 to 5, together with the total count,
 * an end-of-results flag, a list of strings and a supplementary anchor list. writeTo omits the
 * three lists when they are null and always writes the int and boolean fields, and readFrom reads
 * the same tags as optional. Each list field has a static template whose single element tells the
 * reader what element type to decode.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 搜索主播返回数据
 */
public final class SSearchAnchorRsp extends JceStruct {

    /**
     * The static block fills each of the three list templates with exactly one element: an
     * SAnchorInfoItem for the two anchor lists and one placeholder string for the string list.
     */
    static ArrayList<SAnchorInfoItem> cache_achor_list;
    static ArrayList<String> cache_segstr_list;
    static ArrayList<SAnchorInfoItem> cache_recomm_list;
    static int cache_result_type = 0;

    static {
        cache_achor_list = new ArrayList<SAnchorInfoItem>();
        SAnchorInfoItem tmpSAnchorInfoItem = new SAnchorInfoItem();
        cache_achor_list.add(tmpSAnchorInfoItem);
        cache_segstr_list = new ArrayList<String>();
        cache_segstr_list.add("");
        cache_recomm_list = new ArrayList<SAnchorInfoItem>();
        SAnchorInfoItem tmpSAnchorInfoItem2 = new SAnchorInfoItem();
        cache_recomm_list.add(tmpSAnchorInfoItem2);
    }

    /**
     * 搜索返回结果
     */
    public ArrayList<SAnchorInfoItem> achor_list = null;
    /**
     * 总数
     */
    public int total_num = 0;
    /**
     * 当前页是否为该关键字下最后一页
     */
    public boolean b_end = true;

    /**
     * Unlike the other two lists, this one holds plain strings and is read at tag 3 through a
     * string template.
     */
    public ArrayList<String> segstr_list = null;
    /**
     * 搜索补足数据
     */
    public ArrayList<SAnchorInfoItem> recomm_list = null;


    /**
     * 返回数据类型
     */
    public int result_type = 1;

    public SSearchAnchorRsp() {
    }

    public SSearchAnchorRsp(ArrayList<SAnchorInfoItem> achor_list, int total_num, boolean b_end, ArrayList<String> segstr_list, ArrayList<SAnchorInfoItem> recomm_list, int result_type) {
        this.achor_list = achor_list;
        this.total_num = total_num;
        this.b_end = b_end;
        this.segstr_list = segstr_list;
        this.recomm_list = recomm_list;
        this.result_type = result_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (achor_list != null) {
            _os.write(achor_list, 0);
        }
        _os.write(total_num, 1);
        // b_end defaults to true, so a fresh object that reads a reply without tag 2 treats the
        // page as the last one.
        _os.write(b_end, 2);
        if (segstr_list != null) {
            _os.write(segstr_list, 3);
        }
        if (recomm_list != null) {
            _os.write(recomm_list, 4);
        }
        _os.write(result_type, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        achor_list = (ArrayList<SAnchorInfoItem>) _is.read(cache_achor_list, 0, false);
        total_num = _is.read(total_num, 1, false);
        b_end = _is.read(b_end, 2, false);
        segstr_list = (ArrayList<String>) _is.read(cache_segstr_list, 3, false);
        recomm_list = (ArrayList<SAnchorInfoItem>) _is.read(cache_recomm_list, 4, false);
        // result_type defaults to 1 and keeps that value when tag 5 is absent.
        result_type = _is.read(result_type, 5, false);
    }
}
