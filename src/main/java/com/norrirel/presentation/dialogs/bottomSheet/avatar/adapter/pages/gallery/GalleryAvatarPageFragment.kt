/*
 * Shows avatar choices in a two-column grid: a gradients section, then one titled section per
 * gallery, built from pairs emitted by the activity-scoped view model. onViewCreated attaches the
 * lazily created adapter to the RecyclerView first, then collects the view model flow, replacing
 * the adapter list on each non-null emission. Title rows span both columns and tile rows take one.
 * Picking a gallery entry clears the selected flag on every tile row before branching on the
 * picked model's type.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.gallery

import com.norrirel.base.BaseFragment
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.test.knowledgebase.editor.model.DiffAvatarBaseItem
import com.test.knowledgebase.editor.model.DiffGalleryBlockComponent
import com.test.knowledgebase.editor.model.DiffTitleAvatarBlockComponent
import com.norrirel.R
import com.norrirel.databinding.FragmentGalleryCoverBinding
import com.norrirel.domain.models.base.avatar.GalleriesAvatarsModel
import com.norrirel.domain.models.base.avatar.GalleriesItemModel
import com.norrirel.domain.models.base.avatar.GradientsAvatarsModel
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.AvatarBlocksAdapter
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarsViewModel
import com.norrirel.utils.getPrimaryColor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class GalleryAvatarPageFragment : Hilt_GalleryAvatarPageFragment<FragmentGalleryCoverBinding>() {

    /**
     * Lazy so that the RecyclerView setup, clearSelected and setupSettings all use one adapter
     * instance.
     */
    val avatarBlocksAdapter by lazy {
        AvatarBlocksAdapter({ edit ->
        }, { unsplash ->
        }, { gallery ->
            clearSelected()
            when (gallery) {
                is GalleriesItemModel -> {
                }

                is GradientsAvatarsModel -> {
                }
            }
        })
    }

    private val viewModel: AvatarsViewModel by activityViewModels()

    /**
     * Resets isSelected in place on each DiffGalleryBlockComponent, keeps title rows as they are,
     * and assigns a copied list. notifyDataSetChanged then rebinds every visible row so the
     * cleared flags show.
     */
    private fun clearSelected() {
        val newList = mutableListOf<DiffAvatarBaseItem>()
        avatarBlocksAdapter.items.forEach { item ->
            if (item is DiffGalleryBlockComponent) {
                item.isSelected = false
            }
            newList.add(item)
        }
        avatarBlocksAdapter.items = newList.toList()
        avatarBlocksAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }

    private fun setupObserver() {
        // Collection pauses while the view is below STARTED and ends with the view's lifecycle
        // scope; null emissions are skipped.
        viewModel.fetchGalleryAndGradientsAvatar().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach { data ->
            data?.let { setupSettings(it) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupUI() {
        configurationRecycleView()
    }

    /**
     * Titles get their own id, and each gallery's tiles share the id after their title. With two
     * gradients and two galleries: gradients title 0, gradient tiles 1 and 2, first gallery title
     * 3 with tiles 4, second gallery title 5 with tiles 6. A gallery with null items still adds
     * its title and uses two ids.
     */
    private fun setupSettings(data: Pair<List<GradientsAvatarsModel>, List<GalleriesAvatarsModel>>) {
        val items = mutableListOf<DiffAvatarBaseItem>()
        var id = 0

        items.add(DiffTitleAvatarBlockComponent(id, SpannableStringBuilder(getString(R.string.title_gradients))))
        id++

        data.first.forEach { gradient ->
            items.add(DiffGalleryBlockComponent(id, gradient, false))
            id++
        }

        data.second.forEach { gallery ->
            items.add(
                DiffTitleAvatarBlockComponent(
                    id, formatTitleCover(gallery.authorName ?: "")
                )
            )
            // all items of one gallery share the id following its title
            val itemId = id + 1

            gallery.items?.forEach { galleryItem ->
                items.add(DiffGalleryBlockComponent(itemId, galleryItem, false))
            }
            id += 2
        }

        avatarBlocksAdapter.items = items
    }

    /**
     * The returned text is the covers title plus a space, then the "by author" text coloured with
     * the theme's primary color.
     */
    private fun formatTitleCover(author: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        builder.append("${getString(R.string.title_covers)} ")

        val color = ForegroundColorSpan(requireContext().getPrimaryColor())
        // Taken after the prefix is appended, so the span covers only the author part up to the
        // end of the builder.
        var startIndex = builder.length
        builder.append(getString(R.string.text_by_avatar, author))
        builder.setSpan(color, startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return builder
    }

    private fun configurationRecycleView() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)

        dataBinding.rvCovers.layoutManager = gridLayoutManager
        dataBinding.rvCovers.adapter = avatarBlocksAdapter

        // Reads adapter items by position, so it relies on the adapter list matching what the grid
        // lays out. Gallery tiles take one of the two columns; titles and any other row take the
        // full width.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (avatarBlocksAdapter.items[position]) {
                    is DiffGalleryBlockComponent -> 1
                    else -> 2
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_gallery_cover

    companion object {
        val TAG = GalleryAvatarPageFragment::class.java

        fun newInstance() = GalleryAvatarPageFragment()
    }
}
