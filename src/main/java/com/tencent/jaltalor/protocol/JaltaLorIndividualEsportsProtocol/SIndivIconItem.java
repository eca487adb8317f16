/*
 * Carries one icon's int id, name and URL in JCE tagged binary form under tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIndivIconItem extends JceStruct {
    public int icon_id = 0;
    public String icon_name = "";
    public String icon_url = "";

    public SIndivIconItem() {
    }

    public SIndivIconItem(int icon_id, String icon_name, String icon_url) {
        this.icon_id = icon_id;
        this.icon_name = icon_name;
        this.icon_url = icon_url;
    }

    /**
     * icon_id is always written; icon_name and icon_url are each skipped when null, so a reader
     * may see only tag 0.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.icon_id, 0);
        if (this.icon_name != null) {
            _os.write(this.icon_name, 1);
        }
        if (this.icon_url != null) {
            _os.write(this.icon_url, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // icon_id keeps its current value when tag 0 is missing.
        this.icon_id = _is.read(this.icon_id, 0, false);
        this.icon_name = _is.readString(1, false);
        this.icon_url = _is.readString(2, false);
    }
}
