/*
 * The hook Hilt's component implements to inject the fields of a MentionSelectedBottomSheetDialog.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.view;

public interface MentionSelectedBottomSheetDialog_GeneratedInjector {
  void injectMentionSelectedBottomSheetDialog(
      MentionSelectedBottomSheetDialog mentionSelectedBottomSheetDialog);
}
