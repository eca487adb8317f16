/*
 * Renders spacer rows: each BlankItem in the list becomes a full-width plain View whose height and
 * background color are set at bind time. The view is created with height zero, so a spacer takes
 * up space only once it is bound.
 */
package com.tencent.jaltalor.presentation.widget.launch.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BlankItemAdapterDelegate extends AdapterDelegate<List<Object>> {

    /**
     * Height is in pixels and is applied straight to the layout params. Color defaults to 0, which
     * Android treats as fully transparent.
     */
    public static class BlankItem {
        public int height = 0;
        public int color = 0;

        public BlankItem(int height) {
            this.height = height;
        }
    }

    private static class BlankViewHolder extends RecyclerView.ViewHolder {

        View view;

        BlankViewHolder(@NotNull View view) {
            super(view);
            this.view = view;
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // Out-of-range positions return false rather than throwing.
        return !Checker.isEmpty(items) && items.size() > position && position >= 0 && (items.get(position) instanceof BlankItem);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new BlankViewHolder(view);

    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (holder instanceof BlankViewHolder) {
            BlankViewHolder blankViewHolder = (BlankViewHolder) holder;
            if (blankViewHolder.view != null) {
                if (!Checker.isEmpty(items) && position >= 0 && position < items.size()) {
                    Object object = items.get(position);
                    if (object instanceof BlankItem) {
                        View blankView = blankViewHolder.view;
                        // The existing params are edited in place, so, for example, height 24
                        // makes the row 24 px tall after the next layout.
                        blankView.getLayoutParams().height = ((BlankItem) object).height;
                        blankView.setBackgroundColor(((BlankItem) object).color);
                        // Changing params fields alone doesn't trigger a new measure, so
                        // requestLayout is needed for the height to take effect.
                        blankView.requestLayout();
                    }
                }
            }
        }
    }
}
