/*
 * Returns a page of SElpSportInfo entries plus two integer flags, is_end and is_underway, under
 * tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpGetMySportRsp extends JceStruct {
    public ArrayList<SElpSportInfo> my_sports = null;
    public int is_end = 0;
    public int is_underway = 0;//	int	1:正式开始,0:未开始

    public SElpGetMySportRsp() {

    }

    public SElpGetMySportRsp(ArrayList<SElpSportInfo> my_sports, int is_end, int is_underway) {
        this.my_sports = my_sports;
        this.is_end = is_end;
        this.is_underway = is_underway;
    }

    /**
     * The list is skipped when null, but both flags are always written, so a receiver always sees
     * tags 1 and 2.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.my_sports) {
            _os.write(this.my_sports, 0);
        }
        _os.write(this.is_end, 1);
        _os.write(this.is_underway, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // cache_my_sports supplies the element type for the list; the two flags keep their current
        // values if their tags are absent.
        this.my_sports = (ArrayList<SElpSportInfo>) _is.read(cache_my_sports, 0, false);
        this.is_end = _is.read(this.is_end, 1, false);
        this.is_underway = _is.read(this.is_underway, 2, false);
    }

    static ArrayList<SElpSportInfo> cache_my_sports;

    static {
        // Holds one default SElpSportInfo only as an element-type template for decoding tag 0.
        cache_my_sports = new ArrayList<SElpSportInfo>();
        SElpSportInfo info = new SElpSportInfo();
        cache_my_sports.add(info);
    }
}
