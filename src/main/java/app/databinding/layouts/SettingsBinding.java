/*
 * Builds the settings binding in one pass. mapBindings fills a 46-entry array from the layout, and
 * the private constructor casts each entry and passes it to FragmentSettingBinding in that class's
 * parameter order. The root is then tagged with this binding, and invalidateAll schedules the
 * first pass. After that the object only tracks whether a pass is pending: setVariable and
 * onFieldChange reject every input, and in this class only invalidateAll sets the flag again.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.pasha.mylifegoals.R;

/**
 * Binds the settings screen, which has no variables, includes or observed fields. It has 46 view
 * slots: slot 0 is the root, and slots 1 to 45 are looked up by id. executeBindings has nothing to
 * apply and only clears the dirty flag.
 */
public class SettingsBinding extends FragmentSettingBinding {

    /**
     * Static, so every instance shares one id table, built once when the class loads.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1; this class
     * only ever tests it for zero versus nonzero.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id maps to its slot index. The numbering must stay dense from 1 to 45, because the
        // constructor reads every slot by index and casts it to a fixed view type.
        viewIdMap = new SparseIntArray();
        // For example, R.id.scrollRoot lands in slot 1, and the constructor passes bindings[1] as
        // its one NestedScrollView argument; moving that id to another slot without editing the
        // cast would throw ClassCastException.
        viewIdMap.put(R.id.scrollRoot, 1);
        viewIdMap.put(R.id.linRoot, 2);
        viewIdMap.put(R.id.cardAdsPollicy, 3);
        viewIdMap.put(R.id.linAdsPolicy, 4);
        viewIdMap.put(R.id.txtAdsPolicy, 5);
        viewIdMap.put(R.id.backupRestore, 6);
        viewIdMap.put(R.id.takeBackup, 7);
        viewIdMap.put(R.id.localRestore, 8);
        viewIdMap.put(R.id.driveRestore, 9);
        viewIdMap.put(R.id.linReminder, 10);
        viewIdMap.put(R.id.imgReminder, 11);
        viewIdMap.put(R.id.linReminderTime, 12);
        viewIdMap.put(R.id.cardEnableBackgroundMusic, 13);
        viewIdMap.put(R.id.linEnableBackgroundMusic, 14);
        viewIdMap.put(R.id.imgEnableBackgroundMusic, 15);
        viewIdMap.put(R.id.linBackgroundMusic, 16);
        viewIdMap.put(R.id.cardEnableBackgroundVoice, 17);
        viewIdMap.put(R.id.linEnableBackgroundVoice, 18);
        viewIdMap.put(R.id.imgEnableBackgroundVoice, 19);
        viewIdMap.put(R.id.linBackgroundVoice, 20);
        viewIdMap.put(R.id.linVoiceData, 21);
        viewIdMap.put(R.id.imgVoice, 22);
        viewIdMap.put(R.id.imgDeleteVoice, 23);
        viewIdMap.put(R.id.linVoiceNoData, 24);
        viewIdMap.put(R.id.imgAddVoice, 25);
        viewIdMap.put(R.id.linEnableAutoPlaying, 26);
        viewIdMap.put(R.id.imgEnableAutoPlaying, 27);
        viewIdMap.put(R.id.linAutoPlayInterval, 28);
        viewIdMap.put(R.id.imgAutoPlayInterval, 29);
        viewIdMap.put(R.id.cardLoopPlaying, 30);
        viewIdMap.put(R.id.imgLoopPlaying, 31);
        viewIdMap.put(R.id.cardPlayVoiceFile, 32);
        viewIdMap.put(R.id.imgPlayVoiceFile, 33);
        viewIdMap.put(R.id.cardPlayAllInFolder, 34);
        viewIdMap.put(R.id.imgPlayAllInFolder, 35);
        viewIdMap.put(R.id.cardPlayInRandomOrder, 36);
        viewIdMap.put(R.id.imgPlayInRandomOrder, 37);
        viewIdMap.put(R.id.cardSleepTimer, 38);
        viewIdMap.put(R.id.imgSleepTimer, 39);
        viewIdMap.put(R.id.cardScreenControls, 40);
        viewIdMap.put(R.id.linScreenControls, 41);
        viewIdMap.put(R.id.imgScreenControls, 42);
        viewIdMap.put(R.id.linShowDownloadButton, 43);
        viewIdMap.put(R.id.imgShowDownloadButton, 44);
        viewIdMap.put(R.id.adsPolicyDivider, 45);
    }

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the highest slot index, 45, plus one. Adding a view to the map means raising this
        // count and adding the matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, viewIdMap));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The first is slot 6
        // (backupRestore), slot 0, the root, is the 34th, and slot 45 (adsPolicyDivider) comes
        // last as a plain View, with each of the 46 slots passed exactly once. Each cast must
        // match the real view class in the layout, or construction throws ClassCastException. The
        // 0 before them is localFieldCount, meaning no observed fields.
        super(bindingComponent, root, 0
                        , (LinearLayout) bindings[6]
                        , (CardView) bindings[3]
                        , (CardView) bindings[13]
                        , (CardView) bindings[17]
                        , (LinearLayout) bindings[30]
                        , (LinearLayout) bindings[34]
                        , (LinearLayout) bindings[36]
                        , (LinearLayout) bindings[32]
                        , (LinearLayout) bindings[40]
                        , (LinearLayout) bindings[38]
                        , (LinearLayout) bindings[9]
                        , (ImageView) bindings[25]
                        , (ImageView) bindings[29]
                        , (ImageView) bindings[23]
                        , (ImageView) bindings[27]
                        , (ImageView) bindings[15]
                        , (ImageView) bindings[19]
                        , (ImageView) bindings[31]
                        , (ImageView) bindings[35]
                        , (ImageView) bindings[37]
                        , (ImageView) bindings[33]
                        , (ImageView) bindings[11]
                        , (ImageView) bindings[42]
                        , (ImageView) bindings[44]
                        , (ImageView) bindings[39]
                        , (ImageView) bindings[22]
                        , (LinearLayout) bindings[4]
                        , (LinearLayout) bindings[28]
                        , (LinearLayout) bindings[16]
                        , (LinearLayout) bindings[20]
                        , (LinearLayout) bindings[26]
                        , (LinearLayout) bindings[14]
                        , (LinearLayout) bindings[18]
                        , (LinearLayout) bindings[0]
                        , (LinearLayout) bindings[10]
                        , (LinearLayout) bindings[12]
                        , (LinearLayout) bindings[2]
                        , (LinearLayout) bindings[41]
                        , (LinearLayout) bindings[43]
                        , (LinearLayout) bindings[21]
                        , (LinearLayout) bindings[24]
                        , (LinearLayout) bindings[8]
                        , (NestedScrollView) bindings[1]
                        , (LinearLayout) bindings[7]
                        , (TextView) bindings[5]
                        , (View) bindings[45]
        );
        // Runs after super() returns, so the inherited rootLayout field has already been assigned.
        this.rootLayout.setTag(null);
        // With the root tagged, DataBindingUtil.getBinding on the root view returns this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this class uses, since no variable or field needs a bit of
            // its own.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no contained binding to ask, so this flag alone decides.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for every id tells the caller that this layout declares no variable with
        // that id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observed (localFieldCount 0), so a field change is never
        // handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
