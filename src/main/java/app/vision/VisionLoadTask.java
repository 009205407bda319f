package app.vision;

import android.database.Cursor;
import android.util.Log;

import a.s.e.n;

import app.affirmation.ui.VisionAdapter;

import app.goals.core.database.dao.VisionDatabase;
import app.goals.core.listeners.BackgroundTaskCallbacks;
import app.goals.core.models.VisionData;
import app.goals.core.utils.RowTouchCallback;

import com.test.mylifegoale.activities.VisionActivity;

import java.util.ArrayList;

/**
 * Fills the activity's vision list off the main thread, then builds the adapter and attaches the
 * drag helper once the rows are in.
 */
public class VisionLoadTask implements BackgroundTaskCallbacks {

    public final VisionActivity activity;

    @Override
    public void onPostExecute() {
        // onDataLoaded runs before the adapter exists; the adapter is then built from the list
        // filled in doInBackground.
        activity.onDataLoaded();
        activity.adapter = new VisionAdapter(activity, activity.visionList);
        n touchHelper = new n(new RowTouchCallback(activity.adapter));
        activity.adapter.touchHelper = touchHelper;
        activity.binding.recyclerView.setAdapter(activity.adapter);
        touchHelper.i(activity.binding.recyclerView);
    }

    @Override
    public void doInBackground() {
        Log.i("BackgroundAsync", "doInBackground: ");
        // Rows are appended only after the cursor is fully read, so a read that throws leaves this
        // list as onPreExecute left it, empty.
        ArrayList<VisionData> visionList = activity.visionList;
        VisionDatabase dao = (VisionDatabase) activity.database.visionDao();
        // Load all vision entries ordered by their ord column
        a.t.j query = a.t.j.l("Select * FROM visionData order by ord", 0);
        dao.roomDatabase.b();
        Cursor cursor = a.t.n.b_2.a(dao.roomDatabase, query, false, null);
        ArrayList<VisionData> list;
        try {
            int titleIndex = a.b.k.l.j.x(cursor, "title");
            int categoryIndex = a.b.k.l.j.x(cursor, "category");
            int createdTimeIndex = a.b.k.l.j.x(cursor, "createdTime");
            int descriptionIndex = a.b.k.l.j.x(cursor, "description");
            int endTimeIndex = a.b.k.l.j.x(cursor, "endTime");
            int idIndex = a.b.k.l.j.x(cursor, "id");
            int isPendingIndex = a.b.k.l.j.x(cursor, "isPending");
            int nameIndex = a.b.k.l.j.x(cursor, "name");
            int ordIndex = a.b.k.l.j.x(cursor, "ord");
            int visionProfileIndex = a.b.k.l.j.x(cursor, "visionProfile");
            // getCount sizes the buffer once, e.g. 12 rows gives capacity 12.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                VisionData vision = new VisionData();
                vision.title = cursor.getString(titleIndex);
                vision.category = cursor.getString(categoryIndex);
                vision.c();
                vision.createdTime = cursor.getLong(createdTimeIndex);
                vision.description = cursor.getString(descriptionIndex);
                vision.c();
                vision.endTime = cursor.getLong(endTimeIndex);
                vision.c();
                vision.id = cursor.getString(idIndex);
                // isPending is stored as an integer; any non-zero value reads as true.
                vision.isPending = cursor.getInt(isPendingIndex) != 0;
                vision.name = cursor.getString(nameIndex);
                vision.c();
                vision.ord = cursor.getInt(ordIndex);
                vision.c();
                vision.visionProfile = cursor.getString(visionProfileIndex);
                vision.c();
                list.add(vision);
            }
        } finally {
            // Cursor and query are released even when reading a row throws.
            cursor.close();
            query.x();
        }
        visionList.addAll(list);
    }

    public VisionLoadTask(VisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        Log.i("BackgroundAsync", "onPreExecute: ");
        // A fresh list on every run keeps a reload from appending to earlier entries.
        activity.visionList = new ArrayList<>();
    }
}
