/*
 * Composables that show a remote image through Coil's SubcomposeAsyncImage and swap in a spinner
 * while it loads or a fallback when it fails. The fallback is initials, an error text or a
 * file-type icon, depending on the variant. Three variants build an ImageRequest that carries a
 * Bearer authorization header and a disk cache keyed by the path. The other two hand Coil the bare
 * path string. Each variant that branches on loading collects the painter's state flow and picks
 * its content with a when over that state. The string helpers at the bottom turn a name into the
 * initials shown on failure.
 */
package com.norrirel.core.compose.components.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.norrirel.core.common.utils.invalidUrl
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.icons.vectorIconDocument
import com.norrirel.core.compose.icons.files.vectorIconAac
import com.norrirel.core.compose.icons.files.vectorIconAi
import com.norrirel.core.compose.icons.files.vectorIconAvi
import com.norrirel.core.compose.icons.files.vectorIconBmp
import com.norrirel.core.compose.icons.files.vectorIconCad
import com.norrirel.core.compose.icons.files.vectorIconCdr
import com.norrirel.core.compose.icons.files.vectorIconCss
import com.norrirel.core.compose.icons.files.vectorIconDat
import com.norrirel.core.compose.icons.files.vectorIconDll
import com.norrirel.core.compose.icons.files.vectorIconDmg
import com.norrirel.core.compose.icons.files.vectorIconDoc
import com.norrirel.core.compose.icons.files.vectorIconEps
import com.norrirel.core.compose.icons.files.vectorIconFla
import com.norrirel.core.compose.icons.files.vectorIconFlv
import com.norrirel.core.compose.icons.files.vectorIconGif
import com.norrirel.core.compose.icons.files.vectorIconHtml
import com.norrirel.core.compose.icons.files.vectorIconIndd
import com.norrirel.core.compose.icons.files.vectorIconIso
import com.norrirel.core.compose.icons.files.vectorIconJpg
import com.norrirel.core.compose.icons.files.vectorIconJs
import com.norrirel.core.compose.icons.files.vectorIconMidi
import com.norrirel.core.compose.icons.files.vectorIconMov
import com.norrirel.core.compose.icons.files.vectorIconMp3
import com.norrirel.core.compose.icons.files.vectorIconMpg
import com.norrirel.core.compose.icons.files.vectorIconPdf
import com.norrirel.core.compose.icons.files.vectorIconPhp
import com.norrirel.core.compose.icons.files.vectorIconPpt
import com.norrirel.core.compose.icons.files.vectorIconPs
import com.norrirel.core.compose.icons.files.vectorIconPsd
import com.norrirel.core.compose.icons.files.vectorIconRaw
import com.norrirel.core.compose.icons.files.vectorIconSql
import com.norrirel.core.compose.icons.files.vectorIconSvg
import com.norrirel.core.compose.icons.files.vectorIconTif
import com.norrirel.core.compose.icons.files.vectorIconTxt
import com.norrirel.core.compose.icons.files.vectorIconVector3ds
import com.norrirel.core.compose.icons.files.vectorIconWmv
import com.norrirel.core.compose.icons.files.vectorIconXls
import com.norrirel.core.compose.icons.files.vectorIconXml
import com.norrirel.core.compose.icons.files.vectorIconZip

/**
 * Loads path with the access token sent as a Bearer header and draws whatever the painter holds,
 * with no spinner or fallback of its own. The caller's modifier alone sets size and shape.
 */
@Composable
fun AppAsyncImageSecurity(
    modifier: Modifier,
    accessToken: String,
    scale: ContentScale = ContentScale.Crop,
    path: String
) {

    // Rebuilt on every recomposition, so a new accessToken value goes into the next request built
    // here.
    val headers = NetworkHeaders.Builder()
        .set("Authorization", "Bearer $accessToken")
        .build()
    // The disk cache key is the path alone, so two calls with the same path but different tokens
    // share one cached entry. The application context is used so the request does not hold on to
    // the hosting Activity.
    SubcomposeAsyncImage(
        modifier = modifier,
        model = ImageRequest.Builder(LocalContext.current.applicationContext)
            .data(path)
            .crossfade(true)
            .diskCacheKey(path)
            .diskCachePolicy(CachePolicy.ENABLED)
            .httpHeaders(headers)
            .build(),
        contentScale = scale,
        contentDescription = null
    ) {
        // The qualified receiver selects the image scope's content function, which draws the
        // painter at its current state.
        this@SubcomposeAsyncImage.SubcomposeAsyncImageContent()
    }
}

