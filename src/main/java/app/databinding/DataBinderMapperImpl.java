/*
 * Turns an inflated layout's root view into the matching data-binding object for each of 52
 * layouts. Two static tables drive the lookup. layoutIds turns an Android layout resource id into
 * an internal number from 1 to 52. InnerLayoutIdLookup.sKeys turns a root tag string such as
 * "layout/row_folder_0" back into a resource id. getDataBinder looks up the internal number,
 * requires a non-null tag on the view, picks one of two switch methods by blocks of 50, and each
 * case checks the exact tag text before it constructs its binding class; an unknown layout yields
 * null, while a known layout with the wrong tag throws IllegalArgumentException.
 */
package app.databinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.layouts.ActivityAddGoalBinding;
import app.databinding.layouts.ActivityAddLifePurposeBinding;
import app.databinding.layouts.ActivityAddToDoTaskBinding;
import app.databinding.layouts.ActivityAffirmPlayerBinding;
import app.databinding.layouts.ActivityAffirmationAddEditBinding;
import app.databinding.layouts.ActivityDashboardBinding;
import app.databinding.layouts.ActivityEditVisionBinding;
import app.databinding.layouts.ActivityFolderAddEditBinding;
import app.databinding.layouts.ActivityFolderAffirmationListBinding;
import app.databinding.layouts.ActivityHomeBinding;
import app.databinding.layouts.ActivityRestoreListBinding;
import app.databinding.layouts.ActivitySplashBinding;
import app.databinding.layouts.ActivityTodolistBinding;
import app.databinding.layouts.ActivityVisionBinding;
import app.databinding.layouts.AddCategoryDialogBinding;
import app.databinding.layouts.AddLabelHolderBinding;
import app.databinding.layouts.AdsContainerBinding;
import app.databinding.layouts.AlertDialogBackupBinding;
import app.databinding.layouts.AlertDialogEditTextBinding;
import app.databinding.layouts.AlertDialogRecyclerListBinding;
import app.databinding.layouts.AlertDialogRestoreBinding;
import app.databinding.layouts.AlertDialogSoundRecorderBinding;
import app.databinding.layouts.BodyAddItemRawLayoutBinding;
import app.databinding.layouts.BodyItemRawLayoutBinding;
import app.databinding.layouts.ContentMainBinding;
import app.databinding.layouts.DashboardHolderBinding;
import app.databinding.layouts.DashboardMainHolderBinding;
import app.databinding.layouts.DeleteDialogBinding;
import app.databinding.layouts.DiaryDataBodyCheckLayoutBinding;
import app.databinding.layouts.DiaryDataRowLayoutBinding;
import app.databinding.layouts.DialogConfirmBinding;
import app.databinding.layouts.DownloadShareBinding;
import app.databinding.layouts.EditAddTitleHolderBinding;
import app.databinding.layouts.FragmentAllActiveListBinding;
import app.databinding.layouts.FragmentFolderListBinding;
import app.databinding.layouts.ListItemIconBinding;
import app.databinding.layouts.DrawerMainBinding;
import app.databinding.layouts.ModifiedDateLayoutBinding;
import app.databinding.layouts.RowAffirmationBinding;
import app.databinding.layouts.RowAffirmationImageBinding;
import app.databinding.layouts.RowDrawerItemBinding;
import app.databinding.layouts.RowFolderBinding;
import app.databinding.layouts.RowFolderHeaderBinding;
import app.databinding.layouts.RowFolderSelectionBinding;
import app.databinding.layouts.RowImageIconBinding;
import app.databinding.layouts.RowImageLargeBinding;
import app.databinding.layouts.RowSelectionItemBinding;
import app.databinding.layouts.SettingsBinding;
import app.databinding.layouts.SpinnerDropDownItemBinding;
import app.databinding.layouts.ToolbarBinding2;
import app.databinding.layouts.VisionHolderBinding;
import app.databinding.layouts.VoiceItemBinding;

