/*
 * Runs a settings screen where each tap on a row flips one boolean in the "userPref" shared
 * preferences and redraws its switch image, which in turn enables or greys out any row that
 * depends on it. Other taps open dialogs: a music source picker, a background music list, numeric
 * inputs for the auto-play interval and the sleep timer, a reminder time picker, ad consent,
 * backup, and a storage browser whose folder list comes from loadFolders. A background voice clip
 * is recorded, played and deleted through the mediaRecorder and mediaPlayer fields. The
 * isVoicePlaying and isRecordingPaused flags are shared with the listener classes, which all
 * receive this fragment. Permission requests go through EasyPermissions under request codes 1051,
 * 1052 and 1055, and restore or pick results come back through onActivityResult under codes 1002
 * and 1005. setupViews reads binding, so bindLayout has to have run before it.
 */
package com.test.mylifegoale.view;

import androidx.databinding.DataBindingUtil;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.affirmation.ui.FileAdapter;
import app.affirmation.ui.MusicListAdapter;
import app.goals.core.base.BaseFragment;
import app.databinding.layouts.BackupDialogBinding;
import app.databinding.layouts.FragmentSettingBinding;
import app.databinding.layouts.MusicDialogBinding;
import app.databinding.layouts.RecorderDialogBinding;
import app.goals.core.helper.FileChooserHelper;
import app.goals.core.helper.MediaPickerHelper;
import app.listener.FolderSelectListener;
import app.model.FolderItem;
import app.goals.core.model.music.MusicItem;
import app.goals.core.settings.BackgroundDialogCancelListener;
import app.goals.core.settings.BackgroundDialogSetListener;
import app.goals.core.settings.BackupClickListener;
import app.goals.core.settings.ConsentDialogListener;
import app.task.FolderOpenTask;
import app.goals.core.settings.IntervalTimeListener;
import app.goals.core.settings.MusicDialogCancelListener;
import app.goals.core.settings.MusicDialogSetListener;
import app.goals.core.settings.MusicListSelectListener;
import app.goals.core.settings.MusicSelectListener;
import app.goals.core.settings.PlaybackCompletionListener;
import app.goals.core.settings.RecordedFileListener;
import app.goals.core.settings.RecorderCancelListener;
import app.goals.core.settings.RecorderPauseListener;
import app.goals.core.settings.RecorderSaveListener;
import app.goals.core.settings.RecorderStopListener;
import app.goals.core.settings.ReminderTimeListener;
import app.goals.core.settings.RestoreClickListener;
import app.goals.core.settings.SleepTimerListener;
import app.goals.core.utils.AppUtils;
import app.goals.core.utils.ConsentCancelListener;
import app.goals.core.utils.ConsentSaveListener;
import app.goals.core.utils.DateFormats;
import app.goals.core.utils.PrefUtils;
import app.goals.core.utils.PrivacyLinkListener;
import app.goals.core.reminder.ReminderReceiver;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.pasha.mylifegoals.R;
import com.test.mylifegoale.backupRestore.RestoreDriveListActivity;
import com.test.mylifegoale.backupRestore.RestoreListActivity;
import com.test.mylifegoale.base.roomDb.AppDatabase;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements the EasyPermissions callbacks, so grants and denials for the request codes used in
 * onClick come back to onPermissionsGranted and onPermissionsDenied on this class.
 */
