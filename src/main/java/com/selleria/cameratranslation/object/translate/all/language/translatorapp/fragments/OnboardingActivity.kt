package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/** Hosts the onboarding pages in a pager: the category page (0), then the language page (1). */
class OnboardingActivity : AppCompatActivity() {
    var viewPager: ViewPager2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager2(this)
        pager.id = View.generateViewId()
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) OnBoardingFragmentOne() else OnBoardingFragmentTwo()
        }
        viewPager = pager
        setContentView(pager)
    }
}
