package com.mibetia.android.biometric.fingerprint.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Dialog fragment that can be shown with commitAllowingStateLoss instead of the default commit. */
public class BaseDialogFragment extends DialogFragment
{
    public void showWithAllowingStateLoss(FragmentManager fragmentManager, String tag)
    {
        // Unlike commit, this does not throw once the host has saved its state, but the add may be
        // lost on restore.
        fragmentManager.beginTransaction()
            .add(this, tag)
            .commitAllowingStateLoss();
    }
}
