/*
 * Main-page response bundling three lists (tab items, tournament details and recent duals) on JCE
 * tags 0, 1 and 2. writeTo skips any null list, and readFrom decodes each tag as optional using a
 * matching static template, so a message may carry any subset of the three.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetQgcMainPageRsp extends JceStruct {
    static ArrayList<SCompeteQGCIndexTabItem> cache_tabs;
    static ArrayList<SCompeteQGCTournamentDetail> cache_tournament;
    static ArrayList<SQGCDualDetail> cache_recent_duals;

    public ArrayList<SCompeteQGCIndexTabItem> tabs = null;
    public ArrayList<SCompeteQGCTournamentDetail> tournament = null;
    public ArrayList<SQGCDualDetail> recent_duals = null;

    public SGetQgcMainPageRsp() {
    }

    /**
     * The constructor keeps the caller's list references rather than copies of them.
     */
    public SGetQgcMainPageRsp(ArrayList<SCompeteQGCIndexTabItem> tabs, ArrayList<SCompeteQGCTournamentDetail> tournament, ArrayList<SQGCDualDetail> recent_duals) {
        this.tabs = tabs;
        this.tournament = tournament;
        this.recent_duals = recent_duals;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (tabs != null) {
            _os.write(tabs, 0);
        }
        if (tournament != null) {
            _os.write(tournament, 1);
        }
        if (recent_duals != null) {
            _os.write(recent_duals, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The casts are unchecked; the element type actually decoded is taken from the template
        // passed in.
        tabs = (ArrayList<SCompeteQGCIndexTabItem>)_is.read(cache_tabs, 0, false);
        tournament = (ArrayList<SCompeteQGCTournamentDetail>)_is.read(cache_tournament, 1, false);
        recent_duals = (ArrayList<SQGCDualDetail>)_is.read(cache_recent_duals, 2, false);
    }

    static {
        // Each template is a one-element list whose element type tells the reader what to decode
        // for its tag. The templates are built once at class load and shared by every instance's
        // readFrom.
        cache_tabs = new ArrayList<SCompeteQGCIndexTabItem>();
        SCompeteQGCIndexTabItem tmp = new SCompeteQGCIndexTabItem();
        cache_tabs.add(tmp);

        cache_tournament = new ArrayList<SCompeteQGCTournamentDetail>();
        SCompeteQGCTournamentDetail tmp1 = new SCompeteQGCTournamentDetail();
        cache_tournament.add(tmp1);

        cache_recent_duals = new ArrayList<SQGCDualDetail>();
        SQGCDualDetail tmp2 = new SQGCDualDetail();
        cache_recent_duals.add(tmp2);
    }
}
