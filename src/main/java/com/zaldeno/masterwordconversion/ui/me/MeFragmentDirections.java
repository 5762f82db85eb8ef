/*
 * Navigation helper that cannot be instantiated; its single static factory returns argument-free
 * directions for the action from the me screen to the camera.
 */
package com.zaldeno.masterwordconversion.ui.me;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldeno.masterwordconversion.R;

public class MeFragmentDirections {
    private MeFragmentDirections() {
    }

    public static NavDirections actionMeToCamera() {
        return new ActionOnlyNavDirections(R.id.action_me_to_camera);
    }
}
