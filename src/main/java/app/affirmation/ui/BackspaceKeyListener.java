/*
 * Handles the delete key in an editable text row. When the row qualifies, its text is removed from
 * the adapter's texts list and appended to the row above, which then takes focus. It reads and
 * changes shared adapter state (texts, focusIndex) and ends with refreshUi.
 */
package app.affirmation.ui;

import android.view.KeyEvent;
import android.view.View;

public class BackspaceKeyListener implements View.OnKeyListener {
    public final EditableAdapter.EditableHolder holder;

    public BackspaceKeyListener(EditableAdapter.EditableHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    final int rowIndex = holder.adapter.getRowIndex(holder.getAdapterPosition());
                    // && binds tighter than ||, so this reads as (more than one text and rowIndex
                    // above 1) or an empty field, and an empty field qualifies at any index.
                    if ((holder.adapter.texts.size() > 1)
                            && rowIndex > 1
                            || holder.binding.editText.getText().toString().length() == 0) {
                        // Read before removeText, since the removal shifts later entries down.
                        final String removedText = holder.adapter.texts.get(rowIndex);
                        holder.adapter.removeText(rowIndex);
                        holder.adapter.refreshRow(holder.getAdapterPosition());
                        // Focus goes to the row above; slot 0 is the title.
                        int newFocus = rowIndex > 0 ? rowIndex - 1 : rowIndex;

                        holder.adapter.focusIndex = newFocus;
                        holder.binding.editText.setTag("Change");
                        // Append the removed text to the previous line
                        if (removedText.length() > 0) {
                            holder.adapter.texts.set(newFocus, holder.adapter.texts.get(newFocus)
                                    .concat(removedText));
                            holder.adapter.notifyItemChanged(newFocus);
                        } else {
                            holder.adapter.notifyItemChanged(newFocus);
                        }
                        holder.binding.editText.requestFocus();
                        holder.adapter.refreshUi();

                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
