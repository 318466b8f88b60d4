package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import onboarding.CategoryCheckedChangeListener
import onboarding.SelectionChangeCallback
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import databinding.FragmentOnBoardingOneBinding
import listeners.OnBoardingClickListener
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import shared.SharedViewModel
import viewmodel.OnBoardingViewModel

class OnBoardingFragmentOne : Fragment(), View.OnClickListener {

    private val binding: FragmentOnBoardingOneBinding by lazy {
        FragmentOnBoardingOneBinding.inflate(layoutInflater)
    }
    private lateinit var viewModel: OnBoardingViewModel
    lateinit var cardViews: List<View>
    lateinit var radioButtons: List<RadioButton>
    private lateinit var titleViews: List<TextView>
    private lateinit var iconViews: List<ImageView>
    private lateinit var descriptionViews: List<TextView>
    private lateinit var colorList: List<String>
    private lateinit var optionLabels: List<String>
    var cardBackgroundColor: Int = 0
    private var textColor: Int = 0
    private var selectedIndex: Int = 0 // Default to "Studies"
    private var cardWidthPx: Int = 0
    private var cardHeightPx: Int = 0
    private val navController by lazy { NavigationHelper.findNavController(this) }

    private val checkedChangeListener = CategoryCheckedChangeListener(this)

    private var currentStep = 1
    private val totalSteps = 2

    private val cardWidthDp = 50
    private val cardHeightDp = 50

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EventParam.logAnalytic("user_OB_screen")
        EventParam.logAnalyticScreenNameClass("OB_Screen", "OnBoardingFragmentOne")


        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        binding.studiesContainer.tag = "EEF6FF"


        val density = requireActivity().resources.displayMetrics.density
        cardWidthPx = (cardWidthDp * density).toInt()
        cardHeightPx = (cardHeightDp * density).toInt()

        cardViews = listOf(
            binding.studiesContainer, binding.languageCard, binding.travelCard,
            binding.businessCard, binding.socialCard, binding.othersCard
        )
        radioButtons = listOf(
            binding.radioButtonStudies, binding.radioButtonLanguage, binding.radioButtonTravel,
            binding.radioButtonBusiness, binding.radioButtonSocial, binding.radioButtonOthers
        )
        titleViews = listOf(
            binding.cameraTranslateTitle, binding.textTransTitle, binding.offlineTranslateTitle,
            binding.voiceConvTitle, binding.historyTitle, binding.othersTitle
        )
        iconViews = listOf(
            binding.imgStudies, binding.imgLanguage, binding.imgTravel,
            binding.imgWork, binding.imgSocial, binding.imgOthers
        )
        descriptionViews = listOf(
            binding.cameraTranslateDesc, binding.textTransDesc, binding.offlineTranslateDesc,
            binding.voiceConvDesc, binding.historyDesc, binding.othersDesc
        )

        colorList = listOf(
            "#00A103", // Studies
            "#00A103", // Language
            "#00A103", // Travel
            "#00A103", // Work
            "#00A103", // Social
            "#00A103", // Others
            "#00A103"
        )
        optionLabels = listOf("Studies", "Language", "Travel", "Work", "Social", "Others")

        return binding.root
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel = ViewModelProvider(this).get(OnBoardingViewModel::class.java)

        binding.studiesContainer.setOnClickListener(this)
        binding.travelCard.setOnClickListener(this)
        binding.languageCard.setOnClickListener(this)
        binding.businessCard.setOnClickListener(this)
        binding.socialCard.setOnClickListener(this)
        binding.othersCard.setOnClickListener(this)

        val context = requireActivity()
        cardBackgroundColor = context.getColor(R.color.card_background)
        textColor = context.getColor(R.color.text_color)
        context.getColor(R.color.white)

        viewModel.selection.observe(viewLifecycleOwner, Observer(SelectionChangeCallback(this)))

        binding.skipBtn.isEnabled = true

        binding.continueBtn.setOnClickListener(OnBoardingClickListener(3, this))

        binding.skipBtn.setOnClickListener(OnBoardingClickListener(6, this))

        binding.radioButtonStudies.setOnCheckedChangeListener(checkedChangeListener)

        binding.radioButtonTravel.setOnCheckedChangeListener(checkedChangeListener)
        binding.radioButtonLanguage.setOnCheckedChangeListener(checkedChangeListener)
        binding.radioButtonBusiness.setOnCheckedChangeListener(checkedChangeListener)
        binding.radioButtonSocial.setOnCheckedChangeListener(checkedChangeListener)
        binding.radioButtonOthers.setOnCheckedChangeListener(checkedChangeListener)

        binding.radioButtonStudies.isChecked = true
    }

    @SuppressLint("ResourceAsColor")
    override fun onClick(v: View) {
        val clickedView = v
        val currentIndexClickedView = cardViews.indexOf(clickedView)

        if (currentIndexClickedView != -1 && currentIndexClickedView < colorList.size) {
            val color = colorList[currentIndexClickedView]
            viewModel.selection.setValue(Pair(currentIndexClickedView, color))
            binding.continueBtn.isEnabled = true
            binding.steps.text = "50% completed"
            binding.progressBar.progress = 1
            selectedIndex = currentIndexClickedView
        }
    }

    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }
}
