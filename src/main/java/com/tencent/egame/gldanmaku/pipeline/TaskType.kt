/*
 * Kinds of task a pipeline call can carry in PipelineArgs.
 */
package com.tencent.egame.gldanmaku.pipeline

enum class TaskType {
    Default,
    DanmakuPrepare
}
