/*
 * Encodes one named point as JCE fields: longitude, latitude and name as strings under tags 0 to
 * 2, and an int index under tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSportLocationItem extends JceStruct {
    public int index;
    /**
     * Coordinates are kept as strings, so this class checks no numeric range or format.
     */
    public String latitude;
    public String longitude;
    public String name;

    public SSportLocationItem() {
        this.longitude = "";
        this.latitude = "";
        this.name = "";
        this.index = 0;
    }

    public SSportLocationItem(String longitude, String latitude, String name, int index) {
        this.longitude = "";
        this.latitude = "";
        this.name = "";
        this.index = 0;
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
        this.index = index;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped on write. index is always written, since an int cannot be null.
        if (this.longitude != null) {
            jceOutputStream.write(this.longitude, 0);
        }
        if (this.latitude != null) {
            jceOutputStream.write(this.latitude, 1);
        }
        if (this.name != null) {
            jceOutputStream.write(this.name, 2);
        }
        jceOutputStream.write(this.index, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no fallback value, so unlike index the strings do not keep their prior
        // values when a tag is absent.
        this.longitude = jceInputStream.readString(0, false);
        this.latitude = jceInputStream.readString(1, false);
        this.name = jceInputStream.readString(2, false);
        this.index = jceInputStream.read(this.index, 3, false);
    }
}
