package app.goals.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import app.goals.core.models.VisionData;

import java.util.List;

/**
 * The vision DAO. It keeps its database in roomDatabase, so a task can run its own query on it.
 */
@Dao
public abstract class VisionDatabase {

    public final RoomDatabase roomDatabase;

    public VisionDatabase(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }

    @Insert
    public abstract void insert(VisionData vision);

    @Query("SELECT * FROM visionData ORDER BY ord")
    public abstract List<VisionData> getVisions();

    @Query("UPDATE visionData SET ord = :ord WHERE id = :id")
    public abstract void updateOrd(String id, int ord);
}
