/*
 * Draws one radio row per MusicItem, with the checked state read from each item's selected flag
 * rather than kept in the views, so every bind redraws the current choice. A tap rewrites the
 * flags in the caller's list, refreshes all rows, then reports the position.
 */
package app.affirmation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.goals.core.model.music.MusicItem;

import com.pasha.mylifegoals.R;

import java.util.ArrayList;

/**
 * Single-choice list of a music dialog. A tap marks that row as the picked one and reports its
 * position; track lists (showIcon) show the music icon on each row.
 */
public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.MusicViewHolder> {

    /**
     * Gets the adapter position of the tapped row, which is also its index in items.
     */
    public interface SelectListener {
        void onMusicSelected(int position);
    }

    public Context context;
    public boolean showIcon;
    public ArrayList<MusicItem> items;
    public SelectListener listener;

    public MusicListAdapter(Context context, boolean showIcon, ArrayList<MusicItem> items, SelectListener listener) {
        this.context = context;
        this.showIcon = showIcon;
        this.items = items;
        this.listener = listener;
    }

    public class MusicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RadioButton radio;
        public ImageView icon;

        public MusicViewHolder(View itemView) {
            super(itemView);
            radio = itemView.findViewById(R.id.radioMusic);
            icon = itemView.findViewById(R.id.imgMusic);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Taps while the row has no adapter position, such as during a change, are ignored.
            if (position == RecyclerView.NO_POSITION)
                return;
            // Leaves exactly one flag set: with three items and a tap on row 1, the flags become
            // false, true, false.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = i == position;
            }
            // Rebinds every row so the previously checked radio is cleared; the listener runs
            // after this, with the flags already updated.
            notifyDataSetChanged();
            listener.onMusicSelected(position);
        }
    }

    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicViewHolder(LayoutInflater.from(context).inflate(R.layout.row_music_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder holder, int position) {
        MusicItem item = items.get(position);
        holder.radio.setText(item.title);
        holder.radio.setChecked(item.selected);
        holder.icon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
