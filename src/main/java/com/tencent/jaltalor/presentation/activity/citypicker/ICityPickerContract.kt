/*
 * Declares the contract between the city picker screen and its presenter. The presenter's
 * loadCityList and getLocationInfo return nothing, and LoadDataCallback is the declared channel
 * for their results. The view exposes refreshCityListData and refreshLocation, which take the same
 * types as those callbacks, plus onError, refreshing and onDestroy for its lifecycle.
 */
package com.tencent.jaltalor.presentation.activity.citypicker

import android.app.Activity
import android.view.View
import com.tencent.jaltalor.data.model.citypicker.City
import com.tencent.jaltalor.data.model.lbs.GetLocationInfoReq
import com.tencent.jaltalor.databinding.ActivityCityPickerBinding
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetLocationInfoRsp

/**
 * 城市选择页面逻辑抽象
 */
interface ICityPickerContract {

    // 城市选项点击事件
    interface OnCityItemClickListener {
        fun onCityItmeClick(city : City)
    }

    /**
     * The two onSuccess overloads differ only by parameter type: a map of lists of City selects
     * the city-list result, and SGetLocationInfoRsp selects the location result.
     */
    interface LoadDataCallback {
        // 获取城市列表成功回调函数
        fun onSuccess(cityList : Map<String, ArrayList<City>>)
        // 定位给力成功回调函数
        fun onSuccess(locationInfo : SGetLocationInfoRsp)
        // 失败回调
        fun onError(throwable: Throwable)
    }

    interface CityPickerView {
        var clickRefreshListenerListener : PlaceHolderView.PlaceHolderRefreshListener?
        var viewInitedCallback : ((View?) -> Unit)?
        var cityItemClickListener: OnCityItemClickListener?
        var rootViewBinding: ActivityCityPickerBinding?
        var ctx : Activity?
        fun onError(throwable: Throwable)
        fun refreshing()
        fun initView()
        fun refreshLocation(locationInfo : SGetLocationInfoRsp)
        fun refreshCityListData(cityList : Map<String, ArrayList<City>>)
        fun onDestroy()
    }

    /**
     * Neither load method returns a value, so a caller sees results only through loadDataCallback.
     */
    interface Presenter {
        var loadDataCallback : LoadDataCallback?
        fun loadCityList()
        fun getLocationInfo(getLocationInfoReq: GetLocationInfoReq)
        fun onDestroy()
    }

    /**
     * Three distinct city type codes, 1, 2 and 3.
     */
    companion object {
        const val CITY_TYPE_LOCATION = 1
        const val CITY_TYPE_HOT = 2
        const val CITY_TYPE_DEFAULT = 3
    }

}
