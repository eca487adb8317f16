/*
 * Declares the callback that receives server messages for one business id.
 */
package com.tencent.jaltalor.ipc

import android.os.Bundle

/**
 * 处理服务端发过来的消息
 */
interface IConsumer {
  fun handle(params: Bundle?)
}
