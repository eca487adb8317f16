/*
 * Holds a mutable type, text and schema, defaulting to zero and empty strings.
 */
package com.tencent.jaltalor.data.model.live

data class BaguaItem(var type:Int=0
                     ,var text:String?=""
                     ,var schema:String?="")
