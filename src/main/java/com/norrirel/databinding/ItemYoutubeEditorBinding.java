/*
 * Binds item_youtube_editor as typed final fields: a plain EditText, a CustomEditTextDefault, an
 * ImageView, a bare View and a YouTubePlayerView from the androidyoutubeplayer library. Instances
 * are made by inflating the layout or by binding an existing view of it. The overloads without a
 * component pass the default DataBindingComponent to the deprecated overloads, which call
 * ViewDataBinding with R.layout.item_youtube_editor.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;

@SuppressWarnings("unchecked")
public abstract class ItemYoutubeEditorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEditor;

  @NonNull
  public final CustomEditTextDefault etPlaceHolder;

  @NonNull
  public final ImageView ivDragAndDrop;

  @NonNull
  public final View menuPopup;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * menuPopup is typed as a plain View, so the compiler accepts any view in that slot. The
   * argument order must match the field list exactly.
   */
  protected ItemYoutubeEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEditor, CustomEditTextDefault etPlaceHolder, ImageView ivDragAndDrop,
      View menuPopup, YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEditor = etEditor;
    this.etPlaceHolder = etPlaceHolder;
    this.ivDragAndDrop = ivDragAndDrop;
    this.menuPopup = menuPopup;
    this.youtubePlayer = youtubePlayer;
  }

  @NonNull
  public static ItemYoutubeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each call builds a fresh view tree, including a new YouTubePlayerView instance.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYoutubeEditorBinding>inflateInternal(inflater, R.layout.item_youtube_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYoutubeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater ignores the layout_ attributes on the layout's root
    // element.
    return ViewDataBinding.<ItemYoutubeEditorBinding>inflateInternal(inflater, R.layout.item_youtube_editor, null, false, component);
  }

  @NonNull
  public static ItemYoutubeEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here decides which binding class the library returns for the view.
    return (ItemYoutubeEditorBinding)bind(component, view, R.layout.item_youtube_editor);
  }
}
