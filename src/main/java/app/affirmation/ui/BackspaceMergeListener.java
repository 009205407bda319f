/*
 * Handles the delete key in a line row. A qualifying line is removed from the adapter's lines
 * list, whatever follows the cursor in its field is appended to the line above, and focusIndex
 * moves there. Line rows are notified at their line index plus texts.size().
 */
package app.affirmation.ui;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

public class BackspaceMergeListener implements View.OnKeyListener {
    public final EditableAdapter.EditableRowHolder holder;

    public BackspaceMergeListener(EditableAdapter.EditableRowHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                final int rowIndex = holder.adapter.getRowIndex(holder.getAdapterPosition());
                // Parsed as (more than one line and rowIndex above 0) or an empty field, because
                // && binds tighter than ||.
                if ((holder.adapter.lines.size() > 1)
                        && rowIndex > 0
                        || holder.binding.editText.getText().toString().length() == 0) {
                    Log.i("onKey", "onKey: "+rowIndex);
                    holder.adapter.removeLine(rowIndex);
                    holder.adapter.refreshRow(holder.getAdapterPosition());
                    int newFocus = rowIndex > 0 ? rowIndex - 1 : rowIndex;
                    holder.adapter.focusIndex = newFocus;
                    holder.binding.editText.setTag("Change");
                    if (holder.binding.editText.getText().toString().length() > 0) {
                        // Appends the field's text from the cursor to its end. For 'hello' with
                        // the cursor at 2 that is 'llo', and with the cursor at the end it is
                        // empty.
                        holder.adapter.lines.set(newFocus, holder.adapter.lines.get(newFocus)
                                .concat(holder.binding.editText.getText().toString().length() >
                                        holder.binding.editText.getSelectionStart() ? holder.binding
                                        .editText.getText().toString().substring(holder.binding
                                                .editText.getSelectionStart(), holder.binding
                                                .editText.getText().toString()
                                        .length()) : ""));
                        // The position is the line index plus texts.size(); with two texts and
                        // focusIndex 1 this notifies position 3.
                        holder.adapter.notifyItemChanged(holder.adapter.focusIndex +
                                holder.adapter.texts.size());
                    } else {
                        holder.adapter.notifyItemChanged(holder.adapter.focusIndex +
                                holder.adapter.texts.size());
                    }
                    holder.adapter.refreshUi();
                    // Returns false so the key event continues to the view's default handling.
                    return false;
                }
            }
        }
        }catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
