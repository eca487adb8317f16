/*
 * Team summary with an int id, three strings for name, picture and brief, and an int score,
 * encoded as JCE tags 0 to 4 in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STeamBaseInfo extends JceStruct
{

    /**
     * The empty-string defaults mean a fresh instance writes all five tags.
     */
    public STeamBaseInfo()
    {
        team_id = 0;
        team_name = "";
        team_pic = "";
        team_brief = "";
        score = 0;
    }

    public STeamBaseInfo(int teamId, String teamName, String teamPic, String teamBrief, int teamScore)
    {
        team_id = 0;
        team_name = "";
        team_pic = "";
        team_brief = "";
        score = 0;
        team_id = teamId;
        team_name = teamName;
        team_pic = teamPic;
        team_brief = teamBrief;
        score = teamScore;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(team_id, 0);
        // Only the string tags 1 to 3 can be skipped, when their field is null; tags 0 and 4 are
        // always written.
        if(team_name != null)
            jceoutputstream.write(team_name, 1);
        if(team_pic != null)
            jceoutputstream.write(team_pic, 2);
        if(team_brief != null)
            jceoutputstream.write(team_brief, 3);
        jceoutputstream.write(score, 4);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Tags are read in the same ascending order they are written; the ints fall back to their
        // current values when absent.
        team_id = jceinputstream.read(team_id, 0, false);
        team_name = jceinputstream.readString(1, false);
        team_pic = jceinputstream.readString(2, false);
        team_brief = jceinputstream.readString(3, false);
        score = jceinputstream.read(score, 4, false);
    }

    public int team_id;
    public String team_name;
    public String team_pic;
    public String team_brief;
    public int score;
}
