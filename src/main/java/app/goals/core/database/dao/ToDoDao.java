package app.goals.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.model.ToDoItem;

import java.util.List;

@Dao
public interface ToDoDao {

    @Insert
    long insert(ToDoItem item);

    @Query("SELECT * FROM ToDoItem ORDER BY dueMillis")
    List<ToDoItem> getAll();

    @Query("SELECT * FROM ToDoItem WHERE id = :id")
    ToDoItem getById(int id);

    @Update
    void update(ToDoItem item);

    @Query("DELETE FROM ToDoItem WHERE id = :id")
    void deleteById(int id);
}
