/*
 * Describes a party entry built on a shared SToutiaoBaseItem plus party type, live status and a
 * tips string, encoded with Jce as a nested struct at tag 0 followed by tags 1 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SToutiaoAnchorPartyItem extends JceStruct {
    /**
     * Static template instance that the reader uses to decode the nested struct at tag 0; all
     * instances of this class share it.
     */
    static SToutiaoBaseItem cache_base_item = new SToutiaoBaseItem();
    public SToutiaoBaseItem base_item = null;
    public int live_status = 0;
    public String party_status_tips = "";
    public int party_type = 0;

    public SToutiaoAnchorPartyItem() {}

    public SToutiaoAnchorPartyItem(SToutiaoBaseItem base_item, int party_type, int live_status, String party_status_tips) {
        this.base_item = base_item;
        this.party_type = party_type;
        this.live_status = live_status;
        this.party_status_tips = party_status_tips;
    }

    public void writeTo(JceOutputStream os) {
        if (this.base_item != null) {
            os.write(this.base_item, 0);
        }
        os.write(this.party_type, 1);
        os.write(this.live_status, 2);
        // Null tips are left out of the output.
        if (this.party_status_tips != null) {
            os.write(this.party_status_tips, 3);
        }
    }

    public void readFrom(JceInputStream is) {
        this.base_item = (SToutiaoBaseItem) is.read(cache_base_item, 0, false);
        this.party_type = is.read(this.party_type, 1, false);
        this.live_status = is.read(this.live_status, 2, false);
        this.party_status_tips = is.readString(3, false);
    }
}
