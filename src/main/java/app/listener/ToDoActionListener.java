/*
 * Receives the position of a tapped task and a request to delete the selected entries.
 */
package app.listener;

import java.util.ArrayList;

public interface ToDoActionListener {
    void onTaskClick(int position);

    void deleteSelectedItems(ArrayList<Integer> selectedIds);
}
