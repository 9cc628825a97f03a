/*
 * Supplies a WorkManager by delegating to a FragmentModule instance; get() and the static
 * provideWorkManager both go through the module's provideWorkManager method.
 */
package com.norrirel.di.app;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final FragmentModule module;

  public FragmentModule_ProvideWorkManagerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module);
  }

  public static FragmentModule_ProvideWorkManagerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideWorkManagerFactory(module);
  }

  public static WorkManager provideWorkManager(FragmentModule instance) {
    // A null result from the module throws here instead of being handed to whatever asked for a
    // WorkManager.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager());
  }
}
