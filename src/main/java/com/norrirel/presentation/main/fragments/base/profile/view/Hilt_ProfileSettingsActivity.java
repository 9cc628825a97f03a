/*
 * Base class that injects a ProfileSettingsActivity once a context becomes available. The
 * constructor registers a listener, and that listener calls inject. inject gets the component from
 * the activity and passes the activity to injectProfileSettingsActivity.
 */
package com.norrirel.presentation.main.fragments.base.profile.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.norrirel.base.BaseDataBindingActivty;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileSettingsActivity<ViewBinding extends ViewDataBinding> extends BaseDataBindingActivty<ViewBinding> {
  private boolean injected = false;

  Hilt_ProfileSettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag turns later calls into no-ops, so injection happens at most once per
    // activity object even if inject is called again.
    if (!injected) {
      injected = true;
      ((ProfileSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileSettingsActivity((ProfileSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
