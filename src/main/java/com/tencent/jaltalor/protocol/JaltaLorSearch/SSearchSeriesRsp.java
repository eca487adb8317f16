/*
 * Carries a page of series search results, each an SSearchSeriesItem, together with a total count,
 * a b_end flag, a string list, a recommendation list and a result type, under JCE tags 0 to 5.
 * readFrom and writeTo use the same tag numbers in ascending order, so the two must be edited
 * together. List fields that are null are not written and decode back as null. Static template
 * lists tell the reader which element type each list holds.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSearchSeriesRsp
        extends JceStruct {
    static ArrayList<SSearchSeriesItem> cache_series_list;
    static ArrayList<String> cache_segstr_list;
    static ArrayList<SSearchSeriesItem> cache_recomm_list;
    static int cache_result_type;
    /**
     * Defaults to true, and readFrom keeps that value when tag 2 is absent, so a reply without tag
     * 2 decodes with b_end true.
     */
    public boolean b_end = true;
    public ArrayList<SSearchSeriesItem> recomm_list = null;
    public int result_type = 1;
    public ArrayList<String> segstr_list = null;
    public ArrayList<SSearchSeriesItem> series_list = null;
    public int total_num = 0;

    static {
        // Each template list holds exactly one element because the JCE reader builds every decoded
        // element from the first entry of the list it is given.
        cache_series_list = new ArrayList();
        cache_series_list.add(new SSearchSeriesItem());
        cache_segstr_list = new ArrayList();
        cache_segstr_list.add("");
        cache_recomm_list = new ArrayList();
        cache_recomm_list.add(new SSearchSeriesItem());
        cache_result_type = 0;
    }

    public SSearchSeriesRsp() {
    }

    public SSearchSeriesRsp(ArrayList<SSearchSeriesItem> series_list, int total_num, boolean b_end, ArrayList<String> segstr_list, ArrayList<SSearchSeriesItem> recomm_list, int result_type) {
        this.series_list = series_list;
        this.total_num = total_num;
        this.b_end = b_end;
        this.segstr_list = segstr_list;
        this.recomm_list = recomm_list;
        this.result_type = result_type;
    }

    public void readFrom(JceInputStream inputStream) {
        // A non-required list read gives null when the tag is missing, so callers must check
        // series_list and recomm_list before iterating.
        this.series_list = ((ArrayList) inputStream.read(cache_series_list, 0, false));
        this.total_num = inputStream.read(this.total_num, 1, false);
        this.b_end = inputStream.read(this.b_end, 2, false);
        this.segstr_list = ((ArrayList) inputStream.read(cache_segstr_list, 3, false));
        this.recomm_list = ((ArrayList) inputStream.read(cache_recomm_list, 4, false));
        // result_type keeps 1 on a fresh object when tag 5 is missing, since the int read returns
        // the value passed in.
        this.result_type = inputStream.read(this.result_type, 5, false);
    }

    public void writeTo(JceOutputStream outputStream) {
        if (this.series_list != null) {
            outputStream.write(this.series_list, 0);
        }
        outputStream.write(this.total_num, 1);
        outputStream.write(this.b_end, 2);
        if (this.segstr_list != null) {
            outputStream.write(this.segstr_list, 3);
        }
        if (this.recomm_list != null) {
            outputStream.write(this.recomm_list, 4);
        }
        outputStream.write(this.result_type, 5);
    }
}
