/*
 * Shows an in-app gallery as a grid of images. onCreate starts loading them into the
 * activity-scoped GalleryViewModel on the IO dispatcher. onCreateView confirms the required views,
 * builds the binding and may place a native ad. onViewCreated sets up the grid and observes
 * galleryImages, handing each update through GalleryLiveDataObserver to a GalleryListHandler that
 * holds this fragment. The load is not tied to the view, so it runs apart from view creation.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam

import handlers.GalleryListHandler
import viewmodels.GalleryViewModel
import veltelix.app.ads.AdsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ViewNavigation
import databinding.InAppGalleryBinding

class InAppGallery : Fragment() {
    lateinit var binding: InAppGalleryBinding
    /**
     * This is the same activity-scoped GalleryViewModel instance that Crop requests, so its state
     * outlives this fragment and is shared between the two screens.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[GalleryViewModel::class.java]
    }
    /**
     * Resolved on first read from the activity's view with id container. It must not be read
     * before the activity's layout holds that view.
     */
    val containerView by lazy {
        ViewNavigation.findNavController(requireActivity().findViewById<View>(R.id.container))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both are read here on the main thread, so the coroutine body never calls
        // requireActivity. That call would throw once the fragment is detached.
        val galleryViewModel = viewModel
        val activity = requireActivity()

        // Load the gallery images on the IO dispatcher
        galleryViewModel.viewModelScope.launch(Dispatchers.IO) {
            // viewModelScope belongs to the activity-scoped view model, so destroying the fragment
            // does not cancel this load. Every creation of the fragment starts another load.
            galleryViewModel.loadGalleryImages(activity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_in_app_gallery, container, false)

        // Look up the required views; the id of the first missing one is reported
        var id = R.id.back
        val back = ViewBindings.findChildViewById<ImageView>(view, R.id.back)
        if (back != null) {
            id = R.id.frame_layout
            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frame_layout)
            if (frameLayout != null) {
                id = R.id.image_from_gallery
                val imageFromGallery = ViewBindings.findChildViewById<RecyclerView>(view, R.id.image_from_gallery)
                if (imageFromGallery != null) {
                    id = R.id.title
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                        id = R.id.toolbar
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar) != null) {
                            // frameLayout is kept in the binding as the native ad's container.
                            // title and toolbar are only checked for presence.
                            binding = InAppGalleryBinding(view as ConstraintLayout, back, frameLayout, imageFromGallery)

                            // Show a native ad unless ads are disabled
                            if (!AdsManager.adConfig.adsDisabled) {
                                // This runs on every view creation, so coming back to this screen
                                // requests the ad again.
                                AdsManager.showNativeAdInto(
                                    requireActivity(),
                                    binding.frameLayout,
                                    "Gallery_Fragment"
                                )
                            }

                            // Back pops this screen off the navigation stack.
                            binding.back.setOnClickListener {
                                findNavController().navigateUp()
                            }

                            return binding.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * binding is set by now, because onCreateView either assigns it or throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventParam.logAnalytic("gallery_land")
        EventParam.logAnalyticScreenNameClass("OCR_Gallery_Screen", "InAppGallery")

        // Setup RecyclerView
        binding.imageFromGallery.setHasFixedSize(true)
        // A span count of 4 puts four images in each row. For example, 10 images fill rows of 4, 4
        // and 2.
        binding.imageFromGallery.layoutManager = GridLayoutManager(requireContext(), 4)

        // Setup LiveData Observer
        viewModel.galleryImages.observe(viewLifecycleOwner, GalleryLiveDataObserver(GalleryListHandler(this)))
    }
}
