/*
 * Supplies a list-adapter delegate that shows LinkData entries as full-width banner images on a
 * hero live page. Each row is a bare SimpleDraweeView wrapped in a holder. Binding loads the
 * link's image and sets a click that opens the link's target through JumpActivity. Attaching a row
 * to the window sends an exposure report tagged with the constructor's trace id and, once the
 * holder has bound data, with the link's type.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.link.LinkData;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * @Desc 直播英雄页相关直播链接Adapter
 */
public class HeroLiveLinkAdapterDelegate extends AdapterDelegate<List<Object>> {
    public static final String TAG = "HeroLiveLinkAdapterDelegate";
    private long mHeroId;
    /**
     * Trace id that is attached to every exposure report this delegate sends.
     */
    private String mTraceId;

    public HeroLiveLinkAdapterDelegate(long heroId, String traceId) {
        this.mHeroId = heroId;
        this.mTraceId = traceId;
    }

    @Override
    protected boolean isForViewType(@androidx.annotation.NonNull List<Object> items, int position) {
        if (items.get(position) instanceof LinkData) {
            return true;
        }
        return false;
    }

    @androidx.annotation.NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(parent.getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One ColorDrawable serves as both the placeholder and the failure image, so a loading
        // banner and a failed banner look the same.
        ColorDrawable placeholder = new ColorDrawable(parent.getResources().getColor(R.color.title_bar_bg_color));
        simpleDraweeView.getHierarchy().setFailureImage(placeholder);
        simpleDraweeView.getHierarchy().setPlaceholderImage(placeholder);
        simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        simpleDraweeView.setLayoutParams(lp);
        // Width fills the parent and height follows a 300:64 ratio; for example, a row 1080 pixels
        // wide is 1080 * 64 / 300 = 230.4 pixels tall.
        simpleDraweeView.setAspectRatio(300.0f / 64.0f);
        return new LinkViewHolder(simpleDraweeView);
    }

    @Override
    protected void onBindViewHolder(@androidx.annotation.NonNull List<Object> items, int position, @androidx.annotation.NonNull RecyclerView.ViewHolder holder, @androidx.annotation.NonNull List<Object> payloads) {
        Object obj = items.get(position);
        // Both checks must pass; if the element or the holder has another type, the row is left
        // unbound without any error.
        if (obj instanceof LinkData) {
            if (holder instanceof LinkViewHolder) {
                LinkData data = (LinkData) obj;
                ((LinkViewHolder) holder).bind(data);
            }
        }
    }

    @Override
    protected void onViewAttachedToWindow(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Position starts as the hero id and is replaced below by the link type when the holder
        // has data; the report is sent for any holder this delegate receives, bound or not.
        ReportConfig.Builder builder = ReportConfig.newBuilder("21020208")
                .setPosition(String.valueOf(mHeroId))
                .setTraceId(mTraceId);
        if (holder instanceof LinkViewHolder) {
            LinkViewHolder linkViewHolder = (LinkViewHolder) holder;
            if (linkViewHolder.linkData != null) {
                //把position改为LinkData的type
                builder.setPosition(String.valueOf(linkViewHolder.linkData.type));
            }
        }
        builder.report();
    }

    private class LinkViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView imageView;

        /**
         * Set by bind and read by onViewAttachedToWindow; it stays null until the first bind with
         * non-null data.
         */
        public LinkData linkData;

        public LinkViewHolder(SimpleDraweeView itemView) {
            super(itemView);
            this.imageView = itemView;
        }

        public void bind(LinkData data) {
            // Null data returns early, so a recycled holder keeps its previous image, linkData and
            // click listener.
            if (data == null) {
                return;
            }
            linkData = data;
            imageView.setImageURI(data.image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click does nothing when the target is null or empty; otherwise the jump is
                    // attempted and its boolean result is logged together with the link.
                    if (!TextUtils.isEmpty(data.target)) {
                        boolean actionResult = JumpActivity.doJumpAction(v.getContext(), data.target, 0);
                        GLog.i(TAG, "doJumpAction result=" + actionResult + ",linkData:" + data.toString());
                    }
                }
            });
        }
    }
}
