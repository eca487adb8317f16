package com.tencent.jaltalor.presentation.widget.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the gift pager: a grid of rows x columns cells, each showing a gift's image, name and
 * price (a pack gift shows the count left). The first page of the pack may start with the
 * first-recharge entry, which opens its dialog when tapped.
 */
public class GiftPageView extends GridLayout {

    private final List<GiftBannerItem> pageGifts = new ArrayList<>();
    private EntryInterface entry;
    private OnGiftItemListener itemListener;
    private boolean pack;
    private int pageIndex;

    /** Told of the grid's gift cells: shown, and the broadcast popup of a selected one. */
    public interface OnGiftItemListener {
        void showBroadcastPopup(GiftItemViewHolder holder);

        void onGiftItemShow(GiftBannerItem item, int index);
    }

    public GiftPageView(Context context) {
        super(context);
    }

    public void setOnGiftItemListener(OnGiftItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setRowAndColumn(int rows, int columns) {
        setRowCount(rows);
        setColumnCount(columns);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<GiftBannerItem> getGifts() {
        return pageGifts;
    }

    /** Shows the gifts from start on, as many as the page holds. */
    public void bindGifts(List<GiftBannerItem> gifts, int start, int pageIndex) {
        bind(gifts, start, pageIndex, false, null);
    }

    public void bindGuardianGifts(List<GiftBannerItem> gifts, int start, int pageIndex) {
        bind(gifts, start, pageIndex, false, null);
    }

    /** With withEntry the entry takes the first cell and the gifts fill the rest. */
    public void bindPackGifts(List<GiftBannerItem> gifts, int start, int pageIndex, boolean withEntry,
                              EntryInterface entry) {
        bind(gifts, start, pageIndex, true, withEntry ? entry : null);
    }

    private void bind(List<GiftBannerItem> gifts, int start, int pageIndex, boolean pack, EntryInterface entry) {
        this.pageIndex = pageIndex;
        this.pack = pack;
        this.entry = entry;
        pageGifts.clear();
        int end = Math.min(gifts.size(), start + getRowCount() * getColumnCount() - (entry != null ? 1 : 0));
        for (int i = Math.max(start, 0); i < end; i++) {
            pageGifts.add(gifts.get(i));
        }
        refresh();
    }

    /** Builds the cells again from the bound gifts, e.g. after a pack count changed. */
    public void refresh() {
        removeAllViews();
        if (entry != null) {
            View cell = createCell(null, getContext().getString(R.string.gift_first_recharge_entry), "");
            cell.setOnClickListener(v -> entry.showFirstRechargeDialog(true));
            addView(cell);
        }
        for (int i = 0; i < pageGifts.size(); i++) {
            GiftBannerItem gift = pageGifts.get(i);
            String price = pack ? getContext().getString(R.string.gift_pack_count, gift.packBalance)
                    : (TextUtils.isEmpty(gift.priceDesc) ? String.valueOf(gift.price) : gift.priceDesc);
            View cell = createCell(gift.imageUrl, gift.name, price);
            cell.setOnClickListener(v -> {
                GiftSelectManager.getInstance().selectGift(gift);
                if (itemListener != null) {
                    GiftItemViewHolder holder = new GiftItemViewHolder(cell);
                    holder.gift = gift;
                    itemListener.showBroadcastPopup(holder);
                }
            });
            addView(cell);
            if (itemListener != null) {
                itemListener.onGiftItemShow(gift, i);
            }
        }
    }

    private View createCell(String imageUrl, String name, String price) {
        Context context = getContext();
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int iconSize = DensityUtil.dp2pxInt(context, 48f);
        SimpleDraweeView icon = new SimpleDraweeView(context);
        if (!TextUtils.isEmpty(imageUrl)) {
            icon.setImageURI(imageUrl);
        }
        cell.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        for (String text : new String[]{name, price}) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER);
            cell.addView(view);
        }
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        cell.setLayoutParams(params);
        return cell;
    }
}
