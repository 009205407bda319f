/*
 * Loads every visionData row from the Room database into the activity's list and then sets up the
 * list screen. The callbacks must run in order. onPreExecute gives the activity a fresh empty
 * visionList. doInBackground reads the table sorted by ord and appends the rows to that list.
 * onPostExecute builds a VisionAdapter over the filled list and attaches it and a drag helper to
 * the RecyclerView.
 */
package app.vision;

import android.database.Cursor;
import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.affirmation.ui.VisionAdapter;

import app.goals.core.database.dao.VisionDatabase;
import app.goals.core.listeners.BackgroundTaskCallbacks;
import app.goals.core.models.VisionData;
import app.goals.core.utils.RowTouchCallback;

import com.test.mylifegoale.activities.VisionActivity;

import java.util.ArrayList;

public class VisionLoadTask implements BackgroundTaskCallbacks {

    public final VisionActivity activity;

    @Override
    public void onPostExecute() {
        activity.onDataLoaded();
        activity.adapter = new VisionAdapter(activity, activity.visionList);
        // The touch callback wraps the same adapter that is installed below, and the adapter is
        // given the helper before the helper is attached.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new RowTouchCallback(activity.adapter));
        activity.adapter.touchHelper = touchHelper;
        activity.binding.recyclerView.setAdapter(activity.adapter);
        touchHelper.attachToRecyclerView(activity.binding.recyclerView);
    }

    @Override
    public void doInBackground() {
        Log.i("BackgroundAsync", "doInBackground: ");
        // The list is taken from the activity at the start, so it is the one onPreExecute created.
        // Rows are added to it only after the whole cursor has been read.
        ArrayList<VisionData> visionList = activity.visionList;
        VisionDatabase dao = activity.database.visionDao();
        // Load all vision entries ordered by their ord column
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM visionData order by ord", 0);
        dao.roomDatabase.assertNotSuspendingTransaction();
        // assertNotSuspendingTransaction rejects a call made from inside a suspending transaction.
        // The cursor is then opened without copying and without a cancellation signal.
        Cursor cursor = DBUtil.query(dao.roomDatabase, query, false, null);
        ArrayList<VisionData> list;
        try {
            // Column indexes are looked up once by name. A missing column throws before any row is
            // read, and the finally block still closes the cursor and releases the query.
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int isPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPending");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int ordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ord");
            int visionProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visionProfile");
            // Sized to the row count, so the list does not grow while it fills.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                VisionData vision = new VisionData();
                vision.title = cursor.getString(titleIndex);
                vision.category = cursor.getString(categoryIndex);
                vision.notifyChange();
                vision.createdTime = cursor.getLong(createdTimeIndex);
                vision.description = cursor.getString(descriptionIndex);
                vision.notifyChange();
                vision.endTime = cursor.getLong(endTimeIndex);
                vision.notifyChange();
                vision.id = cursor.getString(idIndex);
                // isPending is stored as an integer, and any nonzero value reads as true.
                vision.isPending = cursor.getInt(isPendingIndex) != 0;
                vision.name = cursor.getString(nameIndex);
                vision.notifyChange();
                vision.ord = cursor.getInt(ordIndex);
                vision.notifyChange();
                vision.visionProfile = cursor.getString(visionProfileIndex);
                vision.notifyChange();
                list.add(vision);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // If reading throws, this line is not reached and the activity's list stays empty.
        visionList.addAll(list);
    }

    public VisionLoadTask(VisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        Log.i("BackgroundAsync", "onPreExecute: ");
        // A new list on each run keeps a second run from adding rows on top of the old ones.
        // doInBackground calls addAll on this list, so it must not be null.
        activity.visionList = new ArrayList<>();
    }
}
