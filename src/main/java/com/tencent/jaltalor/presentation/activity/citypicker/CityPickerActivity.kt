/*
 * Shows a list of cities and returns the one the user picks to the caller as an activity result.
 * The flow starts in onCreate, which passes the last city to the view and builds it. The view
 * calls back into invoke with its root view, which sets the content and calls refresh, so the
 * presenter loads the city list. After the list loads, the code either listens for location
 * updates or asks once for location permission. The first device fix is sent to the presenter as
 * latitude and longitude strings, and the reply updates the location entry in the view. A stored
 * integer under the grant-location key decides whether to ask for permission: 0 (the default)
 * allows the prompt, 2 is written on denial and 1 after a location reply.
 */
package com.tencent.jaltalor.presentation.activity.citypicker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.quavaria.meta.ClassMetaLists
import com.tencent.component.release.permission.IProceed
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.citypicker.City
import com.tencent.jaltalor.data.model.citypicker.LocationCity
import com.tencent.jaltalor.data.model.lbs.GetLocationInfoReq
import com.tencent.jaltalor.helper.constant.SharedConstant
import com.tencent.jaltalor.helper.util.hasLocationPermission
import com.tencent.jaltalor.helper.util.requestLocationPermission
import com.tencent.jaltalor.helper.util.SharedUtil
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetLocationInfoRsp

/**
 * 所选城市Activity
 */
@SuppressLint("HardcodedStringDetector")
@ClassMetaLists(main = "城市选择", tags = ["city_picker"])
class CityPickerActivity : IphoneTitleBarActivity(), LocationListener, IProceed, ICityPickerContract.LoadDataCallback, ICityPickerContract.OnCityItemClickListener, PlaceHolderView.PlaceHolderRefreshListener, (View?) -> Unit {

