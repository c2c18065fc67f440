/*
 * Supplies the three pages of a ViewPager2: an LED theme list, a gradient theme list and a
 * wallpaper list, created by position. FragmentStateAdapter handles creating and restoring them
 * through the given FragmentManager and Lifecycle.
 */
package com.obmebex.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obmebex.ui.fragments.themes.GradientThemeFragment
import com.obmebex.ui.fragments.themes.LedThemesFragment
import com.obmebex.ui.fragments.themes.WallpaperFragment

class ThemeViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                LedThemesFragment()
            }
            1 -> {
                GradientThemeFragment()
            }
            2 -> {
                WallpaperFragment()
            }
            else -> {
                // Unreachable while getItemCount returns 3, but any other position falls back to
                // the first page.
                LedThemesFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        // Must match the branches in createFragment; adding a page means changing both.
        return 3
    }
}
