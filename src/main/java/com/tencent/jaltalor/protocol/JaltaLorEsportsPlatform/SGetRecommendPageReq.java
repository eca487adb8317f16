/*
 * Encodes a paged request in JCE tagged form, with tags 0 to 7 in field order: page number and
 * size, four filter lists and two integer flags. The int fields are written every time, while each
 * list is written only when it is non-null. readFrom decodes the lists through static template
 * lists, where a single seeded element fixes each element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecommendPageReq extends JceStruct {
    public int page_num = 0;
    public int page_size = 0;

    static ArrayList<String> cache_appid_list = new ArrayList<>();

    public ArrayList<String> appid_list = null;

    static ArrayList<Integer> cache_sort_list = new ArrayList<>();

    public ArrayList<Integer> sort_list = null;

    static ArrayList<Integer> cache_unit_list = new ArrayList<>();

    public ArrayList<Integer> unit_list = null;

    static ArrayList<Integer> cache_type_list = new ArrayList<>();

    public ArrayList<Integer> type_list = null;
    public int isNeedRecommendSortCondition = 0;
    public int http_plat = 0;

    public SGetRecommendPageReq() {
    }

    public SGetRecommendPageReq(int page_num, int page_size, ArrayList<String> appid_list,
            ArrayList<Integer> sort_list, ArrayList<Integer> unit_list, ArrayList<Integer> type_list,
            int isNeedRecommendSortCondition, int http_plat) {
        this.page_num = page_num;
        this.page_size = page_size;
        this.appid_list = appid_list;
        this.sort_list = sort_list;
        this.unit_list = unit_list;
        this.type_list = type_list;
        this.isNeedRecommendSortCondition = isNeedRecommendSortCondition;
        this.http_plat = http_plat;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        // Primitive ints have no null state, so they are always written, and a page_num of 0 still
        // goes out as tag 0.
        _os.write(this.page_num, 0);
        _os.write(this.page_size, 1);
        if (null != this.appid_list) {
            _os.write(this.appid_list, 2);
        }
        if (null != this.sort_list) {
            _os.write(this.sort_list, 3);
        }
        if (null != this.unit_list) {
            _os.write(this.unit_list, 4);
        }
        if (null != this.type_list) {
            _os.write(this.type_list, 5);
        }
        _os.write(this.isNeedRecommendSortCondition, 6);
        _os.write(this.http_plat, 7);
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        // The current field value is passed as the default, so if the tag is absent the field
        // keeps what it already held, which is 0 on a fresh instance.
        this.page_num = _is.read(this.page_num, 0, false);
        this.page_size = _is.read(this.page_size, 1, false);
        this.appid_list =  (ArrayList<String>) _is.read(cache_appid_list, 2, false);
        this.sort_list =  (ArrayList<Integer>) _is.read(cache_sort_list, 3, false);
        this.unit_list =  (ArrayList<Integer>) _is.read(cache_unit_list, 4, false);
        this.type_list =  (ArrayList<Integer>) _is.read(cache_type_list, 5, false);
        this.isNeedRecommendSortCondition = _is.read(this.isNeedRecommendSortCondition, 6, false);
        this.http_plat = _is.read(this.http_plat, 7, false);
    }

    static {
        // Each template needs one element of the right type. The empty string and the zeros are
        // only type samples and are never read as data.
        cache_appid_list.add("");

        cache_sort_list.add(0);

        cache_unit_list.add(0);

        cache_type_list.add(0);

    }
}
