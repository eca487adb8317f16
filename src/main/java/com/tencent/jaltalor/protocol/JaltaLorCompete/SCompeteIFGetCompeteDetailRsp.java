/*
 * Assembles the full detail of one compete. compete_id sits at tag 0, followed by a base info
 * struct, period, sub and rule lists, an axis info struct and a list of award sections at tags 1
 * to 6. Every nested struct and list is optional: writeTo skips nulls, and readFrom decodes each
 * one against a static template that fixes its type. Nested SCompeteIFBaseInfo, SCompeteIFAxisInfo
 * and SCompeteIFAwardSectionItem values encode themselves through their own writeTo.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteIFGetCompeteDetailRsp extends JceStruct {
    public SCompeteIFAxisInfo axis_info;
    public SCompeteIFBaseInfo base_info;
    public ArrayList<SCompeteIFAwardSectionItem> award_detail;
    public ArrayList<SCompeteIFPeriodItem> period_list;
    public ArrayList<SCompeteIFRuleItem> rule_list;
    public ArrayList<SCompeteIFSubItem> sub_list;
    public int compete_id;
    /**
     * Six class-level templates, one per nested tag from 1 to 6, are shared by all instances and
     * used only to tell the decoder which types to build.
     */
    static SCompeteIFBaseInfo cache_base_info;
    static ArrayList<SCompeteIFPeriodItem> cache_period_list;
    static ArrayList<SCompeteIFSubItem> cache_sub_list;
    static ArrayList<SCompeteIFRuleItem> cache_rule_list;
    static SCompeteIFAxisInfo cache_axis_info;
    static ArrayList<SCompeteIFAwardSectionItem> cache_award_detail;

    public SCompeteIFGetCompeteDetailRsp() {
        this.compete_id = 0;
        this.base_info = null;
        this.period_list = null;
        this.sub_list = null;
        this.rule_list = null;
        this.axis_info = null;
        this.award_detail = null;
    }

    public SCompeteIFGetCompeteDetailRsp(int compete_id, SCompeteIFBaseInfo base_info, ArrayList<SCompeteIFPeriodItem> period_list, ArrayList<SCompeteIFSubItem> sub_list, ArrayList<SCompeteIFRuleItem> rule_list, SCompeteIFAxisInfo axis_info, ArrayList<SCompeteIFAwardSectionItem> award_detail) {
        this.compete_id = 0;
        this.base_info = null;
        this.period_list = null;
        this.sub_list = null;
        this.rule_list = null;
        this.axis_info = null;
        this.award_detail = null;
        this.compete_id = compete_id;
        this.base_info = base_info;
        this.period_list = period_list;
        this.sub_list = sub_list;
        this.rule_list = rule_list;
        this.axis_info = axis_info;
        this.award_detail = award_detail;
    }

    /**
     * Only compete_id is guaranteed on the wire. A response with, say, a null sub_list and
     * rule_list carries tags 0, 1, 2, 5 and 6.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.compete_id, 0);
        if (this.base_info != null) {
            _os.write(this.base_info, 1);
        }
        if (this.period_list != null) {
            _os.write(this.period_list, 2);
        }
        if (this.sub_list != null) {
            _os.write(this.sub_list, 3);
        }
        if (this.rule_list != null) {
            _os.write(this.rule_list, 4);
        }
        if (this.axis_info != null) {
            _os.write(this.axis_info, 5);
        }
        if (this.award_detail != null) {
            _os.write(this.award_detail, 6);
        }
    }

    /**
     * Casts rely on the templates: each decoded object has the template's type, so the struct
     * casts at tags 1 and 5 and the list casts at tags 2, 3, 4 and 6 line up with the declared
     * fields.
     */
    public void readFrom(JceInputStream _is) {
        this.compete_id = _is.read(this.compete_id, 0, false);
        this.base_info = (SCompeteIFBaseInfo) _is.read(cache_base_info, 1, false);
        this.period_list = (ArrayList) _is.read(cache_period_list, 2, false);
        this.sub_list = (ArrayList) _is.read(cache_sub_list, 3, false);
        this.rule_list = (ArrayList) _is.read(cache_rule_list, 4, false);
        this.axis_info = (SCompeteIFAxisInfo) _is.read(cache_axis_info, 5, false);
        this.award_detail = (ArrayList) _is.read(cache_award_detail, 6, false);
    }

    static {
        // Each list template holds exactly one default element, whose type the decoder uses for
        // the list's entries; the two struct templates are plain default instances.
        cache_base_info = new SCompeteIFBaseInfo();
        cache_period_list = new ArrayList();
        cache_period_list.add(new SCompeteIFPeriodItem());
        cache_sub_list = new ArrayList();
        cache_sub_list.add(new SCompeteIFSubItem());
        cache_rule_list = new ArrayList();
        cache_rule_list.add(new SCompeteIFRuleItem());
        cache_axis_info = new SCompeteIFAxisInfo();
        cache_award_detail = new ArrayList();
        cache_award_detail.add(new SCompeteIFAwardSectionItem());
    }
}
