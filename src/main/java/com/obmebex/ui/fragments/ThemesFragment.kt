/*
 * Hosts a three-tab theme pager whose pages come from ThemeViewPagerAdapter, with
 * TabLayoutMediator labelling each tab from a fixed title list. The pager page also follows the
 * themesposition value of an activity-scoped ThemeViewModel, so other screens can switch the
 * visible tab. The tab layout must be attached before the margins are adjusted, because the tab
 * views only exist after that.
 */
package com.obmebex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obmebex.databinding.FragmentThemesBinding
import com.obmebex.mvvm.viewmodel.ThemeViewModel
import com.obmebex.ui.adapter.ThemeViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ThemesFragment : Fragment() {
    private lateinit var binding: FragmentThemesBinding
    /**
     * Tab titles are looked up by pager position, so their order must match the adapter's pages.
     */
    private val fragmentsArray = listOf("LED", "Gradient", "Wallpapers").toTypedArray()
    /**
     * Scoped to the hosting activity, so every fragment in that activity using sharedViewModel
     * gets this same instance.
     */
    private val themeViewModel: ThemeViewModel by sharedViewModel(owner = {
        requireActivity()
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThemesBinding.inflate(inflater, container, false)
        initializeViewPager()
        setTabMargins()
        return binding.root
    }

    private fun initializeViewPager() {
        val themePagerAdapter = ThemeViewPagerAdapter(childFragmentManager, lifecycle)
        binding.pager.adapter = themePagerAdapter
        TabLayoutMediator(binding.themesTabLayout, binding.pager) { tab, position ->
            tab.text = fragmentsArray[position]
        }.attach()
        // Values other than 0, 1 or 2 are ignored; passing false jumps to the page without a
        // scroll animation.
        themeViewModel.themesposition.observe(viewLifecycleOwner){
            when(it){
                0-> binding.pager.setCurrentItem(0,false)
                1-> binding.pager.setCurrentItem(1,false)
                2-> binding.pager.setCurrentItem(2,false)
            }
        }
    }

    private  fun setTabMargins(){
        val tabCount: Int = binding.themesTabLayout.tabCount
        for (i in 0 until tabCount) {
            // The TabLayout's first child is the strip holding the tab views, so child i of it is
            // tab i.
            val tab: View = (binding.themesTabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams: ViewGroup.MarginLayoutParams =
                tab.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels, so each tab gets 10 px of horizontal spacing whatever the
            // screen density.
            layoutParams.setMargins(10, 0, 10, 0)
            tab.requestLayout()
        }
    }
}
