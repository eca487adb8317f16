package com.tencent.jaltalor.data.model.av

/**
 * A page of the users waiting for a seat of a voice room; isEnd on the last page.
 */
class AudienceListResult(val users: List<ConnectMicUser> = emptyList(), val isEnd: Boolean = true)
