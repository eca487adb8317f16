/*
 * Binds section title rows, which are ItemViewConfig entries of the title type carrying
 * LiveTitleItemData, to holders backed by a TitleViewModel. Each bind works out the row's ordinal
 * among title rows and stores it with the config in the holder. It also pushes the data into the
 * model and installs a click handler. That handler forwards the section's layout details to the
 * TitleClickListener and sends a click report chosen by the data's from value.
 * onViewAttachedToWindow reads the stored config again and sends an exposure report every time a
 * bound title scrolls into view; a holder that was never bound sends nothing.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.databinding.TitleLayoutBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.compete.TitleViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.LiveTitleItemData;

import java.util.List;

public class LiveIndexTitleAdapterDelegate extends AdapterDelegate<List<Object>> {
    private static final String TAG = "LiveIndexTitleAdapterDelegate";
    /**
     * Receives every title click; supplied by the owner at construction.
     */
    private TitleClickListener mTitleClickListener;

    /**
     * Read only when a holder is created; the value 1 gives new title rows the common content
     * background.
     */
    public int adapterType;
    public LiveIndexTitleAdapterDelegate(TitleClickListener titleClickListener) {
        this.mTitleClickListener = titleClickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object item = items.get(position);
        if (item instanceof ItemViewConfig) {
            return ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_TITLE;
        }
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        TitleViewModel titleViewModel = new TitleViewModel();
        titleViewModel.bindView(parent);
        if (adapterType == 1) {
            titleViewModel.getBinding().getRoot().setBackgroundResource(R.color.common_content_bg_color);
        }
        return new TitleViewHolder(titleViewModel);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // An empty list, a stale position or a holder without a model all just skip binding.
            if (titleViewHolder.viewModel == null || Checker.isEmpty(items) || position < 0 || position >= items.size()) {
                return;
            }
            Object item = items.get(position);
            if (item instanceof ItemViewConfig) {
                ItemViewConfig config = (ItemViewConfig) item;
                Object itemData = config.data;
                TitleViewModel titleViewModel = titleViewHolder.viewModel;
                if (itemData instanceof LiveTitleItemData) {
                    final LiveTitleItemData data = (LiveTitleItemData) itemData;
                    final String layoutId = config.getLayoutId();
                    // Ordinal of this title among the title rows, counted 1-based from the top and
                    // left at 0 for the anchor layout. Example: for items [menu, title, rank,
                    // title], binding position 3 counts positions 1 and 3 and yields 2.
                    int tempPos = 0;
                    if (!"layoutId_anchor".equals(layoutId)) {
                        for (int i = 0; i <= position; i++) {
                            Object listItem = items.get(i);
                            if (listItem instanceof ItemViewConfig) {
                                ItemViewConfig itemViewConfig = (ItemViewConfig) listItem;
                                if (itemViewConfig.viewType == ItemViewConfig.VIEW_TYPE_TITLE) {
                                    tempPos++;
                                }
                            }
                        }
                    }

                    // Saved so that onViewAttachedToWindow can report this row's config when it
                    // later scrolls into view.
                    titleViewHolder.setConfig(config, tempPos);
                    titleViewModel.setDatas(data, position);

                    // A new listener is built on each bind so it captures the currently bound data
                    // and layoutId, not those of an earlier item that used this recycled holder.
                    titleViewModel.setData(data.tabId, data.title, data.info, data.newTag, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String type = data.title;
                            mTitleClickListener.onTitleLayoutClick(data.layoutType, layoutId, type, data.capId, data.capSubId);
                            // A from value of 71 sends a click report with the recreation
                            // algorithm id, and 20 sends one with only the layout id; any other
                            // value sends no click report.
                            if(data.from == 71){
                                ReportConfig.newBuilder("105004020031")
                                        .setExt0(Long.toString(LiveRepositoryImpl.getInstance().getRecreationAlgoId()))
                                        .setContent(layoutId)
                                        .report();
                            }else if(data.from == 20){
                                ReportConfig.newBuilder("100004020021")
                                        .setContent(layoutId)
                                        .report();
                            }
                        }
                    });

                    //数据变更之后，重新设置是否显示more label
                    if (!"hot".equals(layoutId)) {
                        ((TitleLayoutBinding) titleViewModel.getBinding()).titleLayoutInfo.setVisibility(View.VISIBLE);
                        // Visibility was just forced on so a recycled row starts from a known
                        // state; it is hidden again when the title has no info text or isShowMore
                        // is false. Rows whose layoutId is hot skip both steps and keep whatever
                        // visibility they had.
                        if (data.info == null || !data.isShowMore) {
                            ((TitleLayoutBinding) titleViewModel.getBinding()).titleLayoutInfo.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        GLog.i(TAG, "onViewAttachedToWindow, holder=" + holder);
        if (holder instanceof TitleViewHolder) {
            // config is only set by onBindViewHolder, so a holder attached before its first bind
            // reports nothing.
            ItemViewConfig config = ((TitleViewHolder) holder).config;
            if (config != null) {
                //上报
                String reportId = "100004010011";
                // Defaults to the general report id and algorithm id; title data with from 71
                // switches to the recreation report id and recreation algorithm id. No once-only
                // flag is kept, so each re-attach reports again.
                long algoId = LiveRepositoryImpl.getInstance().getAlgoId();
                if (config.data instanceof LiveTitleItemData && ((LiveTitleItemData) config.data).from == 71) {
                    reportId = "105004010011";
                    algoId = LiveRepositoryImpl.getInstance().getRecreationAlgoId();
                }
                String layoutId = config.getLayoutId();
                ReportConfig.newBuilder(reportId)
                        .setExt0(Long.toString(algoId))
                        .setContent(layoutId)
                        .report();
            }
        }
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Callbacks for the owner: onTitleLayoutClick receives the layout type, the layout id as tag,
     * the title text as value, and the cap id and cap sub id.
     */
    public interface TitleClickListener {
        @Deprecated
        void onVideoChange(int tag, int value);

        void onTitleLayoutClick(int layoutType, String tag, String value, int capId, String afterCapId);
    }

    /**
     * Holds the model, plus the config and title ordinal from the latest bind; those start as null
     * and 0 until the holder is first bound.
     */
    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        TitleViewModel viewModel;
        int position = 0;
        ItemViewConfig config;

        TitleViewHolder(@NonNull TitleViewModel titleViewModel) {
            super(titleViewModel.getBinding().getRoot());
            viewModel = titleViewModel;
        }

        void setConfig(ItemViewConfig c, int p) {
            config = c;
            position = p;
        }
    }
}
