/*
 * Builds a full-screen landing page: a white title bar with close, back and refresh controls, a
 * title and a progress strip, above a WebView that loads an ad URL. The constructor reads screen
 * parameters and builds the title bar. getState then attaches the view to the host Activity's
 * content and slides it in, setMethod creates a fresh AdWebView2 and loads a URL, setTimeout sizes
 * the progress strip, and cancel shows an error panel. Closing either finishes the Activity when
 * finishOnClose is set, or slides the view out and releases the WebView.
 */
package com.tencent.xadlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 落地页
 */

class AdLandingView extends RelativeLayout implements View.OnClickListener {
    protected RelativeLayout titleBar;
    /**
     * An ImageView used as a 2 dp tall strip, whose width setTimeout sets as a share of this
     * view's width.
     */
    protected ImageView progressBar;
    public TextView titleView;
    public View backButton;
    public LinearLayout errorLayout;
    public View refreshButton;
    public AdWebView2 webView;
    public String title;
    private Context context;
    /**
     * When true, closing finishes the hosting Activity and no slide animation runs; when false,
     * the view animates in and out and removes itself from its parent.
     */
    private final boolean finishOnClose;
    /**
     * Built once in setupViews and reused when cancel first adds the error panel, which places
     * that panel below the title bar (id 99).
     */
    private RelativeLayout.LayoutParams errorLayoutParams;
    private ImageView errorIcon;
    private String url2;
    public boolean errorShown;
    /**
     * Sent, together with adExtra, in every download event dispatched from the WebView's download
     * listener.
     */
    private final String adId;
    private final String adExtra;

    public AdLandingView(Context context, boolean finishOnClose, final String adId, final String adExtra) {
        super(context);
        this.context = context;
        this.finishOnClose = finishOnClose;
        this.adId = adId;
        this.adExtra = adExtra;
        execute();
    }
    private void execute() {
        // Screen parameters are initialised before setupViews, because every size in the title bar
        // is computed from DeviceUtils.density.
        DeviceUtils.initScreenParams(context);
        setupViews();
    }

    private void setupViews() {
        setBackgroundColor(Color.WHITE);
        // Returning true claims any touch that reaches this view without a child handling it, so
        // those touches do not pass through to the content beneath the landing page.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // getMode gives the title bar id 99; the RelativeLayout.BELOW rules for the WebView and
        // the error panel depend on that id.
        getMode();
        errorLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        errorLayoutParams.addRule(RelativeLayout.BELOW, 99);
    }

    private void slideIn() {
        // Moves the view from one full own height below its place (Y fraction 1.0) up to its
        // resting position over 300 ms; fillAfter keeps the end position.
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        anim.setDuration(300);
        anim.setFillAfter(true);
        startAnimation(anim);
    }

