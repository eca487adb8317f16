/*
 * Parcelable city record whose constructor takes section, type, code, name and coordinates, each
 * with a default. HotCity and LocationCity extend it. The Parcel constructor reads values in
 * exactly the order writeToParcel writes them: section, type, cityCode, name, longtitude,
 * latitude. Reordering either side misaligns every later field.
 */
package com.tencent.jaltalor.data.model.citypicker

import android.os.Parcel
import android.os.Parcelable

open class City(
    var section: String = "",
    var type: Int = 3,
    var cityCode: Int = 0,
    var name: String = "",
    var longtitude: String = "",
    var latitude: String = ""):Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "") {
    }

    /**
     * Writes nothing when dest is null.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(section)
        dest?.writeInt(type)
        dest?.writeInt(cityCode)
        dest?.writeString(name)
        dest?.writeString(longtitude)
        dest?.writeString(latitude)
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            return City(parcel)
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        val cityStr = "section: $section, type: $type, cityCode: $cityCode, name: $name, longtitude: $longtitude, latitude: $latitude"
        return cityStr

    }
    override fun describeContents(): Int {
        return 0
    }
}
