/*
 * Declares one method that receives a DecorationSettingsFragment to inject its members.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.decoration.view;

public interface DecorationSettingsFragment_GeneratedInjector {
  void injectDecorationSettingsFragment(
      DecorationSettingsFragment decorationSettingsFragment);
}
