/*
 * Plays an audio file whose path comes from the "URL_ATTACHMENT" argument and shows its position
 * on a waveform seek bar. onViewCreated reads the argument; setupUI then prepares and starts the
 * MediaPlayer and either builds the seek bar from a stored waveform or asks AudioViewModel to
 * parse one. setupObserver collects the parsed waveform effect and a ticker that updates progress
 * and elapsed time while the view is at least STARTED. progressSeekbar, a percentage of the
 * duration, links the ticker, the seek bar and initPlayer's starting seek.
 */
package com.norrirel.presentation.components.audioPlayer.view

import com.norrirel.base.BaseFragment
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.norrirel.R
import com.norrirel.databinding.FragmentAudioPlayerBinding
import com.norrirel.presentation.components.audioPlayer.interactor.AudioContract
import com.norrirel.presentation.components.audioPlayer.interactor.AudioViewModel
import com.norrirel.presentation.components.audioPlayer.seekBar.SeekBarOnProgressChanged
import com.norrirel.presentation.components.audioPlayer.seekBar.WaveGravity
import com.norrirel.presentation.components.audioPlayer.seekBar.WaveformSeekBar
import com.norrirel.utils.dp
import com.norrirel.utils.formatTimeMediaPlayer

import dagger.hilt.android.AndroidEntryPoint

