/*
 * Handles the keyboard's Next action in an EditableAdapter row. It splits the line at the cursor
 * and inserts the rest as a new line below, points focusIndex at that line and reports it to the
 * adapter's listener.
 */
package app.affirmation.ui;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class EditorActionListener implements TextView.OnEditorActionListener {

    public final EditableAdapter.EditableRowHolder holder;

    public EditorActionListener(EditableAdapter.EditableRowHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String data = "";
        try {
            int pos = this.holder.adapter.getRowIndex(holder.getAdapterPosition());
            // Only editor actions that come with no KeyEvent, as a soft keyboard sends them, go
            // on. Key events are consumed and ignored.
            if (event != null) {
                return true;
            }
            // An empty lines list adds nothing.
            if (actionId != EditorInfo.IME_ACTION_NEXT || this.holder.adapter.lines.size() <= 0) {
                Log.i("onEditorAction", "onTextChanged: " + this.holder.adapter.lines);
                return true;
            }
            this.holder.adapter.dirty = true;
            Log.i("onEditorAction", "onTextChanged: " + this.holder.binding.editText.getText().toString().length() + "//" + this.holder.binding.editText.getSelectionStart());
            // Split the text at the cursor and move the rest into a new line below
            if (this.holder.binding.editText.getText().toString().length() > this.holder.binding.editText.getSelectionStart()) {
                this.holder.binding.editText.setTag("Stop");
                this.holder.adapter.lines.set(pos, this.holder.binding.editText.getText().toString().substring(0, this.holder.binding.editText.getSelectionStart()));
                this.holder.adapter.notifyItemChanged(pos);
            }
            if (this.holder.binding.editText.getText().toString().length() > this.holder.binding.editText.getSelectionStart()) {
                data = this.holder.binding.editText.getText().toString().substring(this.holder.binding.editText.getSelectionStart(), this.holder.binding.editText.getText().toString().length());
            }
            // lines is indexed by the row index pos, while the insert notification and insertText
            // use the adapter position one past this holder.
            this.holder.adapter.focusIndex = pos + 1;
            this.holder.adapter.lines.add(this.holder.adapter.focusIndex, data);
            this.holder.adapter.notifyItemInserted(this.holder.getAdapterPosition()+1);

            this.holder.adapter.listener.insertText(this.holder.getAdapterPosition()+1, data, 0);
            Log.i("onEditorAction", "onTextChanged: " + this.holder.adapter.lines);
            // Returning true marks the action as handled, also after an exception, so the
            // keyboard's default Next focus move does not run.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
}
