/*
 * Holds the single RecyclerView of the emoji avatar layout and provides static ways to get a
 * binding for that layout. The inflate overloads fill in the default component or a null parent
 * where the caller leaves them out, then pass R.layout.fragment_emoji_avatar to inflateInternal.
 * The bind overloads instead wrap a view that has already been inflated.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;

public abstract class FragmentEmojiAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAvatars;

  /**
   * Only the subclass calls this, passing the view it found for rvAvatars.
   */
  protected FragmentEmojiAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAvatars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAvatars = rvAvatars;
  }

  @NonNull
  public static FragmentEmojiAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, when present, only supplies layout parameters, and the caller
    // adds the view later.
    return ViewDataBinding.<FragmentEmojiAvatarBinding>inflateInternal(inflater, R.layout.fragment_emoji_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller must attach
    // binding's root itself.
    return ViewDataBinding.<FragmentEmojiAvatarBinding>inflateInternal(inflater, R.layout.fragment_emoji_avatar, null, false, component);
  }

  public static FragmentEmojiAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_emoji_avatar, since the base call
    // resolves by that layout id.
    return (FragmentEmojiAvatarBinding)bind(component, view, R.layout.fragment_emoji_avatar);
  }
}
