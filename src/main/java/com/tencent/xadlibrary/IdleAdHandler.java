/*
 * Turns event payloads into an idle ad shown on screen. onEvent passes the JSON text into
 * adPipeline, which parses the idle_ad object into an AdInfo, checks it against the inherited
 * status, runs a bid request, decodes the image within 2000 ms, and then inflates, positions and
 * adds an IdleAdView to the container. The integer status shared with AdController drives every
 * stage: 0 lets a request start, 2 marks one in flight, 1 means a view is up, and 3, 4, 5 and 9
 * record a no-click-URL exposure, a user close, an error or a container conflict. Delayed tasks
 * hide the view after the ad's duration and check its exposure after 600 ms, while setStatus and
 * attachContainer let the host hide, show or move the view meanwhile.
 */
package com.tencent.xadlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.tencent.xadlibrary.callback.Callback2;
import com.tencent.xadlibrary.openrtb.bid.model.StreamResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class IdleAdHandler extends AdController {

    /**
     * The single view built by the final pipeline stage, or null when none is up; the pre-display
     * filter only lets a new ad through while this is null.
     */
    private IdleAdView idleAdView;
    /**
     * Last value given to setStatus; the final stage and the hide task read it to choose between
     * animating and setting the view GONE directly.
     */
    private volatile int visibility = View.VISIBLE;

    /**
     * Built once in the constructor and rerun by each event; stages run in declaration order, and
     * a filter returning false stops the run there.
     */
    private AsyncTask<String, AdInfo> adPipeline;

    IdleAdHandler(AD adData) {
        super(TaskDispatcher.getInstance(), adData);
        // Subscribes so that onEvent receives V2TsEvent instances, which are the only events that
        // start the pipeline.
        register(AdEvents.V2TsEvent.class);
        adPipeline = new AsyncTask<>();
        adPipeline
                .setFunction(new Callback2<String, AdInfo>() {
                    @Override
                    public AdInfo apply(@NonNull String message) throws JSONException {
                        // An empty payload yields null, which the first filter treats as "no ad"
                        // and uses to reset status 3, 4 or 5 back to 0.
                        if (TextUtils.isEmpty(message)) {
                            return null;
                        }
                        JSONObject root = new JSONObject(message);
                        if (!root.has("idle_ad")) {
                            return null;
                        }
                        JSONObject data = root.getJSONObject("idle_ad");
                        AdInfo adInfo = getAdInfo();
                        // Drops a payload whose ad_id equals the held AdInfo's, so a repeated
                        // message for the ad already shown or requested does not restart it;
                        // hideIdleAd and removeAdView clear the held AdInfo, which lets the same
                        // ad_id through again.
                        if (adInfo != null && adInfo.getAdId() == data.getLong("ad_id")) {
                            return null;
                        }
                        adInfo = new AdInfo(adData);
                        adInfo.setIUrl(data.getString("background_url"));
                        adInfo.setAdId(data.getLong("ad_id"));
                        // Expects four integers in left, top, width, height order, read as
                        // percentages; the final stage divides each by 100, so [10, 20, 30, 40]
                        // becomes left 0.10, top 0.20, width 0.30, height 0.40.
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
                        // A null AdInfo re-arms the handler after a no-click-URL exposure, a user
                        // close or an error; 1, 2 and 9 are left as they are.
                        if (o == null) {
                            if (status == 3 || status == 4 || status == 5) {
                                status = 0;
                            }
                            return false;
                        }
                        String message = "adInfo:" + o.toString();
                        // The shown or in-flight ad keeps its AdInfo; otherwise the new one is
                        // held for the ad_id comparison.
                        if (status != 1 && status != 2) {
                            setAdInfo(o);
                        }
                        // Only status 0 may start a request; with status 4, for example, the new
                        // AdInfo is stored above but rejected here, so requests stay blocked until
                        // a payload yields null.
                        if (!o.isValid() || status != 0) {
                            return false;
                        }
                        String statusMessage = "status:" + status + " start request";
                        // Claiming status 2 here makes every later payload fail the status check
                        // until this run finishes or fails.
                        status = 2;
                        return true;
                    }
                })
                .chain(new Callback2<AdInfo, AdInfo>() {
                    @Override
                    public AdInfo apply(AdInfo adInfo) {
                        // Sends the bid request and copies the response into the same AdInfo, so
                        // the later stages read their ad, image URL, title and click URL from this
                        // object.
                        adInfo.loadFromResponse((StreamResponse) new BidRequest(adInfo).call(null));
                        String message = "step3:adInfo:" + adInfo.toString();
                        return adInfo;
                    }
                })
                .setFilter(new Callback2<AdInfo, Boolean>() {
                    @Override
                    public Boolean apply(AdInfo o) {
                        // When exposeIfNoClickUrl returns true the ad is reported as failed and
                        // the run stops with status 3, which only a null AdInfo clears.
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
                        // Status 5 blocks new requests until a payload produces no AdInfo, which
                        // resets it to 0 in the first filter.
                        status = 5;
                        if (AdConfig.listener != null) {
                            AdConfig.listener.onError(adData, 10003);
                        }
                        AdManager2.getInstance().reportResult(adData, 0, e.getMessage());
                        return null;
                    }
                })
                .chain(new Callback2<AdInfo, Pair<AdInfo, Bitmap>>() {
                    @Override
                    public Pair<AdInfo, Bitmap> apply(AdInfo adInfo) {
                        // Decodes the image from the URL set by the bid response, waiting at most
                        // 2000 ms, and pairs it with its AdInfo for the next stages.
                        Bitmap background = new BitmapDecoder(adInfo.getAUrl())
                                .setTimeout(2000)
                                .call(null);
                        return new Pair<>(adInfo, background);
                    }
                })
                .setOnError(new Callback2<Exception, Void>() {
                    @Override
                    public Void apply(Exception e) {
                        XadLog.logInfo("InnerIdleAD", "req image error:" + e.getMessage());
                        status = 5;
                        if (AdConfig.listener != null) {
                            AdConfig.listener.onError(adData, 10003);
                        }
                        return null;
                    }
                })
                .setFilter(new Callback2<Pair<AdInfo, Bitmap>, Boolean>() {
                    @Override
                    public Boolean apply(Pair<AdInfo, Bitmap> adInfo) {
                        // Proceeds only if no view is up, this run still holds status 2, and a
                        // container exists to add the view to.
                        if (idleAdView == null && status == 2
                                && container != null) {
                            return true;
                        }
                        XadLog.logWarning("InnerIdleAD", "status error, adView:" + (idleAdView == null)
                                + " adStatus:" + status);
                        String message = "adView:" + String.valueOf(idleAdView) + " adStatus:" + status;
                        // Any other combination abandons this ad and sets status 0, so the next
                        // qualifying payload can start a fresh request.
                        status = 0;
                        return false;
                    }
                })
                .chain(new Callback2<Pair<AdInfo, Bitmap>, Void>() {
                    @Override
                    public Void apply(final Pair<AdInfo, Bitmap> adPackage) {
                        final AdInfo adInfo = adPackage.first;
                        Bitmap icon = adPackage.second;
                        Context context = AdConfig.contextRef.get();
                        if (context == null) {
                            return null;
                        }
                        // Tears down any leftover view before building a new one, so at most one
                        // IdleAdView is kept in the field.
                        if (idleAdView != null) {
                            idleAdView.setVisibility(View.GONE);
                            idleAdView.recycle();
                            if (container != null) {
                                container.removeAdView(idleAdView);
                            }
                            idleAdView = null;
                        }
                        View adView;
                        // View type 0 selects the first layout; any other value selects the
                        // alternate layout, and setTextStyle receives the same value.
                        if (adData.getViewType() == 0) {
                            adView = LayoutInflater.from(context).inflate(R.layout.view_xad_idle, null);
                        } else {
                            adView = LayoutInflater.from(context).inflate(R.layout.view_xad_idle_b, null);
                        }
                        idleAdView = ((IdleAdView) adView).bindViews();
                        idleAdView.setTextStyle(adData.getViewType());
                        idleAdView.setVisibility(View.GONE);
                        idleAdView.setAdaptive(adData.isAdaptive());
                        // setPosition takes top before left, the reverse of the JSON order:
                        // positions [10, 20, 30, 40] pass top 0.20, left 0.10, width 0.30, height
                        // 0.40.
                        idleAdView.setPosition(adInfo.getTopPadding() / 100.0F,
                                adInfo.getLeftPadding() / 100.0F, adInfo.getWidthRatio() / 100.0F,
                                adInfo.getHeightRatio() / 100.0F);
                        // Status is set to 1 before the timer is scheduled, so the timer's
                        // completion check sees a shown ad unless a close or removal changes it
                        // first.
                        status = 1;
                        XadLog.logInfo("InnerIdleAD", "show Idle Ad cur status:"+status);
                        // hide the ad once its duration has passed
                        final IdleAdView shownView = idleAdView;
                        // Fires after duration seconds, for example duration 5 gives 5000 ms. It
                        // carries the handler's tag so unload can cancel it, and it does nothing
                        // if a different view has replaced shownView by then.
                        new AsyncTask<>(new Callback2<Void, Void>() {
                            @Override
                            public Void apply(Void o) {
                                if (idleAdView != shownView) {
                                    return null;
                                }
                                hideIdleAd();
                                if (status == 1 && AdConfig.listener != null) {
                                    AdConfig.listener.onAdCompleted(adData, 0);
                                }
                                return null;
                            }
                        })
                                .setTag("InnerIdleAD")
                                .setMode(AsyncTask.MODE_CONCURRENT)
                                .setDelay(adInfo.getDuration() * 1000);
                        idleAdView.setIcon(icon);
                        idleAdView.setIdentity("广告");
                        // A click URL containing "oid=55" replaces the default identity label with
                        // the alternate one.
                        if (!TextUtils.isEmpty(adInfo.getCUrl()) && adInfo.getCUrl().contains("oid=55")) {
                            idleAdView.setIdentity("示例推广");
                        }
                        idleAdView.setTitle(adInfo.getTitle());
                        idleAdView.setContent(adInfo.getText());
                        idleAdView.setVisibility(View.VISIBLE);
                        // If the container refuses the view, the ad is reported as skipped, the
                        // view is torn down, and status becomes 9; the null-input reset covers
                        // only 3, 4 and 5, so it does not clear 9.
                        if (!container.addAdView(idleAdView)) {
                            XadLog.logInfo("InnerIdleAD", "ad conflict");
                            AdManager2.getInstance().reportSkip(adData);
                            removeAdView();
                            status = 9;
                            return null;
                        }
                        if (AdConfig.listener != null) {
                            AdConfig.listener.onAdLoaded(adData);
                        }
                        // When the host has hidden the ads, the view stays attached but GONE, and
                        // a later setStatus(VISIBLE) in status 1 starts the show animation.
                        if (visibility == View.VISIBLE) {
                            idleAdView.startShowAnimation(adInfo.getDuration());
                        } else {
                            idleAdView.setVisibility(View.GONE);
                        }
                        idleAdView.setActionListener(new IdleAdView.AdActionListener() {
                            @Override
                            public void onUninterestedClicked() {
                                // Completion with code 1 is reported only while the ad is still
                                // shown. Setting status 4 then makes the duration timer's
                                // completion check fail and blocks new requests until a null
                                // reset.
                                if (status == 1 && AdConfig.listener != null) {
                                    AdConfig.listener.onAdCompleted(adData, 1);
                                }
                                status = 4;
                                hideIdleAd();
                                AdUtils.reportMind(adData.getViewType() == 0 ? "1000034" : "1000038");
                                AdUtils.reportDislike(adInfo);
                            }

                            @Override
                            public void onCloseClicked() {
                                if (status == 1 && AdConfig.listener != null) {
                                    AdConfig.listener.onAdCompleted(adData, 1);
                                }
                                status = 4;
                                hideIdleAd();
                                AdUtils.reportMind("1000035");
                            }

                            @Override
                            public void onSwipe(int downX, int downY, int upX, int upY, int width, int height) {
                                // A swipe is handled as the click: it forwards the gesture
                                // coordinates and view size to the click handler and notifies the
                                // listener.
                                AdUtils.onClick(adInfo, downX, downY, upX, upY, width, height);
                                AdUtils.reportMind(adData.getViewType() == 0 ? "1000033" : "1000037");
                                if (AdConfig.listener != null) {
                                    AdConfig.listener.onAdClicked(adData);
                                }
                            }
                        });
                        // report the exposure only if the view is still fully shown shortly after
                        new AsyncTask<>(new Callback2<Void, Void>() {
                            @Override
                            public Void apply(Void o) {
                                // Reads the field when the task runs, 600 ms after display, so
                                // whatever view is current at that moment decides whether the
                                // exposure is reported.
                                if (DeviceUtils.isViewShown(idleAdView)) {
                                    AdUtils.exposure(adInfo.getAd(), adInfo);
                                    AdUtils.reportMind(adData.getViewType() == 0 ? "1000032" : "1000036");
                                } else {
                                    XadLog.logError("InnerIdleAD", "idle ad not fully shown!");
                                }
                                return null;
                            }
                        }).setMode(AsyncTask.MODE_CONCURRENT).setDelay(600L);
                        return null;
                    }
                })
                .setTag("InnerIdleAD")
                .setMode(AsyncTask.MODE_CONCURRENT);
    }

    /**
     * Clears the held AdInfo and the action listener first, so no close or swipe can fire during
     * the dismissal. It then removes the view through the dismiss animation when visible, or at
     * once when hidden; a cancelled animation also removes it.
     */
    private void hideIdleAd() {
        AsyncTask<Void, Void> task = new AsyncTask<>(new Callback2<Void, Void>() {
            @Override
            public Void apply(Void input) {
                if (idleAdView == null) {
                    XadLog.logInfo("InnerIdleAD", " ad view not showing");
                    return null;
                } else {
                    XadLog.logInfo("InnerIdleAD", "start hide idle ad");
                    setAdInfo(null);
                    idleAdView.setActionListener(null);
                    if (visibility == View.VISIBLE) {
                        idleAdView.dismiss(new IdleAdView.AnimationCallback() {
                            @Override
                            public void onDismissed() {
                                removeAdView();
                            }

                            @Override
                            public void onDismissCancelled() {
                                XadLog.logInfo("InnerIdleAD", "hide animation cancel");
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
     * Does nothing to the container when no view is held, so the hide and close paths may reach it
     * more than once. Only status 1 is returned to 0, while states such as 4 and 9 set by callers
     * survive.
     */
    @MainThread
    private void removeAdView() {
        if (idleAdView != null) {
            XadLog.logInfo("InnerIdleAD", "remove ad view");
            idleAdView.setVisibility(View.GONE);
            idleAdView.recycle();
            setAdInfo(null);
            if (container != null) {
                container.removeAdView(idleAdView);
            }
        }
        idleAdView = null;
        XadLog.logInfo("InnerIdleAD", "idle ad totally hide");
        if (status == 1) {
            status = 0;
        }
    }

    /**
     * Removes the view immediately, without animation, then drops event subscriptions so no new
     * payloads arrive, and cancels tasks tagged "InnerIdleAD": the pipeline and the duration timer
     * carry that tag, but the exposure check and the hide task do not.
     */
    @Override
    void unload() {
        XadLog.logInfo("InnerIdleAD", "idle ad unload()");
        super.unload();
        removeAdView();
        unregisterAll();
        cancel("InnerIdleAD");
    }

    /**
     * Acts on the view only while status is 1; in every status the new value is stored at the end,
     * so a later display already knows whether to animate.
     */
    @Override
    void setStatus(int visibility) {
        if (visibility == View.VISIBLE) {
            XadLog.logInfo("InnerIdleAD", "set idle ad visible");
            switch (status) {
                case 1:
                    if (idleAdView != null) {
                        XadLog.logInfo("InnerIdleAD", "ad on hide, start show animation");
                        idleAdView.setVisibility(View.VISIBLE);
                        AdInfo adInfo = getAdInfo();
                        // Falls back to a duration of 5 when the AdInfo has already been cleared.
                        idleAdView.startShowAnimation(adInfo != null ? adInfo.getDuration() : 5);
                    }
                    break;
            }
        } else {
            XadLog.logInfo("InnerIdleAD", "set idle ad invisible");
            switch (status) {
                case 1:
                    if (idleAdView != null) {
                        XadLog.logInfo("InnerIdleAD", "ad on show, start show animation");
                        // Only hides the view; it stays attached and status stays 1, so the
                        // duration timer still removes and completes it later.
                        idleAdView.dismiss(new IdleAdView.AnimationCallback() {
                            @Override
                            public void onDismissed() {
                                if (idleAdView != null) {
                                    idleAdView.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onDismissCancelled() {

                            }
                        });
                    }
                    break;
            }
        }
        this.visibility = visibility;
    }

    @Override
    void attachContainer(@NonNull AdContainer container) {
        // Moves a displayed view into the new container; if there was no previous container, the
        // view is not added, and only the reference is stored.
        if (this.container != null && idleAdView != null) {
            // move the current ad view over to the new container
            this.container.removeAdView(idleAdView);
            container.addAdView(idleAdView);
        }
        this.container = container;
    }

    @Override
    void onEvent(AdEvents.Event event) {
        if (event instanceof AdEvents.V2TsEvent) {
            // Runs the pipeline at once with the event's errorMessage text as the JSON payload.
            adPipeline.executeNow(((AdEvents.V2TsEvent) event).errorMessage);
        }
    }

}