import com.pasha.mylifegoals.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields, so every instance, including the one that collectDependencies creates,
 * answers from the same static tables filled when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers run from 1 with no gaps, in alphabetical order of layout name. They must
     * stay positive and unique, because getDataBinder reads 0 as "layout not known", and the
     * number alone decides which switch method is searched: 1 gives (1 - 1) / 50 = 0, so this
     * layout's case must sit in internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYADDGOAL = 1;

    private static final int LAYOUT_ACTIVITYADDLIFEPURPOSE = 2;

    private static final int LAYOUT_ACTIVITYADDTODOTASK = 3;

    private static final int LAYOUT_ACTIVITYAFFIRMPLAYER = 4;

    private static final int LAYOUT_ACTIVITYAFFIRMATIONADDEDIT = 5;

    private static final int LAYOUT_ACTIVITYDASHBOARD = 6;

    private static final int LAYOUT_ACTIVITYEDITVISION = 7;

    private static final int LAYOUT_ACTIVITYFOLDERADDEDIT = 8;

    private static final int LAYOUT_ACTIVITYFOLDERAFFIRMATIONLIST = 9;

    private static final int LAYOUT_ACTIVITYHOME = 10;

    /**
     * The case for this number builds DrawerMainBinding, so the constant follows the layout file
     * name, not the binding class name; renaming one does not require renaming the other.
     */
    private static final int LAYOUT_ACTIVITYMAINDRAWER = 11;

    /**
     * Its case returns DownloadShareBinding, another layout whose binding class name differs from
     * the file name.
     */
    private static final int LAYOUT_ACTIVITYQUOTEOFTHEDAY = 12;

    private static final int LAYOUT_ACTIVITYRESTORELIST = 13;

    private static final int LAYOUT_ACTIVITYSPLASH = 14;

    private static final int LAYOUT_ACTIVITYTODOLIST = 15;

    private static final int LAYOUT_ACTIVITYVISION = 16;

    private static final int LAYOUT_ADDCATEGORYDIALOG = 17;

    private static final int LAYOUT_ADDLABELHOLDER = 18;

    private static final int LAYOUT_ALERTDIALOGBACKUP = 19;

    private static final int LAYOUT_ALERTDIALOGEDITTEXT = 20;

    private static final int LAYOUT_ALERTDIALOGRECYCLERLIST = 21;

    private static final int LAYOUT_ALERTDIALOGRESTORE = 22;

    private static final int LAYOUT_ALERTDIALOGSOUNDRECORDER = 23;

    /**
     * Paired in the switch with DialogConfirmBinding, and number 25 below is paired with
     * AdsContainerBinding; search the switch by constant, not by class name, when changing either.
     */
    private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 24;

    private static final int LAYOUT_APPBARMAIN = 25;

    private static final int LAYOUT_BODYADDITEMRAWLAYOUT = 26;

    private static final int LAYOUT_BODYITEMRAWLAYOUT = 27;

    private static final int LAYOUT_CONTENTMAIN = 28;

    private static final int LAYOUT_DASHBOARDHOLDER = 29;

    private static final int LAYOUT_DASHBOARDMAINHOLDER = 30;

    private static final int LAYOUT_DELETEDIALOG = 31;

    private static final int LAYOUT_DIARYDATABODYCHECKLAYOUT = 32;

    private static final int LAYOUT_DIARYDATAROWLAYOUT = 33;

    private static final int LAYOUT_EDITADDTITLEHOLDER = 34;

    private static final int LAYOUT_FRAGMENTALLACTIVELIST = 35;

    private static final int LAYOUT_FRAGMENTFOLDERLIST = 36;

    /**
     * Built as SettingsBinding, and number 38 below as VoiceItemBinding, again by constant rather
     * than by a matching class name.
     */
    private static final int LAYOUT_FRAGMENTSETTING = 37;

    private static final int LAYOUT_LIFEPURPOSEHOLDER = 38;

    private static final int LAYOUT_MODIFIEDDATELAYOUT = 39;

    private static final int LAYOUT_ROWAFFIRMATION = 40;

    private static final int LAYOUT_ROWAFFIRMATIONIMAGE = 41;

    private static final int LAYOUT_ROWDRAWERITEM = 42;

    private static final int LAYOUT_ROWFOLDER = 43;

    private static final int LAYOUT_ROWFOLDERHEADER = 44;

    private static final int LAYOUT_ROWFOLDERSELECTION = 45;

    private static final int LAYOUT_ROWIMAGEICON = 46;

    private static final int LAYOUT_ROWIMAGELARGE = 47;

    private static final int LAYOUT_ROWSELECTIONITEM = 48;

    /**
     * 49 and 50 are the last numbers that internalGetViewDataBinding0 handles: (50 - 1) / 50 = 0
     * under integer division.
     */
    private static final int LAYOUT_SPINNERDROPDOWNITEM = 49;

    private static final int LAYOUT_SPINNERITEM = 50;

    /**
     * 51 is the first number past the first block: (51 - 1) / 50 = 1, so its case must live in
     * internalGetViewDataBinding1; giving it a number of 50 or lower without moving its case would
     * make getDataBinder return null for it.
     */
    private static final int LAYOUT_TOOLBARBINDING = 51;

    /**
     * 52 gives (52 - 1) / 50 = 1, the second block. Any new layout numbered 53 up to 100 would
     * also belong there, and 101 would need a third method and a third switch case in
     * getDataBinder.
     */
    private static final int LAYOUT_VISIONHOLDER = 52;

    /**
     * Keys are R.layout resource ids and values are the internal numbers above. A key that was
     * never put reads back as 0 from SparseIntArray.get, which is why 0 can never be an internal
     * number. The capacity hint of 52 matches the number of puts below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(52);

    static {
        // A layout added here also needs an sKeys entry under its "layout/<name>_0" tag and a case
        // in the switch method its number selects; without the case, getDataBinder falls through
        // to null for it.
        layoutIds.put(R.layout.activity_add_goal, LAYOUT_ACTIVITYADDGOAL);
        layoutIds.put(R.layout.activity_add_life_purpose, LAYOUT_ACTIVITYADDLIFEPURPOSE);
        layoutIds.put(R.layout.activity_add_to_do_task, LAYOUT_ACTIVITYADDTODOTASK);
        layoutIds.put(R.layout.activity_affirm_player, LAYOUT_ACTIVITYAFFIRMPLAYER);
        layoutIds.put(R.layout.activity_affirmation_add_edit, LAYOUT_ACTIVITYAFFIRMATIONADDEDIT);
        layoutIds.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        layoutIds.put(R.layout.activity_edit_vision, LAYOUT_ACTIVITYEDITVISION);
        layoutIds.put(R.layout.activity_folder_add_edit, LAYOUT_ACTIVITYFOLDERADDEDIT);
        layoutIds.put(R.layout.activity_folder_affirmation_list, LAYOUT_ACTIVITYFOLDERAFFIRMATIONLIST);
        // Order of puts does not matter for the lookup; only the key-to-number pairs do, and a
        // repeated key would silently keep the last number put.
        layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        layoutIds.put(R.layout.activity_main_drawer, LAYOUT_ACTIVITYMAINDRAWER);
        layoutIds.put(R.layout.activity_quote_of_the_day, LAYOUT_ACTIVITYQUOTEOFTHEDAY);
        layoutIds.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.activity_todolist, LAYOUT_ACTIVITYTODOLIST);
        layoutIds.put(R.layout.activity_vision, LAYOUT_ACTIVITYVISION);
        layoutIds.put(R.layout.add_category_dialog, LAYOUT_ADDCATEGORYDIALOG);
        layoutIds.put(R.layout.add_label_holder, LAYOUT_ADDLABELHOLDER);
        layoutIds.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
        layoutIds.put(R.layout.alert_dialog_edit_text, LAYOUT_ALERTDIALOGEDITTEXT);
        layoutIds.put(R.layout.alert_dialog_recycler_list, LAYOUT_ALERTDIALOGRECYCLERLIST);
        layoutIds.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
        layoutIds.put(R.layout.alert_dialog_sound_recorder, LAYOUT_ALERTDIALOGSOUNDRECORDER);
        layoutIds.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
        layoutIds.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
        layoutIds.put(R.layout.body_add_item_raw_layout, LAYOUT_BODYADDITEMRAWLAYOUT);
        layoutIds.put(R.layout.body_item_raw_layout, LAYOUT_BODYITEMRAWLAYOUT);
        layoutIds.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
        layoutIds.put(R.layout.dashboard_holder, LAYOUT_DASHBOARDHOLDER);
        layoutIds.put(R.layout.dashboard_main_holder, LAYOUT_DASHBOARDMAINHOLDER);
        layoutIds.put(R.layout.delete_dialog, LAYOUT_DELETEDIALOG);
        layoutIds.put(R.layout.diary_data_body_check_layout, LAYOUT_DIARYDATABODYCHECKLAYOUT);
        layoutIds.put(R.layout.diary_data_row_layout, LAYOUT_DIARYDATAROWLAYOUT);
        layoutIds.put(R.layout.edit_add_title_holder, LAYOUT_EDITADDTITLEHOLDER);
        layoutIds.put(R.layout.fragment_all_active_list, LAYOUT_FRAGMENTALLACTIVELIST);
        layoutIds.put(R.layout.fragment_folder_list, LAYOUT_FRAGMENTFOLDERLIST);
        layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        layoutIds.put(R.layout.life_purpose_holder, LAYOUT_LIFEPURPOSEHOLDER);
        layoutIds.put(R.layout.modified_date_layout, LAYOUT_MODIFIEDDATELAYOUT);
        layoutIds.put(R.layout.row_affirmation, LAYOUT_ROWAFFIRMATION);
        layoutIds.put(R.layout.row_affirmation_image, LAYOUT_ROWAFFIRMATIONIMAGE);
        layoutIds.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
        layoutIds.put(R.layout.row_folder, LAYOUT_ROWFOLDER);
        layoutIds.put(R.layout.row_folder_header, LAYOUT_ROWFOLDERHEADER);
        layoutIds.put(R.layout.row_folder_selection, LAYOUT_ROWFOLDERSELECTION);
        layoutIds.put(R.layout.row_image_icon, LAYOUT_ROWIMAGEICON);
        layoutIds.put(R.layout.row_image_large, LAYOUT_ROWIMAGELARGE);
        layoutIds.put(R.layout.row_selection_item, LAYOUT_ROWSELECTIONITEM);
        layoutIds.put(R.layout.spinner_drop_down_item, LAYOUT_SPINNERDROPDOWNITEM);
        layoutIds.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
        // Maps toolbar_binding to 51 and vision_holder to 52; these are the only two layouts
        // served by internalGetViewDataBinding1.
        layoutIds.put(R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
        layoutIds.put(R.layout.vision_holder, LAYOUT_VISIONHOLDER);
    }

    /**
     * Serves internal numbers 1 through 50, the only ones getDataBinder sends here. The switch
     * selects the case by internalId alone. The case then compares the view's tag with its one
     * expected string: a match constructs the binding from component and view, and any other tag
     * throws IllegalArgumentException naming both the layout and the tag received.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
            case  LAYOUT_ACTIVITYADDGOAL: {
                // The literal is the receiver of equals, so a tag that is not a String simply
                // fails the comparison instead of raising ClassCastException. tag is never null
                // here, because getDataBinder rejects null first.
                if ("layout/activity_add_goal_0".equals(tag)) {
                    return new ActivityAddGoalBinding(component, view);
                }
                // The tag is checked against the layout the caller named, not used to choose a
                // binding. Example: a view passed as activity_add_goal but tagged
                // "layout/activity_home_0" throws here rather than yielding ActivityHomeBinding.
                throw new IllegalArgumentException("The tag for activity_add_goal is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDLIFEPURPOSE: {
                if ("layout/activity_add_life_purpose_0".equals(tag)) {
                    return new ActivityAddLifePurposeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_life_purpose is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDTODOTASK: {
                if ("layout/activity_add_to_do_task_0".equals(tag)) {
                    return new ActivityAddToDoTaskBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_to_do_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAFFIRMPLAYER: {
                if ("layout/activity_affirm_player_0".equals(tag)) {
                    return new ActivityAffirmPlayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_affirm_player is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAFFIRMATIONADDEDIT: {
                if ("layout/activity_affirmation_add_edit_0".equals(tag)) {
                    return new ActivityAffirmationAddEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_affirmation_add_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDASHBOARD: {
                if ("layout/activity_dashboard_0".equals(tag)) {
                    return new ActivityDashboardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITVISION: {
                if ("layout/activity_edit_vision_0".equals(tag)) {
                    return new ActivityEditVisionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_vision is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFOLDERADDEDIT: {
                if ("layout/activity_folder_add_edit_0".equals(tag)) {
                    return new ActivityFolderAddEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_folder_add_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFOLDERAFFIRMATIONLIST: {
                if ("layout/activity_folder_affirmation_list_0".equals(tag)) {
                    return new ActivityFolderAffirmationListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_folder_affirmation_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAINDRAWER: {
                if ("layout/activity_main_drawer_0".equals(tag)) {
                    // A view tagged for activity_main_drawer produces a DrawerMainBinding.
                    return new DrawerMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_drawer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQUOTEOFTHEDAY: {
                if ("layout/activity_quote_of_the_day_0".equals(tag)) {
                    // Returns DownloadShareBinding for the activity_quote_of_the_day tag.
                    return new DownloadShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_quote_of_the_day is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESTORELIST: {
                if ("layout/activity_restore_list_0".equals(tag)) {
                    return new ActivityRestoreListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTODOLIST: {
                if ("layout/activity_todolist_0".equals(tag)) {
                    return new ActivityTodolistBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_todolist is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVISION: {
                if ("layout/activity_vision_0".equals(tag)) {
                    return new ActivityVisionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vision is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDCATEGORYDIALOG: {
                if ("layout/add_category_dialog_0".equals(tag)) {
                    return new AddCategoryDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_category_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDLABELHOLDER: {
                if ("layout/add_label_holder_0".equals(tag)) {
                    return new AddLabelHolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_label_holder is invalid. Received: " + tag);
            }
            case  LAYOUT_ALERTDIALOGBACKUP: {
                if ("layout/alert_dialog_backup_0".equals(tag)) {
                    return new AlertDialogBackupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
            }
            case  LAYOUT_ALERTDIALOGEDITTEXT: {
                if ("layout/alert_dialog_edit_text_0".equals(tag)) {
                    return new AlertDialogEditTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_dialog_edit_text is invalid. Received: " + tag);
            }
            case  LAYOUT_ALERTDIALOGRECYCLERLIST: {
                if ("layout/alert_dialog_recycler_list_0".equals(tag)) {
                    return new AlertDialogRecyclerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_dialog_recycler_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ALERTDIALOGRESTORE: {
                if ("layout/alert_dialog_restore_0".equals(tag)) {
                    return new AlertDialogRestoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
            }
            case  LAYOUT_ALERTDIALOGSOUNDRECORDER: {
                if ("layout/alert_dialog_sound_recorder_0".equals(tag)) {
                    return new AlertDialogSoundRecorderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_dialog_sound_recorder is invalid. Received: " + tag);
            }
            case  LAYOUT_ALERTDIALOGTWOBUTTON: {
                if ("layout/alert_dialog_two_button_0".equals(tag)) {
                    // alert_dialog_two_button yields DialogConfirmBinding.
                    return new DialogConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
            }
            case  LAYOUT_APPBARMAIN: {
                if ("layout/app_bar_main_0".equals(tag)) {
                    // app_bar_main yields AdsContainerBinding.
                    return new AdsContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
            }
            case  LAYOUT_BODYADDITEMRAWLAYOUT: {
                if ("layout/body_add_item_raw_layout_0".equals(tag)) {
                    return new BodyAddItemRawLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for body_add_item_raw_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_BODYITEMRAWLAYOUT: {
                if ("layout/body_item_raw_layout_0".equals(tag)) {
                    return new BodyItemRawLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for body_item_raw_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTMAIN: {
                if ("layout/content_main_0".equals(tag)) {
                    return new ContentMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
            }
            case  LAYOUT_DASHBOARDHOLDER: {
                if ("layout/dashboard_holder_0".equals(tag)) {
                    return new DashboardHolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dashboard_holder is invalid. Received: " + tag);
            }
            case  LAYOUT_DASHBOARDMAINHOLDER: {
                if ("layout/dashboard_main_holder_0".equals(tag)) {
                    return new DashboardMainHolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dashboard_main_holder is invalid. Received: " + tag);
            }
            case  LAYOUT_DELETEDIALOG: {
                if ("layout/delete_dialog_0".equals(tag)) {
                    return new DeleteDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_DIARYDATABODYCHECKLAYOUT: {
                if ("layout/diary_data_body_check_layout_0".equals(tag)) {
                    return new DiaryDataBodyCheckLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for diary_data_body_check_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIARYDATAROWLAYOUT: {
                if ("layout/diary_data_row_layout_0".equals(tag)) {
                    return new DiaryDataRowLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for diary_data_row_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITADDTITLEHOLDER: {
                if ("layout/edit_add_title_holder_0".equals(tag)) {
                    return new EditAddTitleHolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for edit_add_title_holder is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALLACTIVELIST: {
                if ("layout/fragment_all_active_list_0".equals(tag)) {
                    return new FragmentAllActiveListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_active_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOLDERLIST: {
                if ("layout/fragment_folder_list_0".equals(tag)) {
                    return new FragmentFolderListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_folder_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTING: {
                if ("layout/fragment_setting_0".equals(tag)) {
                    // fragment_setting yields SettingsBinding.
                    return new SettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_LIFEPURPOSEHOLDER: {
                if ("layout/life_purpose_holder_0".equals(tag)) {
                    // life_purpose_holder yields VoiceItemBinding.
                    return new VoiceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for life_purpose_holder is invalid. Received: " + tag);
            }
            case  LAYOUT_MODIFIEDDATELAYOUT: {
                if ("layout/modified_date_layout_0".equals(tag)) {
                    return new ModifiedDateLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for modified_date_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWAFFIRMATION: {
                if ("layout/row_affirmation_0".equals(tag)) {
                    return new RowAffirmationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_affirmation is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWAFFIRMATIONIMAGE: {
                if ("layout/row_affirmation_image_0".equals(tag)) {
                    return new RowAffirmationImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_affirmation_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWDRAWERITEM: {
                if ("layout/row_drawer_item_0".equals(tag)) {
                    return new RowDrawerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFOLDER: {
                if ("layout/row_folder_0".equals(tag)) {
                    return new RowFolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_folder is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFOLDERHEADER: {
                if ("layout/row_folder_header_0".equals(tag)) {
                    return new RowFolderHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_folder_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFOLDERSELECTION: {
                if ("layout/row_folder_selection_0".equals(tag)) {
                    return new RowFolderSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_folder_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWIMAGEICON: {
                if ("layout/row_image_icon_0".equals(tag)) {
                    return new RowImageIconBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_image_icon is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWIMAGELARGE: {
                if ("layout/row_image_large_0".equals(tag)) {
                    return new RowImageLargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_image_large is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWSELECTIONITEM: {
                if ("layout/row_selection_item_0".equals(tag)) {
                    return new RowSelectionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_selection_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SPINNERDROPDOWNITEM: {
                if ("layout/spinner_drop_down_item_0".equals(tag)) {
                    return new SpinnerDropDownItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spinner_drop_down_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SPINNERITEM: {
                if ("layout/spinner_item_0".equals(tag)) {
                    // spinner_item yields ListItemIconBinding, while spinner_drop_down_item above
                    // keeps its own class.
                    return new ListItemIconBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no case in this switch; with the current 1 to 50
        // numbering and grouping, getDataBinder never sends such a number.
        return null;
    }

    /**
     * Serves internal numbers 51 through 100, of which only 51 and 52 exist. It applies the same
     * exact-tag rule and the same IllegalArgumentException on mismatch as the first block.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
            case  LAYOUT_TOOLBARBINDING: {
                if ("layout/toolbar_binding_0".equals(tag)) {
                    return new ToolbarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_binding is invalid. Received: " + tag);
            }
            case  LAYOUT_VISIONHOLDER: {
                if ("layout/vision_holder_0".equals(tag)) {
                    return new VisionHolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vision_holder is invalid. Received: " + tag);
            }
        }
        // Numbers 53 to 100 would reach this line and give null, because they have no case yet.
        return null;
    }

    /**
     * Converts layoutId to an internal number, then to a block number, then to a binding. Example:
     * R.layout.vision_holder maps to 52, (52 - 1) / 50 = 1, internalGetViewDataBinding1 is called,
     * and with tag "layout/vision_holder_0" a VisionHolderBinding is returned. A layoutId absent
     * from layoutIds skips all checks and returns null, even if the view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so the check below treats unknown
        // layouts and the "no value" case alike.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so the chosen method compares the same object
            // that passed the null check.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag throws RuntimeException before any case runs; this is a different
                // failure from a present but wrong tag, which throws IllegalArgumentException
                // inside the case.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 per lookup method
            switch((localizedLayoutId - 1) / 50) {
                // Integer division of (n - 1) by 50 puts 1 to 50 in block 0 and 51 to 100 in block
                // 1: 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. Subtracting 1 first keeps 50
                // in block 0.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // A quotient of 2 or more, meaning numbers from 101 up, matches no case and leaves
                // the switch to return null.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Returns null both for layout ids not in layoutIds and for block numbers that have no
        // case.
        return null;
    }

    /**
     * Accepts several root views for one layout. A null or empty array returns null. For a known
     * layout, only the first view's tag is checked and a null tag throws RuntimeException; every
     * path that does not throw ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Testing the array before indexing means an empty array returns null rather than raising
        // ArrayIndexOutOfBoundsException at views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; tags on the remaining views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root tag string to its R.layout id through sKeys, the inverse of the tag checks in
     * the switch methods. Example: "layout/vision_holder_0" returns R.layout.vision_holder, while
     * "layout/vision_holder_1" or any unlisted text returns 0. The result is the kind of id
     * getDataBinder accepts.
     */
    @Override
    public int getLayoutId(String tag) {
        // Answers a null tag with 0 before touching the map, so null gets the same result as an
        // unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for an unknown key, and unboxing that null would throw
        // NullPointerException; the conditional turns it into 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This app's bindings declare no variables by name, so no id has a name to give.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Creates a new list of capacity 1 on each call holding a new instance of this same class;
     * since the class keeps no instance state, that instance resolves exactly what this one does.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new app.databinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the tag-to-resource table in a nested class. The JVM initializes a nested class on its
     * first use, so sKeys is built when getLayoutId first runs; getDataBinder never touches it.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are the exact "layout/<name>_0" strings that the switch cases compare against, and
         * values are the same R.layout ids that key layoutIds, so a value from here can go
         * straight into getDataBinder. There are 52 entries, one per layout.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

        static {
            // Keep each string identical to its case's literal. A tag listed here but spelled
            // differently in the switch would resolve through getLayoutId and then throw
            // IllegalArgumentException in getDataBinder.
            sKeys.put("layout/activity_add_goal_0", R.layout.activity_add_goal);
            sKeys.put("layout/activity_add_life_purpose_0", R.layout.activity_add_life_purpose);
            sKeys.put("layout/activity_add_to_do_task_0", R.layout.activity_add_to_do_task);
            sKeys.put("layout/activity_affirm_player_0", R.layout.activity_affirm_player);
            sKeys.put("layout/activity_affirmation_add_edit_0", R.layout.activity_affirmation_add_edit);
            sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
            sKeys.put("layout/activity_edit_vision_0", R.layout.activity_edit_vision);
            sKeys.put("layout/activity_folder_add_edit_0", R.layout.activity_folder_add_edit);
            sKeys.put("layout/activity_folder_affirmation_list_0", R.layout.activity_folder_affirmation_list);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_main_drawer_0", R.layout.activity_main_drawer);
            sKeys.put("layout/activity_quote_of_the_day_0", R.layout.activity_quote_of_the_day);
            sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_todolist_0", R.layout.activity_todolist);
            sKeys.put("layout/activity_vision_0", R.layout.activity_vision);
            sKeys.put("layout/add_category_dialog_0", R.layout.add_category_dialog);
            sKeys.put("layout/add_label_holder_0", R.layout.add_label_holder);
            sKeys.put("layout/alert_dialog_backup_0", R.layout.alert_dialog_backup);
            sKeys.put("layout/alert_dialog_edit_text_0", R.layout.alert_dialog_edit_text);
            sKeys.put("layout/alert_dialog_recycler_list_0", R.layout.alert_dialog_recycler_list);
            sKeys.put("layout/alert_dialog_restore_0", R.layout.alert_dialog_restore);
            sKeys.put("layout/alert_dialog_sound_recorder_0", R.layout.alert_dialog_sound_recorder);
            sKeys.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
            sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
            sKeys.put("layout/body_add_item_raw_layout_0", R.layout.body_add_item_raw_layout);
            sKeys.put("layout/body_item_raw_layout_0", R.layout.body_item_raw_layout);
            sKeys.put("layout/content_main_0", R.layout.content_main);
            sKeys.put("layout/dashboard_holder_0", R.layout.dashboard_holder);
            sKeys.put("layout/dashboard_main_holder_0", R.layout.dashboard_main_holder);
            sKeys.put("layout/delete_dialog_0", R.layout.delete_dialog);
            sKeys.put("layout/diary_data_body_check_layout_0", R.layout.diary_data_body_check_layout);
            sKeys.put("layout/diary_data_row_layout_0", R.layout.diary_data_row_layout);
            sKeys.put("layout/edit_add_title_holder_0", R.layout.edit_add_title_holder);
            sKeys.put("layout/fragment_all_active_list_0", R.layout.fragment_all_active_list);
            sKeys.put("layout/fragment_folder_list_0", R.layout.fragment_folder_list);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/life_purpose_holder_0", R.layout.life_purpose_holder);
            sKeys.put("layout/modified_date_layout_0", R.layout.modified_date_layout);
            sKeys.put("layout/row_affirmation_0", R.layout.row_affirmation);
            sKeys.put("layout/row_affirmation_image_0", R.layout.row_affirmation_image);
            sKeys.put("layout/row_drawer_item_0", R.layout.row_drawer_item);
            sKeys.put("layout/row_folder_0", R.layout.row_folder);
            sKeys.put("layout/row_folder_header_0", R.layout.row_folder_header);
            sKeys.put("layout/row_folder_selection_0", R.layout.row_folder_selection);
            sKeys.put("layout/row_image_icon_0", R.layout.row_image_icon);
            sKeys.put("layout/row_image_large_0", R.layout.row_image_large);
            sKeys.put("layout/row_selection_item_0", R.layout.row_selection_item);
            sKeys.put("layout/spinner_drop_down_item_0", R.layout.spinner_drop_down_item);
            sKeys.put("layout/spinner_item_0", R.layout.spinner_item);
            // toolbar_binding and vision_holder resolve here like any other layout; their block-1
            // position matters only to getDataBinder's switch, not to this map.
            sKeys.put("layout/toolbar_binding_0", R.layout.toolbar_binding);
            sKeys.put("layout/vision_holder_0", R.layout.vision_holder);
        }
    }
}
