package app.goals.core.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags rows up and down and swipes them away, reporting each to its RowTouchListener. Drags start
 * from a row's handle (ItemTouchHelper.startDrag), not from a long press.
 */
public class RowTouchCallback extends ItemTouchHelper.Callback {

    public interface RowTouchListener {
        void onItemMoved(int fromPosition, int toPosition);

        void onItemDismissed(int position);

        void onItemSelected(int position, int status);
    }

    public final RowTouchListener listener;

    public RowTouchCallback(RowTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView.ViewHolder target) {
        listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemDismissed(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Reported when the row is released: a refresh while it is picked up cancels the gesture.
        if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onItemSelected(viewHolder.getAdapterPosition(), ItemTouchHelper.ACTION_STATE_IDLE);
        }
    }
}
