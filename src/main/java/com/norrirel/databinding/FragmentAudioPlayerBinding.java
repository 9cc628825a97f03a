/*
 * Typed access to the fragment_audio_player layout, exposing its play button image, seek bar
 * container and the two time labels as final fields. The constructor receives those views already
 * resolved and stores them once. The static inflate overloads either take an explicit component or
 * fill in DataBindingUtil.getDefaultComponent(), and they finish in
 * ViewDataBinding.inflateInternal with this layout id. bind follows the same pattern through
 * ViewDataBinding.bind, so callers get these fields for an existing view as well.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class FragmentAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  /**
   * The seek bar is held as a FrameLayout, so any seek logic must work on whatever the layout
   * places inside it.
   */
  @NonNull
  public final FrameLayout seekBar;

  @NonNull
  public final CustomTextViewNormal timeFastforward;

  @NonNull
  public final CustomTextViewNormal timeRewind;

  protected FragmentAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, FrameLayout seekBar, CustomTextViewNormal timeFastforward, CustomTextViewNormal timeRewind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.timeFastforward = timeFastforward;
    this.timeRewind = timeRewind;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root also becomes the parent of the new view, rather than only
    // supplying layout parameters.
    return ViewDataBinding.<FragmentAudioPlayerBinding>inflateInternal(inflater, R.layout.fragment_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentAudioPlayerBinding>inflateInternal(inflater, R.layout.fragment_audio_player, null, false, component);
  }

  public static FragmentAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from fragment_audio_player; the cast assumes that layout.
    return (FragmentAudioPlayerBinding)bind(component, view, R.layout.fragment_audio_player);
  }
}
