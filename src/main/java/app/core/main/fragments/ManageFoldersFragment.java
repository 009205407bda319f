/*
 * Uses the same fragment_folder_list layout as FoldersFragment and adds no code.
 */
package app.core.main.fragments;

import androidx.fragment.app.Fragment;

import com.pasha.mylifegoals.R;

public class ManageFoldersFragment extends Fragment {
    public ManageFoldersFragment() {
        super(R.layout.fragment_folder_list);
    }
}
