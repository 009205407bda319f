/*
 * Lists VisionData titles and reorders them as the RowTouchListener of a RowTouchCallback.
 * touchHelper must be assigned before any drag handle is pressed, since a press calls startDrag on
 * it. A move reorders the shared visions list in place, writes the changed ords to the vision DAO,
 * then notifies the view.
 */
package app.affirmation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.layouts.VisionHolderBinding;
import app.goals.core.database.dao.VisionDatabase;
import app.goals.core.models.VisionData;
import app.goals.core.utils.RowTouchCallback;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.base.roomDb.AppDatabase;

import java.util.ArrayList;

/**
 * Vision rows of VisionActivity. Dragging a row by its handle moves it and stores the new order
 * (ord = row index) of every row whose ord changed.
 */
public class VisionAdapter extends RecyclerView.Adapter implements RowTouchCallback.RowTouchListener {

    public ItemTouchHelper touchHelper;
    public Context context;
    public ArrayList<VisionData> visions;

    public VisionAdapter(Context context, ArrayList<VisionData> visions) {
        this.context = context;
        this.visions = visions;
    }

    public class VisionHolder extends RecyclerView.ViewHolder {
        public VisionHolderBinding binding;

        public VisionHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return visions.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VisionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vision_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        VisionHolder visionHolder = (VisionHolder) holder;
        visionHolder.binding.txtTitle.setText(visions.get(position).title);
        // Set on each bind and captures the holder rather than the position, so a drag starts on
        // the right row after moves.
        visionHolder.binding.dragHandle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                // Returning false leaves the touch unconsumed.
                return false;
            }
        });
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Moving from 0 to 2 in A, B, C, D gives B, C, A, D.
        visions.add(toPosition, visions.remove(fromPosition));
        VisionDatabase dao = AppDatabase.getInstance(context).visionDao();
        // If the ords matched the old indexes, the example writes B as 0, C as 1 and A as 2, and
        // leaves D alone.
        for (int i = 0; i < visions.size(); i++) {
            if (visions.get(i).ord != i) {
                visions.get(i).ord = i;
                dao.updateOrd(visions.get(i).id, i);
            }
        }
        // The list is already reordered when the view is told, so any rebind reads the new order.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismissed(int position) {
        // Visions are not removed by a swipe: the row is put back.
        notifyItemChanged(position);
    }

    /**
     * Takes no action for any position or status.
     */
    @Override
    public void onItemSelected(int position, int status) {
    }
}
