/*
 * Holds the Int code emitted by each voice room operating call.
 */
package com.tencent.jaltalor.domain.repository

data class OperatingResult(val code: Int)
