/*
 * Declares one method that receives a CreateTaskBottomDialog for member injection.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view;

public interface CreateTaskBottomDialog_GeneratedInjector {
  void injectCreateTaskBottomDialog(CreateTaskBottomDialog createTaskBottomDialog);
}
