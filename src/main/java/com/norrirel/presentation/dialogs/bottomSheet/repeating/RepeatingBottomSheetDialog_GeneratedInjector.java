/*
 * Declares the method that injects a RepeatingBottomSheetDialog's fields from a component.
 */
package com.norrirel.presentation.dialogs.bottomSheet.repeating;

public interface RepeatingBottomSheetDialog_GeneratedInjector {
  void injectRepeatingBottomSheetDialog(RepeatingBottomSheetDialog repeatingBottomSheetDialog);
}
