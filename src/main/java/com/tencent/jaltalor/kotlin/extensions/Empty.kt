/*
 * An open class with no members that can be subclassed or created as is.
 */
package com.tencent.jaltalor.kotlin.extensions

open class Empty
