/*
 * Shows one page of the avatar bottom sheet, listing colours, icons and gallery groups from the
 * activity-scoped AvatarsViewModel and sending the user's picks back to it as events.
 * onViewCreated attaches the adapter to the RecyclerView and then starts two collections tied to
 * the view lifecycle. One rebuilds the whole block list from the fetched triple. The other moves
 * the colour selection mark whenever the selected avatar changes. That second collection relies on
 * the colour block sitting at position 1, which setupSettings guarantees.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.icons

import com.norrirel.base.BaseFragment
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.test.knowledgebase.editor.model.DiffAvatarBaseItem
import com.test.knowledgebase.editor.model.DiffColorsBlockComponent
import com.test.knowledgebase.editor.model.DiffIconAndEmojiBlockComponent
import com.test.knowledgebase.editor.model.DiffTitleAvatarBlockComponent
import com.norrirel.R
import com.norrirel.databinding.FragmentColorAndIconAvatarBinding
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.ColorAvatarModel
import com.norrirel.domain.models.base.avatar.IconAvatarsModel
import com.norrirel.domain.models.base.avatar.MainGalleriesItemModel
import com.norrirel.domain.models.base.avatar.MainGalleriesModel
import com.norrirel.domain.models.base.avatar.ObjectTypeGalleryAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeIconAvatarModel
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.AvatarBlocksAdapter
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarContract
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarsViewModel
import com.norrirel.utils.getPrimaryColor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class ColorAndIconAvatarPageFragment : Hilt_ColorAndIconAvatarPageFragment<FragmentColorAndIconAvatarBinding>(){
    /**
     * activityViewModels gives every fragment of the same activity one shared instance, so
     * selections made here reach the rest of the bottom sheet.
     */
    private val viewModel: AvatarsViewModel by activityViewModels()

    companion object {
        val TAG: Class<ColorAndIconAvatarPageFragment> = ColorAndIconAvatarPageFragment::class.java

        fun newInstance(): ColorAndIconAvatarPageFragment {
            return ColorAndIconAvatarPageFragment()
        }
    }

    /**
     * Built on first access, which is configurationRecycleView. An icon becomes SetIconAvatar. A
     * gallery item becomes SetAvatar with the gallery object and no colour. A colour becomes
     * SetAvatar with no object. Any other clicked type, and any gallery selection, is ignored.
     */
    val avatarBlocksAdapter by lazy {
        AvatarBlocksAdapter(
            onClickListener = { avatar ->
                when (avatar) {
                    is IconAvatarsModel -> {
                        viewModel.setEvent(
                            AvatarContract.Event.SetIconAvatar(ObjectTypeIconAvatarModel(avatar.id, avatar.urlOriginal))
                        )
                    }
                    is MainGalleriesItemModel -> {
                        viewModel.setEvent(
                            AvatarContract.Event.SetAvatar(AvatarSaveParamsObjectModel(ObjectTypeGalleryAvatarModel(avatar.id, avatar.urlOriginal), null))
                        )
                    }
                }
            },
            onSelectColorListener = { avatarColor ->
                viewModel.setEvent(AvatarContract.Event.SetAvatar(AvatarSaveParamsObjectModel(null, avatarColor)))
            },
            onSelectGalleryListener = { }
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_color_and_icon_avatar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }

    private fun setupObserver(): Unit = with(viewModel) {
        // Collection runs only while the view is at least STARTED and restarts when it
        // returns. Null results are ignored, so the current list stays.
        fetchColorsAndIconsAvatar().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { result ->
                result?.let {
                    setupSettings(it)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        avatarSelected.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            it?.let { selectedAvatar ->
                // The colours block is always the second item of the list
                val itemColors = avatarBlocksAdapter.items.getOrNull(1)
                if (itemColors is DiffColorsBlockComponent) {
                    // In every branch the mark ends equal to the new colour id, and item 1 is
                    // rebound only when that id differs. For example, with selectId 5 and a new
                    // avatar without a colour, the else branch clears the mark to null and redraws
                    // it. With selectId 5 and a colour of id 5, nothing happens.
                    if (itemColors.selectId == null || selectedAvatar.objectColor != null) {
                        if (itemColors.selectId != selectedAvatar.objectColor?.id) {
                            itemColors.selectId = selectedAvatar.objectColor?.id
                            // The item object is changed in place, so the adapter is told directly
                            // which position to rebind.
                            avatarBlocksAdapter.notifyItemChanged(1)
                        }
                    } else {
                        itemColors.selectId = selectedAvatar.objectColor?.id
                        avatarBlocksAdapter.notifyItemChanged(1)
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupUI() {
        configurationRecycleView()
    }

    /**
     * Fixed ids 0 to 3 cover the colour title, colour block, icon title and icon block, in that
     * order. Every rebuild starts with no colour marked, because selectId is null.
     */
    private fun setupSettings(data: Triple<List<ColorAvatarModel>, List<IconAvatarsModel>?, List<MainGalleriesModel>>) {
        val list = mutableListOf<DiffAvatarBaseItem>()
        list.add(
            DiffTitleAvatarBlockComponent(
                id = 0,
                title = SpannableStringBuilder(getString(R.string.text_colors))
            )
        )

        list.add(
            DiffColorsBlockComponent(
                id = 1,
                selectId = null,
                colors = data.first,
            )
        )

        list.add(
            DiffTitleAvatarBlockComponent(
                id = 2,
                title = SpannableStringBuilder(getString(R.string.text_icons))
            )
        )

        list.add(
            DiffIconAndEmojiBlockComponent(
                id = 3,
                sizeIcon = 30,
                margin = 16,
                data = data.second.orEmpty()
            )
        )
        // Each gallery uses two ids even when it has no items, so ids stay unique. With two
        // galleries, the first with items and the second without, the ids are title 4, block 5,
        // title 6, and 7 goes unused.
        var iteration = 4
        data.third.forEach {
            list.add(
                DiffTitleAvatarBlockComponent(
                    id = iteration,
                    title = (it.authorName ?: "").formatTitleAvatar()
                )
            )
            iteration++
            it.items?.let { items ->
                 list.add(
                    DiffIconAndEmojiBlockComponent(
                        id = iteration,
                        sizeIcon = 40,
                        margin = 18,
                        data = items,
                    )
                )
            }
            iteration++
        }

        // Replaces the adapter's whole item list in one assignment.
        avatarBlocksAdapter.items = list
    }

    /**
     * Builds the plain title text followed by a space, then appends the author text made from the
     * receiver. Only that appended part is coloured.
     */
    private fun String.formatTitleAvatar(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append("${getString(R.string.title_avatars)} " )

            val colorBy = requireContext().getPrimaryColor()
            val color = ForegroundColorSpan(colorBy)
            // Start of the coloured range, taken after the title and space are appended. The span
            // ends at the final length.
            val start = length

            append(getString(R.string.text_by_avatar, this@formatTitleAvatar))
            setSpan(color, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private fun configurationRecycleView() {
        // This first access creates the lazy adapter, before either collection starts delivering
        // data to it.
        dataBinding.rvAvatars.adapter = avatarBlocksAdapter
    }
}
