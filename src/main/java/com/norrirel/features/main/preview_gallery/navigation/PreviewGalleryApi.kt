/*
 * Public navigation contract for the preview gallery feature, adding nothing to FeatureApi.
 */
package com.norrirel.features.main.preview_gallery.navigation

import com.norrirel.core.feature_api.FeatureApi

interface PreviewGalleryApi: FeatureApi
