package app.goals.core.model.state;

import androidx.databinding.BaseObservable;

/**
 * What the toolbar shows for the current screen: its title and which of the search, filter, sort
 * and add icons are visible. Every setter notifies, so a bound toolbar follows at once.
 */
public class DrawerState extends BaseObservable {

    public boolean enabled;
    public String title;
    public boolean showSearch;
    public boolean showFilter;
    public boolean showSort;
    public boolean showAdd;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChange();
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
        notifyChange();
    }

    public void setShowFilter(boolean showFilter) {
        this.showFilter = showFilter;
        notifyChange();
    }

    public void setShowSort(boolean showSort) {
        this.showSort = showSort;
        notifyChange();
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
        notifyChange();
    }
}
