/*
 * Common contract for the ws and polling heartbeats, so the manager can start, pause, resume and
 * swap them and move the subscribe delegate between them.
 */
package com.tencent.jaltalor.app.heartbeat

interface JaltaLorGlobalHeartBeatOperation {
    val reportInterval: Int

    fun startGlobalBeatCall()

    fun releaseGlobalBeatCall()

    fun tryPendingGlobalBeatCall()

    fun tryResumeGlobalBeatCall()

    fun tryUpdateBeatSubscribeDelegate(beatSubscribeDelegate: BeatSubscribeDelegate?)

    fun tryReleaseBeatSubscribeDelegate(beatSubscribeDelegate: BeatSubscribeDelegate?)
}
