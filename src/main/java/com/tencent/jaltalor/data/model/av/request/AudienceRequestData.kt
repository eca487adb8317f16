package com.tencent.jaltalor.data.model.av.request

/**
 * What a page of a voice room's waiting list is asked with: the list type, the page, the page
 * size, the room and its owner.
 */
class AudienceRequestData(
    val type: Int,
    var page: Int,
    val pageSize: Int,
    val roomId: Long,
    val ownerId: String
)
