/*
 * Stores a page number and a lastTime value for each record type and video, as a database entity.
 */
package com.tencent.jaltalor.helper.record

import com.tencent.jaltalor.component.db.ConflictClause
import com.tencent.jaltalor.component.db.Entity as DbEntity
import com.tencent.jaltalor.component.db.Unique

/**
 * Type and videoId together are declared unique with a REPLACE conflict clause. JvmOverloads lets
 * Java callers leave out trailing arguments and get the defaults.
 */
@Unique(columnNames = "type,videoId", clause = ConflictClause.REPLACE)
data class VideoPagerRecord @JvmOverloads constructor(@JvmField val type: Int = -1,
                                                      @JvmField val videoId: String = "",
                                                      @JvmField val page: Int = 0,
                                                      @JvmField val lastTime: Long = 0) : DbEntity()
