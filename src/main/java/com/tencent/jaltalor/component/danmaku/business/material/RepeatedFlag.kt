/*
 * Holds the message text of a repeated danmaku.
 */
package com.tencent.jaltalor.component.danmaku.business.material

class RepeatedFlag(val repeatedContent: String)
