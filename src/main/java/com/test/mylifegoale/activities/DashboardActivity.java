package com.test.mylifegoale.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.affirmation.ui.VisionListAdapter;
import app.databinding.layouts.ActivityDashboardBinding;
import app.goals.core.models.VisionData;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.base.roomDb.AppDatabase;

import java.util.ArrayList;

/**
 * Lists the stored visions as dashboard rows; a tap opens VisionActivity. The goal id comes with
 * the starting intent (extra "goalId") and goes on with the tapped vision's id.
 */
public class DashboardActivity extends AppCompatActivity implements VisionListAdapter.VisionListener {

    public ActivityDashboardBinding binding;
    public String goalId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goalId = getIntent().getStringExtra("goalId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so an order changed in VisionActivity shows here too.
        ArrayList<VisionData> visions = new ArrayList<>(AppDatabase.getInstance(this).visionDao().getVisions());
        binding.recyclerView.setAdapter(new VisionListAdapter(goalId, visions, this, this));
    }

    @Override
    public void onVisionClicked(VisionData visionData, String goalId) {
        startActivity(new Intent(this, VisionActivity.class)
                .putExtra("visionId", visionData.id)
                .putExtra("goalId", goalId));
    }
}
