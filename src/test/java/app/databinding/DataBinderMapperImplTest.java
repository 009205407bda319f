/*
 * Robolectric tests of the generated data-binding classes. One test inflates the main drawer
 * layout and checks that the toolbar views follow DrawerState changes once executePendingBindings
 * runs. The other calls DataBinderMapperImpl directly to see how it handles a tag that names
 * another layout, a layout it does not know, and lookups from tag to layout id.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.layouts.DrawerMainBinding;
import app.databinding.layouts.MainDrawerBinding;
import app.databinding.layouts.ToolbarBinding2;
import app.goals.core.model.state.DrawerState;

import com.pasha.mylifegoals.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * A plain Activity built through setup gives each test instance a context for inflating
     * layouts and creating views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void inflatedLayoutsGiveTheirBindingsAndShowTheBoundState() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // null parent and false for attach build the binding detached from any view tree.
        MainDrawerBinding drawer = DataBindingUtil.inflate(inflater, R.layout.activity_main_drawer, null, false);
        // The mapper must pick the DrawerMainBinding implementation for this layout.
        assertTrue(drawer instanceof DrawerMainBinding);
        ToolbarBinding2 toolbar = (ToolbarBinding2) drawer.appBar.toolbarBinding;

        DrawerState state = new DrawerState();
        state.setTitle("Home");
        state.setShowAdd(true);
        toolbar.setModel(state);
        // Forces the pending expressions to apply now, so the assertions see the new values
        // without waiting for a frame.
        drawer.executePendingBindings();
        assertEquals("Home", toolbar.titleView.getText().toString());
        assertEquals(View.VISIBLE, toolbar.addIcon.getVisibility());
        assertEquals(View.GONE, toolbar.searchView.getVisibility());

        // Changing the model after setModel must still reach the views, which requires DrawerState
        // to notify the binding.
        state.setShowAdd(false);
        state.setTitle("Folders");
        drawer.executePendingBindings();
        assertEquals(View.GONE, toolbar.addIcon.getVisibility());
        assertEquals("Folders", toolbar.titleView.getText().toString());
    }

    @Test
    public void mapperRejectsAWrongTagAndIgnoresUnknownLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(activity);
        // The tag names a different layout from the id requested, so getDataBinder must throw
        // IllegalArgumentException with a message naming the requested layout.
        view.setTag("layout/vision_holder_0");
        try {
            mapper.getDataBinder(null, view, R.layout.toolbar_binding);
            fail("a wrong tag must be refused");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("toolbar_binding"));
        }
        // A layout id the mapper does not know gives null, not an exception.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        // getLayoutId maps a tag to its layout id; an unknown tag and null both give 0.
        assertEquals(R.layout.toolbar_binding, mapper.getLayoutId("layout/toolbar_binding_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
