/*
 * A Value subclass carrying a single nullable icon URL.
 */
package com.tencent.jaltalor.component.danmaku.config

class DynamicIconValue : Value() {

    var iconUrl: String? = null

}
