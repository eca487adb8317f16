/*
 * Share history row with user, program, anchor and time fields, and no unique constraint declared.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.Entity;

public class ShareHistory extends Entity {

    public long uid;

    public String programId;

    public String date;

    public long anchorId;

    public long time;
}
