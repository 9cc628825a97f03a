/*
 * Renders one knowledge-base document as a header, an editable title and a web view that loads the
 * document page from the view model's state URL. The header holds an optional cover, the avatar,
 * an add-cover link and a share button. The screen collects several view-model flows and sends
 * user actions back as DocumentRepresentationContract events. An Init event is sent once the
 * document and workspace ids are known, and a ChangeTitleDocument(null) is sent after every
 * composition. Three local state holders open the avatar, cover and share bottom sheets. The
 * avatar and cover holders capture the workspace id and article at click time, so the sheet
 * callbacks act on those captured values rather than on later ones.
 */
package com.norrirel.features.main.knowledge_base.document.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.base.webView.WebViewContent
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.components.image.AppAsyncImageCover
import com.norrirel.core.compose.icons.vectorIconEdit
import com.norrirel.core.compose.icons.vectorIconShare
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.domain.models.knowledgeBase.ArticleKnowledgeBaseItemModel
import com.norrirel.features.choose.avatar.screens.main.avatar.ChooseAvatarBottomSheet
import com.norrirel.features.choose.avatar.screens.main.cover.ChooseCoverBottomSheet
import com.norrirel.features.main.knowledge_base.document.R
import com.norrirel.features.main.knowledge_base.document.screens.share.ShareDocumentBottomSheet

