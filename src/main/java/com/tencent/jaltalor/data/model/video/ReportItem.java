/*
 * Serializable report option with id, type, description and extra text; the explicit
 * serialVersionUID keeps stored forms readable while the fields stay compatible.
 */
package com.tencent.jaltalor.data.model.video;

import java.io.Serializable;

public class ReportItem implements Serializable {
    private static final long serialVersionUID = -3095191920151146747L;

    public int id;
    public int type;
    public String desc = "";
    public String addition = "";

    @Override
    public String toString() {
        return "id:" + id + ",type:" + type + ",desc:" + desc + ",addition:" + addition;
    }
}
