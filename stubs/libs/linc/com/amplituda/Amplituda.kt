// Stand-in for Amplituda (not served by the registry here): decodes an audio file with MediaExtractor + MediaCodec and returns the RMS amplitude of each 1/20 s window.
package linc.com.amplituda

import android.content.Context
import android.media.AudioFormat
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sqrt

class Amplituda(private val context: Context) {

    /** Decodes right away (blocking); audio is a file path or a content/file/http URI. */
    fun processAudio(audio: String): AmplitudaProcessingOutput =
        AmplitudaProcessingOutput(audio, runCatching { decode(audio) })

    /**
     * This stub decodes through the device's MediaExtractor and MediaCodec, so it handles only
     * formats the device's codecs support, unlike Amplituda, which decodes with its own bundled
     * native decoder.
     */
    private fun decode(audio: String): List<Int> {
        val extractor = MediaExtractor()
        try {
            val uri = Uri.parse(audio)
            if (uri.scheme == null) extractor.setDataSource(audio) else extractor.setDataSource(context, uri, null)
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: throw AmplitudaException("No audio track in $audio")
            extractor.selectTrack(track)
            val format = extractor.getTrackFormat(track)
            val windows = Windows(format)
            val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            try {
                codec.configure(format, null, null, 0)
                codec.start()
                val info = MediaCodec.BufferInfo()
                var inputDone = false
                while (true) {
                    if (!inputDone) {
                        val input = codec.dequeueInputBuffer(TIMEOUT_US)
                        if (input >= 0) {
                            val read = extractor.readSampleData(codec.getInputBuffer(input)!!, 0)
                            if (read < 0) {
                                codec.queueInputBuffer(input, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                codec.queueInputBuffer(input, 0, read, extractor.sampleTime, 0)
                                extractor.advance()
                            }
                        }
                    }
                    val output = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                    if (output == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) windows.setFormat(codec.outputFormat)
                    if (output >= 0) {
                        val buffer = codec.getOutputBuffer(output)!!
                        buffer.position(info.offset).limit(info.offset + info.size)
                        windows.add(buffer.slice().order(ByteOrder.nativeOrder()))
                        codec.releaseOutputBuffer(output, false)
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                    }
                }
            } finally {
                runCatching { codec.stop() }
                codec.release()
            }
            return windows.finish()
        } finally {
            extractor.release()
        }
    }

    // Gathers PCM samples (all channels) into windows and keeps each window's RMS on the 16-bit scale.
    private class Windows(format: MediaFormat) {
        private val amplitudes = ArrayList<Int>()
        private var windowSize = 1
        private var isFloat = false
        private var sumSquares = 0.0
        private var count = 0

        init { setFormat(format) }

        fun setFormat(format: MediaFormat) {
            val rate = format.intOrNull(MediaFormat.KEY_SAMPLE_RATE) ?: 44100
            val channels = format.intOrNull(MediaFormat.KEY_CHANNEL_COUNT) ?: 1
            windowSize = (rate * channels / WINDOWS_PER_SECOND).coerceAtLeast(1)
            isFloat = format.intOrNull(MediaFormat.KEY_PCM_ENCODING) == AudioFormat.ENCODING_PCM_FLOAT
        }

        fun add(pcm: ByteBuffer) {
            if (isFloat) pcm.asFloatBuffer().let { while (it.hasRemaining()) sample(it.get() * Short.MAX_VALUE) }
            else pcm.asShortBuffer().let { while (it.hasRemaining()) sample(it.get().toFloat()) }
        }

        private fun sample(value: Float) {
            sumSquares += value * value
            if (++count == windowSize) flush()
        }

        private fun flush() {
            amplitudes += sqrt(sumSquares / count).toInt()
            sumSquares = 0.0
            count = 0
        }

        fun finish(): List<Int> {
            if (count > 0) flush()
            return amplitudes
        }

        private fun MediaFormat.intOrNull(key: String) = if (containsKey(key)) getInteger(key) else null
    }

    private companion object {
        const val TIMEOUT_US = 10_000L
        const val WINDOWS_PER_SECOND = 20
    }
}

class AmplitudaProcessingOutput internal constructor(
    private val audio: String,
    private val amplitudes: Result<List<Int>>
) {
    /** Reports a failure to the listener and then gives an empty result. */
    fun get(listener: AmplitudaErrorListener): AmplitudaResult {
        amplitudes.exceptionOrNull()?.let {
            listener.onError(it as? AmplitudaException ?: AmplitudaException("Cannot process $audio", it))
        }
        return AmplitudaResult(amplitudes.getOrDefault(emptyList()))
    }
}

class AmplitudaResult internal constructor(private val amplitudes: List<Int>) {
    fun amplitudesAsList(): List<Int> = amplitudes
}

fun interface AmplitudaErrorListener {
    fun onError(exception: AmplitudaException)
}

class AmplitudaException(message: String, cause: Throwable? = null) : Exception(message, cause)
