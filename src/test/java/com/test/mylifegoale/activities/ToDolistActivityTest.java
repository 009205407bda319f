/*
 * Robolectric tests that drive the task list and the editor through real views. Before each test,
 * every table of the shared AppDatabase is emptied; tasks are then inserted through the DAO and
 * rows reached through their RecyclerView holders. The tests cover ordering by due date with month
 * headers and a capped preview, selection mode with deletion by id or by position, and the
 * editor's split, merge and save round trip back to the list.
 */
package com.test.mylifegoale.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.affirmation.ui.EditableAdapter;
import app.affirmation.ui.ToDoAdapter;
import app.goals.core.database.dao.ToDoDao;
import app.model.ToDoItem;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.base.roomDb.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * A 1000 dp tall screen keeps every row in these tests laid out; findViewHolderForAdapterPosition
 * gives null for rows that are not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ToDolistActivityTest {

    /**
     * Comes from the singleton, so the tests and the activities share one database.
     */
    private ToDoDao dao;

    @Before
    public void clearTasks() {
        // Removes tasks left by an earlier test on the same instance.
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.clearAllTables();
        dao = database.toDoDao();
    }

    @After
    public void restoreSelectionKeys() {
        // useItemIds is static, so a test that sets it to false would otherwise leak into later
        // tests.
        ToDolistActivity.useItemIds = true;
    }

    /**
     * Stores a task due at noon on the given date; month is Calendar's zero-based constant. type
     * is 1 when any check line is given, matching the rule save uses.
     */
    private void task(String title, int year, int month, int day, String... checks) {
        ToDoItem item = new ToDoItem();
        item.title = title;
        Calendar calendar = Calendar.getInstance();
        // Calendar.set keeps the current seconds and milliseconds; only the date matters to these
        // tests.
        calendar.set(year, month, day, 12, 0);
        item.dueMillis = calendar.getTimeInMillis();
        item.checks = new ArrayList<>(Arrays.asList(checks));
        item.type = checks.length > 0 ? 1 : 0;
        dao.insert(item);
    }

    private ToDolistActivity list() {
        // setup runs create, start and resume, so onResume has already loaded the tasks; idle then
        // runs the posted layout work.
        ToDolistActivity activity = Robolectric.buildActivity(ToDolistActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private ToDoAdapter.ToDoViewHolder row(ToDolistActivity activity, int position) {
        // Idles first so that pending adapter changes are laid out before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return (ToDoAdapter.ToDoViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /**
     * Titles come back in getAll order.
     */
    private List<String> storedTitles() {
        List<String> titles = new ArrayList<>();
        for (ToDoItem item : dao.getAll())
            titles.add(item.title);
        return titles;
    }

    @Test
    public void listSortsByDueDateWithMonthHeadersAndFiveLinePreview() {
        task("feb", 2024, Calendar.FEBRUARY, 5);
        task("jan", 2024, Calendar.JANUARY, 10);
        task("list", 2024, Calendar.JANUARY, 20, "1", "2", "3", "4", "5", "6", "7");
        ToDolistActivity activity = list();

        assertEquals("jan", row(activity, 0).binding.txtTitle.getText().toString());
        assertEquals(View.VISIBLE, row(activity, 0).binding.txtMonth.getVisibility());
        assertEquals(View.VISIBLE, row(activity, 0).binding.textLayout.getVisibility());
        assertEquals(View.GONE, row(activity, 1).binding.txtMonth.getVisibility());
        assertEquals(View.GONE, row(activity, 1).binding.textLayout.getVisibility());
        // Seven check lines were stored, but the preview holds only five.
        assertEquals(5, row(activity, 1).binding.checkRecycler.getAdapter().getItemCount());
        assertEquals("feb", row(activity, 2).binding.txtTitle.getText().toString());
        assertEquals(View.VISIBLE, row(activity, 2).binding.txtMonth.getVisibility());

        // A finger on a preview line opens the task.
        View line = row(activity, 1).binding.checkRecycler.getChildAt(0);
        // Takes the line's window position; the tap lands 10 px in from its left edge, halfway
        // down.
        int[] at = new int[2];
        line.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, make a tap. It goes through the
        // activity's normal touch dispatch, so the preview list must let it open the task.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, action, at[0] + 10, at[1] + line.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The tap must have started the editor.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddToDoTaskActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void selectionModeTogglesSelectsAllAndDeletes() {
        task("a", 2024, Calendar.JANUARY, 1);
        task("b", 2024, Calendar.JANUARY, 2);
        task("c", 2024, Calendar.JANUARY, 3);
        ToDolistActivity activity = list();
        ToDoAdapter adapter = activity.adapter;

        // A long press starts selection with row 0 selected; the action mode title is the selected
        // count.
        assertTrue(row(activity, 0).binding.addButton.performLongClick());
        assertEquals("1", adapter.actionMode.getTitle().toString());
        // checkAction on another row adds it to the selection, making the count 2.
        row(activity, 1).binding.checkAction.performClick();
        assertEquals("2", adapter.actionMode.getTitle().toString());
        // Clicking the two selected rows deselects them; once none remain, selection mode ends.
        row(activity, 1).binding.addButton.performClick();
        row(activity, 0).binding.addButton.performClick();
        assertFalse(adapter.selectionMode);

        row(activity, 0).binding.addButton.performLongClick();
        // The first selectAll selects all three rows. The second, with all rows selected, clears
        // the selection while selection mode stays on.
        adapter.actionMode.getMenu().performIdentifierAction(R.id.selectAll, 0);
        assertEquals(3, adapter.selectedIds.size());
        assertEquals(View.VISIBLE, row(activity, 2).binding.selectedIcon.getVisibility());
        adapter.actionMode.getMenu().performIdentifierAction(R.id.selectAll, 0);
        assertTrue(adapter.selectedIds.isEmpty());
        assertTrue(adapter.selectionMode);

        // With rows b and c selected, delete leaves only a in both the database and the list, and
        // ends selection mode.
        row(activity, 1).binding.addButton.performClick();
        row(activity, 2).binding.addButton.performClick();
        adapter.actionMode.getMenu().performIdentifierAction(R.id.delete, 0);
        assertEquals(Arrays.asList("a"), storedTitles());
        assertEquals(1, activity.items.size());
        assertFalse(adapter.selectionMode);
    }

    @Test
    public void deleteByPositionsWhenNotUsingItemIds() {
        // In position mode the selection holds positions, here [0, 2], so deleting removes a and c
        // and keeps b. Deleting from the back keeps position 0 valid after position 2 is gone.
        ToDolistActivity.useItemIds = false;
        task("a", 2024, Calendar.JANUARY, 1);
        task("b", 2024, Calendar.JANUARY, 2);
        task("c", 2024, Calendar.JANUARY, 3);
        ToDolistActivity activity = list();

        row(activity, 0).binding.addButton.performLongClick();
        row(activity, 2).binding.addButton.performClick();
        assertEquals(Arrays.asList(0, 2), activity.adapter.selectedIds);
        activity.adapter.actionMode.getMenu().performIdentifierAction(R.id.delete, 0);
        assertEquals(Arrays.asList("b"), storedTitles());
    }

    @Test
    public void editorSplitsMergesSavesAndTheListShowsTheTask() {
        ToDolistActivity listActivity = list();
        // The add action starts the editor without an id extra, so it edits a new task.
        shadowOf(listActivity).clickMenuItem(R.id.addTask);
        Intent intent = shadowOf(listActivity).getNextStartedActivity();
        assertEquals(AddToDoTaskActivity.class.getName(), intent.getComponent().getClassName());
        AddToDoTaskActivity editor = Robolectric.buildActivity(AddToDoTaskActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditableAdapter adapter = editor.adapter;

        ((EditableAdapter.EditableTextHolder) holder(editor, 0)).binding.editText.setText("Shop");
        // Text typed into row 0 reaches item.title at once, through syncText.
        assertEquals("Shop", editor.item.title);
        EditText text = ((EditableAdapter.EditableHolder) holder(editor, 1)).binding.editText;
        // DEL in the empty body row removes it, so texts drops from 2 entries to 1.
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.texts.size());

        // addLine puts an empty line right after the single text row, at position 1, focused and
        // with its clear button visible.
        shadowOf(editor).clickMenuItem(R.id.addLine);
        shadowOf(Looper.getMainLooper()).idle();
        EditableAdapter.EditableRowHolder first = (EditableAdapter.EditableRowHolder) holder(editor, 1);
        assertTrue(first.binding.editText.hasFocus());
        assertEquals(View.VISIBLE, first.binding.clearButton.getVisibility());
        first.binding.editText.setText("hello world");
        // With the cursor after "hello" (index 5), the next action splits the line into "hello"
        // and " world", keeping the leading space, and moves focus to the new row.
        first.binding.editText.setSelection(5);
        first.binding.editText.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("hello", " world"), adapter.lines);

        EditableAdapter.EditableRowHolder second = (EditableAdapter.EditableRowHolder) holder(editor, 2);
        assertTrue(second.binding.editText.hasFocus());
        // Clear empties the second line; DEL on that empty line then removes it, leaving one line
        // and two adapter rows (title plus line).
        second.binding.clearButton.performClick();
        assertEquals("", adapter.lines.get(1));
        second.binding.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("hello"), adapter.lines);
        assertEquals(2, adapter.getItemCount());

        // Save finishes the editor; a new list then shows the stored task with its check preview
        // and type 1.
        shadowOf(editor).clickMenuItem(R.id.save);
        assertTrue(editor.isFinishing());
        listActivity = list();
        ToDoAdapter.ToDoViewHolder row = row(listActivity, 0);
        assertEquals("Shop", row.binding.txtTitle.getText().toString());
        assertEquals(View.VISIBLE, row.binding.checkRecycler.getVisibility());
        assertEquals(1, listActivity.items.get(0).type);

        // Outside selection mode a click on the row opens the editor for that task, which reloads
        // its title and lines.
        row.binding.addButton.performClick();
        intent = shadowOf(listActivity).getNextStartedActivity();
        editor = Robolectric.buildActivity(AddToDoTaskActivity.class, intent).setup().get();
        assertEquals("Shop", editor.adapter.texts.get(0));
        assertEquals(Arrays.asList("hello"), editor.adapter.lines);

        // A text with one empty line is saved as a text: the blank line is not stored.
        shadowOf(listActivity).clickMenuItem(R.id.addTask);
        // A new task gets title Note, body Buy milk and one empty line before saving.
        editor = Robolectric.buildActivity(AddToDoTaskActivity.class, shadowOf(listActivity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditableAdapter.EditableTextHolder) holder(editor, 0)).binding.editText.setText("Note");
        ((EditableAdapter.EditableHolder) holder(editor, 1)).binding.editText.setText("Buy milk");
        shadowOf(editor).clickMenuItem(R.id.addLine);
        shadowOf(Looper.getMainLooper()).idle();
        // Save drops the blank line, leaving no checks, so type becomes 0.
        shadowOf(editor).clickMenuItem(R.id.save);
        listActivity = list();
        // Finds the Note row by title instead of assuming its position among the two tasks.
        int note = listActivity.items.get(0).title.equals("Note") ? 0 : 1;
        assertEquals(0, listActivity.items.get(note).type);
        // A task with type 0 shows its body layout with the saved text.
        assertEquals(View.VISIBLE, row(listActivity, note).binding.textLayout.getVisibility());
        assertEquals("Buy milk", row(listActivity, note).binding.txtBody.getText().toString());
    }

    /**
     * Gives null when the row at position is not laid out; callers cast the result to the holder
     * type they expect.
     */
    private Object holder(AddToDoTaskActivity editor, int position) {
        return editor.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }
}
