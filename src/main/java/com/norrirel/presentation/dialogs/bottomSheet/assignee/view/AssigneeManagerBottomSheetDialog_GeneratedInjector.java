/*
 * Declares the one method a component uses to fill the fields of an existing
 * AssigneeManagerBottomSheetDialog.
 */
package com.norrirel.presentation.dialogs.bottomSheet.assignee.view;

public interface AssigneeManagerBottomSheetDialog_GeneratedInjector {
  void injectAssigneeManagerBottomSheetDialog(
      AssigneeManagerBottomSheetDialog assigneeManagerBottomSheetDialog);
}
