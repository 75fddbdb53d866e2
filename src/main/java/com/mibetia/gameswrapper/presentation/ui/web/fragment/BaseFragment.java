/*
 * Fragment base whose back-press hook reports the event as unhandled by default.
 */
package com.mibetia.gameswrapper.presentation.ui.web.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    /**
     * Subclasses return true once they have consumed the back press themselves.
     */
    public boolean onBackPressed() {
        return false;
    }
}
