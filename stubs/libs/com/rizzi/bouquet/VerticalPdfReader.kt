// Stand-in for Bouquet (not served by the registry here): shows a PDF as a vertical list of pages rendered with PdfRenderer; a remote file is first downloaded to the cache dir.
package com.rizzi.bouquet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * This stub defines only a remote URL source. Bouquet's ResourceType also has local, base64 and
 * asset sources.
 */
sealed class ResourceType {
    data class Remote(val url: String, val headers: Map<String, String> = emptyMap()) : ResourceType()
}

@Stable
class VerticalPdfReaderState(val resource: ResourceType, val isZoomEnable: Boolean) {
    internal var document by mutableStateOf<PdfDocument?>(null)
    internal var isLoading by mutableStateOf(true)
}

@Composable
fun rememberVerticalPdfReaderState(resource: ResourceType, isZoomEnable: Boolean = true): VerticalPdfReaderState =
    remember(resource, isZoomEnable) { VerticalPdfReaderState(resource, isZoomEnable) }

@Composable
fun VerticalPDFReader(state: VerticalPdfReaderState, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    LaunchedEffect(state) {
        state.document = withContext(Dispatchers.IO) {
            // A failed download or open is only logged, and the reader then stays blank. Bouquet
            // would instead keep the throwable in its state's error.
            runCatching { PdfDocument(fetch(context, state.resource)) }
                .onFailure { Log.w("VerticalPDFReader", "Cannot open PDF", it) }
                .getOrNull()
        }
        state.isLoading = false
    }
    DisposableEffect(state) { onDispose { state.document?.close() } }
    BoxWithConstraints(modifier) {
        val document = state.document
        if (document == null) {
            if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
            return@BoxWithConstraints
        }
        val widthPx = if (constraints.hasBoundedWidth) constraints.maxWidth else context.resources.displayMetrics.widthPixels
        val zoom = if (state.isZoomEnable) Modifier.zoomable(rememberZoomableState(ZoomSpec(maxZoomFactor = 3f))) else Modifier
        LazyColumn(Modifier.fillMaxSize().then(zoom), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(document.pageSizes.size) { index ->
                val size = document.pageSizes[index]
                val page by produceState<ImageBitmap?>(null, document, index, widthPx) {
                    value = withContext(Dispatchers.IO) { document.render(index, widthPx) }
                }
                val pageModifier = Modifier.fillMaxWidth().aspectRatio(size.width.toFloat() / size.height.coerceAtLeast(1))
                page?.let { Image(it, contentDescription = null, modifier = pageModifier) }
                    ?: Box(pageModifier.background(androidx.compose.ui.graphics.Color.White))
            }
        }
    }
}

private val httpClient by lazy { OkHttpClient() }

private fun fetch(context: Context, resource: ResourceType): File = when (resource) {
    is ResourceType.Remote -> {
        val request = Request.Builder().url(resource.url)
            .apply { resource.headers.forEach { (name, value) -> header(name, value) } }
            .build()
        val file = File.createTempFile("pdf", ".pdf", context.cacheDir)
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${resource.url}")
            file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
        }
        file
    }
}

// PdfRenderer allows one open page at a time, hence the locking; the downloaded file goes on close.
internal class PdfDocument(private val file: File) {
    private val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    private val renderer = PdfRenderer(descriptor)
    private var closed = false
    val pageSizes: List<IntSize> = List(renderer.pageCount) { i ->
        renderer.openPage(i).use { IntSize(it.width, it.height) }
    }

    @Synchronized
    fun render(index: Int, width: Int): ImageBitmap? {
        if (closed || width <= 0) return null
        return renderer.openPage(index).use { page ->
            val height = (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmap.asImageBitmap()
        }
    }

    @Synchronized
    fun close() {
        if (closed) return
        closed = true
        renderer.close()
        descriptor.close()
        file.delete()
    }
}
