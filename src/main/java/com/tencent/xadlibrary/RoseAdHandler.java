/*
 * Shows a rose ad from event payloads. onEvent passes each message into adPipeline, which parses
 * the rose_ad object into an AdInfo, starts a request only when the inherited status is 0, runs a
 * bid request, decodes a Drawable within 2000 ms, and then inflates, positions and adds a
 * RoseAdView to the container. The status field shared with AdController is 2 while a request is
 * in flight and 1 while a view is up, and 3, 4, 5 and 9 record a no-click-URL exposure, a close,
 * an error or a container conflict. A timer scheduled from the duration hides the ad, a 600 ms
 * check reports exposure, and setStatus and attachContainer let the host hide, show or move the
 * view.
 */
package com.tencent.xadlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.MainThread;

import com.tencent.xadlibrary.callback.Callback2;
import com.tencent.xadlibrary.openrtb.bid.model.StreamResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoseAdHandler extends AdController {

    /**
     * The view built by the final stage, or null when none is up; the pre-display filter requires
     * null before a new ad is shown.
     */
    private RoseAdView roseAdView;
    /**
     * Last value given to setStatus; read by the final stage and by hideRoseAd to choose between
     * the flip animation and setting the view GONE directly.
     */
    private volatile int visibility = View.VISIBLE;
    private AsyncTask<String, AdInfo> adPipeline;

    RoseAdHandler(AD adData) {
        super(TaskDispatcher.getInstance(), adData);
        // Subscribes so that onEvent receives V2InfoEvent instances, which start the pipeline.
        register(AdEvents.V2InfoEvent.class);
        adPipeline = new AsyncTask<>();
        adPipeline
                .setFunction(new Callback2<String, AdInfo>() {
                    @Override
                    public AdInfo apply(String message) throws JSONException {
                        if (TextUtils.isEmpty(message)) {
                            return null;
                        }
                        JSONObject root = new JSONObject(message);
                        if (!root.has("rose_ad")) {
                            return null;
                        }
                        JSONObject data = root.getJSONObject("rose_ad");
                        // Every payload with a rose_ad object builds a fresh AdInfo; there is no
                        // ad_id comparison, so only the status check stops a repeated ad.
                        AdInfo adInfo = new AdInfo(adData);
                        adInfo.setAdId(data.getLong("ad_id"));
                        // Four integers in left, top, width, height order, read as percentages:
                        // [5, 10, 20, 30] ends as left 0.05, top 0.10, width 0.20, height 0.30.
                        JSONArray positions = data.getJSONArray("position");
                        adInfo.setLeftPadding((float) positions.getInt(0));
                        adInfo.setTopPadding((float) positions.getInt(1));
                        adInfo.setWidthRatio((float) positions.getInt(2));
                        adInfo.setHeightRatio((float) positions.getInt(3));
                        adInfo.setDuration(data.getInt("duration"));
                        adInfo.setStreamId(AdConfig.userId);
                        adInfo.setGameId(root.getInt("category"));
                        adInfo.setGameScene(data.getString("scene_type"));
                        return adInfo;
                    }
                })
                .setFilter(new Callback2<AdInfo, Boolean>() {
                    @Override
                    public Boolean apply(AdInfo o) {
                        // A null AdInfo returns status 3, 4 or 5 to 0 so that the next valid
                        // payload can request again; 1, 2 and 9 stay.
                        if (o == null) {
                            if (status == 3 || status == 4 || status == 5) {
                                status = 0;
                            }
                            return false;
                        }
                        String message = "adInfo:" + o.toString();
                        // Only a valid AdInfo in status 0 proceeds; in every other state it is
                        // discarded without being stored.
                        if (!o.isValid() || status != 0) {
                            return false;
                        }
                        String statusMessage = "status:" + status + " start request";
                        // Status 2 and the stored AdInfo mark the in-flight request, and later
                        // payloads fail the status check until this run ends.
                        status = 2;
                        setAdInfo(o);
                        return true;
                    }
                })
                .chain(new Callback2<AdInfo, AdInfo>() {
                    @Override
                    public AdInfo apply(AdInfo adInfo) {
                        // Sends the bid request and loads the response into the same AdInfo, which
                        // supplies the image URL and the ad used for exposure and click.
                        adInfo.loadFromResponse((StreamResponse) new BidRequest(adInfo).call(null));
                        return adInfo;
                    }
                })
                .setFilter(new Callback2<AdInfo, Boolean>() {
                    @Override
                    public Boolean apply(AdInfo o) {
                        // When exposeIfNoClickUrl returns true the ad is reported as failed and
                        // the run stops with status 3.
                        if (AdUtils.exposeIfNoClickUrl(o.getAd(), o)) {
                            AdManager2.getInstance().reportFail(adData);
                            status = 3;
                            return false;
                        }

                        return true;
                    }
                })
                .setOnError(new Callback2<Exception, Void>() {
                    @Override
                    public Void apply(Exception e) {
                        String message = "req server error:" + e.getMessage();
                        // Status 5 holds until a payload yields no AdInfo, so requests pause after
                        // a failure.
                        status = 5;
                        if (AdConfig.listener != null) {
                            AdConfig.listener.onError(adData, 10003);
                        }
                        AdManager2.getInstance().reportResult(adData, 0, e.getMessage());
                        return null;
                    }
                })
                .chain(new Callback2<AdInfo, Pair<AdInfo, Drawable>>() {
                    @Override
                    public Pair<AdInfo, Drawable> apply(AdInfo adInfo) {
                        // Decodes the image URL from the response into a Drawable with a 2000 ms
                        // timeout, using the current context reference.
                        Drawable icon = new DrawableDecoder(AdConfig.contextRef.get(), adInfo.getAUrl())
                                .setTimeout(2000)
                                .call(null);
                        return new Pair<>(adInfo, icon);
                    }
                })
                .setOnError(new Callback2<Exception, Void>() {
                    @Override
                    public Void apply(Exception e) {
                        XadLog.logInfo("InnerRoseAD", "req image error:" + e.getMessage());
                        status = 5;
                        if (AdConfig.listener != null) {
                            AdConfig.listener.onError(adData, 10003);
                        }
                        return null;
                    }
                })
                .setFilter(new Callback2<Pair<AdInfo, Drawable>, Boolean>() {
                    @Override
                    public Boolean apply(Pair<AdInfo, Drawable> adInfo) {
                        // Continues only when no view is shown, this run still holds status 2, and
                        // a container is attached.
                        if (roseAdView == null && status == 2
                                && container != null) {
                            return true;
                        }
                        XadLog.logWarning("InnerRoseAD", "status error, adView:" + (roseAdView == null)
                                + " adStatus:" + status);
                        String message = "adView:" + String.valueOf(roseAdView) + " adStatus:" + status;
                        // Abandons the ad and re-arms with status 0 on any mismatch.
                        status = 0;
                        return false;
                    }
                })
                .chain(new Callback2<Pair<AdInfo, Drawable>, Void>() {
                    @Override
                    public Void apply(final Pair<AdInfo, Drawable> adPackage) {
                        final AdInfo adInfo = adPackage.first;
                        Drawable icon = adPackage.second;
                        Context context = AdConfig.contextRef.get();
                        if (context == null) {
                            return null;
                        }
                        // Clears any leftover view so that the field refers to at most one
                        // RoseAdView.
                        if (roseAdView != null) {
                            roseAdView.setVisibility(View.GONE);
                            roseAdView.recycle();
                            if (container != null) {
                                container.removeAdView(roseAdView);
                            }
                            roseAdView = null;
                        }
                        View adView;
                        // Only one layout is used here, so the ad's view type has no effect on
                        // this view.
                        adView = LayoutInflater.from(context).inflate(R.layout.view_xad_rose, null);
                        roseAdView = ((RoseAdView) adView).init();
                        roseAdView.setVisibility(View.GONE);
                        roseAdView.setAdaptive(adData.isAdaptive());
                        // The first argument is top, then left, width and height, so the JSON's
                        // first two values are swapped here.
                        roseAdView.setPosition(adInfo.getTopPadding() / 100.0F,
                                adInfo.getLeftPadding() / 100.0F, adInfo.getWidthRatio() / 100.0F,
                                adInfo.getHeightRatio() / 100.0F);
                        // Status becomes 1 before the timer is scheduled, so the timer's
                        // completion check succeeds unless a close or removal changes it first.
                        status = 1;
                        XadLog.logInfo("InnerRoseAD", "show rose Ad");
                        // hide the ad once its duration has passed
                        new AsyncTask<>(new Callback2<Void, Void>() {
                            @Override
                            public Void apply(Void o) {
                                hideRoseAd();
                                if (status == 1 && AdConfig.listener != null) {
                                    AdConfig.listener.onAdCompleted(adData, 0);
                                }
                                return null;
                            }
                        })
                                .setTag("InnerRoseAD")
                                .setMode(AsyncTask.MODE_CONCURRENT)
                                .setDelay(adInfo.getDuration() * 1000);
                        roseAdView.setDrawable(icon);
                        roseAdView.setVisibility(View.VISIBLE);
                        // A refused view is reported as a skip and removed; removeAdView first
                        // resets status 1 to 0, and the following line sets 9.
                        if (!container.addAdView(roseAdView)) {
                            XadLog.logInfo("InnerRoseAD", "ad conflict");
                            AdManager2.getInstance().reportSkip(adData);
                            removeAdView();
                            status = 9;
                            return null;
                        }
                        if (AdConfig.listener != null) {
                            AdConfig.listener.onAdLoaded(adData);
                        }
                        // When the host has hidden ads, the view is attached but GONE until
                        // setStatus(VISIBLE) plays the show animation.
                        if (visibility == View.VISIBLE) {
                            roseAdView.playShowAnimation();
                        } else {
                            roseAdView.setVisibility(View.GONE);
                        }
                        roseAdView.setAdClickListener(new RoseAdView.AdClickListener() {
                            @Override
                            public void onAdClick(int downX, int downY, int upX, int upY, int width, int height) {
                                // Passes the touch coordinates and view size to the shared click
                                // handler, then notifies the listener.
                                AdUtils.onClick(adInfo, downX, downY, upX, upY, width, height);
                                if (AdConfig.listener != null) {
                                    AdConfig.listener.onAdClicked(adData);
                                }
                            }
                        });
                        // report the exposure only if the view is still fully shown shortly after
                        new AsyncTask<>(new Callback2<Void, Void>() {
                            @Override
                            public Void apply(Void o) {
                                // Checked 600 ms after display against the view held at that
                                // moment; the exposure is reported only if it is still fully
                                // shown.
                                if (DeviceUtils.isViewShown(roseAdView)) {
                                    AdUtils.exposure(adInfo.getAd(), adInfo);
                                } else {
                                    XadLog.logError("InnerRoseAD", "rose ad not fully shown!");
                                }
                                return null;
                            }
                        }).setMode(AsyncTask.MODE_CONCURRENT).setDelay(600L);
                        return null;
                    }
                })
                .setTag("InnerRoseAD")
                .setMode(AsyncTask.MODE_CONCURRENT);
    }


    /**
     * Detaches the AdInfo and click listener before hiding, so no click can be handled during the
     * flip. When visible, it removes the view after the flip ends or is cancelled, and otherwise
     * removes it at once.
     */
    private void hideRoseAd() {
        AsyncTask<Void, Void> task = new AsyncTask<>(new Callback2<Void, Void>() {
            @Override
            public Void apply(Void input) {
                if (roseAdView == null) {
                    XadLog.logInfo("InnerRoseAD", " ad view not showing");
                    return null;
                } else {
                    XadLog.logInfo("InnerRoseAD", "start hide rose ad");
                    setAdInfo(null);
                    roseAdView.setAdClickListener(null);
                    if (visibility == View.VISIBLE) {
                        roseAdView.playHideAnimation(new RoseAdView.FlipCallback() {
                            @Override
                            public void onFlipEnd() {
                                removeAdView();
                            }

                            @Override
                            public void onFlipCancel() {
                                XadLog.logInfo("InnerRoseAD", "hide animation cancel");
                                removeAdView();
                            }
                        });
                    } else {
                        removeAdView();
                    }
                }
                return null;
            }
        });
        task.setMode(AsyncTask.MODE_CONCURRENT).execute();
    }

    /**
     * Safe to call with no view; it resets only status 1 to 0, leaving 3, 4, 5 and 9 for their own
     * paths.
     */
    @MainThread
    private void removeAdView() {
        if (roseAdView != null) {
            roseAdView.setVisibility(View.GONE);
            roseAdView.recycle();
            if (container != null) {
                container.removeAdView(roseAdView);
            }
        }
        roseAdView = null;
        XadLog.logInfo("InnerRoseAD", "rose ad totally hide");
        if (status == 1) {
            status = 0;
        }
    }

    /**
     * Hides through hideRoseAd, animated if visible, then drops event subscriptions and cancels
     * tasks tagged "InnerRoseAD": the pipeline and duration timer carry that tag, but the exposure
     * check and the hide task do not.
     */
    @Override
    void unload() {
        XadLog.logInfo("InnerRoseAD", "rose ad unload()");
        super.unload();
        hideRoseAd();
        unregisterAll();
        cancel("InnerRoseAD");
    }

    /**
     * Changes the view only while status is 1; the value is always stored last, for the next
     * display or hide to read.
     */
    @Override
    void setStatus(int visibility) {
        if (visibility == View.VISIBLE) {
            XadLog.logInfo("InnerRoseAD", "set rose ad visible");
            switch (status) {
                case 1:
                    if (roseAdView != null) {
                        XadLog.logInfo("InnerRoseAD", "ad on hide, start show animation");
                        roseAdView.setVisibility(View.VISIBLE);
                        roseAdView.playShowAnimation();
                    }
                    break;
            }
        } else {
            XadLog.logInfo("InnerRoseAD", "set rose ad invisible");
            switch (status) {
                case 1:
                    if (roseAdView != null) {
                        XadLog.logInfo("InnerRoseAD", "ad on show, start show animation");
                        // Flips the view out and sets it GONE; it stays in the container with
                        // status 1, so the duration timer still removes and completes it.
                        roseAdView.playHideAnimation(new RoseAdView.FlipCallback() {
                            @Override
                            public void onFlipEnd() {
                                if (roseAdView != null) {
                                    roseAdView.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onFlipCancel() {

                            }
                        });
                    }
                    break;
            }
        }
        this.visibility = visibility;
    }

    @Override
    void attachContainer(AdContainer container) {
        // Moves a view that is up into the new container; with no previous container, the view is
        // not added and only the reference changes.
        if (this.container != null && roseAdView != null) {
            // move the current ad view over to the new container
            this.container.removeAdView(roseAdView);
            container.addAdView(roseAdView);
        }
        this.container = container;
    }

    @Override
    void onEvent(AdEvents.Event event) {
        if (event instanceof AdEvents.V2InfoEvent) {
            // Runs the pipeline at once on the event's message text.
            adPipeline.executeNow(((AdEvents.V2InfoEvent) event).message);
        }
    }
}
