/*
 * Robolectric tests of the vision list screen and of what a tap on a dashboard row starts, run
 * against the real Room database singleton. Before each test every table is emptied, and store
 * then writes rows through raw SQL, so the activity reads exactly those rows. open builds and sets
 * up the activity and then pumps the main looper until its adapter field is set, because the test
 * allows the list to arrive only after setup. ids reads the loaded list back as one string of ids,
 * so order checks compare a single value.
 */
package com.test.mylifegoale.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.goals.core.models.VisionData;

import com.test.mylifegoale.base.roomDb.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisionActivityTest {

    /**
     * Singleton instance, reassigned before each test; store writes into it and the activities
     * under test read from it.
     */
    private AppDatabase database;

    @Before
    public void clearDatabase() {
        database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The instance outlives a single test, so rows left by earlier tests would otherwise show
        // up in this one.
        database.clearAllTables();
    }

    /**
     * Fills every column of visionData from id and ord so each value can be told apart: id "a"
     * with ord 1 gives createdTime 101 and endTime 201. isPending is an int column; the test below
     * reads 2 back as true and 0 as false.
     */
    private void store(String id, int ord, int isPending) {
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO visionData (id, title, category, createdTime,"
                        + " description, endTime, isPending, name, ord, visionProfile) VALUES (?,?,?,?,?,?,?,?,?,?)",
                new Object[]{id, "title " + id, "cat " + id, 100L + ord, "desc " + id, 200L + ord, isPending,
                        "name " + id, ord, "profile " + id});
    }

    private VisionActivity open() throws InterruptedException {
        VisionActivity activity = Robolectric.buildActivity(VisionActivity.class).setup().get();
        // Polls at most 500 times with a 10 ms sleep each, about five seconds, and idles the main
        // looper on each pass so posted results get delivered.
        for (int i = 0; i < 500 && activity.adapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the adapter never appeared within the polling limit.
        assertNotNull(activity.adapter);
        return activity;
    }

    private String ids(VisionActivity activity) {
        StringBuilder ids = new StringBuilder();
        for (VisionData vision : activity.visionList) {
            ids.append(vision.id);
        }
        return ids.toString();
    }

    @Test
    public void withNoVisionsTheEmptyStateShows() throws InterruptedException {
        VisionActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.txtEmpty.getVisibility());
        assertEquals(0, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void visionsLoadInOrdOrderWithEveryColumnOnceAfterReopening() throws InterruptedException {
        // Inserted with ord 7, 1, 4 so that the expected "abc" proves sorting by ord rather than
        // by insertion order.
        store("c", 7, 0);
        store("a", 1, 2);
        store("b", 4, 1);
        // A first open before the one under test checks that opening again still lists each row
        // once.
        open();
        VisionActivity activity = open();

        assertEquals("abc", ids(activity));
        assertEquals(View.GONE, activity.binding.txtEmpty.getVisibility());
        VisionData a = activity.visionList.get(0);
        assertEquals("title a", a.title);
        assertEquals("cat a", a.category);
        assertEquals(101L, a.createdTime);
        assertEquals("desc a", a.description);
        assertEquals(201L, a.endTime);
        assertTrue(a.isPending);
        assertEquals("name a", a.name);
        assertEquals(1, a.ord);
        assertEquals("profile a", a.visionProfile);
        // Row "c" was stored with isPending 0, so it must read back false.
        assertFalse(activity.visionList.get(2).isPending);

        RecyclerView list = activity.binding.recyclerView;
        // Without a measure and layout the RecyclerView creates no child views, and getChildAt(0)
        // would have nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("title a", ((TextView) list.getChildAt(0).findViewById(com.pasha.mylifegoals.R.id.txtTitle)).getText().toString());
    }

    @Test
    public void aDragStoresTheNewOrderForTheNextOpening() throws InterruptedException {
        // Stored ords have gaps (0, 3, 5, 9); moving "d" from index 3 to 0 must be saved so the
        // reopened list reads "dabc".
        store("a", 0, 0);
        store("b", 3, 0);
        store("c", 5, 0);
        store("d", 9, 0);
        open().adapter.onItemMoved(3, 0);

        VisionActivity reopened = open();
        assertEquals("dabc", ids(reopened));
        // "c", now fourth, must carry ord 3, its list index, rather than its stored 5, so the move
        // rewrites ords by position.
        assertEquals(3, reopened.visionList.get(3).ord);
    }

    @Test
    public void aDashboardTapOpensTheTappedVision() {
        store("a", 0, 0);
        store("b", 1, 0);
        // The goalId extra given to the dashboard must be passed on to the vision it opens, next
        // to the tapped row's id.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent().putExtra("goalId", "goal 1")).setup().get();
        RecyclerView list = dashboard.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(VisionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("b", started.getStringExtra("visionId"));
        assertEquals("goal 1", started.getStringExtra("goalId"));

        // A tap while the list changes, before the row has a position again, opens nothing.
        View row = list.getChildAt(0);
        // After notifyDataSetChanged the row has no adapter position until the next layout, which
        // is the case the click below exercises.
        list.getAdapter().notifyDataSetChanged();
        row.performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
