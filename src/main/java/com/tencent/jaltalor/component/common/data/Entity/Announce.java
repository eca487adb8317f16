/*
 * Holds one announce row for the common database, keyed by the pair announceId and uid. An
 * instance is built empty, from a server STipsContent, or from STipsContent with a uid given by
 * the caller. copy() refreshes the content fields of a stored row from another instance while
 * keeping its key and status.
 */
package com.tencent.jaltalor.component.common.data.Entity;

import com.tencent.jaltalor.component.common.protocol.JaltaLorTips.STipsContent;
import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;
import com.tencent.jaltalor.component.utils.Preconditions;

/**
 * A second row with the same announceId and uid replaces the existing one instead of failing.
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "announceId,uid")
public class Announce extends Entity {

    /**
     * 状态
     */
    public static final int STATUS_NONE = 0; // 没展示过，可以展示


    public String title;
    public String info;
    public long startTime;
    public long endTime;
    public int type;
    public String target;
    public long uid;
    public int show;
    public long announceId;
    public int status;
    public String minVer;
    public String maxVer;
    public long updateTime;

    /**
     * Strings start empty rather than null, and type and status both take STATUS_NONE, which is 0.
     */
    public Announce() {
        title = "";
        info = "";
        startTime = 0;
        endTime = 0;
        type = STATUS_NONE;
        target = "";
        uid = 0;
        show = 0;
        announceId = 0;
        status = STATUS_NONE;
        minVer = "";
        maxVer = "";
        updateTime = 0;
    }

    /**
     * Field names differ from the source: type comes from pos, minVer and maxVer from beginVer and
     * endVer, and announceId from id. status is not set here, so it stays 0.
     */
    public Announce(STipsContent data) {
        Preconditions.checkNotNull(data);
        this.title = data.title;
        this.info = data.info;
        this.startTime = data.startTime;
        this.endTime = data.endTime;
        this.type = data.pos;
        this.target = data.target;
        this.uid = data.uid;
        this.show = data.show;
        this.minVer = data.beginVer;
        this.maxVer = data.endVer;
        this.updateTime = data.updateTime;
        this.announceId = data.id;
    }

    /**
     * Same mapping as the one-argument constructor, except that uid is the given value instead of
     * data.uid.
     */
    public Announce(STipsContent data, long uid) {
        Preconditions.checkNotNull(data);
        this.title = data.title;
        this.info = data.info;
        this.startTime = data.startTime;
        this.endTime = data.endTime;
        this.type = data.pos;
        this.target = data.target;
        this.uid = uid;
        this.show = data.show;
        this.minVer = data.beginVer;
        this.maxVer = data.endVer;
        this.updateTime = data.updateTime;
        this.announceId = data.id;
    }

    @Override
    public String toString() {
        return "Announce{" +
                "title='" + title + '\'' +
                ", info='" + info + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", type=" + type +
                ", target='" + target + '\'' +
                ", uid=" + uid +
                ", show=" + show +
                ", id='" + announceId + '\'' +
                ", status=" + status +
                ", updateTime=" + updateTime +
                ", minVer='" + minVer + '\'' +
                ", maxVer='" + maxVer + '\'' +
                '}';
    }

    /**
     * Equality uses only announceId and uid, the same pair as the unique constraint, so two
     * objects with different content can still be equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Announce)) {
            return false;
        }
        Announce announce = (Announce) obj;

        return this.announceId == announce.announceId && this.uid == announce.uid;
    }

    /**
     * Copies the content, time and version fields into this object and returns it; announceId,
     * uid, type and status are left as they were, and no new object is made.
     */
    public Announce copy(Announce another) {
        Announce t = this;
        t.minVer = another.minVer;
        t.maxVer = another.maxVer;
        t.endTime = another.endTime;
        t.startTime = another.startTime;
        t.info = another.info;
        t.show = another.show;
        t.title = another.title;
        t.target = another.target;
        t.updateTime = another.updateTime;
        return t;
    }
}
