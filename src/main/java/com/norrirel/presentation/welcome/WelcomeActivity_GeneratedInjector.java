/*
 * Declares one hook that takes a WelcomeActivity whose fields are to be injected.
 */
package com.norrirel.presentation.welcome;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
