package com.test.mylifegoale.base.roomDb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.goals.core.database.dao.AffirmationDao;
import app.goals.core.database.dao.ToDoDao;
import app.goals.core.database.dao.VisionDatabase;
import app.goals.core.models.Affirmation;
import app.goals.core.models.VisionData;
import app.model.ToDoItem;

/**
 * The app's database, file myAffirmation.db. Main-thread queries are allowed: the list adapters
 * write from the UI thread.
 */
@Database(entities = {Affirmation.class, VisionData.class, ToDoItem.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static final String DB_NAME = "myAffirmation.db";

    private static AppDatabase instance;

    public abstract AffirmationDao affirmationDao();

    public abstract VisionDatabase visionDao();

    public abstract ToDoDao toDoDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    /** A closed instance is dropped, so the next getInstance opens the file afresh (after a restore). */
    @Override
    public void close() {
        super.close();
        synchronized (AppDatabase.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
