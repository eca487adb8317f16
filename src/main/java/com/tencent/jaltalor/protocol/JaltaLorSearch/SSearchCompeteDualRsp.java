/*
 * Returns a page of match-up results as SQGCDualDetail entries, together with the total count, an
 * end flag, a string list and a result type. writeTo and readFrom use tags 0 to 3 and then tag 5
 * for result_type. Tag 4 is not used by this struct, so both methods must keep result_type on tag
 * 5 to stay compatible with each other.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail;

import java.util.ArrayList;

/**
 * 搜索赛事对战返回数据
 */
public final class SSearchCompeteDualRsp extends JceStruct {
    /**
     * The static block gives each list template one element, an SQGCDualDetail or a placeholder
     * string, which the reader uses as the element type.
     */
    static ArrayList<SQGCDualDetail> cache_dual_list;
    static ArrayList<String> cache_segstr_list;
    static int cache_result_type = 0;

    static {
        cache_dual_list = new ArrayList<SQGCDualDetail>();
        com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail tmpSQGCDualDetail = new SQGCDualDetail();
        cache_dual_list.add(tmpSQGCDualDetail);
        cache_segstr_list = new ArrayList<String>();
        cache_segstr_list.add("");
    }

    /**
     * 搜索返回结果
     */
    public ArrayList<SQGCDualDetail> dual_list = null;

    /**
     * 总数
     */
    public int total_num = 0;

    /**
     * 当前页是否为该关键字下最后一页
     */
    public boolean b_end = true;

    public ArrayList<String> segstr_list = null;

    /**
     * 返回数据类型
     */
    public int result_type = 1;

    public SSearchCompeteDualRsp() {
    }

    public SSearchCompeteDualRsp(ArrayList<SQGCDualDetail> dual_list, int total_num, boolean b_end, ArrayList<String> segstr_list, int result_type) {
        this.dual_list = dual_list;
        this.total_num = total_num;
        this.b_end = b_end;
        this.segstr_list = segstr_list;
        this.result_type = result_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (dual_list != null) {
            _os.write(dual_list, 0);
        }
        _os.write(total_num, 1);
        _os.write(b_end, 2);
        if (segstr_list != null) {
            _os.write(segstr_list, 3);
        }
        // Written at tag 5, matching readFrom, so a reply read with this class never looks for
        // result_type at tag 4.
        _os.write(result_type, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        dual_list = (ArrayList<SQGCDualDetail>) _is.read(cache_dual_list, 0, false);
        total_num = _is.read(total_num, 1, false);
        // b_end defaults to true, so a missing tag 2 leaves a fresh object marking this page as
        // the last.
        b_end = _is.read(b_end, 2, false);
        segstr_list = (ArrayList<String>) _is.read(cache_segstr_list, 3, false);
        result_type = _is.read(result_type, 5, false);
    }
}
