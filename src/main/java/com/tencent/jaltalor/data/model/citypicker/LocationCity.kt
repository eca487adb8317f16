/*
 * City with a located flag that defaults to false; only section and type reach City, so the other
 * inherited fields keep their defaults.
 */
package com.tencent.jaltalor.data.model.citypicker

class LocationCity(var located: Boolean=false,section: String, type: Int) :City(section,type) {

    override fun toString(): String {
        val cityStr = "located: $located, section: $section, type: $type, cityCode: $cityCode, name: $name, longtitude: $longtitude, latitude: $latitude"
        return cityStr

    }
}
