package app.goals.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.goals.core.models.Affirmation;

import java.util.List;

@Dao
public interface AffirmationDao {

    @Insert
    long insert(Affirmation affirmation);

    @Query("SELECT * FROM Affirmation ORDER BY `order`")
    List<Affirmation> getAll();

    @Query("UPDATE Affirmation SET `order` = :order WHERE id = :id")
    void updateOrder(int id, int order);

    @Query("UPDATE Affirmation SET editOrder = :editOrder WHERE id = :id")
    void updateEditOrder(int id, int editOrder);
}
