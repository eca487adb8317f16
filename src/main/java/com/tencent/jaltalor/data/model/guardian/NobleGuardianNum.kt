/*
 * Immutable value with three Long fields, with equality and copy generated by the data class.
 */
package com.tencent.jaltalor.data.model.guardian

data class NobleGuardianNum(val nobleNum: Long, val guardianNum: Long, val gapTs: Long)
