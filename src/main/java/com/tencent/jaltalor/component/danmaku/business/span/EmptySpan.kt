/*
 * Declares an empty marker class with no members.
 */
package com.tencent.jaltalor.component.danmaku.business.span

class EmptySpan
