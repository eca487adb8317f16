/*
 * Stores a version number and an on or off status for an entry event, one row per uniKey.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.unique;
import com.tencent.jaltalor.component.db.uniqueConstraints;

/**
 * 入口事件记录
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "uniKey")
public class PlayingEntraceEventRD extends Entity {
    /**
     * Both unknown markers use -1; for status, that lies outside the off (0) and on (1) values.
     */
    public static final int UNKNOWN_VERSION = -1;
    public static final int STATUS_UNKNOWN = -1;
    public static final int STATUS_OFF = 0;
    public static final int STATUS_ON = 1;

    @unique
    public String uniKey;

    public int ver;
    public int status;//0:off 1:on
}
