package app.goals.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.model.ToDoItem;

import java.util.List;

@Dao
public interface ToDoDao {

    @Insert
    long insert(ToDoItem item);

    @Query("SELECT * FROM ToDoItem ORDER BY dueMillis")
    List<ToDoItem> getAll();
}
