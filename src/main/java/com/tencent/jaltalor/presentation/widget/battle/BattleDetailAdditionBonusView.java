/*
 * Shows the battle's extra awards as a horizontal list under a title, inside a vertical layout.
 * Every state callback redraws from basicInfo.battleAwards through updateBonus. Ticks are ignored.
 * The adapter inflates one data-bound item per award and builds a new view model for each bind.
 * The item decoration adds spacing on each item's right edge.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.battle.BattleAward;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.databinding.BattleDetailBonusItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleDetailBonusItemViewModel;

import java.util.ArrayList;

/**
 * 横向展示赛事附加奖励列表
 */
public class BattleDetailAdditionBonusView extends LinearLayout implements BattleStateListener {
	private Context context;
	private LayoutInflater inflater;

	private RecyclerView recyclerView;
	private BattleDetailAdapter adapter;

	public BattleDetailAdditionBonusView(Context context) {
		super(context);
		init(context);
	}

	public BattleDetailAdditionBonusView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BattleDetailAdditionBonusView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		// Returns before the adapter exists, so in the layout editor updateBonus skips the list
		// entirely.
		if (isInEditMode()) {
			return;
		}

		this.context = context;
		inflater = LayoutInflater.from(context);
		this.setOrientation(LinearLayout.VERTICAL);

		View view = inflater.inflate(R.layout.battle_detail_recycler_view_title, this, true);
		recyclerView =  view.findViewById(R.id.content);
		LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new ItemDecoration((int)DensityUtil.dp2px(context, 2.0F)));
		adapter = new BattleDetailAdapter();
		recyclerView.setAdapter(adapter);
	}

	public void updateBonus(BattleDetail info) {
		// battleAwards must be non-null here because only its size is checked. An empty list hides
		// the view.
		if(info != null && info.basicInfo != null && info.basicInfo.battleAwards.size() != 0) {
			// The adapter is null only when init returned early. In that case the visibility is
			// left as it was.
			if(adapter != null) {
				setVisibility(VISIBLE);
				// The list reference is stored as given, and the whole list is redrawn through
				// notifyDataSetChanged.
				adapter.setItems(info.basicInfo.battleAwards);
			}
		} else {
			setVisibility(GONE);
		}
	}

	@Override
	public void onBattleNoEnemy(BattleDetail detail) {
		updateBonus(detail);
	}

	@Override
	public void onBattleUpdate(BattleDetail detail) {
		updateBonus(detail);
	}


	@Override
	public void onBattleStart(BattleDetail detail) {
		updateBonus(detail);
	}

	@Override
	public void onBattleRoundChange(BattleDetail detail) {
		updateBonus(detail);
	}

	@Override
	public void onBattleScoreChange(BattleDetail detail) {
		updateBonus(detail);
	}

	@Override
	public void onBattleResultChange(BattleDetail detail) {
		updateBonus(detail);
	}

	@Override
	public void onBattleClosed(BattleDetail detail) {
		updateBonus(detail);
	}

	@Override
	public void onBattleTick(BattleDetail detail, long nums) {

	}

	public static class BattleDetailViewHolder extends RecyclerView.ViewHolder {

		public BattleDetailViewHolder(View itemView) {
			super(itemView);
		}

		/**
		 * Kept on the holder so bindHolder can set the view model without inflating again.
		 */
		private ViewDataBinding binding;

		public void setBinding(ViewDataBinding binding) {
			this.binding = binding;
		}

		public ViewDataBinding getBinding() {
			return binding;
		}

	}

	public static class BattleDetailAdapter extends RecyclerView.Adapter {

		private ArrayList<BattleAward> items;

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			bindHolder((BattleDetailViewHolder) holder, position);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return createHolder(parent, viewType);
		}

		@Override
		public int getItemCount() {
			// A null list counts as empty, so nothing is drawn before the first setItems.
			return items != null ? items.size() : 0;
		}

		public void setItems(ArrayList<BattleAward> items) {
			this.items = items;
			notifyDataSetChanged();
		}

		public BattleDetailViewHolder createHolder(ViewGroup parent, int viewType) {
			// Not attached to the parent, because the RecyclerView attaches holder views itself.
			BattleDetailBonusItemBinding binding = DataBindingUtil
					.inflate(LayoutInflater.from(parent.getContext()), R.layout.battle_detail_bonus_item, parent, false);
			BattleDetailViewHolder holder = new BattleDetailViewHolder(binding.getRoot());
			holder.setBinding(binding);
			return holder;
		}

		public void bindHolder(BattleDetailViewHolder holder, int position) {
			// Safe to index only because getItemCount returns 0 while items is null.
			BattleAward item = items.get(position);
			BattleDetailBonusItemViewModel detailViewModel = new BattleDetailBonusItemViewModel(item);
			holder.getBinding().setVariable(BattleDetailBonusItemViewModel.getVariableId(), detailViewModel);
		}
	}

	public class ItemDecoration extends RecyclerView.ItemDecoration {

		private int offset;

		public ItemDecoration(int offset) {

			super();
			this.offset = offset;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			// Only the right edge gets the offset, the last item included. The int cast in init
			// truncates any fractional pixels, for example 5.25 px becomes 5.
			outRect.right = offset;
		}
	}
}
