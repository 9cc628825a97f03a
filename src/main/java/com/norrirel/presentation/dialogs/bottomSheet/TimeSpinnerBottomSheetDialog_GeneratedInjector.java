/*
 * Declares the one method a component uses to fill the fields of an existing
 * TimeSpinnerBottomSheetDialog.
 */
package com.norrirel.presentation.dialogs.bottomSheet;

public interface TimeSpinnerBottomSheetDialog_GeneratedInjector {
  void injectTimeSpinnerBottomSheetDialog(TimeSpinnerBottomSheetDialog timeSpinnerBottomSheetDialog);
}
