/*
 * The hook Hilt's component implements to inject the fields of a MemberSelectedBottomSheetDialog.
 */
package com.norrirel.presentation.dialogs.bottomSheet.member.view;

public interface MemberSelectedBottomSheetDialog_GeneratedInjector {
  void injectMemberSelectedBottomSheetDialog(MemberSelectedBottomSheetDialog memberSelectedBottomSheetDialog);
}
