/*
 * A vertical, centred placeholder view whose icon and message are chosen each time it is made
 * visible. It shows the blank icon with the normal text when the network check succeeds and no
 * network error was flagged, and the no-network icon with its text otherwise. The setters only
 * store resource ids and the error flag, so their values take effect on the next
 * setVisibility(View.VISIBLE) call, not immediately.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.network.NetworkUtil;

/**
 * 加载错误页面
 * 有网：显示普通提示
 * 无网或网络错误：显示无网提示
 */
public class LoadErrorView extends LinearLayout {
    private ImageView imageView;
    private TextView messageText;
    private int normalTextRes = R.string.blank_tips;
    private int nonNetTextRes = R.string.non_net_tips_pull;
    private boolean networkError = false;

    public LoadErrorView(Context context) {
        super(context);
        initView(context);
    }

    public LoadErrorView(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    public LoadErrorView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initView(context);
    }

    /**
     * Inflates the layout with this view as parent, so the image and text children are attached
     * directly. Every constructor routes here, so both child references are set before any setter
     * or setVisibility call can use them.
     */
    private void initView(Context context) {
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.blank_load_error_view, this);
        imageView = (ImageView) this.findViewById(R.id.blank_img);
        messageText = (TextView) this.findViewById(R.id.blank_txt);
    }

    public void setNormalText(int normalText) {
        this.normalTextRes = normalText;
    }

    public void setNonNetText(int nonNetText) {
        this.nonNetTextRes = nonNetText;
    }

    /**
     * Read only in setVisibility; true forces the no-network state even when the network check
     * reports a connection.
     */
    public void setNetworkError(boolean networkError) {
        this.networkError = networkError;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Content is refreshed only when the view becomes visible, and hiding keeps the last icon
        // and text. Example: network available and networkError false shows normalTextRes, while
        // either condition failing shows nonNetTextRes.
        if (visibility == View.VISIBLE) {
            if (NetworkUtil.isNetworkAvailable(BaseApplication.getApplicationContext()) && !networkError) {
                imageView.setImageResource(R.drawable.blank_place_icon);
                messageText.setText(normalTextRes);
            } else {
                imageView.setImageResource(R.drawable.non_net_icon);
                messageText.setText(nonNetTextRes);
            }
        }
    }
}
