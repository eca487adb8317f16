/*
 * Common base for the multi-type adapter's holders. It keeps the inflated data binding and the
 * last bound row position, requires subclasses to fill the binding from an AccomOrder, and offers
 * setListItem as a no-op hook that subclasses override to attach listener callbacks.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter.accompany;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomListItem;

/**
 * Base view holder whose subclass operates them bindings
 */
public abstract class BaseViewHolder<D extends ViewDataBinding> extends RecyclerView.ViewHolder {
    protected D binding;
    protected int position;

    public BaseViewHolder(D binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    protected abstract void bind(AccomOrder order, int position);

    public void setListItem(AccomListItem listener) {

    }
}
