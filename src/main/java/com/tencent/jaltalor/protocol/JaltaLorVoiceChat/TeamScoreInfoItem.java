/*
 * Holds a score and a level together with the start and end scores of that level, as four ints
 * under JCE tags 0 to 3. writeTo needs no null checks because every field is a primitive, so all
 * four tags are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TeamScoreInfoItem extends JceStruct {
    public int score = 0;
    public int level = 0;
    public int level_start_score = 0;
    public int level_end_score = 0;

    public TeamScoreInfoItem() {
    }

    public TeamScoreInfoItem(int score, int level, int level_start_score, int level_end_score) {
        this.score = score;
        this.level = level;
        this.level_start_score = level_start_score;
        this.level_end_score = level_end_score;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.score, 0);
        jceOutputStream.write(this.level, 1);
        jceOutputStream.write(this.level_start_score, 2);
        jceOutputStream.write(this.level_end_score, 3);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every field is optional on read, and its current value is the fallback, so reading into
        // a reused instance keeps earlier numbers for any missing tag.
        this.score = jceInputStream.read(this.score, 0, false);
        this.level = jceInputStream.read(this.level, 1, false);
        this.level_start_score = jceInputStream.read(this.level_start_score, 2, false);
        this.level_end_score = jceInputStream.read(this.level_end_score, 3, false);
    }
}
