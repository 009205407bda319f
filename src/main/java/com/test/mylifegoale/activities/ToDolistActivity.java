package com.test.mylifegoale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.affirmation.ui.ToDoAdapter;
import app.databinding.layouts.ActivityTodolistBinding;
import app.listener.ToDoActionListener;
import app.model.ToDoItem;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.base.roomDb.AppDatabase;

import java.util.ArrayList;

/**
 * The stored tasks by due date. Long-press starts selection; the add action opens the editor.
 */
public class ToDolistActivity extends AppCompatActivity implements ToDoActionListener {

    /**
     * The adapter's selection holds item ids when true, list positions when false.
     */
    public static boolean useItemIds = true;

    public ActivityTodolistBinding binding;
    public AppDatabase database;
    /**
     * This same list object is given to the adapter, so it is cleared and refilled but never
     * replaced.
     */
    public ArrayList<ToDoItem> items = new ArrayList<>();
    public ToDoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_todolist);
        setTitle(R.string.todo_title);
        database = AppDatabase.getInstance(this);
        adapter = new ToDoAdapter(this, items, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        items.clear();
        // Rows follow the order getAll returns.
        items.addAll(database.toDoDao().getAll());
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.todo_list_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.addTask) {
            startActivity(new Intent(this, AddToDoTaskActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTaskClick(int position) {
        // position indexes items, which matches the adapter's rows.
        startActivity(new Intent(this, AddToDoTaskActivity.class)
                .putExtra(AddToDoTaskActivity.EXTRA_ID, items.get(position).id));
    }

    @Override
    public void deleteSelectedItems(ArrayList<Integer> selectedIds) {
        // Walks backwards so that removing index i does not shift the indices still to be checked.
        // With positions [0, 2], for example, index 2 goes first and index 0 stays valid.
        for (int i = items.size() - 1; i >= 0; i--) {
            // The ternary yields an int that is boxed for contains, so both ids and positions are
            // compared by value.
            if (selectedIds.contains(useItemIds ? items.get(i).id : i)) {
                database.toDoDao().deleteById(items.get(i).id);
                items.remove(i);
            }
        }
        // actionMode is null when no selection mode is running.
        if (adapter.actionMode != null)
            adapter.actionMode.finish();
        adapter.notifyDataSetChanged();
    }
}
