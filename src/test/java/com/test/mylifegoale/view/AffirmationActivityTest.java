/*
 * Robolectric tests of the affirmation main screen: drawer entries that swap fragments or start
 * other activities, back handling, and the home list's tap, drag reordering and swipe. start
 * builds the activity and calls idle, which runs queued main-looper work and then flushes pending
 * data bindings so the views reflect the latest state; helpers that act through the UI call idle
 * afterwards. assertScreen checks the fragment in frameContainer together with the toolbar title
 * and the visibility of its icons. touch feeds a synthetic gesture through the activity's
 * dispatchTouchEvent, so touch handlers and item touch logic see it as a real finger.
 */
package com.test.mylifegoale.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.affirmation.ui.AffirmationAdapter;
import app.core.main.fragments.FoldersFragment;
import app.core.main.fragments.HomeFragment;
import app.core.main.fragments.ManageFoldersFragment;
import app.databinding.layouts.ToolbarBinding;
import app.goals.core.database.dao.AffirmationDao;
import app.goals.core.models.Affirmation;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.activities.DashboardActivity;
import com.test.mylifegoale.activities.ToDolistActivity;
import com.test.mylifegoale.base.roomDb.AppDatabase;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AffirmationActivityTest {

    /**
     * Set by start; every other helper reads it, so start must run first in each test.
     */
    private AffirmationActivity activity;

    private void start() {
        activity = Robolectric.buildActivity(AffirmationActivity.class).setup().get();
        idle();
    }

    private void idle() {
        // Looper work goes first so that data changes it posts are already in place when the
        // bindings are executed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.executePendingBindings();
    }

    private void tapDrawer(int position) {
        // Relies on the drawer row at that position being bound, since
        // findViewHolderForAdapterPosition gives no holder for rows that are not.
        activity.binding.recyclerDrawer.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Down on the middle of view, ten moves by (dx, dy) in all, up; frames run in between. */
    private void touch(View view, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window location plus half the size gives the view's centre in window coordinates, which
        // is what an event dispatched to the activity uses.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Offsets grow in tenths: i = 0 (down) is at the centre, i = 1 to 10 move 0.1 to 1.0
            // of the way, and i = 11 (up) stays at the full offset; with dy = 100 the moves land
            // at y+10 through y+100.
            float step = Math.min(i, 10) / 10f;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * step, y + dy * step, 0);
            activity.dispatchTouchEvent(event);
            // Each obtained event is returned to the pool once dispatched.
            event.recycle();
            // 50 ms of looper time between events gives gesture handlers elapsed time between
            // samples.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Two more seconds let any animation started by the gesture finish before the caller
        // inspects the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    /**
     * sort and add are View visibility constants; search and filter must be gone on every screen
     * checked here.
     */
    private void assertScreen(Class<?> fragment, String title, int sort, int add) {
        ToolbarBinding toolbar = activity.binding.appBar.toolbarBinding;
        assertTrue(fragment.isInstance(shown()));
        assertEquals(title, toolbar.titleView.getText().toString());
        assertEquals(View.GONE, toolbar.searchView.getVisibility());
        assertEquals(View.GONE, toolbar.filterIcon.getVisibility());
        assertEquals(sort, toolbar.sortIcon.getVisibility());
        assertEquals(add, toolbar.addIcon.getVisibility());
    }

    @Test
    public void startsOnHomeAndTheDrawerEntriesSwitchScreens() {
        start();
        assertScreen(HomeFragment.class, "Home", View.VISIBLE, View.VISIBLE);
        // The drawer must offer eight entries.
        assertEquals(8, activity.binding.recyclerDrawer.getAdapter().getItemCount());
        assertEquals(QuoteOfTheDayActivity.getQuote(activity), activity.binding.textQuoteOfTheDay.getText().toString());
        // The drawer button toggles the drawer list: the first press hides it, the second shows it
        // again.
        activity.binding.drawerButton.performClick();
        assertEquals(View.GONE, activity.binding.recyclerDrawer.getVisibility());
        activity.binding.drawerButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.recyclerDrawer.getVisibility());

        tapDrawer(1);
        assertScreen(FoldersFragment.class, "Folders", View.GONE, View.VISIBLE);
        Fragment folders = shown();
        // Tapping the entry of the screen already shown keeps the same fragment instance instead
        // of replacing it.
        tapDrawer(1);
        assertSame(folders, shown());

        tapDrawer(2);
        assertScreen(ManageFoldersFragment.class, "Manage folders", View.VISIBLE, View.GONE);

        tapDrawer(3);
        // Entries 3, 4 and 6 each start a separate activity rather than swapping a fragment.
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tapDrawer(4);
        assertEquals(ToDolistActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tapDrawer(6);
        assertEquals(QuoteOfTheDayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Settings answers a restore with RESULT_OK: home is shown afresh.
        Fragment manage = shown();
        tapDrawer(5);
        // Settings is started for a result, so the test has to deliver the result back itself.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SettingFragment.class.getName(), settings.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();
        assertScreen(HomeFragment.class, "Home", View.VISIBLE, View.VISIBLE);
        // The home screen shown after the result is a different fragment instance from the one
        // shown before it.
        assertTrue(manage != shown());

        tapDrawer(7);
        // Entry 7 opens the privacy page with an ACTION_VIEW intent on that address.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://terms.example/privacy/index.html", view.getDataString());

        tapDrawer(0);
        assertScreen(HomeFragment.class, "Home", View.VISIBLE, View.VISIBLE);
    }

    @Test
    public void backReturnsHomeThenLeaves() {
        start();
        tapDrawer(1);
        // Back from Folders returns to Home instead of leaving the activity.
        activity.onBackPressed();
        idle();
        assertScreen(HomeFragment.class, "Home", View.VISIBLE, View.VISIBLE);
        tapDrawer(2);
        activity.binding.appBar.toolbarBinding.backIcon.performClick();
        idle();
        assertScreen(HomeFragment.class, "Home", View.VISIBLE, View.VISIBLE);
        // The toolbar back icon on Manage folders also goes to Home without finishing; only a
        // second press, made on Home, finishes the activity.
        assertTrue(!activity.isFinishing());
        activity.binding.appBar.toolbarBinding.backIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeListStoresDraggedOrderSwipesAndShowsTappedText() {
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The tables are cleared so that the home list holds exactly the three affirmations
        // inserted here, with order 0 to 2.
        database.clearAllTables();
        AffirmationDao dao = database.affirmationDao();
        for (int i = 0; i < 3; i++) {
            Affirmation affirmation = new Affirmation();
            affirmation.text = "affirmation " + i;
            affirmation.order = i;
            dao.insert(affirmation);
        }
        start();
        HomeFragment home = (HomeFragment) shown();
        RecyclerView list = home.binding.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        // Each row keeps its own margins (mdpi: 1dp is 1px): 16dp above the first, 80dp below the last.
        assertEquals(16, ((ViewGroup.MarginLayoutParams) list.getChildAt(0).findViewById(R.id.rowContainer).getLayoutParams()).topMargin);
        // A row in the middle gets 8dp below it.
        assertEquals(8, ((ViewGroup.MarginLayoutParams) list.getChildAt(1).findViewById(R.id.rowContainer).getLayoutParams()).bottomMargin);
        assertEquals(80, ((ViewGroup.MarginLayoutParams) list.getChildAt(2).findViewById(R.id.rowContainer).getLayoutParams()).bottomMargin);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A tap on a row shows its text in a toast.
        assertEquals("affirmation 1", ShadowToast.getTextOfLatestToast());
        // A tap while the list changes (the row has no position yet) shows nothing.
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(2).performClick();
        // The toast count stays at one, so the tap on a row without a position added nothing.
        assertEquals(1, ShadowToast.shownToastCount());
        // Idling lets the list lay out again so rows have positions before the drag.
        idle();

        // A finger on row 0's handle moves it below row 1 and lifts.
        touch(((AffirmationAdapter.AffirmationViewHolder) list.findViewHolderForAdapterPosition(0)).binding.dragHandle,
                0, list.getChildAt(1).getBottom() - list.getChildAt(0).getBottom() + 8);
        List<Affirmation> stored = dao.getAll();
        // The stored order must follow the drag (1, 0, 2), and the screen must show affirmation 0
        // in the second row.
        assertEquals("affirmation 1", stored.get(0).text);
        assertEquals("affirmation 0", stored.get(1).text);
        assertEquals("affirmation 2", stored.get(2).text);
        assertEquals("affirmation 0", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textAffirmation)).getText().toString());

        // A swipe on a row's text takes it off the list; the stored rows stay.
        touch(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textAffirmation), list.getWidth() * 0.8f, 0);
        assertEquals(2, home.adapter.getItemCount());
        // The removed row held affirmation 1, so affirmation 0 is now first; the DAO still returns
        // all three rows.
        assertEquals("affirmation 0", home.adapter.items.get(0).text);
        assertEquals(3, dao.getAll().size());
    }
}