@Composable
fun DocumentRepresentationScreen(
    model: DocumentRepresentationViewModel = hiltViewModel()
) {
    // These three flows start as null, so the first composition runs with no workspace, article or
    // document id and every article-dependent part falls back to its default.
    val workspaceId by model.workspaceId.collectAsStateWithLifecycle(null)
    val article by model.fetchDocumentDetails.collectAsStateWithLifecycle(null)
    val documentId by model.articleId.collectAsStateWithLifecycle(null)
    // SideEffect runs after every successful composition of this function, so the null title event
    // is sent on each recomposition and not just once.
    SideEffect {
        model.setEvent(DocumentRepresentationContract.Event.ChangeTitleDocument(null))
    }
    // The effect is keyed on both ids and restarts whenever either changes. Init can therefore be
    // sent first with nulls and again as each id arrives, and the view model receives every
    // combination seen.
    LaunchedEffect(documentId, workspaceId) {
        model.setEvent(DocumentRepresentationContract.Event.Init(workspaceId, documentId))
    }

    // Only url and isLoading are read from this state, to drive the web view and the spinner
    // below.
    val state = model.viewState.value

    // The initial "default" matches neither "light" nor "dark", so the web view follows the system
    // theme until a stored style is emitted.
    val themeStyle by model.themeStyle.collectAsStateWithLifecycle(initialValue = "default")
    // The access token is only passed to the cover image loader, through orEmpty.
    val accessToken by model.accessToken.collectAsStateWithLifecycle(initialValue = "")

    // The holder stores whether the sheet is shown, the workspace id and the article as they were
    // when the sheet was opened. A sheet is shown only while the flag is true and the article is
    // non-null.
    var avatarSheetVisible by remember { mutableStateOf(Triple(false, null as Long?, null as ArticleKnowledgeBaseItemModel?)) }
    var coverSheetVisible by remember { mutableStateOf(Triple(false, null as Long?, null as ArticleKnowledgeBaseItemModel?)) }
    var shareSheetVisible by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.then(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The cover box has 40dp of bottom padding and the avatar row is aligned to the bottom of
        // this Box. With a cover, the header is 8 + 120 + 40 = 168dp tall and the 60dp avatar
        // spans 108–168dp, so it overlaps the last 20dp of the 120dp cover, which ends at 128dp.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The cover block, with its edit and delete buttons, appears only when the article has
            // a cover. Otherwise the add-cover text further down is shown instead.
            article?.cover?.let { cover ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            top = 8.dp,
                            end = 8.dp,
                            bottom = 40.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Tapping the cover opens the cover sheet, as the edit icon and the add-cover
                    // text do. The image uses the original-size cover URL with the access token.
                    AppAsyncImageCover(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp)
                            .clip(MaterialTheme.shapes.medium)
                            .clickable { coverSheetVisible = Triple(true, workspaceId, article) },
                        path = cover.images?.original ?: "",
                        errorText = stringResource(R.string.text_cover_could_not_uploaded),
                        accessToken = accessToken.orEmpty()
                    )
                    // The edit and delete buttons sit over the cover's top-right corner, 8dp from
                    // the top, with an 8dp spacer after the delete icon.
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = 8.dp)
                            .align(Alignment.TopEnd),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            imageVector = vectorIconEdit(color = MaterialTheme.colorScheme.outline),
                            contentDescription = null,
                            modifier = Modifier
                                .size(32.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .background(
                                    color = MaterialTheme.colorScheme.surfaceBright,
                                    shape = MaterialTheme.shapes.medium
                                )
                                .clickable {
                                    coverSheetVisible = Triple(true, workspaceId, article)
                                }
                                .padding(6.dp)

                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Image(
                            imageVector = vectorIconTrash(color = MaterialTheme.colorScheme.outline),
                            contentDescription = null,
                            modifier = Modifier
                                .size(32.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .background(
                                    color = MaterialTheme.colorScheme.surfaceBright,
                                    shape = MaterialTheme.shapes.medium
                                )
                                .clickable {
                                    // The article and workspaceId are delegated properties, so
                                    // Kotlin cannot smart-cast them after the null check and the
                                    // event arguments use !!. Nothing is sent until both are
                                    // loaded.
                                    if (article?.id != null && workspaceId != null) {
                                        model.setEvent(
                                            DocumentRepresentationContract.Event.DeleteCoverArticle(
                                                article!!.id,
                                                workspaceId!!,
                                            )
                                        )
                                    }
                                }
                                .padding(6.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // Uses the avatar's hex colour when present and the theme's surfaceContainerLow
                // otherwise. android.graphics.Color.parseColor throws IllegalArgumentException for
                // a string it cannot parse, such as one missing the leading #.
                val colorBackground = article?.avatar?.color?.backgroundHex?.let {
                    Color(android.graphics.Color.parseColor(it))
                } ?: MaterialTheme.colorScheme.surfaceContainerLow

                // Tapping the avatar opens the avatar sheet with the current workspace id and
                // article. The article name is passed as the hint.
                AppAsyncImage(
                    modifier = Modifier
                        .size(60.dp)
                        .clip(MaterialTheme.shapes.medium)
                        .background(
                            color = colorBackground,
                            shape = MaterialTheme.shapes.medium
                        )
                        .clickable { avatarSheetVisible = Triple(true, workspaceId, article) }
                        .clip(MaterialTheme.shapes.medium),
                    path = article?.avatar?.images?.medium ?: "",
                    hint = article?.name
                )
                // The add-cover text is shown only when there is no cover, so a cover can be added
                // from here and changed from the cover image or its edit icon.
                if (article?.cover == null) {
                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(32.dp)
                            .clip(MaterialTheme.shapes.medium)
                            .clickable { coverSheetVisible = Triple(true, workspaceId, article) }
                            .padding(8.dp),
                        text = stringResource(R.string.text_add_cover),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false,
                        textAlign = TextAlign.Center
                    )
                }
                // The weighted spacer takes the row's remaining width and pushes the share icon to
                // the end edge.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                Image(
                    imageVector = vectorIconShare(color = MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                            shape = MaterialTheme.shapes.medium
                        )
                        .clip(MaterialTheme.shapes.medium)
                        .clickable { shareSheetVisible = true }
                        .padding(6.dp)
                )
            }
        }
        // Every keystroke in the title field is forwarded as a ChangeTitleDocument event carrying
        // the full new text.
        TitleDocumentContent(
            title = article?.name ?: ""
        ) { model.setEvent(DocumentRepresentationContract.Event.ChangeTitleDocument(it)) }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.fillMaxSize()
            ) {
                // A themeStyle of "light" or "dark" forces that mode. Any other value, including
                // the initial "default", uses the system setting.
                val isDark = when (themeStyle) {
                    "light" -> false
                    "dark" -> true
                    else -> isSystemInDarkTheme()
                }

                // The URL parameters are appended with '&', so state.url is expected to already
                // contain a query string. For example, a URL ending in ?id=5 becomes
                // ?id=5&readonly=0&theme=dark in dark mode. A null URL is passed through as null.
                WebViewContent(
                    state.url?.let {
                        "$it&readonly=0&theme=${if (isDark) "dark" else "light"}"
                    },
                    Modifier
                        .fillMaxSize()
                        .clipToBounds()
                )
            }

            // The spinner is drawn after the web view in a centre-aligned Box, so it sits on top
            // of the page while loading.
            if (state.isLoading) {
                CircleLoading(
                    modifier = Modifier.size(
                        20.dp
                    )
                )
            }
        }
    }

    if (avatarSheetVisible.first) {
        // Every dismissal of the avatar sheet sends ChangeAvatarArticle for the captured article
        // and workspace, whatever avatar the sheet returns, but only if a workspace id was
        // captured. The sheet is then hidden, keeping the workspace id and clearing the article.
        avatarSheetVisible.third?.let { third ->
            ChooseAvatarBottomSheet(
                title = third.name ?: "",
                model = third.avatar,
                dismissListener = { avatar ->
                    val workspace = avatarSheetVisible.second
                    if (workspace != null) {
                        model.setEvent(
                            DocumentRepresentationContract.Event.ChangeAvatarArticle(
                                third.id,
                                workspace,
                                avatar
                            )
                        )
                    }
                    avatarSheetVisible = Triple(false, workspace, null)
                },
            )
        }
    }

    if (coverSheetVisible.first) {
        // Apply sends ChangeCoverArticle for the captured article and workspace when a workspace
        // id was captured. Plain dismissal sends nothing. Both paths reset the holder to hidden
        // with no workspace or article.
        coverSheetVisible.third?.let { third ->
            ChooseCoverBottomSheet(
                applyListener = { cover ->
                    val workspace = coverSheetVisible.second
                    if (workspace != null) {
                        model.setEvent(
                            DocumentRepresentationContract.Event.ChangeCoverArticle(
                                third.id,
                                workspace,
                                cover
                            )
                        )
                    }
                    coverSheetVisible = Triple(false, null, null)
                },
                dismissListener = {
                    coverSheetVisible = Triple(false, null, null)
                }
            )
        }
    }

    // The share sheet gets no document data here and is hidden only through its own dismiss
    // callback.
    if (shareSheetVisible) {
        ShareDocumentBottomSheet(
            onDissmisListener = {
                shareSheetVisible = false
            }
        )
    }
}

