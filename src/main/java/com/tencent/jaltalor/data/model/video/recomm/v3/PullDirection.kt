/*
 * Holds the two integer codes for pull-up and pull-down directions.
 */
package com.tencent.jaltalor.data.model.video.recomm.v3

class PullDirection {


    companion object {
        const val PULL_DIRECTION_PULL_UP = 1
        const val PULL_DIRECTION_PULL_DOWN = 2
    }

}
