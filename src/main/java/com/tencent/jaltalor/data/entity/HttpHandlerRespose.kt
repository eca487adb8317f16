/*
 * Mutable HTTP response holder with status code and text, a string body and an optional headers
 * map.
 */
package com.tencent.jaltalor.data.entity

import java.util.HashMap

class HttpHandlerRespose {
    var statusCode = 0
    var statusText = ""
    var data = ""
    var headers : HashMap<String,String>? = null
}
