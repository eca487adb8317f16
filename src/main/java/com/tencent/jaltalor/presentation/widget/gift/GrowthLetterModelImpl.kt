/*
 * Turns the returning-user gift config into one rendered bitmap, and keeps the returning-user
 * flags in UserBackFlowInfo up to date. Loading either reuses a valid in-memory gift config or
 * first fetches and parses the JSON config into UserBackFlowInfo.giftCfg. The icon URLs of the
 * current gift list then go into imgUrlList, and Fresco loads them as one batch. The decoded
 * bitmaps fill an inflated layout, which is drawn at a fixed size and handed to the caller's
 * callback on the main thread. Login events and explicit checks copy the server's return-user
 * response into UserBackFlowInfo, and every subscription lives in one container that onDestroy
 * clears.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Size
import androidx.databinding.DataBindingUtil
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.account.UserBackFlowInfo
import com.tencent.jaltalor.data.model.gift.BackFlowUserGiftCfgItem
import com.tencent.jaltalor.data.repository.GlobalImageConfigImpl
import com.tencent.jaltalor.databinding.LottieViewDynamicDeviceReturnBinding
import com.tencent.jaltalor.domain.interactor.gift.CheckIfReturnUser
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class GrowthLetterModelImpl: IGrowthLetterContract.GrowthLetterModel {
    companion object {
        const val TAG = "GrowthLetterModelImpl"

        /**
         * Both sides are applied with EXACTLY measure specs, so the output bitmap is always 516 by
         * 578 pixels, whatever the layout asks for.
         */
        const val LOTTIE_VIEW_DYNAMIC_BITMAP_WIDTH = 516
        const val LOTTIE_VIEW_DYNAMIC_BITMAP_HEIGHT = 578

        @JvmStatic
        fun checkGiftCfgValid(): Boolean {
            if (UserBackFlowInfo.giftCfg.isEmpty()) {
                GLog.e(TAG, "checkGiftCfgValid# giftCfg is empty.")
                return false
            }

            for (cardType in UserBackFlowInfo.giftCfg.keys) {
                if (UserBackFlowInfo.giftCfg[cardType].isNullOrEmpty()) {
                    GLog.e(TAG, "checkGiftCfgValid# [$cardType] giftCfg is empty.")
                    return false
                }
            }

            return true
        }

        /**
         * 按照giftCfg中已有的key逐个解析json
         */
        @JvmStatic
        fun parseBackFlowGiftCfg(comeBackUserGiftConfigJsonStr: String) : Boolean {
            // Any exception, such as malformed JSON or a root that is not an object, returns
            // false, but entries assigned before the exception stay in giftCfg.
            return try {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // BackFlowUserGiftCfgItem objects rather than untyped maps.
                val backFlowUserGiftCfgItemListType = object : TypeToken<ArrayList<BackFlowUserGiftCfgItem>>() {}.type
                val objRoot = JsonParser().parse(comeBackUserGiftConfigJsonStr).asJsonObject
                GLog.i(TAG, "parseBackFlowGiftCfg# prepare to parse json")
                for(cardType in UserBackFlowInfo.giftCfg.keys) {
                    // A key absent from the JSON, or a null result from Gson, leaves the existing
                    // list for that key unchanged; JSON keys not already in giftCfg are never
                    // read.
                    objRoot.get(cardType)?.also {
                        Gson().fromJson<ArrayList<BackFlowUserGiftCfgItem>>(it, backFlowUserGiftCfgItemListType)?.apply {
                            UserBackFlowInfo.giftCfg[cardType] = this
                        }
                    }
                }
                GLog.i(TAG, "parseBackFlowGiftCfg# parse json finished, giftCfg size: ${UserBackFlowInfo.giftCfg.size}")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                GLog.e(TAG, "parseBackFlowGiftCfg# ${e.localizedMessage}")
                false
            }
        }
    }

    /**
     * Created on first use and registered with SubscriptionEvictor at that moment; every
     * subscription made by this model is added here.
     */
    private val compositeSubscription: CompositeDisposable by lazy {
        val compositeSubscription = CompositeDisposable()
        SubscriptionEvictor.getInstance().register2Evictor(compositeSubscription)
        compositeSubscription
    }
    /**
     * Shared between the loading methods and fetchImgBatch: it is refilled in getCurGiftCfg order
     * before the image observable runs, and fetchImgBatch later reads it to choose which loaded
     * images become bitmaps.
     */
    private val imgUrlList = ArrayList<String>()

    /**
     * One instance serves both the login monitor and checkIfReturnUser, so autoSendPrize is
     * overwritten on this shared object right before each execute.
     */
    private val checkIfReturnUser: CheckIfReturnUser by lazy { CheckIfReturnUser(false) }

    override fun onDestroy() {
        GLog.i(TAG, "onDestroy###")
        // clear disposes current subscriptions so no callback fires afterwards, but the container
        // stays usable for later additions.
        compositeSubscription.clear()
    }

    override fun loadBackFlowUserGiftCfg(callback: (bitmap: Bitmap?, error: Throwable?) -> Unit) {
        GLog.i(TAG, "loadBackFlowUserGiftCfg###")
        // A valid cached config lets the config request be skipped entirely.
        if (checkGiftCfgValid())  {
            GLog.i(TAG, "loadBackFlowUserGiftCfg# fetch batch img directly.")
            imgUrlList.clear()
            UserBackFlowInfo.getCurGiftCfg()?.forEach {
                imgUrlList.add(it.iconUrl)
            }
            // With no URLs the callback gets an error at once and no image request starts.
            if (imgUrlList.isEmpty()) {
                GLog.e(TAG, "loadBackFlowUserGiftCfg# imgUrlList is empty.")
                callback(null, Throwable("imgUrlList is empty"))
                return
            }
            fetchImgBatch(FrescoImageUtil.getImagesObservable(imgUrlList), callback)
        } else {
            GLog.i(TAG, "loadBackFlowUserGiftCfg# get and parse gift cfg firstly.")
            fetchImgBatch(
                GlobalImageConfigImpl.getComeBackUserGiftConfig()
                    .observeOn(RxSchedulers.heavyTask()).flatMap {
                        GLog.i(TAG, "loadBackFlowUserGiftCfg# comeBackUserGiftConfigJsonStr: $it")
                        // Parsing writes into UserBackFlowInfo.giftCfg, so getCurGiftCfg below
                        // already sees the new lists.
                        if (parseBackFlowGiftCfg(it)) {
                            imgUrlList.clear()
                            UserBackFlowInfo.getCurGiftCfg()?.forEach {item ->
                                imgUrlList.add(item.iconUrl)
                            }
                            FrescoImageUtil.getImagesObservable(imgUrlList)
                        } else {
                            // This error reaches the callback through fetchImgBatch's error
                            // consumer.
                            Observable.error<HashMap<String, CloseableReference<CloseableImage>>>(Throwable("parse gift cfg fail"))
                        }
                    }, callback)
        }
    }

    override fun monitorLoginEventToUpdate() {
        GLog.i(TAG, "monitorLoginEventToUpdate###")

        // flatMap starts one check per successful login event; it does not cancel a check still in
        // progress.
        val disposable = RxBus.getInstance().toObservable(LoginEvent::class.java).flatMap{
            GLog.i(TAG, "monitorLoginEventToUpdate# receive log in event.")
            // Only result 0 triggers a check; any other result maps to an empty observable, so
            // nothing is written.
            if (it.result == 0) {
                GLog.i(TAG, "monitorLoginEventToUpdate# log in success.")
                // Login-triggered checks always run with autoSendPrize set to false, whatever an
                // earlier explicit call set.
                checkIfReturnUser.also {  user ->
                    user.autoSendPrize = false
                }.execute()
            } else {
                Observable.empty()
            }
        }.subscribe(Consumer { rsp ->
            if (rsp != null) {
                UserBackFlowInfo.isDeviceBackFlowUser = rsp.device_return
                UserBackFlowInfo.hasDeviceReturnWard = rsp.device_return_award
                UserBackFlowInfo.isRealBackFlowUser = rsp.user_return
                UserBackFlowInfo.hasUserReturnWard = rsp.user_return_award
                UserBackFlowInfo.realBackFlowUserType = rsp.user_value
                // The timestamp is scaled by 1000 into a Double: 1700 becomes 1700000.0.
                UserBackFlowInfo.endTime = rsp.return_end_ts.toDouble() * 1000
                GLog.i(TAG, "monitorLoginEventToUpdate# UserBackFlowInfo: $UserBackFlowInfo")
            }
        }, Consumer {
            // An error terminates this stream, so later login events are no longer handled until
            // the method is called again.
            GLog.e(TAG, "monitorLoginEventToUpdate# error: ${it?.localizedMessage}")
        })

        compositeSubscription.add(disposable)
    }

    override fun checkIfReturnUser(autoSendPrize: Boolean) {
        // A one-shot check using the caller's autoSendPrize; it writes the same fields to
        // UserBackFlowInfo as the login path.
        val disposable = checkIfReturnUser.also {
                it.autoSendPrize = autoSendPrize
            }.execute().subscribe(Consumer { rsp ->
                if (rsp != null) {
                    UserBackFlowInfo.isDeviceBackFlowUser = rsp.device_return
                    UserBackFlowInfo.hasDeviceReturnWard = rsp.device_return_award
                    UserBackFlowInfo.isRealBackFlowUser = rsp.user_return
                    UserBackFlowInfo.hasUserReturnWard = rsp.user_return_award
                    UserBackFlowInfo.realBackFlowUserType = rsp.user_value
                    UserBackFlowInfo.endTime = rsp.return_end_ts.toDouble() * 1000
                    GLog.i(TAG, "monitorLoginEventToUpdate# UserBackFlowInfo: $UserBackFlowInfo")
                }
            }, Consumer {
                GLog.e(TAG, "monitorLoginEventToUpdate# error: ${it?.localizedMessage}")
            })
        compositeSubscription.add(disposable)
    }

    private fun fetchImgBatch(imgCacheSource: Observable<HashMap<String, CloseableReference<CloseableImage>>>?, callback: (bitmap: Bitmap?, error: Throwable?) -> Unit) {
        GLog.i(TAG, "fetchImgBatch###")
        // A null source is reported through the callback right away, without subscribing.
        if (imgCacheSource == null) {
            GLog.e(TAG, "fetchImgBatch# get closeableImageObservable fail!")
            callback(null, Throwable("get closeableImageObservable fail!"))
            return
        }

        val disposable = imgCacheSource.observeOn(RxSchedulers.heavyTask())
            .flatMap {
                if (it.isNotEmpty()) {
                    GLog.i(TAG, "fetchImgBatch# prepare to get bitmap from closeableImage")
                    val bitmaps = HashMap<String, Bitmap>()
                    // Only URLs in imgUrlList are converted, in list order, and ones missing from
                    // the loaded map are skipped: four URLs with three loaded images give three
                    // bitmaps, and the view is still built.
                    imgUrlList.forEach { url ->
                        it[url]?.apply {
                            bitmaps[url] = FrescoImageUtil.getBitmap(this)
                        }
                    }
                    // The pipeline fails only when not a single bitmap could be taken from the
                    // loaded images.
                    if (bitmaps.isNotEmpty()) {
                        buildView(bitmaps)
                    } else Observable.error<View>(Throwable("bitmap is null"))
                } else {
                    Observable.error<View>(Throwable("bitmap is null"))
                }
            }.observeOn(RxSchedulers.heavyTask())
            .map {
                // A null drawing cache is turned into an error so it reaches the error consumer
                // rather than the success path.
                convertViewToBitmap(it) ?: throw Throwable("bitmap is null")
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // An empty fetch or a missing view is reported to the callback through the error
                // path.
                if (it != null) {
                    GLog.i(TAG, "fetchImgBatch# get bitmap from view success.")
                    callback(it, null)
                } else {
                    GLog.e(TAG, "fetchImgBatch# get bitmap from view fail.")
                    callback(null, Throwable("bitmap is null"))
                }
            }, Consumer {
                it?.printStackTrace()
                GLog.e(TAG, "fetchImgBatch# error: ${it?.localizedMessage}")
                callback(null, it)
            })
        compositeSubscription.add(disposable)
    }

    /**
     * The minimum size of four is only an annotation: a missing bitmap leaves that image slot
     * unchanged while its name and description are still set.
     */
    private fun buildView(@Size(min = 4) bitmaps: HashMap<String, Bitmap>) : Observable<View> {
        GLog.i(TAG, "buildView# bitmaps size: ${bitmaps.size}")
        // subscribeOn moves inflation and binding onto the main thread, even though flatMap
        // subscribes from the heavy-task thread.
        return Observable.create<View> { emitter ->
            val inflater = LayoutInflater.from(BaseApplication.getApplicationContext())

            DataBindingUtil.inflate<LottieViewDynamicDeviceReturnBinding>(inflater, R.layout.lottie_view_dynamic_device_return, null, false).run {
                // The code point is above 0xFFFF, so Character.toChars returns a surrogate pair
                // that is appended as two chars.
                tvWelcomeTip.text = "${BaseApplication.getApplicationContext().getText(R.string.growth_letter_lottie_view_dynamic_welcom_tip)}${String(Character.toChars(0x1F447))}"
                val builder = SpannableStringBuilder(BaseApplication.getApplicationContext().resources.getString(R.string.lottie_view_dynamic_nick_name, AccountUtil.getUserProfile().nickName)).also {
                    // Colour and bold run from the first space to the end: for "Hi Tom" the space
                    // is at 2, so indexes 2 to 6 cover " Tom".
                    val spaceIndex = it.indexOf(" ", 0, true)
                    val endIndex = it.length
                    it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#E6B035")),
                        spaceIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.setSpan(StyleSpan(Typeface.BOLD), spaceIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                tvNickName.text = builder

                // The layout has four gift slots, so items at index 4 or higher are ignored.
                UserBackFlowInfo.getCurGiftCfg()?.forEachIndexed { index, item ->
                    when(index) {
                        0-> {
                            bitmaps[item.iconUrl]?.apply {
                                imgGift0.setImageBitmap(this)
                            }
                            tvGift0Name.text = item.name
                            tvGift0Des.text = item.description
                        }
                        1-> {
                            bitmaps[item.iconUrl]?.apply {
                                imgGift1.setImageBitmap(this)
                            }
                            tvGift1Name.text = item.name
                            tvGift1Des.text = item.description
                        }
                        2-> {
                            bitmaps[item.iconUrl]?.apply {
                                imgGift2.setImageBitmap(this)
                            }
                            tvGift2Name.text = item.name
                            tvGift2Des.text = item.description
                        }
                        3-> {
                            bitmaps[item.iconUrl]?.apply {
                                imgGift3.setImageBitmap(this)
                            }
                            tvGift3Name.text = item.name
                            tvGift3Des.text = item.description
                        }
                        else -> {}
                    }
                }

                // Emits the bound root view once; convertViewToBitmap then renders it on the
                // heavy-task thread.
                emitter.onNext(this.root)
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun convertViewToBitmap(view: View) : Bitmap? {
        GLog.i(TAG, "convertViewToBitmap###")
        // Measuring with exact specs and laying out at the origin gives the view a size, which it
        // needs before it can draw into a cache.
        view.measure(View.MeasureSpec.makeMeasureSpec(LOTTIE_VIEW_DYNAMIC_BITMAP_WIDTH, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(LOTTIE_VIEW_DYNAMIC_BITMAP_HEIGHT, View.MeasureSpec.EXACTLY))
        view.layout(0,
            0,
            view.measuredWidth,
            view.measuredHeight)
        view.buildDrawingCache()
        // Returns the view's own cache bitmap, or null if none could be built; fetchImgBatch turns
        // the null case into an error.
        return view.drawingCache
    }
}
