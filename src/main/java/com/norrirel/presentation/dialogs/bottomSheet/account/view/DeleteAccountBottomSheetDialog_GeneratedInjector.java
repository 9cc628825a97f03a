/*
 * Declares the one method a component uses to fill the fields of an existing
 * DeleteAccountBottomSheetDialog.
 */
package com.norrirel.presentation.dialogs.bottomSheet.account.view;

public interface DeleteAccountBottomSheetDialog_GeneratedInjector {
  void injectDeleteAccountBottomSheetDialog(DeleteAccountBottomSheetDialog deleteAccountBottomSheetDialog);
}
