/*
 * Turns two caller-owned lists into one editor: title and text rows read texts, checklist rows
 * read lines, and the row watchers write typed text straight back into those lists.
 * getItemViewType and getRowIndex split positions between the two lists. Removing a row takes two
 * calls, removeText or removeLine and then refreshRow. Moving focus to a line takes setting
 * focusIndex and then calling refreshUi, which the next bind of that line acts on.
 */
package app.affirmation.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.layouts.BodyAddItemRawLayoutBinding;
import app.databinding.layouts.BodyItemRawLayoutBinding;
import app.databinding.layouts.EditAddTitleHolderBinding;

import com.pasha.mylifegoals.R;

import java.util.ArrayList;

/**
 * The task editor's rows: the title (texts slot 0), the text rows (the rest of texts), then the
 * checklist lines. A line's adapter position is its index plus texts.size().
 */
public class EditableAdapter extends RecyclerView.Adapter {

    /**
     * The adapter itself calls neither method; it only keeps the listener in its listener field.
     */
    public interface EditableListener {
        void insertText(int position, String text, int type);

        void syncText(String text);
    }

    /**
     * The caller's list itself, not a copy; it needs the title at slot 0, as position 0 always
     * binds texts.get(0).
     */
    public ArrayList<String> texts;
    public ArrayList<String> lines;
    public EditableListener listener;
    /**
     * Looked up once from the constructor's context.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Set when the line at focusIndex is to take focus at its next bind.
     */
    public boolean dirty = false;
    /**
     * An index into lines, not an adapter position; -1 matches no line, as line row indexes start
     * at 0.
     */
    public int focusIndex = -1;

    public EditableAdapter(Context context, ArrayList<String> texts, ArrayList<String> lines,
                           EditableListener listener) {
        this.texts = texts;
        this.lines = lines;
        this.listener = listener;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * With three texts, position 1 gives texts index 1 and position 5 gives lines index 2.
     */
    public int getRowIndex(int position) {
        return position < texts.size() ? position : position - texts.size();
    }

    /**
     * Sends no notification; call refreshRow afterwards with the same position.
     */
    public void removeText(int index) {
        texts.remove(index);
    }

    /**
     * Like removeText, this only drops the data.
     */
    public void removeLine(int index) {
        lines.remove(index);
    }

    /**
     * Takes the row at position, whose data is already removed, out of the list.
     */
    public void refreshRow(int position) {
        // Call this after the data removal, so the count the view reads already lacks the row.
        notifyItemRemoved(position);
    }

    public void refreshUi() {
        // Sends no notification, so the focus waits for the line's next bind.
        dirty = true;
    }

    @Override
    public int getItemCount() {
        return texts.size() + lines.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With three texts and two lines, positions 0 to 4 get types 0, 1, 1, 2, 2.
        return position == 0 ? 0 : position < texts.size() ? 1 : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0)
            return new EditableTextHolder(inflater.inflate(R.layout.edit_add_title_holder, parent, false));
        if (viewType == 1)
            return new EditableHolder(inflater.inflate(R.layout.body_item_raw_layout, parent, false));
        return new EditableRowHolder(inflater.inflate(R.layout.body_add_item_raw_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EditableTextHolder) {
            ((EditableTextHolder) holder).binding.editText.setText(texts.get(0));
        } else if (holder instanceof EditableHolder) {
            ((EditableHolder) holder).binding.editText.setText(texts.get(position));
        } else {
            EditableRowHolder rowHolder = (EditableRowHolder) holder;
            int rowIndex = getRowIndex(position);
            rowHolder.binding.editText.setText(lines.get(rowIndex));
            // Clearing dirty lets one bind use each refreshUi call; post defers the keyboard step
            // to a later turn of the UI thread.
            if (dirty && rowIndex == focusIndex) {
                dirty = false;
                rowHolder.binding.editText.post(new ShowKeyboardRunnable(rowHolder));
            }
        }
    }

    public class EditableTextHolder extends RecyclerView.ViewHolder {
        public EditableAdapter adapter = EditableAdapter.this;
        public EditAddTitleHolderBinding binding;

        public EditableTextHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The title row writes nothing back itself; its only watcher is a SyncTextWatcher
            // given this holder.
            binding.editText.addTextChangedListener(new SyncTextWatcher(this));
        }
    }

    public class EditableHolder extends RecyclerView.ViewHolder implements TextWatcher {
        public EditableAdapter adapter = EditableAdapter.this;
        public BodyItemRawLayoutBinding binding;

        public EditableHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.editText.setOnKeyListener(new BackspaceKeyListener(this));
            binding.editText.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Skipped while the holder has no adapter position, such as during a removal, so no
            // invalid index reaches texts.set.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                texts.set(getAdapterPosition(), s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public class EditableRowHolder extends RecyclerView.ViewHolder implements TextWatcher {
        public EditableAdapter adapter = EditableAdapter.this;
        public BodyAddItemRawLayoutBinding binding;

        public EditableRowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.editText.setOnKeyListener(new BackspaceMergeListener(this));
            binding.editText.setOnFocusChangeListener(new EditFocusListener(this));
            binding.editText.setOnEditorActionListener(new EditorActionListener2(this));
            binding.clearButton.setOnClickListener(v -> binding.editText.setText(""));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Stores the typed line, unless a split ("Stop") is rewriting it.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // With three texts, position 4 writes lines[1]; a null tag counts as not stopped,
            // since equals is called on the literal.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && !"Stop".equals(binding.editText.getTag()))
                lines.set(getRowIndex(getAdapterPosition()), s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
