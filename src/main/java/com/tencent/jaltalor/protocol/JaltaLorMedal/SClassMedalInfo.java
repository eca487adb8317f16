/*
 * Groups the medal scores of one class: its type code, name, list of user medal scores and an
 * active_count, at JCE tags 0 to 3. writeTo always writes the two ints and skips a null name or
 * list, while readFrom reads the same tags in order, each optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SClassMedalInfo extends JceStruct {
    /**
     * One sample element acts as the prototype for decoding each entry of medals; the list is
     * static and shared across instances.
     */
    static ArrayList<SUserMedalScore> cache_medals = new ArrayList();
    public int active_count;
    public String class_name;
    public int class_type;
    public ArrayList<SUserMedalScore> medals;

    public SClassMedalInfo() {
        this.class_type = 0;
        this.class_name = "";
        this.medals = null;
        this.active_count = 0;
    }

    /**
     * The defaults are overwritten right away, so the arguments, nulls included, are what remain.
     */
    public SClassMedalInfo(int class_type, String class_name, ArrayList<SUserMedalScore> medals, int active_count) {
        this.class_type = 0;
        this.class_name = "";
        this.medals = null;
        this.active_count = 0;
        this.class_type = class_type;
        this.class_name = class_name;
        this.medals = medals;
        this.active_count = active_count;
    }

    static {
        cache_medals.add(new SUserMedalScore());
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.class_type, 0);
        if (this.class_name != null) {
            _os.write(this.class_name, 1);
        }
        if (this.medals != null) {
            _os.write(this.medals, 2);
        }
        _os.write(this.active_count, 3);
    }

    public void readFrom(JceInputStream _is) {
        this.class_type = _is.read(this.class_type, 0, false);
        this.class_name = _is.readString(1, false);
        this.medals = (ArrayList) _is.read(cache_medals, 2, false);
        this.active_count = _is.read(this.active_count, 3, false);
    }
}
