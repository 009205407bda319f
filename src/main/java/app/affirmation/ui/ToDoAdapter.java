package app.affirmation.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.layouts.CheckItemBinding;
import app.databinding.layouts.DiaryDataRowLayoutBinding;
import app.listener.ToDoActionListener;
import app.model.ToDoItem;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.activities.ToDolistActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class ToDoAdapter extends RecyclerView.Adapter {

    public ArrayList<ToDoItem> items = null;
    public Context context;
    public ToDoActionListener host;
    /**
     * Set on long press; toggleSelection updates its title and finishes it when the selection
     * empties.
     */
    public ActionMode actionMode;
    public boolean selectionMode = false;
    public boolean allSelected = false;
    /**
     * A single generator serves every bind, so each bind picks fresh colours. A row's background
     * therefore changes every time it is rebound, including after notifyDataSetChanged.
     */
    public Random random;
    /**
     * Holds item ids when useItemIds is true and adapter positions otherwise; the binding,
     * select-all and toggle code all follow the same switch.
     */
    public ArrayList<Integer> selectedIds = new ArrayList<>();
    /**
     * Captured in onCreateActionMode so select-all can swap its icon.
     */
    public MenuItem selectAllItem;

    public ToDoAdapter(Context context, ArrayList<ToDoItem> items, ToDoActionListener host) {
        this.items = items;
        this.context = context;
        this.host = host;
        random = new Random();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ToDoViewHolder toDoViewHolder = (ToDoViewHolder) holder;
        ToDoItem item = items.get(position);
        toDoViewHolder.binding.bind(items.get(position));
        // Alpha 50 out of 255 keeps the random colour translucent.
        toDoViewHolder.binding.root.setBackgroundColor(Color.argb(50, random.nextInt(256), random
                .nextInt(256), random.nextInt(256)));
        // The separator hides the month header when this item falls in the same month and year as
        // the previous one, and shows it otherwise. The first row always shows it.
        if (position > 0) {
            Calendar calCur = Calendar.getInstance();
            calCur.setTimeInMillis(item.dueMillis);
            Calendar monthYearCur = Calendar.getInstance();
            monthYearCur.set(Calendar.MONTH, calCur.get(Calendar.MONTH));
            monthYearCur.set(Calendar.YEAR, calCur.get(Calendar.YEAR));
            // Under the default lenient Calendar, day 0 rolls back to the previous month's last
            // day. Any two items sharing month and year reach the same day this way.
            monthYearCur.set(Calendar.DAY_OF_MONTH, 0);
            monthYearCur.set(Calendar.MINUTE, 0);
            monthYearCur.set(Calendar.SECOND, 0);
            monthYearCur.set(Calendar.MILLISECOND, 0);
            Calendar calPrev = Calendar.getInstance();
            calPrev.setTimeInMillis(items.get(position - 1).dueMillis);
            Calendar monthYearPrev = Calendar.getInstance();
            monthYearPrev.set(Calendar.MONTH, calPrev.get(Calendar.MONTH));
            monthYearPrev.set(Calendar.YEAR, calPrev.get(Calendar.YEAR));
            monthYearPrev.set(Calendar.DAY_OF_MONTH, 0);
            monthYearPrev.set(Calendar.MINUTE, 0);
            monthYearPrev.set(Calendar.SECOND, 0);
            monthYearPrev.set(Calendar.MILLISECOND, 0);

            // For two items due in the same month this gives GONE; an item due in the next month
            // gets VISIBLE.
            if (monthYearCur.equals(monthYearPrev)) {
                items.get(position).separator = View.GONE;
            } else {
                items.get(position).separator = View.VISIBLE;
            }
        } else {
            items.get(position).separator = View.VISIBLE;
        }
        items.get(position).update();

        if (ToDolistActivity.useItemIds ? selectedIds.contains(items.get(position).id) : selectedIds.contains(position)) {
            toDoViewHolder.binding.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            toDoViewHolder.binding.selectedIcon.setVisibility(View.GONE);
        }
        // Checklist entries show their items instead of the text
        if (item.type == 1) {
            toDoViewHolder.binding.textLayout.setVisibility(View.GONE);
            toDoViewHolder.binding.checkRecycler.setVisibility(View.VISIBLE);
            toDoViewHolder.checkList.checks = item.checks;
            toDoViewHolder.checkList.notifyDataSetChanged();
        } else {
            toDoViewHolder.binding.textLayout.setVisibility(View.VISIBLE);
            toDoViewHolder.binding.checkRecycler.setVisibility(View.GONE);
        }
        // Forces the binding to apply now so recycled rows don't briefly show the previous item.
        toDoViewHolder.binding.executePendingBindings();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToDoViewHolder(LayoutInflater.from(context).inflate(R.layout.diary_data_row_layout, parent, false));
    }

    /**
     * Drives selection mode. It is created on long press and reset when the mode is destroyed,
     * including when toggleSelection finishes it at zero selections.
     */
    public ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            try {
                selectionMode = true;
                MenuInflater inflater = mode.getMenuInflater();
                inflater.inflate(R.menu.action_menu, menu);
                selectAllItem = menu.findItem(R.id.selectAll);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.selectAll:
                    // Cleared first, so pressing select-all while all are selected leaves nothing
                    // selected. Otherwise every row is added as an id or an index, depending on
                    // useItemIds.
                    selectedIds.clear();
                    if (!allSelected) {
                        selectAllItem.setIcon(R.drawable.ic_selectall);
                        for (int i = 0; i < items.size(); i++) {
                            selectedIds.add(ToDolistActivity.useItemIds ? items.get(i).id : i);
                        }
                        allSelected = true;
                    } else {
                        selectAllItem.setIcon(R.drawable.select_all_empty);
                        allSelected = false;
                    }
                    notifyDataSetChanged();
                    return true;
                case R.id.delete:
                    // Passes the adapter's own list, not a copy, so any change the host makes to
                    // it shows up here.
                    host.deleteSelectedItems(selectedIds);
                    return true;
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Also reached through actionMode.finish when the last selection is toggled off.
            selectionMode = false;
            allSelected = false;
            selectedIds.clear();
            notifyDataSetChanged();
        }
    };

    public class ToDoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        public DiaryDataRowLayoutBinding binding;
        public CheckListAdapter checkList;

        public ToDoViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            // Only the add button and check action respond; the row root itself has no listener.
            binding.addButton.setOnClickListener(this);
            binding.checkAction.setOnClickListener(this);
            binding.addButton.setOnLongClickListener(this);
            binding.checkAction.setOnLongClickListener(this);
            // Each row gets its own nested list. Nested scrolling is off so the inner list does
            // not scroll apart from the outer one.
            binding.checkRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.checkRecycler.setNestedScrollingEnabled(false);
            this.checkList = new CheckListAdapter();
            binding.checkRecycler.setAdapter(checkList);
        }

        @Override
        public void onClick(View view) {
            // Clicks while the row has no position, such as during removal, are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if (!selectionMode)
                host.onTaskClick(getAdapterPosition());
            else
                toggleSelection(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            if (selectionMode)
                return true;
            // The view's context must be an AppCompatActivity, or the cast throws.
            // startSupportActionMode runs onCreateActionMode, which sets selectionMode, so the
            // toggleSelection that follows already adds this row.
            actionMode = ((AppCompatActivity) view.getContext()).getDelegate().startSupportActionMode
                    (actionModeCallback);
            toggleSelection(getAdapterPosition());
            return true;
        }

        /**
         * The position argument is used only when useItemIds is false; the id branch reads
         * getAdapterPosition itself. Nothing changes outside selectionMode.
         */
        public void toggleSelection(Integer position) {
            if (ToDolistActivity.useItemIds) {
                if (selectionMode)
                    if (!selectedIds.contains(items.get(getAdapterPosition()).id))
                        selectedIds.add(items.get(getAdapterPosition()).id);
                    else
                        selectedIds.remove(Integer.valueOf(items.get(getAdapterPosition()).id));
            } else {
                if (selectionMode)
                    if (!selectedIds.contains(position))
                        selectedIds.add(position);
                    else
                        selectedIds.remove(position);
            }

            if (actionMode != null) {
                actionMode.setTitle("" + selectedIds.size());
                if (selectedIds.size() == 0)
                    actionMode.finish();
            }
            notifyDataSetChanged();
        }
    }


    public class CheckListAdapter extends RecyclerView.Adapter {
        public ArrayList<String> checks;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CheckItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R
                    .layout.diary_data_body_check_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CheckItemViewHolder checkItemViewHolder = (CheckItemViewHolder) holder;
            checkItemViewHolder.binding.checkText.setText(checks.get(position));
            checkItemViewHolder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // An item with no checks gives an empty list, and more than five are capped, so eight
            // checks show the first five.
            if (checks == null)
                return 0;
            if (checks.size() > 5)
                return 5;
            return checks.size();
        }

        public class CheckItemViewHolder extends RecyclerView.ViewHolder {
            public CheckItemBinding binding;

            public CheckItemViewHolder(@NonNull View itemView) {
                super(itemView);
                this.binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
