/*
 * Declares the method a Hilt component calls to fill a WorkspaceSelectedBottomSheetDialog's
 * injected fields.
 */
package com.norrirel.presentation.dialogs.bottomSheet.workspace.view;

public interface WorkspaceSelectedBottomSheetDialog_GeneratedInjector {
  void injectWorkspaceSelectedBottomSheetDialog(
      WorkspaceSelectedBottomSheetDialog workspaceSelectedBottomSheetDialog);
}
