/*
 * Empty apart from its companion, which serves as a receiver for extension functions.
 */
package com.tencent.jaltalor.upload.compoment

class TimeUtil {
    companion object
}
