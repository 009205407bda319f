/*
 * Shows VisionData entries in dashboard_holder rows through data binding. A tapped entry is
 * reported to a VisionListener together with the adapter's goalId, and the holder resolves that
 * entry from the adapter's list at tap time.
 */
package app.affirmation.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.layouts.DashboardHolderBinding;
import app.goals.core.models.VisionData;

import com.pasha.mylifegoals.R;

import java.util.ArrayList;

public class VisionListAdapter extends RecyclerView.Adapter {
    public ArrayList<VisionData> visions;
    public Context context;
    public VisionListener listener;
    /**
     * The same goalId goes out with every click; it is fixed at construction.
     */
    public String goalId;
    /**
     * Stores the list by reference, so later changes to it show only after the caller notifies the
     * adapter.
     */
    public VisionListAdapter(String goalId,ArrayList<VisionData> visions, Context context, VisionListener listener) {
        this.goalId = goalId;
        this.visions = visions;
        this.context = context;
        this.listener = listener;
    }

    public class VisionViewHolder extends RecyclerView.ViewHolder {
        public DashboardHolderBinding binding;

        /**
         * Gives the anonymous click listener a handle on the enclosing adapter.
         */
        final VisionListAdapter adapter() {
            return VisionListAdapter.this;
        }

        public VisionViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so rows shifted since binding report the
                    // item now shown. A tap while the row has no adapter position (-1,
                    // NO_POSITION) is dropped.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        listener.onVisionClicked(adapter().visions.get(VisionViewHolder.this
                                .getAdapterPosition()),goalId);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VisionViewHolder visionViewHolder = (VisionViewHolder) holder;
        Log.i("onBindViewHolder", "onBindViewHolder: "+this.visions.get(position).id);
        // No executePendingBindings here, so the values are applied on the next frame rather than
        // immediately.
        visionViewHolder.binding.bind(this.visions.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VisionViewHolder(LayoutInflater.from(this.context).inflate(R.layout.dashboard_holder, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which reads visions without a check,
        // is never reached with null.
        return this.visions != null ? this.visions.size() : 0;
    }

    /**
     * A single callback that receives the tapped entry and the adapter's goalId.
     */
    public interface VisionListener {
        public void onVisionClicked(VisionData visionData,String goalId);
    }
}
