/*
 * Supplies the PreviewGalleryApi binding to Dagger by taking it from the UiModule singleton's
 * provider method, with one shared factory object.
 */
package com.norrirel.features.main.preview_gallery.di;

import com.norrirel.features.main.preview_gallery.navigation.PreviewGalleryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvidePreviewGalleryApiImplFactory implements Factory<PreviewGalleryApi> {
  @Override
  public PreviewGalleryApi get() {
    return providePreviewGalleryApiImpl();
  }

  public static UiModule_ProvidePreviewGalleryApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewGalleryApi providePreviewGalleryApiImpl() {
    // checkNotNullFromProvides throws if the module method returns null, so get() and this static
    // method both hand out a non-null PreviewGalleryApi or fail at once.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.providePreviewGalleryApiImpl());
  }

  /**
   * The holder class builds the shared factory on first access to INSTANCE, so create() always
   * returns that same object.
   */
  private static final class InstanceHolder {
    private static final UiModule_ProvidePreviewGalleryApiImplFactory INSTANCE = new UiModule_ProvidePreviewGalleryApiImplFactory();
  }
}
