package com.tencent.jaltalor.component.anchorpk.widget.anchor

import android.content.Context

import com.tencent.jaltalor.component.anchorpk.R

import java.text.SimpleDateFormat
import java.util.Locale


fun Long.formatCount(context:Context) :String {
    val stringBuilder: StringBuilder = StringBuilder()
    if (this < 10000) {
        stringBuilder.append(this)
    } else {
        // From 10000 up, the count is shown in ten-thousands with one decimal in the default
        // locale, so 25300 gives 2.5 followed by unit_wan.
        stringBuilder.append(String.format("%.1f", this / 10000.0f))
        stringBuilder.append(context.getString(R.string.unit_wan))
    }
    return stringBuilder.toString()
}
fun Long.formatDate(): String{
    if(this<=0){
        return ""
    }
    val sdf= SimpleDateFormat("yyyy.MM.dd",Locale.getDefault())
    // The value is in seconds and is scaled to milliseconds.
    return sdf.format(this*1000)
}
