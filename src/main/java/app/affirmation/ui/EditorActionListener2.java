/*
 * Splits a line row in two when the soft keyboard's next action fires. Text before the cursor
 * stays in the current line, text after it becomes a new line inserted below, and focusIndex
 * points at the new line. The dirty flag, lines list and listener.insertText are updated in that
 * order.
 */
package app.affirmation.ui;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class EditorActionListener2 implements TextView.OnEditorActionListener {
    public final EditableAdapter.EditableRowHolder holder;

    public EditorActionListener2(EditableAdapter.EditableRowHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            final int rowIndex = holder.adapter.getRowIndex(holder.getAdapterPosition());
            String tail = "";
            // On the IME "next" action, split the line at the cursor into a new row
            if (event == null && actionId == EditorInfo.IME_ACTION_NEXT && holder.adapter.lines
                    .size() > 0) {
                holder.adapter.dirty = true;
                Log.i("onEditorAction", "onTextChanged: " + holder.binding.editText.getText().toString()
                        .length() + "//" + holder.binding.editText.getSelectionStart());
                if (holder.binding.editText.getText().toString().length() > holder.binding.editText
                        .getSelectionStart()) {
                    holder.binding.editText.setTag("Stop");
                    holder.adapter.lines.set(rowIndex, holder.binding.editText.getText()
                            .toString().substring(0, holder.binding.editText.getSelectionStart()));
                    holder.adapter.notifyItemChanged(rowIndex);
                }
                // For 'goodbye' with the cursor at 4, the line becomes 'good' and the tail becomes
                // 'bye'. With the cursor at the end the tail stays empty and an empty line is
                // inserted.
                holder.adapter.lines.set(rowIndex, holder.binding.editText.getText()
                        .toString().substring(0, holder.binding.editText.getSelectionStart()));
                holder.adapter.notifyItemChanged(holder.getAdapterPosition());
                if (holder.binding.editText.getText().toString().length() > holder.binding
                        .editText.getSelectionStart()) {
                    tail = holder.binding.editText.getText().toString().substring(holder
                            .binding.editText.getSelectionStart(), holder.binding.editText.getText
                            ().toString().length());
                }
                holder.adapter.focusIndex = rowIndex + 1;
                holder.adapter.lines.add(holder.adapter.focusIndex, tail);
                // The new row sits one adapter position after this holder, the same position
                // passed to insertText with a trailing 0.
                holder.adapter.notifyItemInserted(holder.getAdapterPosition() + 1);
                holder.adapter.listener.insertText(holder.getAdapterPosition() + 1,
                        tail, 0);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
