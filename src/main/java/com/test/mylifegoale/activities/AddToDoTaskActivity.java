/*
 * Loads the task on the UI thread, which AppDatabase allows. Its title and body become the
 * editor's first two text rows, and its checklist becomes the adapter's line rows. Title edits
 * reach item at once through syncText. The body and the lines are read back from the adapter only
 * in save, which then inserts or updates by id.
 */
package com.test.mylifegoale.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.affirmation.ui.EditableAdapter;
import app.databinding.layouts.ActivityAddToDoTaskBinding;
import app.model.ToDoItem;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.base.roomDb.AppDatabase;

import java.util.ArrayList;

/**
 * The task editor: title, text and checklist lines of the task whose id comes in EXTRA_ID, or of
 * a new task. Save stores it and closes.
 */
public class AddToDoTaskActivity extends AppCompatActivity implements EditableAdapter.EditableListener {

    /**
     * Intent key for the task id; when it is missing, getIntExtra gives 0.
     */
    public static final String EXTRA_ID = "id";

    public ActivityAddToDoTaskBinding binding;
    public AppDatabase database;
    public ToDoItem item;
    public EditableAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_to_do_task);
        setTitle(R.string.todo_task);
        database = AppDatabase.getInstance(this);
        item = database.toDoDao().getById(getIntent().getIntExtra(EXTRA_ID, 0));
        if (item == null) {
            item = new ToDoItem();
            item.dueMillis = System.currentTimeMillis();
        }
        // texts[0] is the title and texts[1] the body; null fields become "" so the adapter never
        // gets null text.
        ArrayList<String> texts = new ArrayList<>();
        texts.add(item.title == null ? "" : item.title);
        texts.add(item.text == null ? "" : item.text);
        // A task without a checklist starts with an empty line list.
        adapter = new EditableAdapter(this, texts, item.checks == null ? new ArrayList<>() : item.checks, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Only scrolls to the row at position; text and type are ignored here.
     */
    @Override
    public void insertText(int position, String text, int type) {
        binding.recyclerView.scrollToPosition(position);
    }

    /**
     * Only the title is synced live; the body is taken from the adapter's texts when saving.
     */
    @Override
    public void syncText(String text) {
        item.title = text;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.todo_editor_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Appends an empty line, points focusIndex at it so the new row takes focus, and notifies
        // the last adapter position. With one text row and no lines, for example, the new line
        // lands at position 1.
        if (menuItem.getItemId() == R.id.addLine) {
            adapter.lines.add("");
            adapter.focusIndex = adapter.lines.size() - 1;
            adapter.dirty = true;
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            insertText(adapter.getItemCount() - 1, "", 0);
            return true;
        }
        if (menuItem.getItemId() == R.id.save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void save() {
        // Joins every text after the first, which is the title, with newlines. For example,
        // ["Shop", "a", "b"] gives "a\nb", and a title alone gives "".
        item.text = TextUtils.join("\n", adapter.texts.subList(1, adapter.texts.size()));
        // Blank checklist lines are not stored, and the type follows the lines that are.
        item.checks = new ArrayList<>();
        for (String line : adapter.lines) {
            if (!TextUtils.isEmpty(line.trim()))
                item.checks.add(line);
        }
        item.type = item.checks.isEmpty() ? 0 : 1;
        // An id of 0 marks a task that is not stored yet, so it is inserted; otherwise the stored
        // row is updated.
        if (item.id == 0)
            database.toDoDao().insert(item);
        else
            database.toDoDao().update(item);
        // Returns to the list, whose onResume reloads the tasks.
        finish();
    }
}
