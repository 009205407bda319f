/*
 * Builds the list screen each time its view is created: it reads all affirmations from the
 * database, gives AffirmationAdapter a copy, and attaches an ItemTouchHelper driven by a
 * RowTouchCallback around that adapter. The fragment is the adapter's action listener and answers
 * every action with a toast of the row's text.
 */
package app.core.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.affirmation.ui.AffirmationAdapter;
import app.databinding.layouts.FragmentAllActiveListBinding;
import app.goals.core.listeners.AffirmationActionListener;
import app.goals.core.models.Affirmation;
import app.goals.core.utils.RowTouchCallback;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.base.roomDb.AppDatabase;

import java.util.ArrayList;

/** The stored affirmations, in their order; rows drag by their handle and swipe away. */
public class HomeFragment extends Fragment implements AffirmationActionListener {

    public FragmentAllActiveListBinding binding;
    public AffirmationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_active_list, container, false);
        // new ArrayList copies the DAO result, so the adapter works on its own list.
        ArrayList<Affirmation> items = new ArrayList<>(AppDatabase.getInstance(getContext()).affirmationDao().getAll());
        adapter = new AffirmationAdapter(false, getContext(), items, this);
        // The adapter must exist first, as the callback wraps it.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new RowTouchCallback(adapter));
        touchHelper.attachToRecyclerView(binding.recyclerView);
        adapter.touchHelper = touchHelper;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onItemAction(int position, int action) {
        // The action value is not read; the text comes from the adapter's items at that position.
        Toast.makeText(getContext(), adapter.items.get(position).text, Toast.LENGTH_SHORT).show();
    }
}
