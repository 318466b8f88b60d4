/*
 * Shows the crop screen. onCreateView inflates the layout, confirms its required views exist and
 * builds the binding. onViewCreated then logs analytics and observes the selected image of an
 * activity-scoped GalleryViewModel, which InAppGallery also uses. Each change goes through
 * CropLiveDataObserver to a CropResultHandler that holds this fragment.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings

import com.canhub.cropper.CropImageView
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam

import handlers.CropResultHandler
import viewmodels.GalleryViewModel
import databinding.CropBinding

class Crop : Fragment() {
    lateinit var binding: CropBinding
    /**
     * Built on first read from the activity's ViewModelStore, so it outlives this fragment. The
     * fragment must be attached at that first read.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(GalleryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_crop, container, false)

        // Look up the required views; the id of the first missing one is reported
        var id = R.id.back
        val back = ViewBindings.findChildViewById<ImageView>(view, R.id.back)
        if (back != null) {
            id = R.id.bottomNav
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.bottomNav) != null) {
                id = R.id.crop
                val crop = ViewBindings.findChildViewById<CropImageView>(view, R.id.crop)
                if (crop != null) {
                    id = R.id.getCroppedImage
                    val getCroppedImage = ViewBindings.findChildViewById<TextView>(view, R.id.getCroppedImage)
                    if (getCroppedImage != null) {
                        id = R.id.title
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                            id = R.id.toolbar
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar) != null) {
                                // Only back, crop and getCroppedImage go into the binding.
                                // bottomNav, title and toolbar are checked only so that a layout
                                // missing them fails here.
                                binding = CropBinding(view as ConstraintLayout, back, crop, getCroppedImage)

                                // Back pops this screen off the navigation stack.
                                back.setOnClickListener {
                                    findNavController().navigateUp()
                                }

                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Runs only after onCreateView has returned, so binding is already assigned here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventParam.logAnalytic("crop_land")
        EventParam.logAnalyticScreenNameClass("OCR_Crop_Screen", "Crop")

        // Observe the selected image
        viewModel.selectedImage.observe(viewLifecycleOwner, CropLiveDataObserver(CropResultHandler(this)))
    }
}
