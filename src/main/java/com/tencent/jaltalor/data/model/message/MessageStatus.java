/*
 * Stored per-user read and action state of a message, convertible to the protocol SMsgStatus for
 * sending.
 */
package com.tencent.jaltalor.data.model.message;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.notColumn;
import com.tencent.jaltalor.component.db.uniqueConstraints;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SMsgStatus;

/**
 * Rows are unique on msgId and uid together; with the REPLACE conflict clause, saving the same
 * pair again overwrites the earlier row.
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "msgId,uid")
public class MessageStatus extends Entity {
    /**
     * The state codes are marked notColumn so they are not stored as columns.
     */
    @notColumn
    public static final int STATE_UNREAD = 0;
    @notColumn
    public static final int STATE_READ = 1;
    @notColumn
    public static final int STATE_ACCEPT = 2;
    @notColumn
    public static final int STATE_REJECT = 3;
    @notColumn
    public static final int STATE_NONOPERATED = 4;
    @notColumn
    public static final int STATE_REMOVE = 1000;

    public String msgId = "";
    public long uid = 0;
    public int status = STATE_UNREAD;

    /**
     * Only msgId and status go into the protocol message; uid is left out.
     */
    public SMsgStatus toSMsgStatus(){
        return new SMsgStatus(this.msgId, this.status);
    }
}
