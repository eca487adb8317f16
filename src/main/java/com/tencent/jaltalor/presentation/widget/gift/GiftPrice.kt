/*
 * Plain mutable holder for one price entry's count, icon address and name.
 */
package com.tencent.jaltalor.presentation.widget.gift

class GiftPrice {
  var num: Int = 0
  var iconUrl: String = ""
  var name: String = ""
}
