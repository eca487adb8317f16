/*
 * Per-call arguments: the runtime thread running the pipeline and the kind of task.
 */
package com.tencent.egame.gldanmaku.pipeline

import com.tencent.egame.gldanmaku.danmaku.internal.RuntimeThread

data class PipelineArgs(val thread: RuntimeThread, val taskType: TaskType)
