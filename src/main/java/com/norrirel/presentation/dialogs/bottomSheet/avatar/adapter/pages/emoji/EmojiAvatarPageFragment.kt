/*
 * Shows emoji groups as a grid of section titles, each followed by its emojis, and turns a tap on
 * an emoji into a SetAvatar event. AvatarsViewModel is shared with the host activity.
 * onViewCreated first configures the RecyclerView, which creates the lazy adapter and its span
 * lookup. It then starts collecting emoji groups, and each non-null emission replaces the
 * adapter's whole item list.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.emoji

import com.norrirel.base.BaseFragment
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.test.knowledgebase.editor.model.DiffAvatarBaseItem
import com.test.knowledgebase.editor.model.DiffIconBlockComponent
import com.test.knowledgebase.editor.model.DiffTitleAvatarBlockComponent
import com.norrirel.databinding.FragmentEmojiAvatarBinding
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.EmojiGroupsItemModel
import com.norrirel.domain.models.base.avatar.EmojiItemModel
import com.norrirel.domain.models.base.avatar.ObjectTypeEmojiAvatarModel
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.AvatarBlocksAdapter
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarContract
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarsViewModel
import com.norrirel.utils.gride.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class EmojiAvatarPageFragment :
    Hilt_EmojiAvatarPageFragment<FragmentEmojiAvatarBinding>() {

    companion object {
        val TAG = EmojiAvatarPageFragment::class.java

        fun newInstance(): EmojiAvatarPageFragment {
            return EmojiAvatarPageFragment()
        }
    }

    override fun getLayoutRes(): Int {
        return com.norrirel.R.layout.fragment_emoji_avatar
    }

    private val viewModel: AvatarsViewModel by activityViewModels()

    /**
     * Created on first use, which happens inside configurationRecycleView. The first callback
     * wraps a tapped emoji's id and original URL into an emoji avatar object and sends it as
     * SetAvatar, with null as the second save parameter. Other model types and the other two
     * callbacks do nothing.
     */
    val avatarBlocksAdapter: AvatarBlocksAdapter by lazy {
        AvatarBlocksAdapter({ data ->
            when (data) {
                is EmojiItemModel -> {
                    viewModel.setEvent(
                        AvatarContract.Event.SetAvatar(
                            AvatarSaveParamsObjectModel(
                                ObjectTypeEmojiAvatarModel(
                                    data.id,
                                    data.urlOriginal
                                ),
                                null
                            )
                        )
                    )
                }

                else -> {}
            }
        }, {

        }, {

        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }

    private fun setupObserver() {
        // Collection runs only while the view lifecycle is at least STARTED and ends with the
        // view. Null emissions are skipped, which leaves the current list in place.
        viewModel.fetchEmojisAvatar().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { data ->
                if (data != null) {
                    setupSettings(data)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupUI() {
        configurationRecycleView()
    }

    private fun setupSettings(data: List<EmojiGroupsItemModel>) {
        // Each group takes two ids: its title gets countId, and all its emojis share countId + 1.
        // For groups A and B this gives title 0, A's emojis 1, title 2, B's emojis 3.
        var countId = 0
        val items = mutableListOf<DiffAvatarBaseItem>()
        data.forEach { model ->

            items.add(
                DiffTitleAvatarBlockComponent(
                    countId,
                    SpannableStringBuilder(model.name)
                )
            )
            countId += 1

            // A group whose emojis are null shows only its title, but it still uses up its second
            // id.
            model.emojis?.forEach { emojiModel ->
                items.add(
                    DiffIconBlockComponent(
                        countId, 30, 16, emojiModel
                    )
                )
            }
            countId += 1
        }

        avatarBlocksAdapter.setItems(items)

    }

    private fun configurationRecycleView() {
        val spanCount = 8
        val manager = GridLayoutManager(requireContext(), spanCount)
        // Titles take all 8 spans, so each group starts on a new row under a full-width header.
        // Every other item takes one span, which gives 8 emojis per row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (avatarBlocksAdapter.items[position]) {
                    is DiffTitleAvatarBlockComponent -> {
                        8
                    }

                    else -> {
                        1
                    }
                }
            }
        }

        val spacing =
            resources.getDimensionPixelSize(com.norrirel.R.dimen.default_size_6dp) // Отступ между элементами
        val itemDecoration = SpacesItemDecoration(spacing)

        getDataBinding().rvAvatars.apply {
            addItemDecoration(itemDecoration)
            layoutManager = manager
            adapter = avatarBlocksAdapter
        }

    }

}
