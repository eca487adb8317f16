/*
 * Describes one player's standing in a tournament, including score, win and loss counts, win rate
 * and rank, as a JCE struct with tags 0 to 10. Only name and thumb_pic can be skipped on write,
 * when they are null; all numeric fields are always written. readFrom reads the same tags in
 * ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCTournamentPlayer extends JceStruct {
    public int count = 0;
    public int id = 0;
    public int is_win = 0;
    public int lose_count = 0;
    public String name = "";
    public int rank = 0;
    public int rank_mark = 0;
    public int score = 0;
    public String thumb_pic = "";
    /**
     * win_rate is a double written at tag 7 as given; nothing here derives it from win_count,
     * lose_count or count, so those values can disagree.
     */
    public double win_rate = 0.0d;
    public int win_count = 0;

    /**
     * Parameters follow tag order, from id at 0 to rank_mark at 10.
     */
    public SCompeteQGCTournamentPlayer(int id, String name, String thumb_pic, int score, int is_win, int rank, int win_count, double win_rate, int lose_count, int count, int rank_mark) {
        this.id = id;
        this.name = name;
        this.thumb_pic = thumb_pic;
        this.score = score;
        this.is_win = is_win;
        this.rank = rank;
        this.win_count = win_count;
        this.win_rate = win_rate;
        this.lose_count = lose_count;
        this.count = count;
        this.rank_mark = rank_mark;
    }

    public SCompeteQGCTournamentPlayer() {
    }

    public void writeTo(JceOutputStream jce_os) {
        jce_os.write(this.id, 0);
        if (this.name != null) {
            jce_os.write(this.name, 1);
        }
        if (this.thumb_pic != null) {
            jce_os.write(this.thumb_pic, 2);
        }
        jce_os.write(this.score, 3);
        jce_os.write(this.is_win, 4);
        jce_os.write(this.rank, 5);
        jce_os.write(this.win_count, 6);
        jce_os.write(this.win_rate, 7);
        jce_os.write(this.lose_count, 8);
        jce_os.write(this.count, 9);
        jce_os.write(this.rank_mark, 10);
    }

    public void readFrom(JceInputStream jce_is) {
        // Numeric reads pass the current field as the default, so a missing tag keeps the zero set
        // at construction.
        this.id = jce_is.read(this.id, 0, false);
        this.name = jce_is.readString(1, false);
        this.thumb_pic = jce_is.readString(2, false);
        this.score = jce_is.read(this.score, 3, false);
        this.is_win = jce_is.read(this.is_win, 4, false);
        this.rank = jce_is.read(this.rank, 5, false);
        this.win_count = jce_is.read(this.win_count, 6, false);
        this.win_rate = jce_is.read(this.win_rate, 7, false);
        this.lose_count = jce_is.read(this.lose_count, 8, false);
        this.count = jce_is.read(this.count, 9, false);
        this.rank_mark = jce_is.read(this.rank_mark, 10, false);
    }
}
