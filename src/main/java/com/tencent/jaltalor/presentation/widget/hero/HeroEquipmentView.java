/*
 * A horizontally scrolling strip of equipment icons with names, placed inside a vertical
 * LinearLayout that is inflated from a data-binding layout. initView builds the inner RecyclerView
 * with a horizontal layout manager, spacing decoration, scroll listener and adapter, and reads the
 * screen orientation once to color the tip text and divider. updateHeroEquipment replaces the
 * adapter's list. Each bound item sizes its icon by the orientation at bind time and, when tapped,
 * scrolls the strip to itself and forwards the item to the registered HeroEquipmentChangeListener.
 * Horizontal scrolling also notifies that listener, and the listener is dropped when the view
 * leaves the window.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.hero.HeroEquipment;
import com.tencent.jaltalor.databinding.HeroEquipmentItemBinding;
import com.tencent.jaltalor.databinding.HeroEquipmentViewBinding;

import java.util.ArrayList;

public class HeroEquipmentView extends LinearLayout {

    public final static String TAG = "HeroEquipmentView";

    private Context mContext;
    private HeroEquipmentViewBinding mViewBinding;

    private HeroEquipmentAdapter mEquipmentAdapter;

    /**
     * Assigned only in initView, so a later call to setIsPortrait reapplies the colors for the
     * orientation seen at construction time.
     */
    private boolean mIsPortrait = true;

    /**
     * Optional callback; every use checks it for null, so events before registration or after
     * detach are simply dropped.
     */
    private HeroEquipmentChangeListener mClickHeroEquipment;

    public HeroEquipmentView(Context context) {
        super(context);
        initView(context);
    }

    public HeroEquipmentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeroEquipmentView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here; attrs and defStyleAttr reach only the superclass.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        mContext = context;

        // attachToParent is true, so the layout's content becomes a child of this LinearLayout and
        // the VERTICAL orientation set just above applies to it.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.hero_equipment_view, this, true);

        RecyclerView recyclerView = mViewBinding.heroEquipmentList;

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The 15dp spacing is converted to pixels once here; at density 2.0 it becomes 30px for
        // every item.
        recyclerView
                .addItemDecoration(new ItemDecoration(
                        (int) DensityUtil.dp2px(mContext, 15f)));
        // Must be set before setIsPortrait, which only reads this flag.
        mIsPortrait = DeviceInfoUtil.getCurrentScreenOrien(mContext)
                == Configuration.ORIENTATION_PORTRAIT;
        setIsPortrait();
        mEquipmentAdapter = new HeroEquipmentAdapter();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView,
                    int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires repeatedly while the strip moves, so one drag can call
                // onScrollEquipmentStart many times; purely vertical deltas are ignored.
                if (Math.abs(dx) > 0) {
                    if (mClickHeroEquipment != null) {
                        mClickHeroEquipment.onScrollEquipmentStart();
                    }
                }
            }
        });
        recyclerView.setAdapter(mEquipmentAdapter);
    }

    /**
     * The adapter keeps the given list reference and rebinds every row.
     */
    public void updateHeroEquipment(ArrayList<HeroEquipment> list) {
        mEquipmentAdapter.setHeroEquipmentList(list);
    }

    public void setIsPortrait() {
        mViewBinding.heroEquipmentRecommendEquipTips.setTextColor(
                mIsPortrait ? mContext.getResources().getColor(R.color.first_level_text_color)
                        : mContext.getResources().getColor(R.color.white));

        mViewBinding.heroEquipmentDivider.setBackgroundColor(mIsPortrait
                ? mContext.getResources().getColor(R.color.common_item_divider_color)
                : mContext.getResources().getColor(R.color.black_bg_divider_color));
    }

    /**
     * A null argument is ignored, so this cannot clear the listener; only onDetachedFromWindow
     * does, and after a detach the caller must register again.
     */
    public void setOnClickEquipment(HeroEquipmentChangeListener clickHeroEquipment) {
        if (clickHeroEquipment != null) {
            mClickHeroEquipment = clickHeroEquipment;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mClickHeroEquipment = null;
    }

    /**
     * Adds space to the right of every item and, for adapter position 0 only, to the left as well,
     * so with 30px the first item has 30px on both sides and later items are 30px apart.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = space;
            }
            outRect.right = space;
        }
    }

    public class HeroEquipmentAdapter extends RecyclerView.Adapter<HeroEquipmentViewHolder> {

        /**
         * Starts empty so the strip shows nothing before the first update; a null list passed
         * later is tolerated by getItemCount.
         */
        private ArrayList<HeroEquipment> mHeroEquipments = new ArrayList<>();

        public void setHeroEquipmentList(ArrayList<HeroEquipment> list) {
            mHeroEquipments = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public HeroEquipmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            HeroEquipmentItemBinding viewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.hero_equipment_item, parent, false);
            HeroEquipmentViewHolder heroEquipmentViewHolder = new HeroEquipmentViewHolder(
                    viewDataBinding.getRoot());
            // The binding is stored on the holder so onBindViewHolder can reach the item's views
            // without lookups.
            heroEquipmentViewHolder.setViewDataBinding(viewDataBinding);
            return heroEquipmentViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull HeroEquipmentViewHolder holder, int position) {

            HeroEquipment heroEquipment = mHeroEquipments.get(position);

            HeroEquipmentItemBinding viewDataBinding = holder.getmViewDataBinding();
            Context context = viewDataBinding.getRoot().getContext();

            ViewGroup.LayoutParams params = viewDataBinding.equipmentImg
                    .getLayoutParams();
            // Orientation is read again on every bind, unlike mIsPortrait, so rows rebound after a
            // rotation get the new icon size: max dimension in portrait, min otherwise.
            boolean screenOrien = DeviceInfoUtil.getCurrentScreenOrien(context)
                    == Configuration.ORIENTATION_PORTRAIT;
            int infoSize =
                    screenOrien ? context.getResources()
                            .getDimensionPixelSize(R.dimen.hero_equipment_size_max)
                            : context.getResources()
                                    .getDimensionPixelSize(R.dimen.hero_equipment_size_min);
            // Width and height are set to the same value, keeping the icon square.
            params.width = infoSize;
            params.height = infoSize;
            viewDataBinding.equipmentImg.setLayoutParams(params);

            viewDataBinding.equipmentImg.setImageURI(heroEquipment.iconUrl);

            viewDataBinding.equipmentName.setText(heroEquipment.name);

            // binding variable id for the portrait flag
            viewDataBinding.setVariable(123, screenOrien);

            // A new listener is attached on each bind and captures this row's heroEquipment, so a
            // recycled view always reports the item last bound to it.
            viewDataBinding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    RecyclerView listView = mViewBinding.heroEquipmentList;
                    // The clicked view's adapter position is looked up at click time and used to
                    // bring that item into view before the listener runs.
                    listView.scrollToPosition(listView.getChildAdapterPosition(view));
                    if (mClickHeroEquipment != null) {
                        mClickHeroEquipment.onClickEquipment(view, heroEquipment);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mHeroEquipments != null ? mHeroEquipments.size() : 0;
        }
    }

    /**
     * The binding is set right after construction in onCreateViewHolder; the getter returns null
     * until then.
     */
    public static class HeroEquipmentViewHolder extends RecyclerView.ViewHolder {

        private HeroEquipmentItemBinding mViewDataBinding;

        public void setViewDataBinding(HeroEquipmentItemBinding viewDataBinding) {
            mViewDataBinding = viewDataBinding;
        }

        public HeroEquipmentItemBinding getmViewDataBinding() {
            return mViewDataBinding;
        }

        public HeroEquipmentViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Both callbacks run on the UI thread from the strip's click and scroll listeners.
     */
    public interface HeroEquipmentChangeListener {

        void onClickEquipment(View view, HeroEquipment equipment);

        void onScrollEquipmentStart();
    }
}
