/*
 * Declares one method that receives a VideoPlayerFragment for injection.
 */
package com.norrirel.presentation.components.exoPlayer;

public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
