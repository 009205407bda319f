/*
 * Shows a list of Affirmation rows in a RecyclerView and lets the user tap, drag and remove them.
 * A tap on a row goes to the AffirmationActionListener as action 1, and a tap on its check frame
 * as action 2. Drags start from each row's handle through touchHelper, and the RowTouchCallback
 * then calls onItemMoved, onItemDismissed and onItemSelected. The items list comes from the caller
 * and is changed in place. The editable flag chooses which order field a move saves and whether
 * the edit layout and check frame are active.
 */
package app.affirmation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.databinding.layouts.AffirmationRowBinding;

import app.goals.core.listeners.AffirmationActionListener;
import app.goals.core.models.Affirmation;
import app.goals.core.utils.AppUtils;
import app.goals.core.utils.RowTouchCallback;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.base.roomDb.AppDatabase;

import java.util.ArrayList;

public class AffirmationAdapter extends RecyclerView.Adapter implements RowTouchCallback.RowTouchListener {

    /**
     * Must be set by the owner before any drag handle is touched, because the handle's touch
     * listener calls startDrag on it.
     */
    public ItemTouchHelper touchHelper;
    public Context context;
    public ArrayList<Affirmation> items;
    public AffirmationActionListener actionListener;
    /**
     * Pixel values set in the constructor from 8dp and 20dp for the context's screen.
     */
    public int horizontalMargin, verticalMargin;
    /**
     * Full width and wrapped height. Each bind gives its row a new instance with that row's
     * margins, so rows do not share them.
     */
    public FrameLayout.LayoutParams rowLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Also read when each view holder is created, so a holder gets a click listener on its check
     * frame only if this is true at that moment.
     */
    public boolean editable;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class AffirmationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AffirmationRowBinding binding;

        public AffirmationViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            if (editable)
                binding.frameCheck.setOnClickListener(this);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Action 2 means the check frame was tapped, action 1 any other tap on the row. A tap
            // while the row has no adapter position is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if (v.getId() != R.id.frameCheck) {
                actionListener.onItemAction(getAdapterPosition(), 1);
            } else {
                actionListener.onItemAction(getAdapterPosition(), 2);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AffirmationViewHolder) {
            AffirmationViewHolder viewHolder = (AffirmationViewHolder) holder;

            viewHolder.binding.editLayout.setVisibility(this.editable ? View.VISIBLE : View.GONE);
            viewHolder.binding.dragHandle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Dragging starts when the handle is first touched. Returning false lets the
                    // event go on to other handlers.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        touchHelper.startDrag(holder);
                    }
                    return false;
                }
            });

            rowLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins depend on position, with h = horizontalMargin and v = verticalMargin. The
            // first row gets top 2h and bottom h, the last row top 0 and bottom 4v, and every
            // other row top 0 and bottom h, all with h at both sides. With 8dp and 20dp that is
            // 16dp above the first row and 80dp below the last. A list of one row takes the
            // first-row branch.
            if (position == 0) {
                rowLayoutParams.setMargins(this.horizontalMargin, this.horizontalMargin * 2, this.horizontalMargin, this.horizontalMargin);
            } else if (position == this.items.size() - 1) {
                rowLayoutParams.setMargins(this.horizontalMargin, 0, this.horizontalMargin, this.verticalMargin * 4);
            } else {
                rowLayoutParams.setMargins(this.horizontalMargin, 0, this.horizontalMargin, this.horizontalMargin);
            }

            viewHolder.binding.rowContainer.setLayoutParams(rowLayoutParams);
            // executePendingBindings applies the model right away, so a recycled row shows its new
            // data before it is drawn.
            viewHolder.binding.setModel(this.items.get(position));
            viewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AffirmationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_affirmation, parent, false));
    }

    @Override
    public void onItemDismissed(int position) {
        // Removes the item from the shared list and reports exactly one row gone at that position.
        this.items.remove(position);
        notifyItemRangeRemoved(position,1);
    }

    @Override
    public void onItemSelected(int position, int status) {
        // Rebinds every row, so the first-row and last-row margins and each model match the rows'
        // current positions.
        notifyDataSetChanged();
    }

    public AffirmationAdapter(boolean editable, Context context, ArrayList<Affirmation> items, AffirmationActionListener actionListener) {
        this.editable = editable;
        this.context = context;
        this.items = items;
        this.actionListener = actionListener;
        horizontalMargin = AppUtils.dpToPx(context, 8);
        verticalMargin = AppUtils.dpToPx(context, 20);
    }

    /**
     * The two rows trade positions as their order values: the moved row gets toPosition and the
     * row at toPosition gets fromPosition. Both are saved by id, to editOrder when editable and to
     * order otherwise. For example, a move from 2 to 3 stores 3 for the first row and 2 for the
     * second. If a database write throws, the error is printed and the list is still reordered
     * below.
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {

        // Persist the swapped order of both rows
        try {
            if (editable) {
                this.items.get(fromPosition).editOrder = toPosition;
                AppDatabase.getInstance(context).affirmationDao().updateEditOrder(this.items.get(fromPosition).id, this.items.get(fromPosition).editOrder);
                this.items.get(toPosition).editOrder = fromPosition;
                AppDatabase.getInstance(context).affirmationDao().updateEditOrder(this.items.get(toPosition).id, this.items.get(toPosition).editOrder);
            } else {
                this.items.get(fromPosition).order = toPosition;
                AppDatabase.getInstance(context).affirmationDao().updateOrder(this.items.get(fromPosition).id, this.items.get(fromPosition).order);
                this.items.get(toPosition).order = fromPosition;
                AppDatabase.getInstance(context).affirmationDao().updateOrder(this.items.get(toPosition).id, this.items.get(toPosition).order);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The row is taken out at fromPosition and a new Affirmation built from it goes in at
        // toPosition, which shifts the rows in between. notifyItemMoved then reports that single
        // move.
        Affirmation temp = new Affirmation(this.items.get(fromPosition));
        this.items.remove(fromPosition);
        this.items.add(toPosition, temp);
        notifyItemMoved(fromPosition, toPosition);
    }
}
