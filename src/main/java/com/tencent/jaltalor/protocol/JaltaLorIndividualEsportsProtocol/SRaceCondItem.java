/*
 * Describes one condition entry: cond_name, cond_desc, an int icon_id and an icon_url, under tags
 * 0 to 3. The int is always written and the three strings only when non-null. Instances appear as
 * elements of SIndivRaceCondInfo.cond_list.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRaceCondItem extends JceStruct {
    public String cond_name = "";
    public String cond_desc = "";
    public int icon_id = 0;
    public String icon_url = "";

    public SRaceCondItem() {
    }

    public SRaceCondItem(String cond_name, String cond_desc, int icon_id, String icon_url) {
        this.cond_name = cond_name;
        this.cond_desc = cond_desc;
        this.icon_id = icon_id;
        this.icon_url = icon_url;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.cond_name != null) {
            stream.write(this.cond_name, 0);
        }

        if (this.cond_desc != null) {
            stream.write(this.cond_desc, 1);
        }

        // icon_id sits between the strings at tag 2 and, being an int, is emitted even when it is
        // zero.
        stream.write(this.icon_id, 2);
        if (this.icon_url != null) {
            stream.write(this.icon_url, 3);
        }

    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.cond_name = stream.readString(0, false);
        this.cond_desc = stream.readString(1, false);
        this.icon_id = stream.read(this.icon_id, 2, false);
        this.icon_url = stream.readString(3, false);
    }
}
