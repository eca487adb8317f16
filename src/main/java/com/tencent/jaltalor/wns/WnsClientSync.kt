/*
 * Wraps WnsClient's subscribe callbacks as a suspend call: success resumes the coroutine with the
 * response's data, and failure throws the error in the caller.
 */
package com.tencent.jaltalor.wns

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

object WnsClientSync {
    suspend fun <T : Any, R : Any> suspendWnsRequest(
        requestMsg: ToServiceMsg<R>,
        responseClass: Class<T>,
    ): T = suspendCancellableCoroutine { continuation ->
        WnsClient.getInstance().sendWnsRequest(requestMsg, responseClass).subscribe(
            {
                // If the coroutine was already cancelled, this data is dropped and the empty
                // handler runs.
                continuation.resume(it.data) {
                    // Do nothing
                }
            },
            {
                continuation.resumeWithException(it)
            },
        )
    }
}
