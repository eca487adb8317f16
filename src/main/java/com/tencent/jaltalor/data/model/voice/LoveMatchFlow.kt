/*
 * Lists the match flow stages, each with a distinct status code from 0 to 4.
 */
package com.tencent.jaltalor.data.model.voice

enum class LoveMatchFlow(val status: Int, val centerLabel: Boolean) {

    /**
     * createGameFlowByStatus also returns DEFAULT for unknown statuses, such as 5.
     */
    DEFAULT(0, centerLabel = false),

    NONE(
        1,
        centerLabel = false
    ),

    CHOOSEING(
        2,
        centerLabel = true
    ),

    CHOOSED(
        3,
        centerLabel = true
    ),

    PUBLISH(
        4,
        centerLabel = true
    );

}
