/*
 * Decodes the first audio track of a content Uri into PCM and condenses it into about 200
 * amplitude values for a waveform view. A ParseWaveAudio event runs parseFile on the Default
 * dispatcher. Its emitted array becomes a SuccessWaveAudio effect; the array is null when the
 * source, track or decoder cannot be set up. parseFile feeds MediaExtractor samples into a
 * MediaCodec decoder and grows one ByteBuffer to hold the output, then reads that buffer back as
 * little-endian shorts. getTicker is a separate 200 ms counter exposed as a StateFlow.
 */
package com.norrirel.presentation.components.audioPlayer.interactor

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.norrirel.app.AppStart
import com.norrirel.core.common.viewmodel.MviDeplecatedViewModel
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AudioViewModel :
    MviDeplecatedViewModel<AudioContract.Event, AudioContract.State, AudioContract.Effect>() {
    override fun handleEvents(event: AudioContract.Event) {
        viewModelScope.launch {
            when (event) {
                is AudioContract.Event.ParseWaveAudio -> {
                    // Collection runs in viewModelScope, so it stops when the view model is
                    // cleared; each emitted value, null included, becomes one effect.
                    parseFile(event.uri).flowOn(Dispatchers.Default).collect { array ->
                        setEffect {
                            AudioContract.Effect.SuccessWaveAudio(array = array)
                        }
                    }
                }
            }
        }
    }

    override fun setInitialState(): AudioContract.State {
        return AudioContract.State.Init
    }

    fun parseFile(uri: Uri): Flow<IntArray?> = flow {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(AppStart.instance.applicationContext, uri, null)
        } catch (e: IOException) {
            extractor.release()
            emit(null)
            return@flow
        }
        val numTracks = extractor.trackCount
        // find and select the first audio track present in the file.
        var format: MediaFormat? = null
        var i = 0
        while (i < numTracks) {
            format = extractor.getTrackFormat(i)
            // The loop leaves i at the selected track, or at numTracks when no track has an audio
            // MIME type, which the check below relies on.
            if (format!!.getString(MediaFormat.KEY_MIME)!!.startsWith("audio/")) {
                extractor.selectTrack(i)
                break
            }
            i++
        }
        if (i == numTracks) {
            extractor.release()
            emit(null)
            return@flow
        }
        val channelCount = format!!.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        val sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        // Expected frame count from the duration in microseconds: 3,000,000 us at 44100 Hz gives
        // 132300, rounded by the +0.5; decoding stops once this many frames are held.
        val numSamples = (format.getLong(MediaFormat.KEY_DURATION) / 1000000f * sampleRate + 0.5f).toInt()
        val decoder = try {
            MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
        } catch (e: IOException) {
            extractor.release()
            emit(null)
            return@flow
        }
        decoder.configure(format, null, null, 0)
        decoder.start()
        val inputBuffers = decoder.inputBuffers
        var outputBuffers = decoder.outputBuffers
        val info = MediaCodec.BufferInfo()
        // Starts at 1,048,576 bytes and is replaced by a larger copy whenever a decoded chunk does
        // not fit.
        var decodedSamples = ByteBuffer.allocate(1 shl 20)
        var doneReading = false
        var totalSizeRead = 0
        var processedData: ByteArray = ByteArray(0)
        var isFirstSample = true
        var maxSize = 0
        while (true) {
            // Input and output are polled in the same pass with 100 us timeouts, so one pass may
            // queue input, drain output, do both or do neither.
            val inputBufIndex: Int = decoder.dequeueInputBuffer(100L)
            if (!doneReading && inputBufIndex >= 0) {
                val sampleSize = extractor.readSampleData(inputBuffers[inputBufIndex], 0)
                if (isFirstSample
                    && format.getString(MediaFormat.KEY_MIME) == "audio/mp4a-latm"
                    && sampleSize == 2
                ) {
                    // a 2-byte first AAC sample is skipped without being decoded
                    extractor.advance()
                    totalSizeRead += sampleSize
                } else if (sampleSize < 0) {
                    // A negative size means the extractor has no more samples; an empty buffer
                    // flagged end of stream lets the decoder flush, and doneReading stops any
                    // further input.
                    decoder.queueInputBuffer(
                        inputBufIndex, 0, 0, -1L,
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM
                    )
                    doneReading = true
                } else {
                    val presentationTimeUs = extractor.sampleTime
                    decoder.queueInputBuffer(
                        inputBufIndex, 0, sampleSize, presentationTimeUs, 0 /* flags */
                    )
                    extractor.advance()
                    totalSizeRead += sampleSize
                }
                isFirstSample = false
            }
            val res: Int = decoder.dequeueOutputBuffer(info, 100L)
            if (res >= 0 && info.size > 0) {
                // processedData is reallocated only when a chunk is larger than every earlier one,
                // so it is reused for chunks of equal or smaller size.
                if (maxSize < info.size) {
                    maxSize = info.size
                    processedData = ByteArray(maxSize)
                }
                outputBuffers[res].get(processedData, 0, info.size)
                outputBuffers[res].clear()

                if (decodedSamples.remaining() < info.size) {
                    val position = decodedSamples.position()
                    var newSize = (position * (1.0 / totalSizeRead) * 1.2).toInt()
                    // Whatever the ratio gives, the new buffer holds at least position plus this
                    // chunk plus 5242880 bytes; with position 1,048,000 and a 4096-byte chunk that
                    // is 6,294,976 bytes.
                    if (newSize - position < info.size + 5242880) {
                        newSize = info.size + position + 5242880
                    }
                    // retry the allocation a few times when memory runs out
                    var cnt = 10
                    var byteBuf: ByteBuffer? = null
                    while (cnt > 0) {
                        try {
                            byteBuf = ByteBuffer.allocate(newSize)
                            break
                        } catch (ex: OutOfMemoryError) {
                            cnt--
                        }
                    }
                    // After ten failed allocations the decode loop ends, and only the samples
                    // already held are reduced.
                    if (cnt == 0) {
                        break
                    }
                    // Rewinding lets put copy the whole old buffer from its start; restoring the
                    // position makes new chunks append right after the bytes already decoded.
                    decodedSamples.rewind()
                    byteBuf!!.put(decodedSamples)
                    byteBuf.position(position) // needed because we've put a load of stuff into it...
                    decodedSamples = byteBuf
                }
                decodedSamples.put(processedData, 0, info.size)
                decoder.releaseOutputBuffer(res, false)
            } else if (res == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                outputBuffers = decoder.outputBuffers
            }
            // Each frame is taken as channelCount 16-bit samples, so position / (channelCount * 2)
            // counts frames; the loop ends at end of stream or once numSamples frames are held.
            if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 || decodedSamples.position() / (channelCount * 2) >= numSamples) {
                break
            }
        }
        // Only bytes before the current position hold samples, so the frame count is taken before
        // rewinding; the short view then reads them from the start in little-endian order.
        val numFrames = decodedSamples.position() / (channelCount * 2)
        decodedSamples.rewind()
        decodedSamples.order(ByteOrder.LITTLE_ENDIAN)
        val mDecodedSamples = decodedSamples.asShortBuffer()
        // close the codec
        extractor.release()
        decoder.stop()
        decoder.release()

        // reduce the samples to 200 peak values, plus one for the remainder
        val size = if (numFrames % 200 != 0) 201 else 200
        // With 1000 frames this gives 200 values of 5 frames each. With 1001 frames, a 201st value
        // takes what is left, and reads past the end add nothing because of the remaining check.
        // With fewer than 200 frames, no frames are read at all.
        val framesPerValue = numFrames / 200
        val tempBuffer = IntArray(size)
        for (i in 0 until size) {
            var mMax = -1
            for (j in 0 until framesPerValue) {
                var vMean = 0
                for (c in 0 until channelCount) {
                    if (mDecodedSamples.remaining() > 0) {
                        vMean += abs(mDecodedSamples.get().toInt())
                    }
                }
                // Channels are averaged by absolute value: -300 and 500 on two channels give 400;
                // the largest such average in each group is kept.
                val smpl = vMean / channelCount
                if (mMax < smpl) mMax = smpl
            }
            // The square root compresses the range, so a peak of 10000 becomes 100; a group with
            // no frames leaves mMax at -1, whose root is NaN and converts to 0.
            tempBuffer[i] = sqrt(mMax.toDouble()).toInt()
        }
        mDecodedSamples.rewind()
        emit(tempBuffer)
    }

    /**
     * Each call builds a new StateFlow that counts up from 0 every 200 ms and holds null before
     * the first tick; counting keeps running for 5 seconds after the last collector leaves.
     */
    fun getTicker(): StateFlow<Int?> {
        return (0..Int.MAX_VALUE)
            .asSequence()
            .asFlow()
            .onEach { delay(200) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null
            )
    }
}
