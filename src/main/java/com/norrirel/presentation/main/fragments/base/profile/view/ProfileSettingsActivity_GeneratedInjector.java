/*
 * Called by Hilt_ProfileSettingsActivity on its component to inject a ProfileSettingsActivity.
 */
package com.norrirel.presentation.main.fragments.base.profile.view;

public interface ProfileSettingsActivity_GeneratedInjector {
  void injectProfileSettingsActivity(ProfileSettingsActivity profileSettingsActivity);
}
