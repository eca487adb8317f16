/*
 * Presenter for the city picker screen: it loads the city list and location info through
 * interactors and hands results or errors to a nullable callback. All subscriptions go into one
 * lazily created CompositeDisposable that is registered with SubscriptionEvictor. onDestroy clears
 * that container and drops the callback, so any later emission reaches nobody. handleData turns
 * the city list response into a section-title map in this order: a location entry, a single
 * hot-city entry, then one entry per alphabetical key.
 */
package com.tencent.jaltalor.presentation.activity.citypicker

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.citypicker.City
import com.tencent.jaltalor.data.model.citypicker.HotCity
import com.tencent.jaltalor.data.model.citypicker.LocationCity
import com.tencent.jaltalor.data.model.lbs.GetLocationInfoReq
import com.tencent.jaltalor.domain.interactor.lbs.GetCityList
import com.tencent.jaltalor.domain.interactor.lbs.GetLocationInfo
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetCityListRsp

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

/**
 * 城市选择页Presenter
 */
class CityPickerPresenter(override var loadDataCallback: ICityPickerContract.LoadDataCallback? = null) : ICityPickerContract.Presenter {
    companion object {
        const val TAG = "CityPickerPresenter"
    }

    // registered with SubscriptionEvictor on first use
    private val compositeDisposable: CompositeDisposable by lazy {
        val disposable = CompositeDisposable()
        SubscriptionEvictor.getInstance().register2Evictor(disposable)
        disposable
    }

    /**
     * clear() disposes the current subscriptions but leaves the container usable. Nulling the
     * callback turns every later ?. call into a no-op.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        loadDataCallback = null
    }

    override fun loadCityList() {
        compositeDisposable.add(GetCityList().execute()
                .subscribe({ cityListRsp ->
                    if (cityListRsp == null) {
                        // A null response is reported through onError rather than as an empty map.
                        loadDataCallback?.onError(Throwable("city list data get from net is empty!"))
                    } else {
                        loadDataCallback?.onSuccess(handleData(cityListRsp))
                    }
                }, { e ->
                    loadDataCallback?.onError(e)
                    GLog.e(TAG, "get city error: ${e?.message}")
                }))
    }

    override fun getLocationInfo(getLocationInfoReq: GetLocationInfoReq) {
        compositeDisposable.add(GetLocationInfo(getLocationInfoReq).execute()
                .subscribe({ locationInfoRsp ->
                    if (locationInfoRsp != null) {
                        // The same onSuccess receives either the location response here or the
                        // section map from loadCityList.
                        loadDataCallback?.onSuccess(locationInfoRsp)
                    } else {
                        GLog.e(TAG, "getLocationInfo---get location info, data is null!")
                        loadDataCallback?.onError(Throwable("location info data get from net is empty!"))
                    }
                }, { e ->
                    GLog.e(TAG, "getLocationInfo---get location info error: ${e?.message}")
                }))
    }

    private fun handleData(rspData: SGetCityListRsp): MutableMap<String, ArrayList<City>> {
        // 最终结果
        val result = mutableMapOf<String, ArrayList<City>>()

        // 定位城市
        val locationSection = BaseApplication.getApplicationContext().resources.getString(R.string.city_picker_section_location_city)
        // This is a placeholder entry whose name is a resource string shown before a real city is
        // known.
        val locationCity = LocationCity(false, locationSection, 1).apply {
            name = BaseApplication.getApplicationContext().resources.getString(R.string.city_picker_obtain_cur_city)
        }
        // mutableMapOf keeps insertion order, so iteration yields location, then hot, then the
        // letter sections.
        result[locationCity.section] = arrayListOf<City>(locationCity)

        // 热门城市
        val hotCityList = ArrayList<City>()
        // Each hot city is copied into a City tagged with the hot section title, keeping its
        // ad_code, name and coordinates.
        rspData.hot_city_list.forEach {
            val city = City().apply {
                val hotSection = BaseApplication.getApplicationContext().resources.getString(R.string.city_picker_section_hot_city)

                section = hotSection
                cityCode = it.ad_code
                name = it.name
                latitude = it.lat
                longtitude = it.lng
            }
            hotCityList.add(city)
        }
        // The whole hot list is wrapped in one HotCity, so this section holds a single item.
        val hotCity = HotCity(hotCityList, BaseApplication.getApplicationContext().resources.getString(R.string.city_picker_section_hot_city), 2)
        GLog.i(TAG, "hot_city_list size = ${rspData.hot_city_list.size}, hotCity: $hotCity")
        result[hotCity.section] = arrayListOf<City>(hotCity)

        // 全国城市
        val sortedCityMap = rspData.city_map.toSortedMap()
        GLog.i(TAG, "city_map key: ${rspData.city_map.keys}, sorted key: ${sortedCityMap.keys}")
        sortedCityMap.forEach {
            val cityList = ArrayList<City>()
            // Locale.ENGLISH keeps "i" mapping to "I" on any device locale. Keys differing only in
            // case map to the same key, so the later list replaces the earlier one.
            val key = it.key.uppercase(Locale.ENGLISH)
            it.value.forEach {
                cityList.add(City(key, 3, it.ad_code, it.name, it.lng, it.lat))
            }
            result.put(key, cityList)
        }

        return result
    }
}
