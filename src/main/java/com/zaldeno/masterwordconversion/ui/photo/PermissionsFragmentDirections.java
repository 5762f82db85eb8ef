/*
 * Provides the navigation action from the permissions screen to the camera screen as an
 * argument-free NavDirections; the private constructor keeps the class static-only.
 */
package com.zaldeno.masterwordconversion.ui.photo;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldeno.masterwordconversion.R;

public class PermissionsFragmentDirections {
  private PermissionsFragmentDirections() {
  }

  public static NavDirections actionPermissionsToCamera() {
    return new ActionOnlyNavDirections(R.id.action_permissions_to_camera);
  }
}
