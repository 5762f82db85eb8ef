/*
 * Base for androidx dialogs. show adds this fragment in a transaction committed with state loss
 * allowed, and dismiss always takes the state-loss route.
 */
package com.zaldeno.masterwordconversion.widget.dialogfragment.androidx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * 显示与关闭都允许状态丢失，避免onSaveInstanceState之后抛出IllegalStateException
 */
public class DialogFragment extends androidx.fragment.app.DialogFragment {

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }
}
