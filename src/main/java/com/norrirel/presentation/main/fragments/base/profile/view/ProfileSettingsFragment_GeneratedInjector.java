/*
 * Declares one method that receives a ProfileSettingsFragment for member injection.
 */
package com.norrirel.presentation.main.fragments.base.profile.view;

public interface ProfileSettingsFragment_GeneratedInjector {
  void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment);
}