public class SettingFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Set to this fragment in setupViews and null before that, so any method that reads it must
     * run after setupViews.
     */
    public Context context;
    public FragmentSettingBinding binding;

    /**
     * Set to false by startRecorder and to true by pauseRecorder before that method touches the
     * recorder.
     */
    public boolean isRecordingPaused = false;
    /**
     * Chooses what a tap on imgVoice does: false starts playback and true stops it. Both
     * playVoiceFile and stopVoicePlayback keep it in step with the play or pause icon.
     */
    public boolean isVoicePlaying = false;

    /*MusicDialog*/
    public MusicDialogBinding selectMusicBinding;
    /**
     * Music source picker built once in setupViews and reused; it can be cancelled by back or an
     * outside tap.
     */
    public Dialog selectMusicDialog;
    /**
     * Holds exactly two entries, in this order: select from application, then select from phone.
     */
    public ArrayList<MusicItem> selectionList;
    /**
     * Starts at 0, and nothing shown here changes it; it is kept for the listener classes that
     * receive this fragment.
     */
    public int selectionIndex = 0;

    /**
     * Second dialog, inflated from the same layout as the source picker but as a separate
     * instance, so the two dialogs never share views.
     */
    public MusicDialogBinding backgroundMusicBinding;
    public Dialog backgroundMusicDialog;
    /**
     * Empty after setupViews; it is the list handed to the background music adapter.
     */
    public ArrayList<MusicItem> backgroundMusicList;
    /**
     * The single player used to preview the voice clip. It is null whenever no preview has been
     * created or after one has been released.
     */
    public MediaPlayer mediaPlayer;

    /*MediaPicker*/
    public MediaPickerHelper mediaPicker;
    /**
     * Passed to mediaPicker.handleResult when request code 1005 returns.
     */
    public FileChooserHelper fileChooser;
    public int selectionCount = 0;

    /**
     * A static field, so it is read once when the class loads. The value serves as both the name
     * and the path of the first folder item.
     */
    public static String sdCardPath = Environment.getExternalStorageDirectory().getPath();
    /**
     * These browser fields are assigned in openFileChooser; loadFolders dereferences backLayout,
     * fileAdapter and fileList, so it depends on them being set first.
     */
    public RecyclerView fileList;
    public LinearLayout backLayout;
    public ImageView backButton;
    public FileAdapter fileAdapter;
    public Dialog fileDialog;
    public FolderItem selectedFolder;
    public ArrayList<FolderItem> folderItems;
    /**
     * Created by prepareRecorder and set back to null by startRecorder when preparing or starting
     * fails; the add-voice case checks it before showing the recorder dialog.
     */
    public MediaRecorder mediaRecorder;
    /**
     * Holds the saved reminder time trimmed to whole minutes; its hour and minute seed the time
     * picker.
     */
    public Calendar reminderTime;

    public BackupDialogBinding backupBinding;
    /**
     * Built once and shown through showBackupDialog, both from the backup row and after storage
     * permissions are granted.
     */
    public Dialog backupDialog;

    /**
     * Builds every dialog once and routes row clicks to onClick. It finishes by restoring each
     * switch from stored preferences, so the dependent rows start out enabled or greyed to match.
     */
    @Override
    public void setupViews() {

        // The fragment itself is used as the Context, which compiles only because BaseFragment is
        // a Context type.
        context = this;

        mediaPicker = new MediaPickerHelper(this);

        fileChooser = new FileChooserHelper(this);

        // Registering this for every row sends all of their clicks into the single onClick switch
        // on view id.
        binding.linReminder.setOnClickListener(this);
        binding.linReminderTime.setOnClickListener(this);

        binding.linEnableBackgroundMusic.setOnClickListener(this);
        binding.linBackgroundMusic.setOnClickListener(this);
        binding.linEnableAutoPlaying.setOnClickListener(this);
        binding.linAutoPlayInterval.setOnClickListener(this);

        binding.cardLoopPlaying.setOnClickListener(this);
        binding.cardPlayVoiceFile.setOnClickListener(this);
        binding.cardPlayAllInFolder.setOnClickListener(this);

        binding.cardPlayInRandomOrder.setOnClickListener(this);
        binding.cardSleepTimer.setOnClickListener(this);
        binding.linScreenControls.setOnClickListener(this);
        binding.linShowDownloadButton.setOnClickListener(this);
        binding.takeBackup.setOnClickListener(this);
        binding.localRestore.setOnClickListener(this);
        binding.driveRestore.setOnClickListener(this);

        // The ads policy row and its divider appear only when the consent SDK places the device in
        // the EEA or cannot tell, and ads have not been removed; in every other case both are
        // hidden and the row gets no click listener.
        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()
                && !PrefUtils.isAdsRemoved(context)) {
            binding.cardAdsPollicy.setVisibility(View.VISIBLE);
            binding.cardAdsPollicy.setOnClickListener(this);
            binding.adsPolicyDivider.setVisibility(View.VISIBLE);
        } else {
            binding.cardAdsPollicy.setVisibility(View.GONE);
            binding.adsPolicyDivider.setVisibility(View.GONE);
        }

        // This reassigns the background music toggle to the same listener set above.
        // setOnClickListener replaces the listener, so the row still gets one call per tap.
        binding.linEnableBackgroundMusic.setOnClickListener(this);
        binding.linEnableBackgroundVoice.setOnClickListener(this);
        binding.imgAddVoice.setOnClickListener(this);
        binding.imgVoice.setOnClickListener(this);
        binding.imgDeleteVoice.setOnClickListener(this);

        //music source selection dialog init
        selectionList = new ArrayList<>();

        // The order of these two entries fixes their positions in the picker list: application
        // first, phone second.
        selectionList.add(new MusicItem(getString(R.string.select_from_application)));

        selectionList.add(new MusicItem(getString(R.string.select_from_phone)));

        LayoutInflater selectMusicInflater = LayoutInflater.from(context);
        // Inflated with a null parent because the view becomes the content of a Dialog rather than
        // being added to a layout.
        selectMusicBinding = DataBindingUtil.inflate(selectMusicInflater, R.layout.alert_dialog_recycler_list, null, false);

        selectMusicDialog = new Dialog(context);
        selectMusicDialog.setContentView(selectMusicBinding.getRoot());
        selectMusicDialog.setCancelable(true);
        // The transparent window background lets the inflated layout draw its own shape, and the
        // width is stretched to the full screen.
        selectMusicDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        selectMusicDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        selectMusicBinding.txtTitle.setText(R.string.select_background_music);
        selectMusicBinding.btnSet.setText(R.string.set);

        // The optional area is hidden only in the source picker; the background music dialog
        // leaves it as the layout defines it.
        selectMusicBinding.optionalView.setVisibility(View.GONE);

        selectMusicBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The two adapters differ only in the boolean flag and in the selection listener; this one
        // uses false with MusicSelectListener.
        MusicListAdapter selectMusicAdapter = new MusicListAdapter(context, false, selectionList, new MusicSelectListener(SettingFragment.this));
        selectMusicBinding.recyclerView.setAdapter(selectMusicAdapter);

        selectMusicBinding.btnCancel.setOnClickListener(new MusicDialogCancelListener(SettingFragment.this));

        selectMusicBinding.btnSet.setOnClickListener(new MusicDialogSetListener(SettingFragment.this));

        //background music dialog init
        backgroundMusicList = new ArrayList<>();
        LayoutInflater backgroundMusicInflater = LayoutInflater.from(context);
        backgroundMusicBinding = DataBindingUtil.inflate(backgroundMusicInflater, R.layout.alert_dialog_recycler_list, null, false);

        backgroundMusicDialog = new Dialog(context);
        backgroundMusicDialog.setContentView(backgroundMusicBinding.getRoot());
        // Not cancellable, so back or an outside tap leaves it open; it closes only through code
        // such as its cancel or set listeners.
        backgroundMusicDialog.setCancelable(false);
        backgroundMusicDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        backgroundMusicDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        backgroundMusicBinding.txtTitle.setText(R.string.background_music);
        backgroundMusicBinding.btnSet.setText(R.string.set);

        backgroundMusicBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This adapter uses true with MusicListSelectListener, unlike the source picker's adapter.
        MusicListAdapter backgroundMusicAdapter = new MusicListAdapter(context, true, backgroundMusicList, new MusicListSelectListener(SettingFragment.this));
        backgroundMusicBinding.recyclerView.setAdapter(backgroundMusicAdapter);

        backgroundMusicBinding.btnCancel.setOnClickListener(new BackgroundDialogCancelListener(SettingFragment.this));

        backgroundMusicBinding.btnSet.setOnClickListener(new BackgroundDialogSetListener(SettingFragment.this));

        //update reminder
        reminderTime = Calendar.getInstance();
        // Seconds and milliseconds are zeroed so the time is an exact minute; for example a saved
        // 07:30:42.517 becomes 07:30:00.000.
        reminderTime.setTimeInMillis(PrefUtils.getReminderTimeMillis(context));
        reminderTime.set(Calendar.SECOND, 0);
        reminderTime.set(Calendar.MILLISECOND, 0);

        //update switch states
        setSwitchState(binding.imgReminder, PrefUtils.isDailyReminderEnabled(context));
        setSwitchState(binding.imgEnableBackgroundMusic, PrefUtils.isBackgroundMusicEnabled(context));
        setSwitchState(binding.imgEnableAutoPlaying, PrefUtils.isAutoPlayIntervalEnabled(context));
        setSwitchState(binding.imgLoopPlaying, PrefUtils.isLoopPlaying(context));
        setSwitchState(binding.imgPlayVoiceFile, PrefUtils.isPlayVoiceFile(context));
        setSwitchState(binding.imgPlayAllInFolder, PrefUtils.isPlayAllInFolder(context));
        setSwitchState(binding.imgPlayInRandomOrder, PrefUtils.isPlayInRandomOrder(context));
        setSwitchState(binding.imgScreenControls, PrefUtils.isScreenControlsEnabled(context));
        setSwitchState(binding.imgShowDownloadButton, PrefUtils.isShowDownloadButton(context));
        setSwitchState(binding.imgEnableBackgroundVoice, PrefUtils.isBackgroundVoiceEnabled(context));
        // Needs both binding and context, which is why it runs after both are set.
        updateVoiceButtons();

        LayoutInflater backupInflater = LayoutInflater.from(context);
        backupBinding = DataBindingUtil.inflate(backupInflater, R.layout.alert_dialog_backup, null, false);

        backupDialog = new Dialog(context);
        // Unlike the recorder and music dialogs, this one keeps the default cancellable behaviour.
        backupDialog.setContentView(backupBinding.getRoot());
        backupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        backupDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        backupBinding.btnBackup.setOnClickListener(new BackupClickListener(SettingFragment.this));
        backupBinding.btnRestore.setOnClickListener(new RestoreClickListener(SettingFragment.this));

    }

    /**
     * Supplies the binding that setupViews and every later method read.
     */
    @Override
    public void bindLayout () {
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_setting);
    }

    @Override
    public void setupToolbar() {
        setToolbarTitle(getString(R.string.action_settings));
        showBackButton(true);
    }

    /**
     * Each toggle case follows one pattern: read the current value, write its inverse under a key
     * in "userPref" with apply(), then redraw the switch from a fresh PrefUtils read. apply()
     * updates the in-memory preferences at once, so that read sees the new value even before the
     * write reaches disk.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgAddVoice: {
                // With the microphone granted, a recording starts at once and the recorder dialog
                // opens; without it, a request is made under code 1052.
                if(PrefUtils.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
                    Calendar calendar = Calendar.getInstance();
                    // A timestamp names the file, so each recording gets a new name instead of
                    // overwriting the previous one.
                    String date = AppUtils.formatTimestamp(calendar.getTimeInMillis(), DateFormats.fileNameFormat);

                    // The parent of the database file is the app's private databases folder, so
                    // recordings are kept in app-internal storage next to the Room database.
                    String dbPath = context.getDatabasePath(AppDatabase.DB_NAME).getParent();
                    File dir = new File (dbPath + "/Affirmation Background Voice");
                    if (!dir.exists()){
                        dir.mkdirs();
                    }
                    // For example, a timestamp string T yields "<databases folder>/Affirmation
                    // Background Voice/T.mp3", and all four recorder listeners receive this same
                    // path.
                    final String recordingFilePath = dir + "/" + date + ".mp3";

                    LayoutInflater li = LayoutInflater.from(context);

                    final RecorderDialogBinding recorderBinding = DataBindingUtil.inflate(li, R.layout.alert_dialog_sound_recorder, null, false);

                    Dialog recorderDialog = new Dialog(context);
                    recorderDialog.setContentView(recorderBinding.getRoot());
                    // Back cannot dismiss it, so the dialog closes only through the save or cancel
                    // listeners that are given recorderDialog.
                    recorderDialog.setCancelable(false);
                    recorderDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    recorderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    recorderBinding.txtTitle.setText(R.string.record_your_voice);

                    // The recorder is set up and started before the dialog is shown, so the
                    // chronometer and recording are already running when the user first sees it.
                    prepareRecorder(recordingFilePath);

                    startRecorder(recorderBinding);

                    recorderBinding.imgStop.setOnClickListener(new RecorderStopListener(SettingFragment.this, recorderBinding, recordingFilePath));

                    // Stop and pause get the binding so they can drive the chronometer and icons;
                    // save and cancel also get the dialog so they can close it.
                    recorderBinding.imgPause.setOnClickListener(new RecorderPauseListener(SettingFragment.this, recorderBinding));

                    recorderBinding.btnSave.setOnClickListener(new RecorderSaveListener(SettingFragment.this, recorderBinding, recordingFilePath, recorderDialog));

                    recorderBinding.btnCancel.setOnClickListener(new RecorderCancelListener(SettingFragment.this, recorderBinding, recordingFilePath, recorderDialog));

                    try {
                        // Shown only when not already showing, so a repeated tap does not stack a
                        // second show() on the same dialog.
                        // A recorder that failed to start is gone, so no dialog opens for it.
                        if ((recorderDialog != null) && (!recorderDialog.isShowing()) && (mediaRecorder != null)) {
                            recorderDialog.show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Request code 1052 is not handled in onPermissionsGranted(), so after the permission is granted
                    // the user has to tap again to record.
                    askPermissions(getString(R.string.rationale_audio), 1052, Manifest.permission.RECORD_AUDIO);
                }
                break;
            }

            case R.id.imgDeleteVoice: {
                // Playback is stopped first so the player is not reading the file when it is
                // deleted.
                stopVoicePlayback();
                File deleteFile = new File(PrefUtils.getVoiceFilePath(context));
                deleteFile.delete();

                // An empty path marks that no voice is stored; updateVoiceButtons then finds no
                // file and shows the empty row.
                PrefUtils.setVoiceFilePath(context, "");
                updateVoiceButtons();
                break;
            }

            case R.id.linEnableBackgroundVoice: {
                boolean enabled = PrefUtils.isBackgroundVoiceEnabled(context);
                context.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putBoolean("ENABLE_BACKGROUND_VOICE", !enabled).apply();

                setSwitchState(binding.imgEnableBackgroundVoice, PrefUtils.isBackgroundVoiceEnabled(context));
                break;
            }

            case R.id.imgVoice:{
                // The flag, not the player field, decides the branch. playVoiceFile resets any
                // existing player before it creates a new one.
                if(!isVoicePlaying) {
                    String filePath = PrefUtils.getVoiceFilePath(context);
                    playVoiceFile(filePath);
                } else {
                    stopVoicePlayback();
                }
                break;
            }

            case R.id.linEnableBackgroundMusic: {
                boolean enabled = PrefUtils.isBackgroundMusicEnabled(context);
                context.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putBoolean("ENABLE_BACKGROUND_MUSIC", !enabled).apply();

                setSwitchState(binding.imgEnableBackgroundMusic, PrefUtils.isBackgroundMusicEnabled(context));
                break;
            }

            case R.id.linBackgroundMusic: {
                try {
                    // The dialog is reused, so the guard avoids calling show() on an instance that
                    // is already visible.
                    if ((selectMusicDialog != null) && (!selectMusicDialog.isShowing())) {
                        selectMusicDialog.show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }

            case R.id.linEnableAutoPlaying: {
                boolean enabled = PrefUtils.isAutoPlayIntervalEnabled(context);
                context.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putBoolean("ENABLE_AUTO_PLAY_INTERVAL", !enabled).apply();

                setSwitchState(binding.imgEnableAutoPlaying, PrefUtils.isAutoPlayIntervalEnabled(context));
                break;
            }

            case R.id.linAutoPlayInterval: {
                // The current interval is pre-filled as text through +""; the entered value goes
                // to IntervalTimeListener.
                AppUtils.showInputDialog(context, true, true, false, 10,
                        getString(R.string.enter_interval_time), getString(R.string.interval_time),
                        PrefUtils.getIntervalTime(context)+"", getString(R.string.set),
                        new IntervalTimeListener(SettingFragment.this));
                break;
            }

            case R.id.cardLoopPlaying: {
                boolean enabled = PrefUtils.isLoopPlaying(context);
                context.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putBoolean("LOOP_PLAYING", !enabled).apply();

                setSwitchState(binding.imgLoopPlaying, PrefUtils.isLoopPlaying(context));
                break;
            }

            case R.id.cardPlayVoiceFile: {
                boolean enabled = PrefUtils.isPlayVoiceFile(context);
                context.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putBoolean("PLAY_VOICE_FILE", !enabled).apply();

                setSwitchState(binding.imgPlayVoiceFile, PrefUtils.isPlayVoiceFile(context));
                break;
            }

            case R.id.cardPlayAllInFolder: {
                boolean enabled = PrefUtils.isPlayAllInFolder(context);
                context.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putBoolean("PLAY_ALL_IN_FOLDER", !enabled).apply();

                setSwitchState(binding.imgPlayAllInFolder, PrefUtils.isPlayAllInFolder(context));
                break;
            }

            case R.id.cardPlayInRandomOrder: {
                boolean enabled = PrefUtils.isPlayInRandomOrder(context);
                context.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putBoolean("PLAY_IN_RANDOM_ORDER", !enabled).apply();

                setSwitchState(binding.imgPlayInRandomOrder, PrefUtils.isPlayInRandomOrder(context));
                break;
            }

            case R.id.linShowDownloadButton: {
                boolean enabled = PrefUtils.isShowDownloadButton(context);
                context.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putBoolean("SHOW_DOWNLOAD_BUTTON", !enabled).apply();

                setSwitchState(binding.imgShowDownloadButton, PrefUtils.isShowDownloadButton(context));
                break;
            }

            case R.id.linScreenControls: {
                boolean enabled = PrefUtils.isScreenControlsEnabled(context);
                context.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putBoolean("SCREEN_CONTROLS", !enabled).apply();

                setSwitchState(binding.imgScreenControls, PrefUtils.isScreenControlsEnabled(context));
                break;
            }

            case R.id.cardSleepTimer: {
                // Same input dialog as the interval row, pre-filled with the stored sleep timer
                // minutes; the value goes to SleepTimerListener.
                AppUtils.showInputDialog(context, true, true, false, 10,
                        getString(R.string.enter_sleep_timer), getString(R.string.sleep_timer),
                        PrefUtils.getSleepTimerMinutes(context)+"", getString(R.string.set),
                        new SleepTimerListener(SettingFragment.this));
                break;
            }

            case R.id.linReminderTime: {
                // The picker opens at the stored hour and minute in 12-hour mode (the false
                // argument), and ReminderTimeListener receives the chosen time.
                new TimePickerDialog(context, R.style.AppThemeDialogActionBar,
                    new ReminderTimeListener(SettingFragment.this), reminderTime.get(Calendar.HOUR_OF_DAY), reminderTime.get(Calendar.MINUTE), false).show();
                break;
            }

            case R.id.linReminder: {
                boolean enabled = PrefUtils.isDailyReminderEnabled(context);
                context.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putBoolean("IS_DAILY_REMINDER", !enabled).apply();

                setSwitchState(binding.imgReminder, PrefUtils.isDailyReminderEnabled(context));

                // Scheduling runs only when the new state is on; the off branch only redraws the
                // switch.
                if (PrefUtils.isDailyReminderEnabled(context)) {
                    ReminderReceiver.scheduleDailyReminder(context);
                }

                break;
            }

            case R.id.localRestore: {
                // Local and Drive restore share request code 1002, so onActivityResult treats both
                // the same way.
                Intent i = new Intent(context, RestoreListActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(i, 1002);
                break;
            }

            case R.id.driveRestore: {

                Intent i = new Intent(context, RestoreDriveListActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(i, 1002);

                break;
            }

            case R.id.cardAdsPollicy: {
                String title = getString(R.string.app_name);
                String description1 = getString(R.string.app_description1);
                String description2 = getString(R.string.app_description2);
                String description3 = getString(R.string.app_description3);
                ConsentDialogListener consentListener = new ConsentDialogListener(SettingFragment.this);

                // A new consent dialog is built on each tap and cannot be cancelled; it closes
                // through its Cancel or OK listeners, which both receive it.
                Dialog consentDialog = new Dialog(context);
                consentDialog.setContentView(R.layout.alert_dialog_addmob);
                consentDialog.setCancelable(false);
                consentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                RadioButton radioPersonalized = consentDialog.findViewById(R.id.radioPersonalized);
                RadioButton radioNonPersonalized = consentDialog.findViewById(R.id.radioNonPersonalized);
                RadioGroup radioGroup = consentDialog.findViewById(R.id.radioGroup);
                Button btnOk = consentDialog.findViewById(R.id.btnOk);

                ((TextView) consentDialog.findViewById(R.id.txtTitle)).setText(title);
                ((TextView) consentDialog.findViewById(R.id.txtDesc1)).setText(description1);
                ((TextView) consentDialog.findViewById(R.id.txtDesc2)).setText(description2);
                ((TextView) consentDialog.findViewById(R.id.txtDesc3)).setText(description3);

                TextView txtPrivacy = consentDialog.findViewById(R.id.txtprivacy);
                txtPrivacy.setText("Learn how " + context.getResources().getString(R.string.app_name)
                        + " and our partners collect and use data.");
                txtPrivacy.setOnClickListener(new PrivacyLinkListener(context));

                consentDialog.findViewById(R.id.btnCancel)
                        .setOnClickListener(new ConsentCancelListener(consentDialog, consentListener));

                // The radios mirror the stored consent: NON_PERSONALIZED checks only the
                // non-personalized option, PERSONALIZED only the personalized one, and any other
                // status leaves both unchecked.
                radioNonPersonalized.setChecked(ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED);
                radioPersonalized.setChecked(ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED);

                // ConsentSaveListener reads the radio group's choice when OK is tapped and reports
                // it to the shared consentListener.
                btnOk.setOnClickListener(new ConsentSaveListener(radioGroup, consentListener, consentDialog));

                consentDialog.show();
                break;
            }

            case R.id.takeBackup: {
                // Backup needs both read and write storage. If they are granted later, onPermissionsGranted() opens
                // the dialog through request code 1055.
                if (PrefUtils.hasPermission(SettingFragment.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showBackupDialog();
                } else {
                    askPermissions(getString(R.string.rationale_export), 1055, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                break;
            }
        }
    }

    /**
     * Reached either directly from the backup row when storage is granted or from
     * onPermissionsGranted under code 1055; the try block keeps a failing show() from ending the
     * screen.
     */
    public final void showBackupDialog() {
        try {

            if ((backupDialog != null) && (!backupDialog.isShowing())) {
                backupDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A voice counts as present only if the stored path is non-null, not blank after trimming, and
     * points to a file that exists; for example "   " and a path whose file was deleted both hide
     * the voice row.
     */
    public void updateVoiceButtons() {
        String filePath = PrefUtils.getVoiceFilePath(context);
        boolean hasVoice = false;
        if((filePath != null) && (filePath.trim().length() > 0)) {
            File f = new File(filePath);
            if(f.exists()) {
                hasVoice = true;
            }
        }

        binding.linVoiceFile.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        binding.linNoVoiceFile.setVisibility(hasVoice ? View.GONE : View.VISIBLE);
        // The play icon is reset only when a voice is shown; in the other case the icon is inside
        // the hidden row.
        if(hasVoice) {
            binding.imgVoice.setImageResource(R.drawable.play);
        }
    }

    /**
     * Releases the player and clears the field, then sets the flag and icon to the stopped state;
     * that last step runs even when no player exists, so the screen always ends up showing play.
     */
    public void stopVoicePlayback() {
        try {

            if(mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;

                isVoicePlaying = false;

                //change play button state
                setPlayButtonState(isVoicePlaying);
            }

            isVoicePlaying = false;
            setPlayButtonState(isVoicePlaying);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Every call stops the previous preview first, so at most one player is held in the field.
     */
    public void playVoiceFile(String filePath) {
        stopVoicePlayback();
        try {
            if(new File(filePath).exists() && !filePath.contains("android.resource://")) {
                mediaPlayer = MediaPlayer.create(context, FileProvider.getUriForFile(context, "com.test.mylifegoale.provider", new File(filePath)));
            } else {
                mediaPlayer = MediaPlayer.create(context, AppUtils.toUri(filePath));
            }

            // Playback runs at full volume on both channels.
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.setLooping(false);
            mediaPlayer.start();

            isVoicePlaying = true;

            //change play button state
            setPlayButtonState(isVoicePlaying);

            // PlaybackCompletionListener gets this fragment so that the end of playback can reset
            // the player state and icon.
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(SettingFragment.this));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // This blocks the calling thread for 40 ms after a start or a failure; when called
            // from onClick, that is the UI thread.
            Thread.sleep(40);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pause is shown while playing and play while stopped.
     */
    public void setPlayButtonState(boolean isPlaying) {
        binding.imgVoice.setImageResource((isPlaying)?R.drawable.pause:R.drawable.play);
    }

    /**
     * Builds a new recorder for each recording. MediaRecorder requires this order: audio source
     * before output format, format before encoder, and an output file set before prepare.
     */
    public void prepareRecorder(String filePath) {

        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(filePath);
    }

    public void startRecorder(RecorderDialogBinding binding) {
        try {
            // prepare() must follow every setter from prepareRecorder. A failure is printed and
            // the recorder released, so no recorder dialog opens for it.
            mediaRecorder.prepare();
            mediaRecorder.start();

            isRecordingPaused = false;

            // The chronometer starts only after the recorder has started, so a failed start leaves
            // it idle.
            binding.chronometer.start();
            binding.imgPause.setImageResource(R.drawable.pause);

        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * The flag is set before anything that could throw, so it reads true even if stopping the
     * recorder fails. The chronometer stops and the icon switches to play.
     */
    public void pauseRecorder(RecorderDialogBinding binding) {
        try {
            isRecordingPaused = true;

            binding.chronometer.stop();
            // MediaRecorder.stop() ends the recording session rather than suspending it; an
            // exception here is printed and the rest of the method is skipped.
            mediaRecorder.stop();
            binding.imgPause.setImageResource(R.drawable.play);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the root list for the browser: first the primary storage path, then at most one more
     * volume. The last item added is left in selectedFolder, and the back row is hidden because
     * these are the top-level entries.
     */
    public void loadFolders () {

        folderItems = new ArrayList<>();

        selectedFolder = new FolderItem(SettingFragment.sdCardPath, SettingFragment.sdCardPath);
        folderItems.add(selectedFolder);

        String primaryStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        // top-level directory of the primary external storage path
        String storageRoot = "/";
        // Takes the first non-empty segment of the primary path; for example "/storage/emulated/0"
        // splits into "", "storage", "emulated", "0", which gives "/storage". A path made only of
        // slashes leaves "/".
        String[] segments = primaryStoragePath.split("/");
        for (String s : segments) {
            if(s.trim().length() > 0) {
                storageRoot = "/" + s;
                break;
            }
        }

        File file = new File(storageRoot);

        if(file.exists()) {
            String externalSDCardPath = null;

            File[] files = file.listFiles();
            // listFiles() returns null when the directory cannot be read, and an empty array turns
            // that into no candidates.
            if (files == null) files = new File[0];
            for (File f : files) {
                String path = f.getAbsolutePath();
                // Every sibling except the primary path itself is tested. With a root of
                // "/storage", entries such as "/storage/emulated" are checked too, since they do
                // not equal "/storage/emulated/0".
                if(!path.equals(primaryStoragePath)) {
                    boolean isExternalSDCard = false;

                    // A name containing "sdcard" in any case counts without asking the system;
                    // other entries count only if Environment reports them as removable.
                    if (path.toLowerCase().contains("sdcard")) {
                        isExternalSDCard = true;
                    } else {
                        try {
                            if (Environment.isExternalStorageRemovable(f)) {
                                isExternalSDCard = true;
                            }
                        } catch (Exception ex) {
                            // not a storage volume, skip it
                        }
                    }
                    if (isExternalSDCard) {
                        externalSDCardPath = path;
                        // The search stops at the first match, so the list never holds more than
                        // two entries.
                        break;
                    }
                }
            }

            if(externalSDCardPath != null) {
                selectedFolder = new FolderItem(externalSDCardPath, externalSDCardPath);
                folderItems.add(selectedFolder);
            }
        }

        backLayout.setVisibility(View.GONE);

        if(folderItems != null) {
            // The adapter's list is replaced and the adapter is set again, which makes the list
            // show these roots.
            fileAdapter.files = folderItems;
            fileList.setAdapter(fileAdapter);
        }
    }

    /**
     * All permission requests go through PrefUtils with this fragment, a rationale string and the
     * request code that onPermissionsGranted later checks.
     */
    public final void askPermissions(String rationale, int requestCode, String... permissions) {
        PrefUtils.requestPermissions(SettingFragment.this, rationale, requestCode, permissions);
    }


    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only 1051 and 1055 lead to an action here; every other granted code, including 1052, is
        // ignored.
        if (requestCode == 1051) {
            openFileChooser();
        } else if (requestCode == 1055) {
            showBackupDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shown only when PrefUtils.shouldShowRationale holds for the denied permissions. The
        // dialog uses the library's default settings request code.
        if (PrefUtils.shouldShowRationale(SettingFragment.this, perms)) {
            new AppSettingsDialog.Builder(SettingFragment.this)
                    .setRationale(getString(pub.devrel.easypermissions.R.string.rationale_ask_again))
                    .setTitle(getString(pub.devrel.easypermissions.R.string.title_settings_dialog))
                    .setPositiveButton(getString(android.R.string.ok))
                    .setNegativeButton(getString(android.R.string.cancel))
                    .setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PrefUtils.handlePermissionResult(requestCode, permissions, grantResults, SettingFragment.this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed result is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1002) {
            // A successful restore from either source passes RESULT_OK on to whatever started this
            // screen.
            setResult(Activity.RESULT_OK);
        } else if (requestCode == 1005) {
            // Picked media goes to mediaPicker with fileChooser, and the outcome is reported to
            // RecordedFileListener.
            mediaPicker.handleResult(intent, true, false, null, fileChooser, new RecordedFileListener(SettingFragment.this));
        }
    }

    /**
     * Builds the storage browser. The view fields must be bound before loadFolders runs, because
     * it fills fileList and hides backLayout. Any exception along the way is printed and no dialog
     * appears.
     */
    public final void openFileChooser() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.dialog_open_file, null);
            builder.setView(dialogLayout);
            backLayout = dialogLayout.findViewById(R.id.backlayout);
            fileList = dialogLayout.findViewById(R.id.lview1);
            backButton = dialogLayout.findViewById(R.id.back);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            fileList.setLayoutManager(layoutManager);

            fileAdapter = new FileAdapter(context, this, new FolderSelectListener() {
                @Override
                public void selectFile(int position) {
                    // Picking a row saves that item's path as the background music and closes the
                    // browser. fileDialog is assigned right after loadFolders, so it is already
                    // set by the time a row can be tapped.
                    PrefUtils.setBackgroundMusic(context, fileAdapter.files.get(position).path);
                    fileDialog.dismiss();
                }
            });
            loadFolders();

            fileDialog = builder.create();
            fileDialog.show();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(fileDialog.getWindow().getAttributes());
            // The dialog is resized after show() to 80 percent of the screen height; for example a
            // 2000-pixel display gives a height of 1600.
            lp.height = (int) (height * 0.80f);
            fileDialog.getWindow().setAttributes(lp);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap goes up one level. A stack holding one entry counts as the top, and
                    // in that case the whole task is moved to the background instead of popping.
                    boolean atRoot = false;
                    if (fileAdapter != null) {
                        if (fileAdapter.pathStack != null) {
                            if (fileAdapter.pathStack.size() == 1) {
                                atRoot = true;
                            } else {
                                // The stack holds at least two entries before this pop, so peek()
                                // afterwards sees a non-empty stack; for example [root, /a, /a/b]
                                // pops to /a and opens it through FolderOpenTask, while [root, /a]
                                // pops to "root" and reloads the storage roots.
                                fileAdapter.pathStack.pop();
                                if (fileAdapter.pathStack.peek().equals("root")) {
                                    fileAdapter.fragment.loadFolders();
                                } else {
                                    fileAdapter.fragment.runOnUiThread(new FolderOpenTask(fileAdapter.fragment, fileAdapter.pathStack.peek()));
                                }
                            }
                        }
                    }
                    if (atRoot) {
                        SettingFragment.this.moveTaskToBack(true);
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Releases any voice preview before leaving. release() runs in finally, so it runs even if
     * stop() throws, and the field is cleared in either case.
     */
    @Override
    public void onBackPressed() {

        if(mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    mediaPlayer.release();
                } catch(Exception ex) {
                    ex.printStackTrace();
                }
                mediaPlayer = null;
            }
        }

        // AdManager is released after the player and before the normal back handling.
        AdManager.release();
        super.onBackPressed();
    }

    /**
     * Sets the switch image, then picks the dependent rows by comparing view identity with ==.
     * Only five switches have dependents; the others get the image only. An off switch disables
     * its rows and paints them disableColor, while an on switch enables them and paints them
     * white.
     */
    public final void setSwitchState (ImageView imageView, boolean isOn) {
        imageView.setImageResource((isOn)?R.drawable.switch_on:R.drawable.switch_off);
        int color = 0;
        if(imageView == binding.imgReminder) {
            binding.linReminderTime.setEnabled(isOn);

            if(!isOn) {
                color = context.getResources().getColor(R.color.disableColor);
            } else {
                color = context.getResources().getColor(R.color.white);
            }
            binding.linReminderTime.setBackgroundColor(color);

            return;
        }

        if(imageView == binding.imgEnableBackgroundMusic) {
            binding.linBackgroundMusic.setEnabled(isOn);

            if(!isOn) {
                color = context.getResources().getColor(R.color.disableColor);
            } else {
                color = context.getResources().getColor(R.color.white);
            }
            binding.linBackgroundMusic.setBackgroundColor(color);

            return;
        }

        // The screen controls switch governs the download button row; for example turning it off
        // disables linShowDownloadButton and greys it out.
        if(imageView == binding.imgScreenControls) {
            binding.linShowDownloadButton.setEnabled(isOn);

            if(!isOn) {
                color = context.getResources().getColor(R.color.disableColor);
            } else {
                color = context.getResources().getColor(R.color.white);
            }
            binding.linShowDownloadButton.setBackgroundColor(color);

            return;
        }

        if(imageView == binding.imgEnableAutoPlaying) {
            binding.linAutoPlayInterval.setEnabled(isOn);

            if(!isOn) {
                color = context.getResources().getColor(R.color.disableColor);
            } else {
                color = context.getResources().getColor(R.color.white);
            }
            binding.linAutoPlayInterval.setBackgroundColor(color);

            return;
        }

        // The background voice switch is the only one that also enables or disables individual
        // buttons: play, delete and add, together with their row.
        if(imageView == binding.imgEnableBackgroundVoice) {
            binding.linBackgroundVoice.setEnabled(isOn);
            binding.imgVoice.setEnabled(isOn);
            binding.imgDeleteVoice.setEnabled(isOn);
            binding.imgAddVoice.setEnabled(isOn);

            if(!isOn) {
                color = context.getResources().getColor(R.color.disableColor);
            } else {
                color = context.getResources().getColor(R.color.white);
            }
            binding.linBackgroundVoice.setBackgroundColor(color);

            return;
        }
    }
}
