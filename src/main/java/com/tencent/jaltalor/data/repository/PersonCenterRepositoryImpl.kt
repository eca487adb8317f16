package com.tencent.jaltalor.data.repository

import android.os.Parcel
import android.os.Parcelable

fun Parcelable.marshall(): ByteArray {
    val parcelable = this
    val parcel = Parcel.obtain()
    parcel.setDataPosition(0)
    parcelable.writeToParcel(parcel, 0)
    val data = parcel.marshall()
    // The byte array is taken before recycle hands the parcel back to the pool.
    parcel.recycle()
    return data
}

fun <T : Parcelable> Parcelable.Creator<T>.unMarshall(bytes: ByteArray): T {
  val creator = this
  val parcel = Parcel.obtain()
  parcel.unmarshall(bytes, 0, bytes.size)
  // unmarshall leaves the read position at the end, so rewind before createFromParcel reads.
  parcel.setDataPosition(0)
  val result = creator.createFromParcel(parcel)
  parcel.recycle()
  return result
}
