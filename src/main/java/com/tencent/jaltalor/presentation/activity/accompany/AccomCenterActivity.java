/*
 * Hosts the accompany-center screens in a Navigation host and loads either the guest or the master
 * graph. An explicit type extra picks the graph at once. Without one, the activity watches the
 * view model's master-mode LiveData and switches graph whenever it emits, after starting
 * fetchAnchorInfo. The help icon appears only on the two main destinations and opens a help page
 * keyed on whether the master main screen is current. Back from a main destination, or with no
 * destination, goes to the base class's handleBack; deeper screens go through the back dispatcher.
 */
package com.tencent.jaltalor.presentation.activity.accompany;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.webconfig.SkillPageConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccomCenterViewModel;

public class AccomCenterActivity extends IphoneTitleBarActivity {

    private static final String TAG = "Accom_AccomCenterActivity";

    private static final String EXTRA_TYPE = "type";

    private static final int TYPE_GUEST = 0;

    private static final int TYPE_MASTER = 1;

    /**
     * -1 means neither type was given, which is also the default when the extra is missing.
     */
    private int type = -1;

    private NavController navController;

    private AccomCenterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accom_center_main);
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Keeps the help icon's visibility in step with the current destination.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> onDestinationChanged(controller, destination, arguments));
        setup();
    }

    private void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int destId = destination.getId();
        if (destId == R.id.fragment_main_guest || destId == R.id.fragment_main_master) {
            setRightImgVisible(true);
        } else {
            setRightImgVisible(false);
        }
    }

    private void setup() {
        setRightImgRes(R.drawable.question_mark_icon);
        setRightImgListener(view -> onHelpClick(view));
        setLeftListener(view -> onBackClick(view));
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(AccomCenterViewModel.class);

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra(EXTRA_TYPE, -1);
        }
        // Example: startAsGuest stores 0 and loads the guest graph at once. Plain start stores no
        // extra, so type stays -1 and the graph waits for the master-mode result.
        if (type == TYPE_GUEST) {
            navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            navController.setGraph(R.navigation.nav_accom_center_guest);
        } else if (type == TYPE_MASTER) {
            navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            navController.setGraph(R.navigation.nav_accom_center_master);
        } else {
            observeMasterMode(viewModel.getMasterMode());
            viewModel.fetchAnchorInfo("");
        }
    }

    private void onHelpClick(View view) {
        NavDestination destination = navController.getCurrentDestination();
        boolean isMaster = destination != null && destination.getId() == R.id.fragment_main_master;
        // The config key follows the current screen. When no config exists nothing opens; type 1
        // opens a config page, and any other type opens its url directly.
        SkillPageConfig skillPageConfig = WebViewHelper.getInstance().getConfig(isMaster ? "accompany-help-anchor" : "accompany-help");
        if (skillPageConfig != null) {
            if (skillPageConfig.type == 1) {
                BrowserActivity.openConfigPage(this, skillPageConfig, isMaster ? "accompany-help-anchor" : "accompany-help");
            } else {
                BrowserActivity.start(this, skillPageConfig.url);
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AccomCenterActivity.class);
        context.startActivity(intent);
    }

    private void observeMasterMode(LiveData<Boolean> masterModeLiveData) {
        masterModeLiveData.observe(this, isMasterMode -> switchGraph(isMasterMode));
    }

    private void switchGraph(Boolean isMasterMode) {
        if (isMasterMode) {
            navController.setGraph(R.navigation.nav_accom_center_master);
        } else {
            navController.setGraph(R.navigation.nav_accom_center_guest);
        }
    }

    @Override
    public void onBackPressed() {
        // Calls super.handleBack rather than handleBack, because this class's handleBack calls
        // back into onBackPressed and would loop.
        if (navController != null) {
            NavDestination currentDestination = navController.getCurrentDestination();
            if (currentDestination == null) {
                super.handleBack();
                return;
            }
            int currentId = currentDestination.getId();
            if (currentId == R.id.fragment_main_guest || currentId == R.id.fragment_main_master) {
                super.handleBack();
                return;
            }
        }
        // Nested destinations go through the dispatcher, where the navigation host's callback pops
        // its back stack.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void handleBack() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pending view model requests are cancelled before the activity is torn down.
        viewModel.cancelRequests();
        super.onDestroy();
    }

    public static void startAsGuest(Context context) {
        startWithType(context, TYPE_GUEST);
    }

    public static void startAsMaster(Context context) {
        startWithType(context, TYPE_MASTER);
    }

    /**
     * The type travels as an int extra and is read back in setup.
     */
    private static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, AccomCenterActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

}
