/*
 * Pairs an integer result and a message with an optional HttpHandlerRespose.
 */
package com.tencent.jaltalor.data.entity

class HttpHandlerResult {
    var result = 0
    var msg = ""
    var response : HttpHandlerRespose? = null
}
