/*
 * Shows a floating window ad driven by result events. Each ResultEvent's message feeds a chained
 * async pipeline. The pipeline parses the window_ad config and decides from a numeric status
 * whether a bid request is due. It then requests the bid, checks it, decodes the image, and
 * finally builds, flips or drops the view. The inherited status field is the state shared by every
 * stage, the close button and hideAd. visibility records the host's setStatus, so a hidden host
 * blocks new requests and the show animation.
 */
package com.tencent.xadlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.xadlibrary.AdEvents.Event;
import com.tencent.xadlibrary.AdEvents.ResultEvent;
import com.tencent.xadlibrary.callback.Callback2;
import com.tencent.xadlibrary.openrtb.bid.model.StreamResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WindowAd extends AdController {

    /**
     * Current view; it is null whenever nothing is on screen, and hideAd sets it back to null.
     */
    private WindowAdView adView;
    /**
     * 0 means the host wants the ad visible; any other value, set through setStatus, stops new
     * requests and keeps a freshly added view gone.
     */
    private volatile int visibility = 0;
    /**
     * Every step is tagged "InnerWindowAD" so that unload can cancel the whole chain by that tag.
     */
    private AsyncTask<String, AdInfo> loadChain;

    WindowAd(final AD adData) {
        super(TaskDispatcher.getInstance(), adData);

        register(ResultEvent.class);

        loadChain = new AsyncTask<>();
        loadChain
                .setFunction(new Callback2<String, AdInfo>() {
                    @Override
                    public AdInfo apply(String result) throws JSONException {
                        // An empty message ends this step with null, which the next filter
                        // rejects.
                        if (TextUtils.isEmpty(result)) {
                            return null;
                        }
                        JSONObject jsonResp = new JSONObject(result);
                        // A response without window_ad withdraws any ad on screen and stops the
                        // chain.
                        if (!jsonResp.has("window_ad")) {
                            if (isActive()) {
                                hideAd();
                            }
                            return null;
                        }

                        JSONObject windowAd = jsonResp.getJSONObject("window_ad");

                        // AdInfo is reused across events, so its ad id, request time and periods
                        // persist until hideAd clears it.
                        AdInfo adInfo = getAdInfo();
                        if (adInfo == null) {
                            adInfo = new AdInfo(adData);
                            setAdInfo(adInfo);
                        }

                        adInfo.setGameId(jsonResp.getInt("category"));

                        // An ad id equal to the one already held means nothing changed, so the
                        // chain stops here.
                        if (adInfo.getAdId() == windowAd.getLong("ad_id")) {
                            return null;
                        }

                        adInfo.setAdId(windowAd.getLong("ad_id"));
                        // position holds four whole numbers (left, top, width, height) that the
                        // show stage divides by 100; for example, 25 becomes 0.25.
                        JSONArray position = windowAd.getJSONArray("position");
                        adInfo.setLeftPadding((float) position.getInt(0));
                        adInfo.setTopPadding((float) position.getInt(1));
                        adInfo.setWidthRatio((float) position.getInt(2));
                        adInfo.setHeightRatio((float) position.getInt(3));

                        // The periods are set only while still 0, so the first server values,
                        // multiplied by 1000 (duration 30 gives 30000 ms), stay until hideAd
                        // clears this AdInfo.
                        if (adInfo.getNormalRequestPeriod() == 0) {
                            adInfo.setNormalRequestPeriod(windowAd.getInt("duration") * 1000);
                        }

                        if (adInfo.getAbnormalRequestPeriod() == 0) {
                            adInfo.setAbnormalRequestPeriod(windowAd.getInt("retry") * 1000);
                        }


                        adInfo.setRoomId(AdConfig.sessionId);
                        adInfo.setStreamId(AdConfig.userId);

                        return adInfo;
                    }
                })
                .setTag("InnerWindowAD")
                .setFilter(new Callback2<AdInfo, Boolean>() {
                    @Override
                    public Boolean apply(AdInfo adInfo) {
                        // Null info or a hidden host stops the chain before any request is made.
                        if (adInfo == null || visibility == 1) {
                            return false;
                        }
                        long now = System.currentTimeMillis();
                        String msg = "step2:status " + status;
                        // decide from the current status whether a new request is due
                        switch (status) {
                            // Status 0 requests at once and moves to 2, the only state from which
                            // the show stage builds a new view.
                            case 0:
                                status = 2;
                                break;
                            // Status 1 re-requests only after the normal period. For example, with
                            // a 30000 ms period and the last request 31000 ms ago, status becomes
                            // 6, so the show stage flips the existing view.
                            case 1:
                                msg = "step2: past:" + (now - adInfo.getRequestTime()) + " after:" + adInfo.getRequestTime();
                                if (now - adInfo.getRequestTime() > adInfo.getNormalRequestPeriod()) {
                                    status = 6;
                                    msg = "step2:reach normal request period:" + adInfo.getNormalRequestPeriod() + " after:" + adInfo.getRequestTime();
                                } else {
                                    return false;
                                }
                                break;
                            // These states wait for the abnormal period, then retry as 6 (flip) if
                            // still active, or as 2 (new view) if not.
                            case 3:
                            case 5:
                            case 7:
                            case 8:
                            case 9:
                                msg = "step2: past:" + (now - adInfo.getRequestTime()) + " after:" + adInfo.getRequestTime();
                                if (now - adInfo.getRequestTime() > adInfo.getAbnormalRequestPeriod()) {
                                    status = isActive() ? 6 : 2;
                                    msg = "step2:reach abnormal request period:" + adInfo.getAbnormalRequestPeriod() + " after:" + adInfo.getRequestTime();
                                } else {
                                    return false;
                                }
                                break;
                            // Status 4 and any unlisted value never request again until the status
                            // is reset elsewhere.
                            case 4:
                                return false;
                            default:
                                return false;
                        }
                        // The request time is stamped only when a request goes ahead, so both
                        // periods count from the last real request.
                        adInfo.setRequestTime(now);
                        return true;
                    }
                })
                .chain(new Callback2<AdInfo, AdInfo>() {
                    @Override
                    public AdInfo apply(AdInfo adInfo) {
                        // call(null) runs the bid request inside this step, blocking for up to
                        // 3000 ms, and the parsed StreamResponse fills the shared AdInfo.
                        StreamResponse response = (StreamResponse) new BidRequest(adInfo)
                                .setTimeout(3000).call(null);
                        adInfo.loadFromResponse(response);
                        String msg = "step3:adInfo:" + adInfo.toString();
                        return adInfo;
                    }
                })
                .setTag("InnerWindowAD")
                .setOnError(new Callback2<Exception, Void>() {
                    @Override
                    public Void apply(Exception e) {
                        // Status 4 is kept so a user close is not overwritten; otherwise the
                        // status becomes 8 while active or 5 while not, and both retry after the
                        // abnormal period.
                        if (status != 4) {
                            status = isActive() ? 8 : 5;
                        }
                        String msg = "step3:req server error:" + e.getMessage();
                        AdManager2.getInstance().reportResult(adData, 0, e.getMessage());
                        if (AdConfig.listener != null) {
                            AdConfig.listener.onError(adData, 10003);
                        }
                        return null;
                    }
                })
                .setFilter(new Callback2<AdInfo, Boolean>() {
                    @Override
                    public Boolean apply(AdInfo adInfo) {
                        // When exposeIfNoClickUrl returns true, the ad is reported failed and not
                        // shown; status becomes 7 or 3, which also wait for the abnormal period.
                        if (AdUtils.exposeIfNoClickUrl(adInfo.getAd(), adInfo)) {
                            AdManager2.getInstance().reportFail(adData);
                            if (status != 4) {
                                status = isActive() ? 7 : 3;
                            }
                            return false;
                        }
                        return true;
                    }
                })
                .chain(new Callback2<AdInfo, Drawable>() {
                    @Override
                    public Drawable apply(AdInfo adInfo) {
                        // Decodes the ad image from its aUrl with a 2000 ms timeout; the Drawable
                        // becomes the next step's input.
                        return new DrawableDecoder(AdConfig.contextRef.get(), adInfo.getAUrl())
                                .setTimeout(2000)
                                .call(null);
                    }
                })
                .setTag("InnerWindowAD")
                .setOnError(new Callback2<Exception, Void>() {
                    @Override
                    public Void apply(Exception e) {
                        String msg = "step4:request resource failed " + e.getMessage();
                        // This follows the same rule as a failed bid request: 4 is kept, otherwise
                        // the status becomes 8 or 5.
                        if (status != 4) {
                            status = isActive() ? 8 : 5;
                        }
                        return null;
                    }
                })
                .chain(new Callback2<Drawable, Void>() {
                    @Override
                    public Void apply(Drawable icon) {
                        // AdInfo is read again because hideAd may have cleared it while the
                        // request and decode ran.
                        final AdInfo adInfo = getAdInfo();
                        Context context = AdConfig.contextRef.get();

                        if (context == null || adInfo == null) {
                            return null;
                        }

                        // A close that happened during loading wins over the newly loaded ad.
                        if (status == 4) {
                            return null;
                        }

                        // Status 6 with a view present swaps the icon, title and layout in place,
                        // then returns to 1.
                        if (adView != null && status == 6) {
                            XadLog.logInfo("InnerWindowAD", "step5:startTransfer window Ad cur status:" + status);

                            adView.flipToAd(icon, adInfo.getTitle(),
                                    adInfo.getTopPadding() / 100.0F,
                                    adInfo.getLeftPadding() / 100.0F,
                                    adInfo.getWidthRatio() / 100.0F,
                                    adInfo.getHeightRatio() / 100.0F,
                                    adInfo.getStype());
                            status = 1;
                            return null;
                        }

                        // A new view is built only from status 2 with a container attached; any
                        // other state logs the problem and drops the result.
                        if (status != 2 || container == null) {
                            XadLog.logWarning("InnerWindowAD", "status error, adView:" + (adView == null) + " adStatus:" + status);
                            String msg = "adView:" + adView + " adStatus:" + status;
                            return null;
                        }

                        // Inflated without a parent, because the container attaches it through
                        // addAdView below.
                        adView = ((WindowAdView) LayoutInflater.from(context).inflate(R.layout.view_xad_window, null))
                                .initViews();
                        adView.setAdaptive(adData.isAdaptive());
                        adView.updateLayout(adInfo.getTopPadding() / 100.0F, adInfo.getLeftPadding() / 100.0F,
                                adInfo.getWidthRatio() / 100.0F, adInfo.getHeightRatio() / 100.0F, adInfo.getStype());
                        // Status is set to 1 before the view is added, so a conflict below can
                        // still override it.
                        status = 1;

                        XadLog.logInfo("InnerWindowAD", "step5:show window Ad cur status:" + status);
                        adView.setAdIcon(icon);
                        adView.setAdTitle(adInfo.getTitle());
                        adView.setVisibility(View.VISIBLE);

                        if (!container.addAdView(adView)) {
                            // 与其他广告冲突
                            XadLog.logInfo("InnerWindowAD", "ad conflict");
                            // Status 9 is set after hideAd, because hideAd resets the status to 0
                            // while active; 9 then waits for the abnormal period before retrying.
                            AdManager2.getInstance().reportSkip(adData);
                            hideAd();
                            status = 9;
                            return null;
                        }
                        if (AdConfig.listener != null) {
                            AdConfig.listener.onAdLoaded(adData);
                        }

                        // If the host was hidden meanwhile, the view stays added but gone; a later
                        // setStatus(0) shows it with the animation.
                        if (visibility == 0) {
                            adView.playShowAnimation();
                        } else {
                            adView.setVisibility(View.GONE);
                        }

                        adView.setAdClickListener(new WindowAdView.WindowAdClickListener() {
                            @Override
                            public void onCloseClick() {
                                // onAdCompleted fires only if the ad was in state 1. Status 4 is
                                // set before hideAd, which resets it to 0 only while isActive() is
                                // true.
                                if (status == 1 && AdConfig.listener != null) {
                                    AdConfig.listener.onAdCompleted(adData, 1);
                                }
                                status = 4;
                                hideAd();
                            }

                            @Override
                            public void onAdClick(int downX, int downY, int upX, int upY, int width, int height) {
                                AdUtils.onClick(adInfo, downX, downY, upX, upY, width, height);
                                if (AdConfig.listener != null) {
                                    AdConfig.listener.onAdClicked(adData);
                                }
                            }
                        });

                        // Exposure is counted from a separate task delayed by 600 ms, and only if
                        // the view is then actually shown.
                        new AsyncTask<>(new Callback2<Void, Void>() {
                            @Override
                            public Void apply(Void aVoid) {
                                if (DeviceUtils.isViewShown(adView)) {
                                    AdUtils.exposure(adInfo.getAd(), adInfo);
                                } else {
                                    XadLog.logError("InnerWindowAD", "idle ad not fully shown!");
                                }
                                return null;
                            }
                        })
                                .setMode(AsyncTask.MODE_CONCURRENT)
                                .setDelay(600L);

                        return null;
                    }
                })
                .setTag("InnerWindowAD")
                .setMode(AsyncTask.MODE_CONCURRENT);
    }

    /**
     * Tears down in order: base unload, removing the view, stopping event delivery, then
     * cancelling any pipeline step still queued under the tag.
     */
    @Override
    void unload() {
        XadLog.logInfo("InnerWindowAD", "window ad unload()");
        super.unload();
        hideAd();
        unregisterAll();
        cancel("InnerWindowAD");
    }

    /**
     * A value of 0 re-shows an existing view while active. Any other value tears the view down
     * through hideAd, so later events must rebuild it.
     */
    @Override
    void setStatus(int visibility) {
        if (visibility == 0) {
            XadLog.logInfo("InnerWindowAD", "set window ad visible");
            if (isActive() && adView != null) {
                XadLog.logInfo("InnerWindowAD", "ad on hide, start show animation");
                adView.setVisibility(View.VISIBLE);
                adView.playShowAnimation();
            }
        } else {
            XadLog.logInfo("InnerWindowAD", "set window ad invisible");
            if (isActive()) {
                hideAd();
            }
        }
        this.visibility = visibility;
    }

    /**
     * An existing view is moved from the old container to the new one; without a view, only the
     * reference changes.
     */
    @Override
    void attachContainer(@NonNull AdContainer newContainer) {
        if (container != null && adView != null) {
            container.removeAdView(adView);
            newContainer.addAdView(adView);
        }
        this.container = newContainer;
    }

    @Override
    void onEvent(Event event) {
        // The event's errorMessage carries the JSON text that the pipeline's first step parses.
        if (event instanceof ResultEvent) {
            loadChain.executeNow(((ResultEvent) event).errorMessage);
        }
    }

    /**
     * Clearing AdInfo means the next window_ad will not match any held ad id, so a fresh AdInfo
     * rereads the periods. With no view, only the status reset, which applies while active,
     * happens.
     */
    void hideAd() {
        if (adView != null) {
            XadLog.logInfo("InnerWindowAD", "remove ad view");
            adView.setVisibility(View.GONE);
            adView.recycle();
            setAdInfo(null);
            if (container != null) {
                container.removeAdView(adView);
            }
        }
        adView = null;
        XadLog.logInfo("InnerWindowAD", "window ad totally hide, status:" + status);
        if (isActive()) {
            status = 0;
        }
    }

}
