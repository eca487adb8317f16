/*
 * City that also carries a list of cities; only section and type reach City, so the other
 * inherited fields keep their defaults.
 */
package com.tencent.jaltalor.data.model.citypicker

class HotCity(val hotCityList: ArrayList<City>,section:String,type:Int) :City(section,type){

    override fun toString(): String {
        val cityStr = "hotCityList: ${hotCityList}, section: $section, type: $type, cityCode: $cityCode, name: $name, longtitude: $longtitude, latitude: $latitude"
        return cityStr

    }

}
