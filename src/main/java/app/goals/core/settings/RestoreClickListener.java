package app.goals.core.settings;

import android.content.Intent;
import android.view.View;

import com.test.mylifegoale.backupRestore.RestoreListActivity;
import com.test.mylifegoale.view.SettingFragment;

/**
 * Restore of the backup dialog: closes it and opens the local backup list, like the Local restore
 * row.
 */
public class RestoreClickListener implements View.OnClickListener {
    public SettingFragment fragment;

    public RestoreClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.backupDialog.dismiss();
        fragment.startActivityForResult(new Intent(fragment, RestoreListActivity.class), 1002);
    }
}
