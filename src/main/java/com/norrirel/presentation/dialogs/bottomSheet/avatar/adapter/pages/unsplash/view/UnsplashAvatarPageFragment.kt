/*
 * Shows a two-column grid of paged images with a search field above it. Each text change sends a
 * Search event to a view model shared with the host activity, while the paged stream from
 * fetchUnsplashAvatar is collected and submitted to the adapter. A load state listener switches
 * between the grid and a preloader, and it is detached when the view is destroyed.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.unsplash.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.norrirel.R
import com.norrirel.base.BaseDataBindingFragment
import com.norrirel.databinding.FragmentUnsplashCoverBinding
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.unsplash.adapter.UnsplashAdapter
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarContract
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch

@AndroidEntryPoint(BaseDataBindingFragment::class)
class UnsplashAvatarPageFragment : Hilt_UnsplashAvatarPageFragment<FragmentUnsplashCoverBinding>() {

    companion object {
        val TAG: Class<UnsplashAvatarPageFragment> = UnsplashAvatarPageFragment::class.java
        fun newInstance(): UnsplashAvatarPageFragment {
            return UnsplashAvatarPageFragment()
        }
    }

    /**
     * Scoped to the host activity, so this fragment shares one view model instance with the
     * activity and its other fragments.
     */
    private val viewModel: AvatarsViewModel by activityViewModels()

    val unsplashBlocksAdapter: UnsplashAdapter by lazy {
        UnsplashAdapter { img ->  }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_unsplash_cover

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }

    override fun onDestroyView() {
        // The lazy adapter is a fragment property and outlives the view, while setupObserver adds
        // the listener again on each view creation, so removing it here stops duplicates and stops
        // calls on a destroyed binding.
        unsplashBlocksAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    private fun setupUI() {
        configurationRecycleView()
        dataBinding.etSearch.addTextChangedListener(objectTextWatcher)
    }

    private val objectTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Runs on every character change, so each keystroke sends its own Search event with the
        // full current text.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.setEvent(AvatarContract.Event.Search(s.toString()))
        }
    }

    private fun setupObserver() {
        // Paging errors are swallowed; the load state listener below drives the UI
        collectPaging(viewModel.fetchUnsplashAvatar().catch {  }) { data ->
            unsplashBlocksAdapter.submitData(data)
        }

        unsplashBlocksAdapter.addLoadStateListener(loadStateListener)
    }

    /**
     * Only the refresh state is checked, so append loads leave the grid visible. A refresh Error
     * matches neither branch, which hides both the grid and the preloader.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        dataBinding.rvCovers.visibility = if (loadStates.refresh is LoadState.NotLoading) View.VISIBLE else View.GONE
        dataBinding.preLoader.visibility = if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
    }

    private fun configurationRecycleView() {
        dataBinding.rvCovers.layoutManager = GridLayoutManager(context, 2)
        dataBinding.rvCovers.adapter = unsplashBlocksAdapter
        dataBinding.rvCovers.isNestedScrollingEnabled = true
    }
}