import java.util.Random

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class AudioPlayerFragment : Hilt_AudioPlayerFragment<FragmentAudioPlayerBinding>() {

    override fun getLayoutRes() = R.layout.fragment_audio_player

    /**
     * Playback position as a whole percentage (0–100) of the duration. The ticker writes it and
     * initPlayer reads it to seek back to the same point when the view is rebuilt.
     */
    var progressSeekbar = 0
    /**
     * Set only when initPlayer finds the player already playing. That call then skips loading a
     * new player, and the flag is reset to false before initPlayer returns.
     */
    var wasPlaying = false
    var waveformSeekBar: WaveformSeekBar? = null

    /**
     * clearMediaPlayer sets this to null, and initPlayer creates a new player when it finds null.
     */
    var mediaPlayer: MediaPlayer? = MediaPlayer()

    private val viewModel: AudioViewModel by viewModels()

    /**
     * Starts empty, so the first setupUI asks the view model to parse the file. After
     * SuccessWaveAudio arrives, the array is kept so a rebuilt view reuses it.
     */
    var audioWave: IntArray? = IntArray(size = 0)

    companion object {
        val TAG: String = AudioPlayerFragment::class.java.name
        // Shared by every instance and written in both onCreate and onViewCreated. It must be set
        // before setupUI, because initPlayer and ParseWaveAudio read it.
        lateinit var uri: Uri
        fun getInstance(bundle: Bundle): Fragment {
            return AudioPlayerFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uri = Uri.parse(it.getString("URL_ATTACHMENT"))
        }
    }

    override fun onResume() {
        super.onResume()

        // Passing false means "not playing", so setMediaStatus starts playback. Any player that is
        // not playing resumes here.
        mediaPlayer?.let {
            if (!it.isPlaying) setMediaStatus(false)
        }
    }

    override fun onPause() {
        super.onPause()

        mediaPlayer?.let {
            if (it.isPlaying) setMediaStatus(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            uri = Uri.parse(it.getString("URL_ATTACHMENT"))
        }

        setupUI()
        setupObserver()
    }

    private fun setupUI() {
        initPlayer()

        if (audioWave != null && !audioWave?.isEmpty()!!) {
            initSeekBar(audioWave!!)
        } else {
            viewModel.setEvent(AudioContract.Event.ParseWaveAudio(uri))
        }

        dataBinding.ivPlay.setOnClickListener {
            // Passes the current state, so each tap toggles it: a playing player is paused, and a
            // paused one is started.
            mediaPlayer?.let { setMediaStatus(it.isPlaying) }
        }
    }

    private fun setupObserver() {
        viewModel.effect.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                when (it) {
                    is AudioContract.Effect.SuccessWaveAudio -> {
                        it.array?.let { array ->
                            audioWave = array
                            initSeekBar(array)
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.getTicker().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                mediaPlayer?.let { player ->
                    val currentPosition = player.currentPosition
                    // Integer percentage, for example 30000 ms of 120000 ms gives 30000*100/120000
                    // = 25.
                    progressSeekbar = currentPosition * 100 / player.duration

                    // Until a real waveform arrives, each tick rebuilds the seek bar with a new
                    // random placeholder instead of setting its progress.
                    audioWave?.let { sample ->
                        if (sample.isEmpty()) {
                            initSeekBar(getDummyWaveSample())
                        } else {
                            waveformSeekBar?.setProgress(progressSeekbar)
                        }
                    } ?: run {
                        initSeekBar(getDummyWaveSample())
                    }
                    dataBinding.timeRewind.text = formatTimeMediaPlayer(currentPosition)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initSeekBar(arraySimple: IntArray) {
        // Builds a new bar on every call, so earlier listeners and progress are dropped with the
        // old view.
        waveformSeekBar = WaveformSeekBar(requireContext()).apply {
            setWaveWidth(dp(context, 2))
            setWaveGap(dp(context, 1))
            setWaveMinHeight(dp(context, 1))
            setWaveCornerRadius(dp(context, 1))
            setWaveGravity(WaveGravity.CENTER)
            setWaveBackgroundColor(ContextCompat.getColor(context, R.color.color_default_gray))
            setWaveProgressColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            setSample(arraySimple)

            onProgressChanged = object : SeekBarOnProgressChanged {
                override fun onProgressChanged(
                    waveformSeekBar: WaveformSeekBar, progress: Int, fromUser: Boolean
                ) {
                    if (fromUser) {
                        // Turns the percentage back into milliseconds, for example progress 25 of
                        // 120000 ms seeks to 30000. Only drags by the user seek the player.
                        val seekTo = mediaPlayer?.duration!! * progress / 100
                        mediaPlayer?.seekTo(seekTo)
                    }
                }
            }
        }

        // Clearing the container first keeps exactly one waveform bar in it.
        dataBinding.seekBar.removeAllViews()
        dataBinding.seekBar.addView(waveformSeekBar)
    }

    /**
     * The argument is the current state, not the wanted one: true pauses the player, false starts
     * it.
     */
    private fun setMediaStatus(isPlaying: Boolean) {
        if (isPlaying) {
            mediaPlayer?.pause()
            dataBinding.ivPlay.setImageResource(R.drawable.ic_play)
        } else {
            mediaPlayer?.start()
            dataBinding.ivPlay.setImageResource(R.drawable.ic_pause)
        }
    }

    private fun initPlayer() {
        // If the player is already playing, it is released and nothing new is loaded, leaving
        // mediaPlayer null. Any exception also releases the player and nulls it, so later
        // null-safe calls do nothing.
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    clearMediaPlayer()
                    wasPlaying = true
                    dataBinding.ivPlay.setImageResource(R.drawable.ic_play)
                }
            }

            if (!wasPlaying) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                }

                dataBinding.ivPlay.setImageResource(R.drawable.ic_pause)

                mediaPlayer?.apply {
                    // Prepared synchronously from the Uri's path string, so the player is ready to
                    // start on the next lines.
                    setDataSource(uri.path)
                    prepare()
                    setVolume(0.5f, 0.5f)
                    isLooping = false
                    start()
                    dataBinding.timeFastforward.text = formatTimeMediaPlayer(duration)
                    // Restores the previous position, for example 25% of 120000 ms seeks to 30000
                    // ms.
                    val seekTo = duration * progressSeekbar / 100
                    seekTo(seekTo)
                }
            }

            wasPlaying = false
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the player is null, so ticks or clicks that still arrive do nothing.
        clearMediaPlayer()
    }

    private fun clearMediaPlayer() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
    }

    // Placeholder waveform: low bars at both ends, higher bars in the middle.
    private fun getDummyWaveSample(): IntArray {
        // 70 low bars (below 20), 60 middle bars (below 100), then 70 low bars, for 200 in total.
        val array = IntArray(200)
        for (i in 0..69) array[i] = Random().nextInt(20)
        for (i in 70..129) array[i] = Random().nextInt(100)
        for (i in 130..199) array[i] = Random().nextInt(20)
        return array
    }
}
