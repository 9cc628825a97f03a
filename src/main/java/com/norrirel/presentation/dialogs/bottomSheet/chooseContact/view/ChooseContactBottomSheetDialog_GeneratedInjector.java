/*
 * Declares the single method a Hilt component implements to inject a
 * ChooseContactBottomSheetDialog's fields.
 */
package com.norrirel.presentation.dialogs.bottomSheet.chooseContact.view;

public interface ChooseContactBottomSheetDialog_GeneratedInjector {
  void injectChooseContactBottomSheetDialog(ChooseContactBottomSheetDialog chooseContactBottomSheetDialog);
}
