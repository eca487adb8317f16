/*
 * Pairs a nested SSeriesDetailRsp with a jump URL template string and encodes them under JCE tags
 * 0 and 1. Both are optional, so writeTo skips whichever is null, and readFrom returns null for
 * any tag it does not find.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorProgramReserve.SSeriesDetailRsp;

public final class SSearchSeriesItem
        extends JceStruct {
    /**
     * A blank instance that only tells the reader which struct type to build for tag 0.
     */
    static SSeriesDetailRsp cache_series_item;
    public SSeriesDetailRsp series_item = null;
    public String series_jump_url_tpl = "";

    static {
        cache_series_item = new SSeriesDetailRsp();
    }

    public SSearchSeriesItem() {
    }

    public SSearchSeriesItem(SSeriesDetailRsp series_item, String series_jump_url_tpl) {
        this.series_item = series_item;
        this.series_jump_url_tpl = series_jump_url_tpl;
    }

    public void readFrom(JceInputStream inputStream) {
        // The non-required read gives null when tag 0 is missing, so series_item can be null even
        // though the reader was given a template.
        this.series_item = ((SSeriesDetailRsp) inputStream.read(cache_series_item, 0, false));
        this.series_jump_url_tpl = inputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream outputStream) {
        if (this.series_item != null) {
            outputStream.write(this.series_item, 0);
        }
        if (this.series_jump_url_tpl != null) {
            outputStream.write(this.series_jump_url_tpl, 1);
        }
    }
}