/**
 * Unauthenticated image with a spinner and an initials fallback. The default modifier makes a 32dp
 * tile with a faint border, then pads by 6dp before clipping, so the image itself gets 32 - 2×6 =
 * 20dp. The 16dp spinner fits inside that area.
 */
@Composable
fun AppAsyncImage(
    modifier: Modifier = Modifier
        .size(32.dp)
        .background(MaterialTheme.colorScheme.surfaceContainerLow, MaterialTheme.shapes.medium)
        .border(
            1.dp,
            Color.White.copy(alpha = 0.1f),
            MaterialTheme.shapes.medium
        )
        .padding(6.dp)
        .clip(MaterialTheme.shapes.medium),
    path: String,
    hint: String?,
    sizeLoading: Dp  = 16.dp,
    textStyle: TextStyle = MaterialTheme.typography.bodySmall,
    textColor: Color = MaterialTheme.colorScheme.onSurfaceVariant
) {
    // When invalidUrl reports the path as unusable, no request is made. The initials for hint are
    // shown in the same tile instead, so the layout matches the error case.
    if(invalidUrl(path)){
        Box(modifier = modifier, contentAlignment = Alignment.Center){
            ErrorLoadImageContent(
                hint,
                textStyle = textStyle,
                color = textColor
            )
        }
    }else{
        // The model is the raw path string, so Coil builds a default request with no headers and
        // no explicit cache key.
        SubcomposeAsyncImage(
            modifier = modifier,
            model = path,
            contentScale = ContentScale.Crop,
            contentDescription = null
        ) {
            // painter.state is a flow. Collecting it with the lifecycle stops updates while the
            // host is below STARTED, and each new value recomposes this slot.
            val state = painter.state.collectAsStateWithLifecycle()
            Box(contentAlignment = Alignment.Center) {
                // Only Loading and Error get their own content. Empty and Success both fall to the
                // else branch and draw the painter.
                when (state.value) {
                    is AsyncImagePainter.State.Loading -> {
                        CircleLoading(modifier = Modifier.size(sizeLoading))
                    }
                    is AsyncImagePainter.State.Error -> {
                        ErrorLoadImageContent(
                            hint,
                            textStyle = textStyle,
                            color = textColor
                        )
                    }
                    else -> {
                        // Inside the Box the implicit receiver is BoxScope, so the image scope has
                        // to be named to reach its content function.
                        this@SubcomposeAsyncImage.SubcomposeAsyncImageContent()
                    }
                }
            }
        }
    }


}

/**
 * Same tile, spinner and initials fallback as AppAsyncImage, but without the invalidUrl check. Any
 * path goes to Coil, and a path it cannot load ends in the Error branch showing the initials of
 * hint.
 */
@Composable
fun AppAvatarImage(
    modifier: Modifier = Modifier
        .size(32.dp)
        .background(MaterialTheme.colorScheme.surfaceContainerLow, MaterialTheme.shapes.medium)
        .border(
            1.dp,
            Color.White.copy(alpha = 0.1f),
            MaterialTheme.shapes.medium
        )
        .padding(6.dp)
        .clip(MaterialTheme.shapes.medium),
    path: String,
    hint: String?,
    sizeLoading: Dp  = 16.dp,
    textStyle : TextStyle = MaterialTheme.typography.bodySmall,
    textColor : Color = MaterialTheme.colorScheme.onSurfaceVariant
) {
    SubcomposeAsyncImage(
        modifier = modifier,
        model = path,
        contentScale = ContentScale.Crop,
        contentDescription = null
    ) {
        val state = painter.state.collectAsStateWithLifecycle()
        Box(contentAlignment = Alignment.Center) {
            when (state.value) {
                is AsyncImagePainter.State.Loading -> {
                    CircleLoading(modifier = Modifier.size(sizeLoading))
                }
                is AsyncImagePainter.State.Error -> {
                    ErrorLoadImageContent(
                        hint,
                        textStyle = textStyle,
                        color = textColor
                    )
                }
                else -> {
                    this@SubcomposeAsyncImage.SubcomposeAsyncImageContent()
                }
            }
        }
    }
}



