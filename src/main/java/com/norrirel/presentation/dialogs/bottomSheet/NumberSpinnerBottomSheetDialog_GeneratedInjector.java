/*
 * Declares the one method a component uses to fill the fields of an existing
 * NumberSpinnerBottomSheetDialog.
 */
package com.norrirel.presentation.dialogs.bottomSheet;

public interface NumberSpinnerBottomSheetDialog_GeneratedInjector {
  void injectNumberSpinnerBottomSheetDialog(NumberSpinnerBottomSheetDialog numberSpinnerBottomSheetDialog);
}
