/*
 * Shows an inline audio player for one named file at a URL. On entry it sends an Init event to its
 * view model, whose state supplies a loading flag, waveform amplitudes and a path. While loading
 * it shows a spinner. Once amplitudes exist it shows a play/pause button, a seekable waveform, the
 * elapsed time and a 1x/2x speed toggle. A MediaPlayer is built from the state's path, rebuilt
 * whenever that path changes, and released by a DisposableEffect. Progress is polled from the
 * player rather than pushed by it.
 */
package com.norrirel.features.main.crm_manager.file_manager.audio

import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.common.utils.formatFullTime
import com.norrirel.core.compose.components.audio.AudioWaveform
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.icons.vectorIconPause
import com.norrirel.core.compose.icons.vectorIconPlayPureFilled
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Keying the Hilt view model by url gives each URL its own view model, so two players on one
 * screen keep separate state.
 */
@Composable
internal fun AudioPlayerContent(
    name: String,
    url: String,
    model: AudioPlayerViewModel = hiltViewModel(key = url)
) {
    val context = LocalContext.current
    // Reading viewState.value during composition subscribes this function, so it recomposes
    // whenever the view model publishes new state.
    val loading = model.viewState.value.isLoading
    val amplitudes = model.viewState.value.amplitudes
    val path = model.viewState.value.path
    val fastPlay = remember {
        mutableStateOf(false)
    }
    // The player is remembered per path, so it is rebuilt only when the path changes. A null path
    // gives a null player, and MediaPlayer.create also returns null when creation fails, so every
    // use below goes through a null check.
    val mediaPlayer = remember(path) {
        path?.let {
            MediaPlayer.create(context, Uri.parse(path))
        }
    }

    // The Init event is sent once for each name/url pair and sent again if either one changes.
    LaunchedEffect(name, url) {
        model.setEvent(AudioPlayerContract.Event.Init(name, url))
    }

    // Stops and releases the previous player when a new one replaces it or this content leaves composition.
    DisposableEffect(mediaPlayer) {
        onDispose {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }
    }
    // This effect runs when the speed toggle flips and when a new player replaces the old one. The
    // playing flag is read before the params change because the pause decision below depends on
    // the state before the change.
    LaunchedEffect(fastPlay.value, mediaPlayer) {
        val isPlaying = mediaPlayer?.isPlaying == true
        mediaPlayer?.let {
            // A speed of 2f is used in fast mode and 1f otherwise, and it is applied to a copy of
            // the player's current params.
            it.playbackParams = it.playbackParams.setSpeed(if (fastPlay.value) 2f else 1f)
        }
        // Changing the playback params starts playback, so pause again if it was not playing
        if (!isPlaying) {
            mediaPlayer?.pause()
        }
    }

    // When loading has finished but amplitudes are still null, neither branch runs and nothing is
    // drawn.
    if (loading) {
        CircleLoading(
            modifier = Modifier.size(20.dp)
        )
    } else if (amplitudes != null) {
        // This flag tracks the user's taps, not the player's real state. The click handler flips
        // it even when there is no player.
        val isPlaying = remember {
            mutableStateOf(false)
        }
        val progress = remember {
            mutableStateOf(0f)
        }

        // The polling loop is cancelled and restarted when the player changes or this branch
        // leaves composition. For example, at 15000 ms into a 60000 ms track, progress becomes
        // 0.25.
        LaunchedEffect(mediaPlayer) {
            while (true) {
                delay(500.milliseconds)
                mediaPlayer?.let {
                    progress.value = (it.currentPosition / it.duration.toFloat())
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(start = 40.dp, end = 40.dp)
        ) {
            Row(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surfaceContainerLowest, shape = MaterialTheme.shapes.large)
                    .border(1.dp, MaterialTheme.colorScheme.outline, MaterialTheme.shapes.large)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    imageVector = if (isPlaying.value) {
                        vectorIconPause(color = Color.White)
                    } else {
                        vectorIconPlayPureFilled(color = Color.White)
                    },
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .background(MaterialTheme.colorScheme.primary, CircleShape)
                        .clip(CircleShape)
                        .clickable {
                            // Play and pause go straight to the player. The flag flip after this
                            // block only changes which icon is shown.
                            if (mediaPlayer != null) {
                                if (isPlaying.value) {
                                    mediaPlayer.pause()
                                } else {
                                    mediaPlayer.start()
                                }
                            }
                            isPlaying.value = !isPlaying.value
                        }
                        .padding(10.dp)
                )
                Spacer(Modifier.width(8.dp))
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The waveform reports the chosen fraction, which is turned into milliseconds
                    // for seekTo. For example, 0.5 of a 60000 ms track seeks to 30000. The
                    // progress bar only moves to the new spot on the next poll, up to 500 ms
                    // later.
                    AudioWaveform(
                        Modifier.fillMaxWidth().height(26.dp),
                        waveformBrush = SolidColor(MaterialTheme.colorScheme.outline),
                        progressBrush = SolidColor(MaterialTheme.colorScheme.primary),
                        spikeWidth = 2.dp,
                        spikePadding = 2.dp,
                        progress = progress.value,
                        onProgressChange = {
                            val time = ((mediaPlayer?.duration ?: 0) * it).toInt()
                            mediaPlayer?.seekTo(time)
                        },
                        amplitudes = amplitudes
                    )
                    Text(
                        text = mediaPlayer?.let {
                            // The elapsed time comes from the polled fraction multiplied by the
                            // duration, so it changes only as often as the poll runs. For example,
                            // 0.25 × 60000 passes 15000 ms to formatFullTime.
                            formatFullTime((progress.value * it.duration).toLong()).orEmpty()
                        }.orEmpty(),
                        color = MaterialTheme.colorScheme.inverseSurface,
                        style = MaterialTheme.typography.labelSmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Spacer(Modifier.width(8.dp))
                // This box is the speed toggle. Flipping fastPlay restarts the playback-params
                // effect above and also swaps the box's background and its label between 1x and
                // 2x.
                Box(
                    Modifier
                        .size(32.dp)
                        .clip(MaterialTheme.shapes.medium)
                        .background(
                            if (fastPlay.value) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.surfaceContainerLow
                            },
                            MaterialTheme.shapes.medium
                        )
                        .clickable {
                            fastPlay.value = !fastPlay.value
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = if (fastPlay.value) "2x" else "1x",
                        color = if (fastPlay.value) {
                            MaterialTheme.colorScheme.surfaceContainerLowest
                        } else {
                            MaterialTheme.colorScheme.inverseSurface
                        },
                        style = MaterialTheme.typography.titleMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
