/*
 * Holds one app's game schedule as a JCE struct with tags 0 to 4: its duals, a single link for
 * those duals, further links and guide-book entrances. writeTo writes only the non-null fields.
 * readFrom reads them back in the same order, using the static cache_ templates for each list and
 * for the nested link struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCTournamentGameSchedule extends JceStruct {
    static ArrayList<SCompeteQGCDualDetail> cache_duals = new ArrayList<>();
    static ArrayList<SCompeteQGCGuideBookEntrance> cache_guide_book_entrances = new ArrayList<>();
    /**
     * Unlike the list templates, this is a single empty link struct that serves as the template
     * for the nested struct at tag 2; the static block adds nothing to it.
     */
    static SCompeteQGCTournamentGameScheduleLink cache_duals_link = new SCompeteQGCTournamentGameScheduleLink();
    static ArrayList<SCompeteQGCTournamentGameScheduleLink> cache_links = new ArrayList<>();
    public String appid = "";
    public ArrayList<SCompeteQGCDualDetail> duals = null;
    public SCompeteQGCTournamentGameScheduleLink duals_link = null;
    public ArrayList<SCompeteQGCGuideBookEntrance> guide_book_entrances = null;
    public ArrayList<SCompeteQGCTournamentGameScheduleLink> links = null;

    public SCompeteQGCTournamentGameSchedule(String appid, ArrayList<SCompeteQGCDualDetail> duals, SCompeteQGCTournamentGameScheduleLink duals_link, ArrayList<SCompeteQGCTournamentGameScheduleLink> links, ArrayList<SCompeteQGCGuideBookEntrance> guide_book_entrances) {
        this.appid = appid;
        this.duals = duals;
        this.duals_link = duals_link;
        this.links = links;
        this.guide_book_entrances = guide_book_entrances;
    }

    public SCompeteQGCTournamentGameSchedule() {
    }

    public void writeTo(JceOutputStream jce_os) {
        if (this.appid != null) {
            jce_os.write(this.appid, 0);
        }
        if (this.duals != null) {
            jce_os.write(this.duals, 1);
        }
        if (this.duals_link != null) {
            jce_os.write(this.duals_link, 2);
        }
        if (this.links != null) {
            jce_os.write(this.links, 3);
        }
        if (this.guide_book_entrances != null) {
            jce_os.write(this.guide_book_entrances, 4);
        }
    }

    static {
        // Each list template gets exactly one sample element, so the reader knows what element
        // type to decode for tags 1, 3 and 4.
        cache_duals.add(new SCompeteQGCDualDetail());
        cache_links.add(new SCompeteQGCTournamentGameScheduleLink());
        cache_guide_book_entrances.add(new SCompeteQGCGuideBookEntrance());
    }

    public void readFrom(JceInputStream jce_is) {
        this.appid = jce_is.readString(0, false);
        this.duals = (ArrayList) jce_is.read(cache_duals, 1, false);
        // The cast narrows the template-typed result back to the link class for duals_link.
        this.duals_link = (SCompeteQGCTournamentGameScheduleLink) jce_is.read(cache_duals_link, 2, false);
        this.links = (ArrayList) jce_is.read(cache_links, 3, false);
        this.guide_book_entrances = (ArrayList) jce_is.read(cache_guide_book_entrances, 4, false);
    }
}