    private void slideOut() {
        // When finishOnClose is false, the view slides down by its own height and is released only
        // when the animation ends, so it stays attached while it moves. Otherwise it is released
        // at once.
        if (!finishOnClose) {
            Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1);
            anim.setDuration(300);
            anim.setFillAfter(true);
            startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    release();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            release();
        }
    }

    /**
     * Removes this view from its parent, ignoring any error from the removal, then tears down the
     * WebView. Loading about:blank before destroy replaces the current page. Nulling the field
     * makes the back button's null check return early. A second call does nothing, because both
     * steps are guarded.
     */
    void release() {
        if (getParent() != null) {
            try {
                ((ViewGroup) getParent()).removeView(this);
            } catch (Throwable e) {

            }
        }
        if (webView != null) {
            removeView(webView);
            webView.removeAllViews();
            webView.clearHistory();
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Attaches the view at full size to the Activity's content area. It first removes the view
     * from any current parent, since a view can have only one parent. If the context is not an
     * Activity, the cast throws and the exception is caught and printed. The slide-in still runs
     * when finishOnClose is false.
     */
    public void getState() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        try {
            final Activity activity = (Activity) context;
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            activity.addContentView(this, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!finishOnClose) {
            slideIn();
        }
    }

    /**
     * Clamps progress to the range 0–100 and sets the strip's width to that share of this view's
     * width. For example, a 1080 px wide view at 45 gives 1080*45/100 = 486 px. The strip is
     * hidden at 100. The method returns early if getMode has not yet created the strip.
     */
    public void setTimeout(int newProgress) {
        String s = "newProgress: " + newProgress;
        if (progressBar == null) {
            return;
        }
        if (newProgress < 0) {
            newProgress = 0;
        }
        if (newProgress > 100) {
            newProgress = 100;
        }

        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        // Multiplying before dividing keeps integer precision; dividing first would turn every
        // value below 100 into a width of zero.
        layoutParams.width = getWidth() * newProgress / 100;
        progressBar.setLayoutParams(layoutParams);
        invalidate();
        ImageView imageView = progressBar;
        final int visibility = newProgress < 100 ? VISIBLE : INVISIBLE;
        imageView.setVisibility(visibility);
    }

    /**
     * Adds a hidden 24 dp square refresh button to the given layout. Its clicks go to this view's
     * onClick, and its tag starts as false.
     */
    protected void addRefreshButton(LinearLayout layout) {
        refreshButton = new ImageButton(context);
        refreshButton.setBackgroundColor(Color.TRANSPARENT);
        refreshButton.setBackgroundDrawable(context.getResources().getDrawable(
                R.drawable.xad_landing_refresh));
        refreshButton.setVisibility(GONE);
        refreshButton.setOnClickListener(this);
        refreshButton.setTag(false);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) (DeviceUtils.density * 24), (int) (DeviceUtils.density * 24));
        layout.addView(refreshButton, params);
    }
    /**
     * Resets progress to zero, replaces any existing WebView with a new AdWebView2, wires the
     * page, progress and download callbacks, then loads url. If the WebView cannot be constructed,
     * the page closes instead: the Activity finishes when finishOnClose is set, otherwise the view
     * slides out.
     */
    public void setMethod(String url) {
        this.url2 = url;

        String s = "loadWebView url: " + url;
        // reset progress bar before load webView
        setTimeout(0);
        // An earlier WebView is removed and destroyed first, so this layout holds at most one
        // WebView at a time.
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
        try {
            webView = new AdWebView2(context);
        } catch (Throwable e) {
            s = "init AdWebView failed: " + e.toString();
            if (finishOnClose) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            } else {
                close();
            }
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, 99);
        // Index 0 draws the WebView under the title bar and under any error panel already added;
        // the BELOW 99 rule keeps it beneath the title bar.
        addView(webView, 0);
        webView.setLayoutParams(params);
        webView.getSettings().setBuiltInZoomControls(true);
        if (webView != null) {
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This static setting applies to every WebView in the process, and turns off remote
            // debugging of page content on API 19 and above.
            WebView.setWebContentsDebuggingEnabled(false);
        }

        webView.setWebViewClient(new WebPageClient(this));
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                String s = "onDownloadStart url:" + url + " userAgent:" + userAgent
                        + " contentDisposition:" + contentDisposition + " mimetype:"
                        + mimetype + " contentLength:" + contentLength;
                // Each download the page starts is handed to TaskDispatcher as an AdLoadEvent that
                // carries the ad id and extra plus the URL, user agent, disposition, MIME type and
                // length.
                TaskDispatcher.getInstance().dispatch(new AdEvents.AdLoadEvent(adId, adExtra,
                        url, userAgent, contentDisposition, mimetype, contentLength));
            }
        });

        // Only on API 19 exactly, about:blank is loaded before the target URL.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            webView.loadUrl("about:blank");
        }
        webView.loadUrl(url);
    }

    /**
     * Builds the 45 dp title bar. It contains a 1 dp bottom divider, a 2 dp progress strip that
     * starts at zero width, a close area on the left (id 105), a back button to its right, a
     * centred title and a refresh button on the right.
     */
    protected void getMode() {
        titleBar = new RelativeLayout(context);
        titleBar.setId(99);
        titleBar.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (DeviceUtils.density * 45));
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(titleBar, params);

        if (titleBar != null) {
            TextView divider = new TextView(context);
            RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, (int) (DeviceUtils.density * 1));
            params4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            divider.setBackgroundColor(0x21000000);
            titleBar.addView(divider, params4);
            progressBar = new ImageView(context);
            progressBar.setBackgroundColor(0xFFFF7000);
            params = new RelativeLayout.LayoutParams(0, (int) (DeviceUtils.density * 2));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            titleBar.addView(progressBar, params);
        }


        ImageButton finishButton = new ImageButton(context);
        finishButton.setBackgroundColor(Color.TRANSPARENT);
        finishButton.setBackgroundDrawable(context.getResources().getDrawable(
                R.drawable.xad_landing_close));
        // The close icon itself does not take clicks, so a tap on it reaches the surrounding
        // layout, which carries the close listener.
        finishButton.setClickable(false);
        params = new RelativeLayout.LayoutParams((int) (DeviceUtils.density * 24),
                (int) (DeviceUtils.density * 24));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        RelativeLayout linearLayout = new RelativeLayout(context);
        linearLayout.addView(finishButton, params);
        linearLayout.setId(105);
        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishOnClose) {
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                } else {
                    close();
                }
            }
        });

        // A 12 dp margin gives a 24 dp square close area, offset 12 dp from the left edge.
        int margin = (int) (DeviceUtils.density * 12);
        params = new RelativeLayout.LayoutParams(margin * 2, margin * 2);
        params.leftMargin = margin;
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleBar.addView(linearLayout, params);

        final FrameLayout frameLayout = new FrameLayout(context);
        titleView = new TextView(context);

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText("正在载入...");
        titleView.setTextColor(0xff222222);
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        frameLayout.addView(titleView, lp);

        params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The back button ends at 12+24+12+24 = 72 dp from the left, so the 88 dp insets keep the
        // title 16 dp clear of it. The same inset on the right keeps the title centred.
        params.leftMargin = (int) (DeviceUtils.density * 88);
        params.rightMargin = (int) (DeviceUtils.density * 88);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(frameLayout, params);

        LinearLayout rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addRefreshButton(rightLayout);
        params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(0, 0, margin, 0);
        titleBar.addView(rightLayout, params);

        backButton = new ImageButton(context);
        backButton.setBackgroundColor(Color.TRANSPARENT);
        backButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.xad_landing_back));
        int dimen = (int) (DeviceUtils.density * 24);
        params = new RelativeLayout.LayoutParams(dimen, dimen);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.RIGHT_OF, 105);
        params.setMargins(margin, 0, 0, 0);
        titleBar.addView(backButton, params);
        // If the error panel is visible, the click hides it, restores the saved title and shows
        // the WebView again, hiding the back button when there is no history. Otherwise the click
        // steps back in the WebView history. The null check covers the time after release has
        // cleared webView.
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView == null) {
                    return;
                }
                if (errorLayout != null && errorLayout.isShown()) {
                        errorLayout.setVisibility(GONE);
                    if (!webView.canGoBack()) {
                        backButton.setVisibility(GONE);
                    }
                    titleView.setText(title);
                    webView.setVisibility(VISIBLE);
                } else {
                    webView.goBack();
                }
            }
        });
        // The back button starts hidden.
        backButton.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
    }

    public void close() {
        slideOut();
    }
    /**
     * Behaves like a back press: it goes back in the WebView history when possible, otherwise it
     * closes. With finishOnClose it also finishes the Activity, and the exception from a context
     * that is not an Activity is caught.
     */
    public void finish2() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            close();
            if (finishOnClose) {
                try {
                    ((Activity) context).finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Shows the error panel below the title bar. The panel is built on the first call and reused
     * after that. Every call clears the title and sets the network-error icon. The label size (36)
     * and its top margin (75) are raw pixels, so they do not scale with screen density.
     */
    public void cancel() {

        if (errorLayout == null) {
            errorLayout = new LinearLayout(context);
            errorLayout.setGravity(Gravity.CENTER);
            errorLayout.setOrientation(LinearLayout.VERTICAL);
            errorIcon = new ImageView(context);
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText("该页面无法正常访问");
            label.setTextColor(Color.rgb(103, 110, 117));
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
            LinearLayout.LayoutParams imageDimen = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            errorLayout.addView(errorIcon, imageDimen);
            imageDimen = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            imageDimen.topMargin = 75;
            errorLayout.addView(label, imageDimen);
            addView(errorLayout, errorLayoutParams);

        }
        titleView.setText(null);
        errorIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.xad_network_error));
        errorLayout.setVisibility(View.VISIBLE);
    }
}
