/*
 * Shows one audio file as a compact player with a play/pause button, a seekable waveform with
 * elapsed time, and a 1x/2x speed toggle. The view model is sent an Init event with the name and
 * url. Its view state supplies a loading flag, the waveform amplitudes and a local path. Once a
 * path arrives, a MediaPlayer is built for it and kept until the path changes. Playback position
 * is polled into a progress fraction that drives both the waveform and the time label, and
 * dragging the waveform seeks the player back to the matching position.
 */
package com.norrirel.features.main.task_manager.file_manager.audio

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
 * The default view model is obtained with the url as its key, so each url gets its own view model
 * instance within the same owner.
 */
@Composable
fun AudioPlayerContent(
    name: String,
    url: String,
    model: AudioPlayerViewModel = hiltViewModel(key = url)
) {
    val context = LocalContext.current
    // All three fields are read from the view model's current state during composition, and the
    // branch chosen below depends on them.
    val loading = model.viewState.value.isLoading
    val amplitudes = model.viewState.value.amplitudes
    val path = model.viewState.value.path

    // Kept at the top level rather than inside the player branch, so the chosen speed carries over
    // when a new player replaces the old one.
    var isSpeedAudio by remember { mutableStateOf(false) }

    // A player is created only when the path changes, and it stays null while there is no path.
    // MediaPlayer.create can also return null when creation fails, which is why every later use of
    // the player goes through a null-safe call.
    val player = remember(path) {
        path?.let {
            MediaPlayer.create(context, Uri.parse(it))
        }
    }


    // Init is sent once for each name and url pair and is sent again only if either of them
    // changes.
    LaunchedEffect(name, url) {
        model.setEvent(AudioPlayerContract.Event.Init(name, url))
    }

    // Stops and releases the previous player whenever a new one replaces it, and when this content
    // leaves composition.
    DisposableEffect(player) {
        onDispose {
            player?.stop()
            player?.release()
        }
    }

    // Runs when the speed is toggled and whenever a new player appears, so a fresh player picks up
    // the current speed straight away.
    LaunchedEffect(isSpeedAudio, player) {
        // The playing state is captured before the speed is changed, because the change itself can
        // start playback.
        val isPlaying = player?.isPlaying ?: false

        // Changing playback params starts playback, so pause again if it was not playing
        player?.apply {
            // For example, when isSpeedAudio is true the speed is set to 2f, and when it is false
            // the speed goes back to 1f.
            playbackParams = playbackParams.setSpeed(if (isSpeedAudio) 2f else 1f)
        }

        if (!isPlaying) {
            player?.pause()
        }
    }


    when {
        // Loading takes precedence over everything else. When loading is false and amplitudes is
        // null, neither branch matches and nothing is drawn.
        loading -> CircleLoading(modifier = Modifier.size(20.dp))
        amplitudes != null -> {
            // This flag changes only when the button is tapped, and it decides which icon is
            // shown.
            var isPlaying by remember { mutableStateOf(false) }

            var progress by remember { mutableStateOf(0f) }

            // Polls every 500 ms until this branch leaves composition, restarting for each new
            // player; for example, 15000 ms played of 60000 ms gives progress 0.25.
            LaunchedEffect(player) {
                while (true) {
                    delay(500.milliseconds)


                    player?.let {
                        progress = (it.currentPosition.toFloat() / it.duration.toFloat())
                    }
                }
            }

            // The player box is 64 dp tall and fills the width, with 40 dp of padding on each
            // side.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .padding(start = 40.dp, end = 40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainerLowest,
                            shape = MaterialTheme.shapes.large
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = MaterialTheme.shapes.large
                        )
                        .padding(12.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        imageVector = if (isPlaying) vectorIconPause(Color.White) else vectorIconPlayPureFilled(Color.White),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .background(
                                color = MaterialTheme.colorScheme.primary,
                                shape = CircleShape
                            )
                            .clip(CircleShape)
                            .clickable {
                                // The player is paused or started first, and then the flag is
                                // flipped so the icon shows the new state.
                                if (isPlaying) player?.pause() else player?.start()

                                isPlaying = !isPlaying
                            }
                            .padding(10.dp)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The waveform draws the remembered progress, and that value is refreshed
                        // only by the polling loop. After a seek, the bar therefore catches up
                        // within about 500 ms.
                        AudioWaveform(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(26.dp),
                            waveformBrush = SolidColor(MaterialTheme.colorScheme.outline),
                            progressBrush = SolidColor(MaterialTheme.colorScheme.primary),
                            spikeWidth = 2.dp,
                            spikePadding = 2.dp,
                            progress = progress,
                            onProgressChange = { newProgress ->
                                val time = player?.duration?.times(newProgress) ?: 0f

                                player?.seekTo(time.toInt())
                            },
                            amplitudes = amplitudes
                        )

                        // Elapsed time is the duration multiplied by the progress, in
                        // milliseconds. For example, 60000 multiplied by 0.25 gives 15000 ms,
                        // which is passed to formatFullTime. The label is empty while there is no
                        // player.
                        Text(
                            text = player?.duration
                                ?.times(
                                    progress
                                )?.toLong()?.let { formatFullTime(it) } ?: "",
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.inverseSurface,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    // Tapping this box flips isSpeedAudio. That re-runs the speed effect above and
                    // recolors both the box and its label.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(MaterialTheme.shapes.medium)
                            .background(
                                color = if (isSpeedAudio) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceContainerLow,
                                shape = MaterialTheme.shapes.medium
                            )
                            .clickable {
                                isSpeedAudio = !isSpeedAudio
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The label always mirrors the current speed flag, showing either 2x or
                        // 1x.
                        Text(
                            text = if (isSpeedAudio) "2x" else "1x",
                            style = MaterialTheme.typography.titleMedium,
                            color = if (isSpeedAudio) MaterialTheme.colorScheme.surfaceContainerLowest else MaterialTheme.colorScheme.inverseSurface,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
    }
}
