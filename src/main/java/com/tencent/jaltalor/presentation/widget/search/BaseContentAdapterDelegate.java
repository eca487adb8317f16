/*
 * A RecyclerView delegate for search rows whose item is a BaseContentItem. onCreateViewHolder
 * inflates one row layout and registers this delegate as its click listener. onBindViewHolder
 * stores the item as the row's tag, writes the title, and sets divider, rank and image visibility
 * by item subtype. For items that ExposureRecorder reports as not yet exposed, it also sends
 * exposure reports. onClick reads the tag back and hands the item to the ContentClickListener.
 * Keyword highlighting uses whatever list setSearchedKeyWords last stored.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.search.BaseContentItem;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.HotFeedsItem;
import com.tencent.jaltalor.data.model.search.HotSearchItem;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchSmartBoxItem;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.HashSet;
import java.util.List;

public class BaseContentAdapterDelegate extends AdapterDelegate<List<ISearchItem>> implements View.OnClickListener {
    private static final String TAG = "BaseContentAdapterDelegate";
    private Activity mActivity;
    private HashSet<CloseableReference<CloseableImage>> imageRefSet = new HashSet<>();
    private ContentClickListener mContentClickListener;
    /**
     * Used to colour matching words in smart-box titles. Its first entry is also sent as the
     * report content for smart-box exposures.
     */
    private List<String> mSearchedKeyWords;

    public BaseContentAdapterDelegate(Activity activity) {
        this.mActivity = activity;
    }

    void setSearchedKeyWords(List<String> searchedKeyWords) {
        this.mSearchedKeyWords = searchedKeyWords;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
        // Any BaseContentItem matches. The subtype checks in onBindViewHolder then decide how the
        // row looks.
        return items.get(position) instanceof BaseContentItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_content_layout, parent, false);
        // One listener serves every row. The row identifies its item through the tag set at bind
        // time, not through its position.
        view.setOnClickListener(this);
        BaseContentHolder basecontentholder = new BaseContentHolder(view);
        return basecontentholder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Returns early when the position does not index into the list or the item is of another
        // type, so nothing is bound.
        if (position < 0 || position >= items.size()) {
            return;
        }
        ISearchItem item = items.get(position);
        if (!(item instanceof BaseContentItem)) {
            return;
        }
        if (holder instanceof BaseContentHolder) {
            final BaseContentItem baseContentItem = (BaseContentItem) item;
            final BaseContentHolder baseContentHolder = (BaseContentHolder) holder;
            // The tag is rewritten on every bind, so a recycled row reports the item it currently
            // shows when clicked.
            baseContentHolder.itemView.setTag(baseContentItem);
            // The plain title is set first. The smart-box branch below may overwrite it with a
            // highlighted version.
            baseContentHolder.mContentView.setText(baseContentItem.getTitle());
            boolean isHotFeedsItem = baseContentItem instanceof HotFeedsItem;
            if (isHotFeedsItem) {
                // Only the last hot feed row drops its bottom divider. The others show it.
                if (baseContentItem.mIsLast) {//最后一项不显示底部分割线
                    baseContentHolder.mBottomLineView.setVisibility(View.GONE);
                } else {
                    baseContentHolder.mBottomLineView.setVisibility(View.VISIBLE);
                }
                baseContentHolder.mTopLineView.setVisibility(View.GONE);
                baseContentHolder.mContentRank.setVisibility(View.GONE);
                baseContentHolder.mContentIv.setVisibility(View.GONE);
            } else if (baseContentItem instanceof SearchSmartBoxItem) {
                String title = baseContentItem.getTitle();
                // Highlighting needs both a non-empty title and a non-empty keyword list.
                // Otherwise the plain title from above stays.
                if (!Checker.isEmpty(title) && !Checker.isEmpty(mSearchedKeyWords)) {
                    int highlightColor = ContextCompat.getColor(mActivity, R.color.white_bg_highlight_txt_color);
                    baseContentHolder.mContentView.setText(SearchKeyUtils.Companion.colorKeyWord(title, mSearchedKeyWords, highlightColor));
                }
                baseContentHolder.mTopLineView.setVisibility(View.GONE);
                baseContentHolder.mContentRank.setVisibility(View.GONE);
                baseContentHolder.mContentIv.setVisibility(View.GONE);
                baseContentHolder.mBottomLineView.setVisibility(View.VISIBLE);

                // Only reported while ExposureRecorder says the item has no exposure. The row
                // position becomes the match id, so position 3 is sent as "3".
                if (!ExposureRecorder.hasExposure(baseContentItem)) {
                    ReportConfig
                            .newBuilder("25030202")
                            .setContent(Checker.isEmpty(mSearchedKeyWords) ? "" : mSearchedKeyWords.get(0))
                            .setLeagueId(title)
                            .setMatchId(String.valueOf(position))
                            .report();
                }
            }
            // This second exposure block covers only non-hot-feed items that are HotSearchItem.
            // Other items reaching this point send nothing here. Rows that are neither a hot feed
            // nor a smart box skip both visibility branches above, so their dividers, rank and
            // image keep whatever visibility they already had.
            if (!ExposureRecorder.hasExposure(baseContentItem)) {
                if (!isHotFeedsItem) {
                    if (item instanceof HotSearchItem) {
                        HotSearchItem word = (HotSearchItem) item;
                        ReportConfig.newBuilder("25010302")
                                .setExt22("ad")
                                .setResourceId(String.valueOf(word.resourceId))
                                .setFlagType(8)
                                .setLeagueId(baseContentItem.getTitle())
                                .setMatchId(word.index + "")
                                .setAlgoFlagInfo(word.algoData)
                                .report();
                    }

                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on a view whose tag is not a BaseContentItem are ignored. If no listener is set,
        // the click is dropped.
        if (v.getTag() instanceof BaseContentItem) {
            if (mContentClickListener != null) {//内容的点击事件
                mContentClickListener.onContentClick((BaseContentItem) v.getTag());
            }
        }
    }

    public interface ContentClickListener {
        void onContentClick(BaseContentItem item);
    }

    /**
     * Caches the row's child views once per holder so binding does not repeat the view lookups.
     */
    public static class BaseContentHolder extends RecyclerView.ViewHolder {
        View root;
        View mTopLineView;
        TextView mContentRank;
        TextView mContentView;

        ImageView mContentIv;
        View mBottomLineView;

        public BaseContentHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            mTopLineView = itemView.findViewById(R.id.content_top_line);
            mContentRank = itemView.findViewById(R.id.content_rank);
            mContentView = itemView.findViewById(R.id.content_title);
            mContentIv = itemView.findViewById(R.id.content_iv);
            mBottomLineView = itemView.findViewById(R.id.content_bottom_line);
        }
    }

    public void setContentClickListener(ContentClickListener listener) {
        mContentClickListener = listener;
    }
}
