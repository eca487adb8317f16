/*
 * Reads one ad item from AdManager; with no item, or no image URL, it forwards straight to
 * MainActivity. Otherwise it shows the image, counts and reports the exposure, and starts a
 * countdown on the main looper that updates the skip label once a second. Tapping the image jumps
 * through JumpActivity to the ad's link, and tapping the label skips to the main screen. Spa ads
 * also report on every resume, on click and on skip.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.ad.AdConfigData;
import com.tencent.jaltalor.helper.manager.AdManager;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

/**
 * （已废弃）开屏广告页，倒计时结束后进入主页
 */
@Deprecated
@SuppressLint("ActivityRouterAnnotationDetector")
public class AdvertisementActivity extends IphoneTitleBarActivity {

	private static final String TAG = "AdvertisementActivity";

	/**
	 * What-code of the countdown tick; arg1 carries the seconds left to display.
	 */
	private final int MSG_COUNT_DOWN = 100;
	private SimpleDraweeView mAdImage;
	private TextView mText;
	/**
	 * Set only for spa ads; while it is non-empty, onResume reports it.
	 */
	private String mSpaExposureUrl = "";
	/**
	 * Remembered so onDestroy can evict this image from Fresco's memory cache.
	 */
	private String mAdImageUrl;

	/**
	 * Bound to the main looper so handleMessage can update mText directly.
	 */
	private Handler countDownHandler = new Handler(Looper.getMainLooper()){

		@Override
		public void handleMessage(Message msg) {
			if(msg.what == MSG_COUNT_DOWN){
				int second = msg.arg1;
				String time = getString(R.string.skip) +  String.format("%d", second);
				mText.setText(time);
				if(second == 3){
					ReportConfig.newBuilder("29210102").report();
				}
				// Trace with arg1 = 1: the label shows 1, second becomes 0, a 0-tick is queued one
				// second later, and MainActivity opens straight away; onDestroy removes that
				// queued tick. Starting at 0 opens MainActivity at once.
				if(second > 0){
					second--;
					countDownHandler.sendMessageDelayed(countDownHandler.obtainMessage(MSG_COUNT_DOWN, second, 0),1000);
				}
				if(second == 0){
					openMainActivity();
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GLog.i(TAG, "AdvertisementActivity onCreate");
		mTitleTrans = true;
		mStatusTrans = true;
		setContentViewNoTitle(R.layout.activity_advertisement);
		mAdImage = (SimpleDraweeView) findViewById(R.id.ad_image);
		mText = (TextView) findViewById(R.id.jumpTxt);

		final AdConfigData.AdConfigDataItem adItem = AdManager.getInstance().getShowAdConfig();
		// Returns early, so no timer and no listeners are set; mAdImageUrl stays null and
		// onDestroy skips the eviction.
		if(adItem == null || TextUtils.isEmpty(adItem.imageUrl)){
			openMainActivity();
			return;
		}
		mAdImageUrl = adItem.imageUrl;
		GLog.i(TAG, "AdvertisementActivity dataItem:" + adItem.toString());
		AdManager.getInstance().incShowNum(adItem);
		mAdImage.setImageURI(adItem.imageUrl);
		findViewById(R.id.tag).setVisibility(View.VISIBLE);
		ReportConfig.newBuilder("90070101").setFlagInfo(adItem.imageUrl).setResourceId(adItem.resourceId).setExt22("ad").setFlagType(7).report();
		if(adItem.isSpa){
			mSpaExposureUrl =  adItem.exposureUrl;
			ReportConfig.newBuilder("29210101").report();
		}
		mAdImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ReportConfig.newBuilder("90070102").setFlagInfo(adItem.imageUrl).setResourceId(adItem.resourceId).setExt22("ad").setFlagType(7).report();
				if(adItem.isSpa){
					ReportConfig.newBuilder("29210104").report();
				}
				if(!Checker.isEmpty(adItem.parameter)) {
					if(adItem.isSpa){
						// For spa ads the _pggwv parameter is appended to the stored link before
						// the jump.
						adItem.parameter = UrlGenerator.appendParameter(adItem.parameter, "_pggwv", String.valueOf(16384L));
					}
					Intent intent = new Intent(AdvertisementActivity.this, JumpActivity.class);
					intent.setData(Uri.parse(adItem.parameter));
					intent.putExtra("jump_fail_type", 1);
					startActivity(intent);
					// The page finishes only when a link exists; clicking an ad with no link only
					// sends the reports.
					finish();
				}
			}
		});
		mText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// MainActivity starts first; the spa reports below still run in this same click
				// handler.
				openMainActivity();
				if(adItem.isSpa){
					try {
						ReportConfig.newBuilder("29210103").report();
						String url = adItem.feedBackUrl;
						if(TextUtils.isEmpty(url)) {
							return;
						}
						// The "__ACT_TYPE__" placeholder in the feedback URL is replaced with
						// "2209" before it is reported.
						AdManager.reportSpa(url.replaceFirst("__ACT_TYPE__", "2209"));
					}catch (Exception e){
						GLog.e("AdConfigData", "onUploadLogFile feedback error:" + e.toString());
					}
				}
			}
		});
		startTimer(adItem.showSecond);

	}
	@Override
	public void  onResume(){
		super.onResume();
		// This runs on every resume, so a spa exposure can be reported more than once.
		if(!TextUtils.isEmpty(mSpaExposureUrl)){
			AdManager.reportSpa(mSpaExposureUrl);
		}
	}
	/** 开启计时 */
	private  void startTimer(int second){
		// The first tick is sent with no delay, so the label shows the full count immediately.
		countDownHandler.sendMessage(countDownHandler.obtainMessage(MSG_COUNT_DOWN, second, 0));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping pending ticks stops a destroyed page from opening MainActivity again.
		countDownHandler.removeMessages(MSG_COUNT_DOWN);
		if(!Checker.isEmpty(mAdImageUrl)){
			JaltaLorFresco.getImagePipeline().evictFromMemoryCache(Uri.parse(mAdImageUrl));
		}
	}

	private void openMainActivity(){
		startActivity(new Intent(this, MainActivity.class));
		// Finishing removes the ad page, so Back from the main screen does not return to it.
		finish();
	}

}
