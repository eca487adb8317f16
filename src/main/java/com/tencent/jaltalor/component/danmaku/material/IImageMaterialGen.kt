/*
 * Declares an empty class with no members.
 */
package com.tencent.jaltalor.component.danmaku.material

class IImageMaterialGen
