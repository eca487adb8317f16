/*
 * Request to post a comment on a paid bill, encoded with JCE tags 0 to 3: writeTo writes the bill
 * string, satisfaction flag, text and integer label ids in tag order, and readFrom reads them back
 * from the same tags as optional fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAccompanyCommentPostReq extends JceStruct {
    /**
     * Decoding template for label_list; its single zero element only marks the element type as
     * Integer, so the list must not be left empty.
     */
    static ArrayList<Integer> cache_label_list = new ArrayList<Integer>();
    static {
        int label = 0;
        cache_label_list.add(label);
    }
    public String pay_bill = "";
    public boolean is_satisfied = true;
    public String content = "";
    /**
     * Labels here are integer ids, while the comment item returns its labels as strings.
     */
    public ArrayList<Integer> label_list = null;

    public SAccompanyCommentPostReq() {
    }

    public SAccompanyCommentPostReq(String pay_bill, boolean is_satisfied, String content, ArrayList<Integer> label_list) {
        this.pay_bill = pay_bill;
        this.is_satisfied = is_satisfied;
        this.content = content;
        this.label_list = label_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.pay_bill) {
            _os.write(this.pay_bill, 0);
        }
        _os.write(this.is_satisfied, 1);
        if (null != this.content) {
            _os.write(this.content, 2);
        }
        if (null != this.label_list) {
            _os.write(this.label_list, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.pay_bill = _is.readString(0, false);
        this.is_satisfied = _is.read(this.is_satisfied, 1, false);
        this.content = _is.readString(2, false);
        this.label_list = (ArrayList<Integer>) _is.read(cache_label_list, 3, false);
    }
}