/**
 * Keeps its own copy of the title for the text field and reports each edit to the caller. Because
 * the state is remembered with title as its key, the local text is replaced whenever the incoming
 * title changes, for example when the article first loads. An unchanged title keeps the user's
 * in-progress text.
 */
@Composable
fun TitleDocumentContent(title: String, onChangeTitleListener: (String) -> Unit) {
    val titleDocument = remember(title) { mutableStateOf(title) }
    Box(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 10.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Multi-line input is allowed but grows to at most 5 visible lines. The cursor brush is a
        // gradient between two copies of the primary colour, which draws a solid primary cursor.
        BasicTextField(
            value = titleDocument.value,
            onValueChange = {
                titleDocument.value = it
                onChangeTitleListener(it)
            },
            singleLine = false,
            modifier = Modifier
                .fillMaxWidth(),
            textStyle = MaterialTheme.typography.displaySmall.copy(color = MaterialTheme.colorScheme.onSurface),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            maxLines = 5,
            cursorBrush = Brush.verticalGradient(listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary)),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The "untitled" placeholder is drawn only when the text is empty. It shares
                    // the Box with innerTextField, which is composed after it, so typing starts
                    // over the placeholder.
                    if (titleDocument.value.isEmpty()) {
                        Text(
                            text = stringResource(R.string.text_untitled),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.displaySmall
                        )
                    }
                    innerTextField()
                }
            }
        )
    }
}
