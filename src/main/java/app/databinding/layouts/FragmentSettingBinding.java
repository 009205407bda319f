/*
 * Holds every view of the settings screen that a concrete subclass finds and passes in, as public
 * final fields. The constructor stores each argument once and binds or observes nothing itself.
 * The abstract binding methods of ViewDataBinding are not implemented here, so the concrete
 * subclass must supply them. Many parameters share a type, so the argument order the subclass uses
 * is all that ties each view to its field.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings screen: every row, switch icon and container that the screen reads.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    /**
     * The backup containers, backupRestore here and driveRestore, localRestore and takeBackup
     * further down, are all LinearLayouts.
     */
    public final LinearLayout backupRestore;
    /**
     * Only this field and the next two are CardViews.
     */
    public final CardView cardAdsPollicy;
    public final CardView cardEnableBackgroundMusic;
    public final CardView cardEnableBackgroundVoice;
    /**
     * Despite the card prefix, this field and the five after it are LinearLayouts, so calls to
     * CardView methods on them will not compile.
     */
    public final LinearLayout cardLoopPlaying;
    public final LinearLayout cardPlayAllInFolder;
    public final LinearLayout cardPlayInRandomOrder;
    public final LinearLayout cardPlayVoiceFile;
    public final LinearLayout cardScreenControls;
    public final LinearLayout cardSleepTimer;
    public final LinearLayout driveRestore;
    /**
     * The fifteen image fields from imgAddVoice to imgVoice are in alphabetical order, and their
     * constructor parameters follow the same order.
     */
    public final ImageView imgAddVoice;
    public final ImageView imgAutoPlayInterval;
    public final ImageView imgDeleteVoice;
    public final ImageView imgEnableAutoPlaying;
    public final ImageView imgEnableBackgroundMusic;
    public final ImageView imgEnableBackgroundVoice;
    public final ImageView imgLoopPlaying;
    public final ImageView imgPlayAllInFolder;
    public final ImageView imgPlayInRandomOrder;
    public final ImageView imgPlayVoiceFile;
    public final ImageView imgReminder;
    public final ImageView imgScreenControls;
    public final ImageView imgShowDownloadButton;
    public final ImageView imgSleepTimer;
    public final ImageView imgVoice;
    /**
     * The lin fields are not strictly alphabetical: rootLayout sits between
     * linEnableBackgroundVoice and linReminder, and linNoVoiceFile follows linVoiceFile, in both
     * the field list and the parameter list.
     */
    public final LinearLayout linAdsPolicy;
    public final LinearLayout linAutoPlayInterval;
    public final LinearLayout linBackgroundMusic;
    public final LinearLayout linBackgroundVoice;
    public final LinearLayout linEnableAutoPlaying;
    public final LinearLayout linEnableBackgroundMusic;
    public final LinearLayout linEnableBackgroundVoice;
    /**
     * Stored apart from the root argument given to the parent constructor; whether both hold the
     * same view depends on what the subclass passes.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout linReminder;
    public final LinearLayout linReminderTime;
    public final LinearLayout linRoot;
    public final LinearLayout linScreenControls;
    public final LinearLayout linShowDownloadButton;
    public final LinearLayout linVoiceFile;
    public final LinearLayout linNoVoiceFile;
    public final LinearLayout localRestore;
    /**
     * The only NestedScrollView among the fields; rootLayout and linRoot are LinearLayouts.
     */
    public final NestedScrollView scrollRoot;
    public final LinearLayout takeBackup;
    public final TextView txtAdsPolicy;
    /**
     * Typed as plain View, so any view class in the layout can serve as this divider.
     */
    public final View adsPolicyDivider;

    /**
     * The subclass must pass all forty-six views in exactly this order; swapping two arguments of
     * the same type, such as two LinearLayouts, still compiles but wires each view to the wrong
     * field.
     */
    public FragmentSettingBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout backupRestore
            , CardView cardAdsPollicy
            , CardView cardEnableBackgroundMusic
            , CardView cardEnableBackgroundVoice
            , LinearLayout cardLoopPlaying
            , LinearLayout cardPlayAllInFolder
            , LinearLayout cardPlayInRandomOrder
            , LinearLayout cardPlayVoiceFile
            , LinearLayout cardScreenControls
            , LinearLayout cardSleepTimer
            , LinearLayout driveRestore
            , ImageView imgAddVoice
            , ImageView imgAutoPlayInterval
            , ImageView imgDeleteVoice
            , ImageView imgEnableAutoPlaying
            , ImageView imgEnableBackgroundMusic
            , ImageView imgEnableBackgroundVoice
            , ImageView imgLoopPlaying
            , ImageView imgPlayAllInFolder
            , ImageView imgPlayInRandomOrder
            , ImageView imgPlayVoiceFile
            , ImageView imgReminder
            , ImageView imgScreenControls
            , ImageView imgShowDownloadButton
            , ImageView imgSleepTimer
            , ImageView imgVoice
            , LinearLayout linAdsPolicy
            , LinearLayout linAutoPlayInterval
            , LinearLayout linBackgroundMusic
            , LinearLayout linBackgroundVoice
            , LinearLayout linEnableAutoPlaying
            , LinearLayout linEnableBackgroundMusic
            , LinearLayout linEnableBackgroundVoice
            , LinearLayout rootLayout
            , LinearLayout linReminder
            , LinearLayout linReminderTime
            , LinearLayout linRoot
            , LinearLayout linScreenControls
            , LinearLayout linShowDownloadButton
            , LinearLayout linVoiceFile
            , LinearLayout linNoVoiceFile
            , LinearLayout localRestore
            , NestedScrollView scrollRoot
            , LinearLayout takeBackup
            , TextView txtAdsPolicy
            , View adsPolicyDivider
    ) {
        // localFieldCount is passed through untouched; this class registers no observed field of
        // its own.
        super(bindingComponent, root, localFieldCount);
        // Each line copies one argument into its same-named field, so a null argument leaves that
        // field null; nothing here checks for it.
        this.backupRestore = backupRestore;
        this.cardAdsPollicy = cardAdsPollicy;
        this.cardEnableBackgroundMusic = cardEnableBackgroundMusic;
        this.cardEnableBackgroundVoice = cardEnableBackgroundVoice;
        this.cardLoopPlaying = cardLoopPlaying;
        this.cardPlayAllInFolder = cardPlayAllInFolder;
        this.cardPlayInRandomOrder = cardPlayInRandomOrder;
        this.cardPlayVoiceFile = cardPlayVoiceFile;
        this.cardScreenControls = cardScreenControls;
        this.cardSleepTimer = cardSleepTimer;
        this.driveRestore = driveRestore;
        this.imgAddVoice = imgAddVoice;
        this.imgAutoPlayInterval = imgAutoPlayInterval;
        this.imgDeleteVoice = imgDeleteVoice;
        this.imgEnableAutoPlaying = imgEnableAutoPlaying;
        this.imgEnableBackgroundMusic = imgEnableBackgroundMusic;
        this.imgEnableBackgroundVoice = imgEnableBackgroundVoice;
        this.imgLoopPlaying = imgLoopPlaying;
        this.imgPlayAllInFolder = imgPlayAllInFolder;
        this.imgPlayInRandomOrder = imgPlayInRandomOrder;
        this.imgPlayVoiceFile = imgPlayVoiceFile;
        this.imgReminder = imgReminder;
        this.imgScreenControls = imgScreenControls;
        this.imgShowDownloadButton = imgShowDownloadButton;
        this.imgSleepTimer = imgSleepTimer;
        this.imgVoice = imgVoice;
        this.linAdsPolicy = linAdsPolicy;
        this.linAutoPlayInterval = linAutoPlayInterval;
        this.linBackgroundMusic = linBackgroundMusic;
        this.linBackgroundVoice = linBackgroundVoice;
        this.linEnableAutoPlaying = linEnableAutoPlaying;
        this.linEnableBackgroundMusic = linEnableBackgroundMusic;
        this.linEnableBackgroundVoice = linEnableBackgroundVoice;
        this.rootLayout = rootLayout;
        this.linReminder = linReminder;
        this.linReminderTime = linReminderTime;
        this.linRoot = linRoot;
        this.linScreenControls = linScreenControls;
        this.linShowDownloadButton = linShowDownloadButton;
        this.linVoiceFile = linVoiceFile;
        this.linNoVoiceFile = linNoVoiceFile;
        this.localRestore = localRestore;
        this.scrollRoot = scrollRoot;
        this.takeBackup = takeBackup;
        this.txtAdsPolicy = txtAdsPolicy;
        this.adsPolicyDivider = adsPolicyDivider;
    }
}
