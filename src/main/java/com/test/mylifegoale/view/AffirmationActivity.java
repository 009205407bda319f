/*
 * Runs a drawer screen that swaps fragments into one container and starts other activities from
 * numbered menu entries. selectMenuItem maps each id to an action. For the fragment sections (1,
 * 9, 10), currentMenuId is tracked so that picking the section already shown does not rebuild it.
 * replaceFragment records currentFragment, and onBackPressed reads it to decide between exiting
 * and returning home. The toolbar is data-bound to one DrawerState that updateDrawerState
 * rewrites. Because showHome dereferences both binding and drawerState, initBinding and
 * setupSearchView must run before initViews.
 */
package com.test.mylifegoale.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.databinding.layouts.MainDrawerBinding;
import app.core.main.callbacks.DrawerCallbacks;
import app.core.main.utils.ToolbarUtils;
import app.core.main.fragments.HomeFragment;
import app.core.main.fragments.FoldersFragment;
import app.core.main.fragments.ManageFoldersFragment;
import app.ui.base.BaseDrawerActivity;
import app.goals.core.model.state.DrawerState;

import androidx.databinding.DataBindingUtil;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.activities.DashboardActivity;
import com.test.mylifegoale.activities.ToDolistActivity;
import com.test.mylifegoale.base.roomDb.AppDatabase;

public class AffirmationActivity extends BaseDrawerActivity implements DrawerCallbacks {

    public MainDrawerBinding binding;
    public Fragment currentFragment;
    /**
     * Starts at -1, which matches no menu id, so the first selection of any section is never
     * skipped as a repeat.
     */
    public int currentMenuId = -1;

    /**
     * Stays null until setupSearchView assigns it, and updateDrawerState dereferences it without a
     * check.
     */
    public DrawerState drawerState;
    public ImageView leftIcon, rightIcon;

    @Override
    public void setupSearchView() {
        // Each call binds a fresh state object to the toolbar model, and later updateDrawerState
        // calls mutate this same instance.
        drawerState = new DrawerState();
        drawerState.setEnabled(true);
        binding.appBar.toolbarBinding.setModel(drawerState);

        // Both handlers return false, so the SearchView keeps its default handling and this class
        // does not act on the query.
        binding.appBar.toolbarBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }
    /**
     * Sets currentFragment before the commit so onBackPressed sees the new fragment even while the
     * transaction is still pending. The replace is never added to the back stack, so back presses
     * reach onBackPressed instead of popping an entry.
     */
    public void replaceFragment(Fragment fragment) {
        currentFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Clear the back stack before showing the new fragment
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        transaction.replace(R.id.frameContainer, fragment);
        transaction.commit();
    }

    /**
     * Ids with no case, such as 5 or 8, do nothing, and resetSelection is not called for them. For
     * example, selecting 9 twice shows the folders the first time, then skips the rebuild because
     * currentMenuId is already 9.
     */
    public void selectMenuItem(int menuId) {
        switch (menuId) {
            case 1:
                // Home is rebuilt only when another section is current, and showHome sets
                // currentMenuId back to 1.
                if (currentMenuId != 1) {
                    showHome();
                }
                resetSelection();
                break;
            case 2:
                startActivity(new Intent(context, DashboardActivity.class));
                resetSelection();
                break;
            case 3:
                startActivity(new Intent(context, ToDolistActivity.class));
                resetSelection();
                break;
            case 4:
                // Request code 4 is the one that onActivityResult checks.
                startActivityForResult(new Intent(context, SettingFragment.class), 4);
                resetSelection();
                break;
            case 6:
                resetSelection();
                break;
            case 7:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://terms.example/privacy/index.html"));
                // Opens the page as a separate document task that leaves no history entry. If
                // nothing handles it, the catch retries once without these flags; if that fails
                // too, nothing opens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://terms.example/privacy/index.html")));
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                    }
                }
                resetSelection();
                break;
            case 9:
                if (currentMenuId != 9) {
                    currentMenuId = 9;
                    replaceFragment(new FoldersFragment());
                    // The flags go in the order search, filter, sort, add, so this toolbar shows
                    // only the add button.
                    updateDrawerState(getString(R.string.drawerTitleFolders), false, false, false, true);
                }
                resetSelection();
                break;
            case 10:
                if (currentMenuId != 10) {
                    currentMenuId = 10;
                    replaceFragment(new ManageFoldersFragment());
                    // This toolbar shows only the sort button.
                    updateDrawerState(getString(R.string.drawerTitleManageFolders), false, false, true, false);
                }
                resetSelection();
                break;
            case 11:
                startActivity(new Intent(context, QuoteOfTheDayActivity.class));
                resetSelection();
                break;
            case 12:
                resetSelection();
                break;
        }
    }

    @SuppressLint("WrongConstant")
    public final void resetSelection() {
    }

    /**
     * Changes the bound state in place, so the toolbar shows the new title and buttons without
     * being bound again. For example, showHome passes false, false, true, true, which shows sort
     * and add.
     */
    public void updateDrawerState(String title, boolean showSearch, boolean showFilter, boolean showSort, boolean showAdd) {
        drawerState.setEnabled(true);
        drawerState.setTitle(title);
        drawerState.setShowSearch(showSearch);
        drawerState.setShowFilter(showFilter);
        drawerState.setShowSort(showSort);
        drawerState.setShowAdd(showAdd);
    }

    @Override
    public void onBackPressed() {
        // On the home fragment, back leaves through ExitHelper. Any other fragment, such as
        // folders, returns to home rather than to the previous section.
        if (currentFragment instanceof HomeFragment)
            ExitHelper.handleExit(this);
        else
            showHome();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The activity's own back handling runs first, and then the superclass result is returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void initViews() {
        leftIcon = binding.appBar.toolbarBinding.filterIcon;
        rightIcon = binding.appBar.toolbarBinding.closeIcon;
        // The first screen is home, which also sets currentMenuId to 1.
        showHome();
    }

    @Override
    public void initBinding() {
        // Every other setup method reads this binding, so it must be assigned first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_drawer);
        // Called only for its effect, since the returned instance is discarded.
        AppDatabase.getInstance(context);
        ToolbarUtils.setupToolbar(binding.appBar.toolbarBinding.toolbar, this);
    }

    @Override
    public void setClickListeners() {
        // The activity itself is the listener, and onClick tells the sources apart by view id.
        binding.appBar.toolbarBinding.moreIcon.setOnClickListener(this);
        binding.drawerButton.setOnClickListener(this);
        binding.appBar.toolbarBinding.sortIcon.setOnClickListener(this);
        binding.appBar.toolbarBinding.backIcon.setOnClickListener(this);
    }

    public void showHome() {
        currentMenuId = 1;
        replaceFragment(new HomeFragment());
        updateDrawerState(getString(R.string.drawerTitleHome), false, false,  true, true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        } else if (v.getId() == R.id.img) {
            // The drawer panel stays in place, so its button shows or hides the menu list.
            binding.recyclerDrawer.setVisibility(binding.recyclerDrawer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings answers RESULT_OK after a restore: show the restored rows.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            showHome();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
