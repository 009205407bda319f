/*
 * A fragment whose only content is the fragment_folder_list layout, inflated by Fragment.
 */
package app.core.main.fragments;

import androidx.fragment.app.Fragment;

import com.pasha.mylifegoals.R;

public class FoldersFragment extends Fragment {
    public FoldersFragment() {
        super(R.layout.fragment_folder_list);
    }
}