/**
 * Authorized cover image that fills its box. The error case shows the caller's errorText rather
 * than initials.
 */
@Composable
fun AppAsyncImageCover(
    modifier: Modifier = Modifier,
    path: String,
    errorText: String,
    accessToken: String
) {
    val headers = NetworkHeaders.Builder()
        .set("Authorization", "Bearer $accessToken")
        .build()
    SubcomposeAsyncImage(
        modifier = modifier,
        model =  ImageRequest.Builder(LocalContext.current.applicationContext)
        .data(path)
        .crossfade(true)
        .diskCacheKey(path)
        .diskCachePolicy(CachePolicy.ENABLED)
        .httpHeaders(headers)
        .build(),
        contentScale = ContentScale.Crop,
        contentDescription = null
    ) {
        val state = painter.state.collectAsStateWithLifecycle()
        // Box stacks children in declaration order, so the placeholder drawn first stays beneath
        // the spinner, the error text or the image.
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
            // Placeholder background behind the cover
            Box(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surfaceContainerLow, MaterialTheme.shapes.medium)
            )
            when (state.value) {
                is AsyncImagePainter.State.Loading -> {
                    // The spinner is fixed at 20dp here instead of taking a size parameter.
                    CircleLoading(modifier = Modifier.size(20.dp))
                }
                is AsyncImagePainter.State.Error -> {
                    // Limited to one line with an ellipsis, so a long errorText cannot grow the
                    // cover's height.
                    Text(errorText, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                else -> {
                    // The image content is stretched to the full width and cropped by
                    // ContentScale.Crop to fill it.
                    this@SubcomposeAsyncImage.SubcomposeAsyncImageContent(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * Authorized thumbnail for an attached file. It uses the same 32dp tile as AppAsyncImage, and when
 * the image cannot be loaded it shows a 24dp icon chosen from the extension of name.
 */
@Composable
fun AppAsyncFilePreview(
    modifier: Modifier = Modifier
        .size(32.dp)
        .background(MaterialTheme.colorScheme.surfaceContainerLow, MaterialTheme.shapes.medium)
        .border(
            1.dp,
            Color.White.copy(alpha = 0.1f),
            MaterialTheme.shapes.medium
        )
        .padding(6.dp)
        .clip(MaterialTheme.shapes.medium),
    path: String,
    accessToken: String,
    name: String,
    sizeLoading: Dp = 16.dp
) {
    // Sent with the request below, whose disk cache entry is keyed by path only.
    val headers = NetworkHeaders.Builder()
        .set("Authorization", "Bearer $accessToken")
        .build()

    SubcomposeAsyncImage(
        modifier = modifier,
        model = ImageRequest.Builder(LocalContext.current.applicationContext)
            .data(path)
            .crossfade(true)
            .diskCacheKey(path)
            .diskCachePolicy(CachePolicy.ENABLED)
            .httpHeaders(headers)
            .build(),
        contentScale = ContentScale.Crop,
        contentDescription = null
    ) {
        val state = painter.state.collectAsStateWithLifecycle()
        Box(contentAlignment = Alignment.Center) {
            when (state.value) {
                is AsyncImagePainter.State.Loading -> {
                    CircleLoading(modifier = Modifier.size(sizeLoading))
                }
                is AsyncImagePainter.State.Error -> {
                    // Fall back to an icon for the file's extension
                    val nameExtension = name.split(".").last()
                    // split(".").last() keeps the text after the final dot, so "report.final.pdf"
                    // gives "pdf". A name with no dot, such as "README", comes back whole, matches
                    // no case and gets the generic document icon.
                    Image(
                        getFormatFileVectorIcon(nameExtension),
                        null,
                        Modifier.size(24.dp)
                    )
                }
                else -> {
                    this@SubcomposeAsyncImage.SubcomposeAsyncImageContent()
                }
            }
        }
    }
}

/**
 * Maps an extension to its icon by exact string match, so the match is case-sensitive: "PDF",
 * "jpeg" or "docx" all fall to the else branch. It is composable because the fallback icon reads
 * MaterialTheme's outline colour. A few entries are referenced without a call while the rest are
 * invoked.
 */
@Composable
fun getFormatFileVectorIcon(
   format: String
): ImageVector {
    // Only the listed extensions get a specific icon. Anything else, including an empty string,
    // gets the document icon tinted with the theme outline.
    return when(format){
        "ai" -> vectorIconAi()
        "js" -> vectorIconJs()
        "ps" -> vectorIconPs()
        "3ds" -> vectorIconVector3ds()
        "aac" -> vectorIconAac()
        "avi" -> vectorIconAvi()
        "bmp" -> vectorIconBmp()
        "cad" -> vectorIconCad()
        "cdr" -> vectorIconCdr
        "css" -> vectorIconCss()
        "dat" -> vectorIconDat()
        "dll" -> vectorIconDll
        "dmg" -> vectorIconDmg()
        "doc" -> vectorIconDoc
        "eps" -> vectorIconEps
        "fla" -> vectorIconFla()
        "flv" -> vectorIconFlv()
        "gif" -> vectorIconGif()
        "iso" -> vectorIconIso()
        "jpg" -> vectorIconJpg()
        "mp3" -> vectorIconMp3()
        "mov" -> vectorIconMov()
        "mpg" -> vectorIconMpg()
        "pdf" -> vectorIconPdf()
        "php" -> vectorIconPhp()
        "ppt" -> vectorIconPpt()
        "psd" -> vectorIconPsd()
        "raw" -> vectorIconRaw()
        "sql" -> vectorIconSql()
        "svg" -> vectorIconSvg()
        "tif" -> vectorIconTif()
        "txt" -> vectorIconTxt()
        "wmv" -> vectorIconWmv()
        "xls" -> vectorIconXls()
        "xml" -> vectorIconXml()
        "zip" -> vectorIconZip()
        "html" -> vectorIconHtml()
        "indd" -> vectorIconIndd()
        "midi" -> vectorIconMidi()
        else -> vectorIconDocument(MaterialTheme.colorScheme.outline)
    }
}

/**
 * Used as the failure content by AppAsyncImage and AppAvatarImage. It shows the initials derived
 * from name in the caller's style and colour.
 */
@Composable
fun ErrorLoadImageContent(
    name: String? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodySmall,
    color: Color
) {
    // The extension receiver is nullable, so a null name reaches getTitleShortImageFormat and is
    // turned into its placeholder letter there.
    Text(
        name.getTitleShortImageFormat(),
        color = color, textAlign = TextAlign.Center,
        style = textStyle
    )
}


// At most two upper-case initials, "W" when there is no name
fun String?.getTitleShortImageFormat(): String {
    // Non-null names go through shortName first, then are cut to two characters and upper-cased.
    // For example, "john ronald smith" gives "jrs", then "jr", then "JR".
    return when {
        this == null -> "W"
        else -> this.shortName().let {
            // Counts characters rather than words, so a result of length 1 or 2 is kept as is. An
            // empty string from shortName stays empty, leaving the Text blank.
            if (it.length > 2) {
                it.substring(0, 2)
            } else {
                it
            }
        }.uppercase()
    }
}

// First letters of the space-separated words, joined together
fun String.shortName(): String {
    // Splitting on single spaces leaves empty pieces for repeated or leading spaces, and
    // mapNotNull drops them: "a  b" gives ["a", "", "b"], then "ab". Each remaining word
    // contributes its first character as is, punctuation included. When no word has a character,
    // for example for "" or "   ", the result is "".
    return split(' ')
        .mapNotNull { it.firstOrNull()?.toString() }
        .takeIf { it.isNotEmpty() }
        ?.joinToString("") { it }
        ?: ""
}
