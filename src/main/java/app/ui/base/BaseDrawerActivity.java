/*
 * Base for drawer screens. The four hooks run before any view lookup here, so by the end of
 * initBinding the subclass must have set a layout holding recyclerDrawer and textQuoteOfTheDay.
 * After the hooks, onCreate builds a fixed list of drawer entries, binds it with this activity as
 * the row listener, and fills the header with the day's quote. A subclass must also implement
 * DrawerCallbacks, because tap handling casts to it.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.affirmation.ui.DrawerAdapter;
import app.core.main.callbacks.DrawerCallbacks;
import app.goals.core.listeners.AffirmationActionListener;
import app.model.drawer.DrawerItem;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.view.QuoteOfTheDayActivity;

import java.util.ArrayList;

/**
 * Runs initBinding, setupSearchView, initViews and setClickListeners in that order, then fills the
 * drawer list; a tap on an entry calls selectMenuItem with its menu id.
 */
public abstract class BaseDrawerActivity extends AppCompatActivity implements View.OnClickListener, AffirmationActionListener {

    /**
     * Set to this activity in onCreate before any hook runs, so the hooks can use it; null before
     * onCreate.
     */
    public Context context;
    /**
     * List order is display order, and ids do not follow it (1, 9, 10, 2, …). Code must therefore
     * go by an entry's id, never by its position.
     */
    public ArrayList<DrawerItem> drawerItems = new ArrayList<>();

    public abstract void initBinding();

    public abstract void setupSearchView();

    public abstract void initViews();

    public abstract void setClickListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the hooks so that they already see a context.
        context = this;
        initBinding();
        setupSearchView();
        initViews();
        setClickListeners();

        // The first number is the menu id later handed to selectMenuItem. For example, the row at
        // position 1 carries id 9.
        drawerItems.add(new DrawerItem(1, getString(R.string.drawerTitleHome), R.drawable.ic_placeholder));
        drawerItems.add(new DrawerItem(9, getString(R.string.drawerTitleFolders), R.drawable.ic_placeholder));
        drawerItems.add(new DrawerItem(10, getString(R.string.drawerTitleManageFolders), R.drawable.ic_placeholder));
        drawerItems.add(new DrawerItem(2, getString(R.string.drawerTitleVisions), R.drawable.ic_placeholder));
        drawerItems.add(new DrawerItem(3, getString(R.string.todo_title), R.drawable.ic_placeholder));
        drawerItems.add(new DrawerItem(4, getString(R.string.action_settings), R.drawable.ic_placeholder));
        drawerItems.add(new DrawerItem(11, getString(R.string.drawerTitleQuote), R.drawable.ic_placeholder));
        drawerItems.add(new DrawerItem(7, getString(R.string.drawerTitlePrivacy), R.drawable.ic_placeholder));
        RecyclerView recyclerDrawer = findViewById(R.id.recyclerDrawer);
        recyclerDrawer.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity as its AffirmationActionListener, so row taps come back
        // through onItemAction.
        recyclerDrawer.setAdapter(new DrawerAdapter(drawerItems, this));
        ((TextView) findViewById(R.id.textQuoteOfTheDay)).setText(QuoteOfTheDayActivity.getQuote(this));
    }

    /**
     * position indexes drawerItems and action is not used. The cast throws ClassCastException if
     * the concrete activity does not implement DrawerCallbacks.
     */
    @Override
    public void onItemAction(int position, int action) {
        ((DrawerCallbacks) this).selectMenuItem(drawerItems.get(position).id);
    }
}
