/*
 * Shows the battle page: a data-bound header with the location and a launch button, over a
 * two-page pager of nearby and my matches. Both pages share the fragment's BattleViewModel. The
 * root view is inflated and wired once per instance and returned again on later view creations.
 * Each onResume copies the location held statically on MatchItem into the model and refreshes the
 * model and both tabs. The map thumbnail opens the nearby screen with its own model; launching a
 * battle requires a logged-in QQ account. Actions are reported through ReportConfig.
 */
package com.tencent.jaltalor.presentation.fragment.match;

import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.match.MatchItem;
import com.tencent.jaltalor.databinding.BattleFragmentBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.UrlConfig;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.MatchTeamDetailActivity;
import com.tencent.jaltalor.presentation.activity.NearbyMatchActivity;
import com.tencent.jaltalor.presentation.activity.match.MatchIndividualActivity;
import com.tencent.jaltalor.presentation.viewmodels.match.BattleViewModel;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.viewpager.FixedViewPager;

import java.util.ArrayList;
import java.util.List;

public class BattleFragment extends Fragment implements View.OnClickListener{

	private static final String TAG = "BattleFragment";

	private BattleFragmentBinding binding;
	private View rootView;
	private BattleViewModel viewModel;
	// tabs
	private View tabContainer;
	private Indicator indicator;
	private FixedViewPager viewPager;
	private FragmentStatePagerAdapter pagerAdapter;
	private Fragment currentFragment;
	private NearbyMatchTabFragment nearbyMatchFragment;
	private MyMatchTabFragment myMatchFragment;
	private ArrayList<Fragment> fragments = new ArrayList<>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){

		// The view and binding are cached on the instance, so initBinding and initTabs run only
		// for the first view.
		if (rootView == null){
			binding = DataBindingUtil.inflate(inflater, R.layout.battle_fragment, container, false);
			rootView = binding.getRoot();
			initBinding();
		}

		// Reported on every view creation, including when the cached view is reused.
		ReportConfig.newBuilder("23010101").report();

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Expects viewModel to be set; initBinding does that during the first onCreateView.
		viewModel.destroy();
	}

	@Override
	public void onResume() {
		super.onResume();

		refreshData();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.map_thumb) {
			openNearbyMatch();
		} else if (v.getId() == R.id.launch_battle) {
			onLaunchBattleClick();
		}
	}

	private void refreshData(){
		// Makes a model only when none exists and a binding does. In the normal order initBinding
		// has already made one.
		if (viewModel == null && binding != null){
			viewModel = new BattleViewModel();
			binding.setViewModel(viewModel);
		}
		// Each location field is copied only when non-empty, so an empty static value leaves the
		// last shown one.
		if (viewModel != null && !TextUtils.isEmpty(MatchItem.locationName)) {
			viewModel.locationName.set(MatchItem.locationName);
		}
		if (viewModel != null && !TextUtils.isEmpty(MatchItem.locationAddress)) {
			viewModel.locationAddress.set(MatchItem.locationAddress);
		}
		if (viewModel != null){
			viewModel.refresh();
		}
		// Tab fields are null only before initTabs; once set, both tabs refresh even if not yet
		// shown.
		if (nearbyMatchFragment != null) {
			nearbyMatchFragment.refresh();
		}
		if (myMatchFragment != null) {
			myMatchFragment.refresh();
		}
	}

	private void openNearbyMatch() {
		ReportConfig.newBuilder("23010102").report();
		// Anonymous model for the nearby screen. Its item click opens a page by match type: type 2
		// opens the individual page, type 1 opens the team detail page with teamId, and other
		// types open nothing.
		BattleViewModel nearbyVM = new BattleViewModel() {
			@Override
			public void onMatchItemClick(View v, MatchItem viewModel) {
				ReportConfig.newBuilder("23010102").report();
				if (viewModel.info.matchType == 2) {
					MatchIndividualActivity.start(BattleFragment.this.getContext(), viewModel.info.matchId, 3);
				} else if (viewModel.info.matchType == 1) {
					MatchTeamDetailActivity.start(BattleFragment.this.getContext(), viewModel.info.matchId, viewModel.info.teamId, 3);
				}
			}
		};
		nearbyVM.fromNearby = true;
		NearbyMatchActivity.start(getActivity(), nearbyVM);
	}

	private void onLaunchBattleClick() {
		ReportConfig.newBuilder("23010108").report();
		// Not logged in opens login. A non-QQ account gets a dialog whose listener calls login, so
		// the user can change account. A QQ account opens the race_create page in the browser.
		if (AccountUtil.isLogin()) {
			if (!(AccountUtil.getAccount() instanceof QQAccount)) {
				DialogHelper.createCustomDialog(getContext(), "", BaseApplication.getApplicationContext().getString(R.string.launch_register_msg_qq), R.string.cancel, R.string.switch_account, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						AccountUtil.login(getActivity());
					}
				}, null).show();
			} else {
				//创建比赛
				String url = UrlConfig.getInstance().getUrl("race_create");
				BrowserActivity.start(getContext(), url);
			}

		} else {
			AccountUtil.login(getContext());
		}
	}

	private void initBinding() {
		viewModel = new BattleViewModel();
		binding.setViewModel(viewModel);
		binding.mapThumb.setOnClickListener(this);
		binding.launchBattle.setOnClickListener(this);
		initTabs();
	}

	/**
	 * Title order must match the order of the fragments list: index 0 is nearby and index 1 is my
	 * matches. The title report also relies on index 0 being nearby.
	 */
	private void initTabs() {
		tabContainer = rootView.findViewById(R.id.tab_container);
		indicator = (Indicator) rootView.findViewById(R.id.indicator);
		indicator.setOnTitleClickListener(new Indicator.OnTitleClickListener() {
			@Override
			public boolean onTitleClick(View titleView, int position, String title) {
				ReportConfig.newBuilder(position == 0 ? "23010105" : "23010106").report();
				return true;
			}
		});
		viewPager = (FixedViewPager) rootView.findViewById(R.id.match_pager);
		List<String> titles = new ArrayList<>();
		titles.add(getContext().getResources().getString(R.string.nearby_match));
		titles.add(getContext().getResources().getString(R.string.my_match));
		// Each tab is added only while its field is null, so the list holds each one at most once.
		if (nearbyMatchFragment == null){
			nearbyMatchFragment = new NearbyMatchTabFragment();
			fragments.add(nearbyMatchFragment);
		}
		if (myMatchFragment == null){
			myMatchFragment = new MyMatchTabFragment();
			fragments.add(myMatchFragment);
		}
		// Both tabs get the same model as the header.
		nearbyMatchFragment.setViewModel(viewModel);
		myMatchFragment.setViewModel(viewModel);

		// getItem returns the held instances from the list instead of creating new ones.
		pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				return fragments.size();
			}

			@Override
			public void setPrimaryItem(ViewGroup container, int position, Object object) {
				super.setPrimaryItem(container, position, object);
				// ViewPager calls setPrimaryItem repeatedly. The identity check reports only a
				// real page change, and also the first page, because currentFragment starts null.
				if (object instanceof Fragment) {
					if (currentFragment != object) {
						currentFragment = (Fragment) object;
						onPrimaryFragmentChanged(currentFragment);
					}
				}
			}
		};
		viewPager.setAdapter(pagerAdapter);

		// The indicator starts on the nearby page.
		indicator.setViewPager(viewPager,0);
		indicator.setTabItemTitles(titles);

	}

	private void onPrimaryFragmentChanged(Fragment fragment) {
		ReportConfig.newBuilder("23010107").report();
	}
	
}
