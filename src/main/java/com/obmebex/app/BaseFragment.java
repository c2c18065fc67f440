package com.obmebex.app;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obmebex.mvvm.viewmodel.ThemeViewModel;

/**
 * Base of the theme pages: they share the activity's ThemeViewModel, so applying a theme on one
 * page clears the marks on the others.
 */
public class BaseFragment extends Fragment {

    public ThemeViewModel getThemeViewModel() {
        return new ViewModelProvider(requireActivity()).get(ThemeViewModel.class);
    }

    /** The activity this page is attached to, or null once it is detached. */
    @Nullable
    public Activity getLifecycleActivity() {
        return getActivity();
    }
}
