/*
 * Shows a list of DrawerItem rows through data binding and reports taps on them to an
 * AffirmationActionListener. Each holder binds its row layout once and routes clicks on both the
 * row root and its rowView to a single handler that passes the tapped position.
 */
package app.affirmation.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.layouts.RowDrawerItemBinding;
import app.goals.core.listeners.AffirmationActionListener;
import app.model.drawer.DrawerItem;

import com.pasha.mylifegoals.R;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter {
    public AffirmationActionListener listener;
    /**
     * Held by reference; getItemCount reads its current size, so the caller must notify the
     * adapter after changing it.
     */
    public ArrayList<DrawerItem> items;

    public DrawerAdapter(ArrayList<DrawerItem> items, AffirmationActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DrawerViewHolder) {
            DrawerViewHolder drawerViewHolder = (DrawerViewHolder) holder;
            drawerViewHolder.binding.bind(items.get(position));
            // Applies the binding now rather than on the next frame, so a recycled row never shows
            // the previous item's values.
            drawerViewHolder.binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrawerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .row_drawer_item, parent, false));
    }


    public class DrawerViewHolder extends RecyclerView.ViewHolder implements View
            .OnClickListener {
        public RowDrawerItemBinding binding;

        public DrawerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            binding.rowView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // row_view falls through to default, so every click, whatever the view id, produces
            // the same call with action code 1.
            switch (v.getId()) {
                case R.id.row_view:
                default:
                    // get the real adapter position
                    listener.onItemAction(getAdapterPosition(), 1);
                    break;
            }
        }
    }
}