    companion object {

        const val TAG = "CityPickerActivity"

        /* intent常量 */
        const val INTENT_KEY_LAST_CITY = "last_city"
        /**
         * Key under which the chosen City is placed in the result bundle returned by
         * onCityItmeClick.
         */
        const val INTENT_KEY_SELECT_CITY = "select_city"

        const val REQUEST_CODE_NEARBY_TAB = 1 //附近tab发起的请求

        /**
         * activity跳转
         */
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, CityPickerActivity::class.java)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Activity, intent: Intent) {
            // setClass only retargets the caller's intent, so extras the caller added, such as
            // INTENT_KEY_LAST_CITY, reach onCreate unchanged.
            intent.setClass(activity, CityPickerActivity::class.java)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startActivityForResult(requestCode: Int, activity: Activity, intent: Intent) {
            intent.setClass(activity, CityPickerActivity::class.java)
            // The caller gets result code 0 with the INTENT_KEY_SELECT_CITY extra when a city is
            // picked, and -1 when the user backs out.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Turns true on the first non-null fix, so only one server lookup is made even if a further
     * update arrives before removeUpdates takes effect.
     */
    private var located = false

    /**
     * This activity supplies all four constructor arguments, because it implements the callbacks
     * the view reports to.
     */
    private val cityPickerView: CityPickerView by lazy {
        CityPickerView(this, this, this, this)
    }

    private val cityPickerPresenter: CityPickerPresenter by lazy {
        CityPickerPresenter(this)
    }

    /* 定位相关 */
    private val lbsLocationManager: LocationManager by lazy { getSystemService(Context.LOCATION_SERVICE) as LocationManager }

    /**
     * Filled from the first device fix and copied onto whichever city is picked; they stay empty
     * strings if no fix ever arrived.
     */
    private var latitudeLocation: String = ""

    private var longtitudeLocation: String = ""

    /**
     * Loading starts only after the root view is set; a null view leaves the screen unset and
     * loads nothing.
     */
    override fun invoke(contentView: View?) {
        GLog.i(TAG, "invoke---rootview has been inited, view: $contentView")
        if (contentView != null) {
            setContentView(contentView)
            setTitle(getString(R.string.city_picker_title))

            refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the caller passed no INTENT_KEY_LAST_CITY extra.
        cityPickerView.lastCity = intent.getParcelableExtra(INTENT_KEY_LAST_CITY)
        cityPickerView.initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        cityPickerView.onDestroy()
        cityPickerPresenter.onDestroy()
        // Stops location callbacks so none reach the destroyed activity.
        lbsLocationManager.removeUpdates(this)
    }

    override fun proceed() = null

    /**
     * The prompt appears only while the stored value is 0, so after a denial (2) or a successful
     * lookup (1) the list loads without asking again.
     */
    override fun onSuccess(cityList: Map<String, ArrayList<City>>) {
        GLog.i(TAG, "onSuccess---cityList size: ${cityList.size}")
        cityPickerView.refreshCityListData(cityList)
        // 注册位置变更监听
        if (hasLocationPermission()) {
            registerLocationChangeListener()
        } else {
            if (SharedUtil.getSharedInt(
                    false,
                    SharedConstant.SHARED_KEY_GRANT_LOCATION,
                    0
                ) == 0) {
                requestLocationPermission(this, false)
            }
        }
    }

    /**
     * A successful location reply writes 1, which turns off the automatic permission prompt for
     * later visits.
     */
    override fun onSuccess(locationInfo: SGetLocationInfoRsp) {
        //保存获取定位权限state
        SharedUtil.putSharedInt(false,
            SharedConstant.SHARED_KEY_GRANT_LOCATION, 1)
        GLog.i(TAG, "onSuccess---latitude: ${locationInfo.location_info.lat}, longitude: ${locationInfo.location_info.lng}, cityCode: ${locationInfo.location_info.ad_code}, name: ${locationInfo.location_info.name}")
        cityPickerView.refreshLocation(locationInfo)
    }

    /**
     * Failures from the presenter are only logged; nothing here changes what the view shows.
     */
    override fun onError(throwable: Throwable) {
        GLog.e(TAG, "onError---${throwable.message}")
    }

    override fun onClickRefresh() {
        GLog.i(TAG, "onClickRefresh---click to refresh data.")
        refresh()
    }

    /**
     * The first location permission found triggers registration, and return@apply leaves the loop.
     * If both fine and coarse are granted, the listener is therefore registered once, not twice.
     */
    override fun onPermissionGranted(permissionList: MutableList<String>) {
        GLog.i(TAG, "onPermissionGranted---permissionList: $permissionList")
        permissionList.apply {
            this.forEach {
                if (it == Manifest.permission.ACCESS_FINE_LOCATION || it == Manifest.permission.ACCESS_COARSE_LOCATION) {
                    registerLocationChangeListener()
                    return@apply
                }
            }
        }
    }

    override fun onPermissionDenied(permissionList: MutableList<String>) {
        GLog.i(TAG, "onPermissionDenied---permissionList: $permissionList")
        //变更为2
        SharedUtil.putSharedInt(false, SharedConstant.SHARED_KEY_GRANT_LOCATION, 2)
    }

    /**
     * The view enters its refreshing state before the request, and the result comes back through
     * onSuccess or onError.
     */
    private fun refresh() {
        cityPickerView.refreshing()
        cityPickerPresenter.loadCityList()
    }

    /**
     * 注册位置监听
     */
    @SuppressLint("MissingPermission")
    private fun registerLocationChangeListener() {
        // Errors from the location service, such as a SecurityException if the permission was
        // revoked, are logged and dropped, so the list stays usable.
        try {
            GLog.i(TAG, "===registerLocationChangeListener===")
            val criteria = Criteria()
            criteria.apply {
                setAccuracy(Criteria.ACCURACY_COARSE)  // 设置定位精度: 粗略
                isAltitudeRequired = false // 不要求海拔信息
                isBearingRequired = false // 不要求方位信息
                isCostAllowed = false // 是否允许付费
                powerRequirement = Criteria.POWER_LOW // 对电源要求: 低
            }
            // 该方法用于返回符合指定条件的LocationProvider对象
            val provider = lbsLocationManager.getBestProvider(criteria, true)
            if (provider != null) {
                // 给LocationManager注册一个位置信息的监听器
                lbsLocationManager.requestLocationUpdates(provider, 1000L, 100f, this)
            } else {
                QQToast.makeText(this, getString(R.string.tips_location), Toast.LENGTH_SHORT).show()
                GLog.e(TAG, "lbsLocationManager or provider is null!")
            }
        } catch (e: Exception) {
            GLog.e(TAG, "registerLocationChangeListener#register location listener error: ${e.message}")
        }
    }

    override fun onCityItmeClick(city: City) {
        GLog.i(TAG, "onCityItmeClick---click city: $city")
        // Tapping the location entry before a fix exists does not pick it. With permission it
        // starts locating; with the stored value at 0 it asks for permission; otherwise it shows a
        // dialog, because asking again would not appear.
        if (city is LocationCity && !city.located) {
            if (hasLocationPermission()) {
                registerLocationChangeListener()
            } else {
                if (SharedUtil.getSharedInt(false,
                        SharedConstant.SHARED_KEY_GRANT_LOCATION,
                        0) == 0) {
                    requestLocationPermission(this, false)
                } else {
                    //提示开启权限
                    AlertDialog.Builder(this).apply {
                        setTitle(R.string.sake_tips)
                        setMessage(R.string.city_picker_location_permission_error_msg)
                        setPositiveButton(R.string.known, null)
                        create().show()
                    }
                }
            }
            return
        }
        // Every picked city carries the device's coordinates, or empty strings without a fix,
        // replacing the city's own values.
        city.latitude = latitudeLocation
        city.longtitude = longtitudeLocation
        val resultIntent = Intent()
        val data = Bundle()
        data.putParcelable(INTENT_KEY_SELECT_CITY, city)
        resultIntent.putExtras(data)
        // Result code 0 marks a pick; both back paths set -1.
        setResult(0, resultIntent)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Sets -1 before the default handling finishes the activity on the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(-1)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(-1)
    }

    override fun onLocationChanged(location: Location?) {
        GLog.i(TAG, "onLocationChanged---latitude: ${location?.latitude}, longitude: ${location?.longitude}")
        // A null location is ignored and the listener stays registered.
        if (location != null) {
            // 移除该位置变更监听
            lbsLocationManager.removeUpdates(this)
            if (!located) {
                // 记录经纬度
                latitudeLocation = "${location?.latitude}"
                longtitudeLocation = "${location?.longitude}"
                // 向服务器获取定位信息
                cityPickerPresenter.getLocationInfo(GetLocationInfoReq(latitudeLocation, longtitudeLocation))
            }
            located = true
        }
    }

    /**
     * Status and provider changes are only logged; they do not affect the listener registration.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        GLog.i(TAG, "onStatusChanged---provider: $provider, status: $status")
    }

    override fun onProviderEnabled(provider: String?) {
        GLog.i(TAG, "onProviderEnabled---provider: $provider")
    }

    override fun onProviderDisabled(provider: String?) {
        GLog.i(TAG, "onProviderDisabled---provider: $provider")
    }
}
