/*
 * Lets the Hilt component inject dependencies into an existing MainScreen.
 */
package com.norrirel.presentation.main.view;

public interface MainScreen_GeneratedInjector {
  void injectMainScreen(MainScreen mainScreen);
}
