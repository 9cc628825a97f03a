/*
 * Declares the single method a Hilt component implements to inject a
 * ChoosingAccessoryBottomSheetDialog's fields.
 */
package com.norrirel.presentation.dialogs.bottomSheet.choosingAccessory.view;

public interface ChoosingAccessoryBottomSheetDialog_GeneratedInjector {
  void injectChoosingAccessoryBottomSheetDialog(
      ChoosingAccessoryBottomSheetDialog choosingAccessoryBottomSheetDialog);
}
