/*
 * Carries one item linking an esport id to an area esport id with two int settings, range and
 * grain_size, in JCE tagged binary form under tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIndivAreaEsportItem extends JceStruct {
    static int cache_range;
    static int cache_grain_size;
    public String esport_id = "";
    public String area_esport_id = "";
    public int range = 0;
    public int grain_size = 0;

    public SIndivAreaEsportItem() {
    }

    public SIndivAreaEsportItem(String esport_id, String area_esport_id, int range, int grain_size) {
        this.esport_id = esport_id;
        this.area_esport_id = area_esport_id;
        this.range = range;
        this.grain_size = grain_size;
    }

    /**
     * range and grain_size are always written, zero included, while either id string is left out
     * when null; readFrom keeps the current int values when tags 2 or 3 are absent.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.esport_id != null) {
            _os.write(this.esport_id, 0);
        }
        if (this.area_esport_id != null) {
            _os.write(this.area_esport_id, 1);
        }
        _os.write(this.range, 2);
        _os.write(this.grain_size, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
        this.area_esport_id = _is.readString(1, false);
        this.range = _is.read(this.range, 2, false);
        this.grain_size = _is.read(this.grain_size, 3, false);
    }
}
