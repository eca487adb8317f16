/*
 * Provides lenient string helpers that fall back to a default or to the input instead of throwing:
 * number and color parsing, substring, Chinese character detection, version comparison and
 * end-of-string regex replacement.
 */
package com.tencent.jaltalor.kotlin.extensions

import android.graphics.Color
import com.tencent.jaltalor.app.AppSetting
import java.util.regex.Pattern

/**
 * String类型 “Long”的安全转换
 */
fun String?.safeToLong(): Long {
    // Null or unparsable input yields -1, e.g. "12" gives 12 and "abc" gives -1.
    var result = -1L
    if(this != null) {
      try {
        result = this.toLong()
      }catch (ex: NumberFormatException) {

      }
    }
    return result

}

/**
 * String类型 “Long”的安全转换
 */
fun String?.safeToLong(defaultValue: Long): Long {
    var result = defaultValue
    if(this != null) {
      try {
        result = this.toLong()
      }catch (ex: NumberFormatException) {

      }
    }
    return result

}

/**
 * 字符串的安全的截取或者全部不截取
 */
fun String.safeSubSequence(startIndex: Int, endIndex: Int): CharSequence {
  // Any out-of-range or reversed index pair returns the whole string unchanged.
  return if (startIndex >= 0 && endIndex <= length && startIndex <= endIndex) {
    this.subSequence(startIndex, endIndex)
  } else {
    this
  }
}

fun String.hasChinese(): Boolean {
  val pattern = "[\\u4E00-\\u9FBF]+"
  val p = Pattern.compile(pattern)
  val m = p.matcher(this)
  return m.find()
}

fun String.safeParseColor(defaultColor: Int): Int {
  val color = try {
    Color.parseColor(this)
  } catch (ex: Exception) {
    defaultColor
  }
  return color
}

/**
 * 支持的版本判断方法
 */
inline fun String.supportVersionName(): Boolean {
  val isSupport = try {
    val supportVersion = this.split(".").map { it.safeToLong()}
    val currentVerion = AppSetting.VERSION_NAME.split(".").map { it.safeToLong()}
    // Non-numeric parts become -1, and a version with fewer than three parts counts as
    // unsupported.
    if (currentVerion.size < 3 || supportVersion.size < 3) {
      return false
    }
    // True when the current version is at least the given one, e.g. current 1.3.0 against 1.2.3 is
    // decided at the second part.
    for (i in 0..2) {
      if (currentVerion[i] > supportVersion[i]) {
        return true
      } else if (currentVerion[i] < supportVersion[i]) {
        return false
      }
    }
    true
  } catch (ex: Exception) {
    false
  }
  return isSupport
}

/**
 * 替换字符串末尾处匹配到的内容
 */
fun replaceEnd(origin: String, regex: String, replacement: String): String {
  var result = origin
  try {
    val p = Pattern.compile(regex)
    val m = p.matcher(origin)
    val sb = StringBuffer(origin.length)
    m.reset()
    // Searching starts regex.length characters before the end, e.g. "a.txt" with "txt" and "md"
    // matches at index 2 and yields "a.md"; with no match the origin is returned as is.
    if (origin.length - regex.length > 0 && m.find(origin.length-regex.length)) {
      m.appendReplacement(sb, replacement)
    }
    m.appendTail(sb)
    result =  sb.toString()
  } catch (ex: Exception) {

  }

  return result
}
