/*
 * Pairs a rule title with an integer done value as a JCE struct; the name is optional at tag 0,
 * while rule_done is always written at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * anchor game on the fly rule
 */
public final class SAGDAnchorGameDistRuleItem extends JceStruct {

    /**
     * rule title
     */
    public String rule_name = "";

    /**
     * rule done
     */
    public int rule_done = 0;

    public SAGDAnchorGameDistRuleItem() {
    }

    public SAGDAnchorGameDistRuleItem(String rule_name, int rule_done) {
        this.rule_name = rule_name;
        this.rule_done = rule_done;
    }

    public void writeTo(JceOutputStream outputStream) {
        if (null != this.rule_name) {
            outputStream.write(this.rule_name, 0);
        }
        outputStream.write(this.rule_done, 1);
    }

    public void readFrom(JceInputStream inputStream) {
        this.rule_name = inputStream.readString(0, false);
        // rule_done is read with its current value as the fallback, so an absent tag 1 keeps 0 on
        // a freshly built item.
        this.rule_done = inputStream.read(this.rule_done, 1, false);
    }
}
