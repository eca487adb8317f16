/*
 * A schedule link made of a link type, a URL, a live-house id and a name, serialised as a JCE
 * struct with tags 0 to 3; the two int fields are always written, while null strings are left out.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCTournamentGameScheduleLink extends JceStruct {
    static int cache_link_type = 0;
    public int link_type = 0;
    public int live_house_id = 0;
    public String name = "";
    public String url = "";

    public SCompeteQGCTournamentGameScheduleLink(int link_type, String url, int live_house_id, String name) {
        this.link_type = link_type;
        this.url = url;
        this.live_house_id = live_house_id;
        this.name = name;
    }

    public SCompeteQGCTournamentGameScheduleLink() {
    }

    public void writeTo(JceOutputStream jce_os) {
        jce_os.write(this.link_type, 0);
        if (this.url != null) {
            jce_os.write(this.url, 1);
        }
        jce_os.write(this.live_house_id, 2);
        if (this.name != null) {
            jce_os.write(this.name, 3);
        }
    }

    public void readFrom(JceInputStream jce_is) {
        // readFrom must read tags in the same ascending order in which writeTo writes them;
        // reordering one side breaks decoding against the other.
        this.link_type = jce_is.read(this.link_type, 0, false);
        this.url = jce_is.readString(1, false);
        this.live_house_id = jce_is.read(this.live_house_id, 2, false);
        this.name = jce_is.readString(3, false);
    }
}
