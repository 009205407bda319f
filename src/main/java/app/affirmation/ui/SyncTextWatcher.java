/*
 * Mirrors every edit of a text row into slot 0 of the adapter's texts list and forwards the full
 * new text to listener.syncText; the before and after callbacks do nothing.
 */
package app.affirmation.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class SyncTextWatcher implements TextWatcher {
    public final EditableAdapter.EditableTextHolder holder;

    public SyncTextWatcher(EditableAdapter.EditableTextHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Slot 0 is written whichever row this watcher is attached to.
            holder.adapter.texts.set(0,s.toString());
            holder.adapter.listener.syncText(s.toString());
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
