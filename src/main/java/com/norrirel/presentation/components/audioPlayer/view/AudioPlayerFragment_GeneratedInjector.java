/*
 * Declares one method that takes an AudioPlayerFragment to inject it.
 */
package com.norrirel.presentation.components.audioPlayer.view;

public interface AudioPlayerFragment_GeneratedInjector {
  void injectAudioPlayerFragment(AudioPlayerFragment audioPlayerFragment);
}
