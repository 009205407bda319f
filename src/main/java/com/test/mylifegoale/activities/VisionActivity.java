/*
 * Sets up the vision list and hands the work to VisionLoadTask on BackgroundTaskRunner, passing
 * the activity itself. The layout manager and database are in place before the task is started.
 * onDataLoaded touches a view, so it must be called on the UI thread, after visionList has been
 * filled.
 */
package com.test.mylifegoale.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.affirmation.ui.VisionAdapter;
import app.databinding.layouts.ActivityVisionBinding;
import app.goals.core.models.VisionData;
import app.goals.core.utils.BackgroundTaskRunner;
import app.vision.VisionLoadTask;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.base.roomDb.AppDatabase;

import java.util.ArrayList;

/**
 * Lists the stored visions in ord order; VisionLoadTask reads them off the UI thread and sets
 * the adapter.
 */
public class VisionActivity extends AppCompatActivity {

    public ActivityVisionBinding binding;
    public AppDatabase database;
    /**
     * Starts empty; onDataLoaded decides the empty text from its contents.
     */
    public ArrayList<VisionData> visionList = new ArrayList<>();
    public VisionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vision);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        database = AppDatabase.getInstance(this);
        BackgroundTaskRunner.execute(new VisionLoadTask(this));
    }

    /**
     * Shows the empty text only when visionList has no entries.
     */
    public void onDataLoaded() {
        binding.txtEmpty.setVisibility(visionList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
