/*
 * Stores a lastTime value for each record type, video and key, as a database entity.
 */
package com.tencent.jaltalor.helper.record

import com.tencent.jaltalor.component.db.ConflictClause
import com.tencent.jaltalor.component.db.Entity as DbEntity
import com.tencent.jaltalor.component.db.Unique

/**
 * The key column joins type and videoId in the REPLACE unique constraint, so one video and type
 * can hold a separate row for each key.
 */
@Unique(columnNames = "type,videoId,key", clause = ConflictClause.REPLACE)
data class VideoRecord @JvmOverloads constructor(@JvmField val type: Int = -1,
                                                 @JvmField val videoId: String = "",
                                                 @JvmField val key: String = "",
                                                 @JvmField val lastTime: Long = 0) : DbEntity()
