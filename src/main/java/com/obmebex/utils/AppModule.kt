/*
 * Builds the Koin dependency graph. The three repositories and TextToSpeechManager are registered
 * as single, process-wide instances, and four view models are created per owner. Each get()
 * argument is resolved from this graph or from the context registered at startup.
 */
package com.obmebex.utils

import com.obmebex.mvvm.repository.ChatRepo
import com.obmebex.mvvm.repository.StickersRepo
import com.obmebex.mvvm.repository.ThemeRepository
import com.obmebex.mvvm.viewmodel.ChatViewModel
import com.obmebex.mvvm.viewmodel.StickerViewModel
import com.obmebex.mvvm.viewmodel.ThemeViewModel
import com.obmebex.mvvm.viewmodel.TranslateViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {
    val getModule = module {
        single { ThemeRepository() }
        // Each get() is resolved by type when the instance is first requested, so that type must
        // be declared here or supplied through androidContext.
        single { StickersRepo(get()) }
        single { ChatRepo(get()) }
        single {
            TextToSpeechManager(get())
        }

        viewModel { ThemeViewModel() }
        viewModel { TranslateViewModel() }
        viewModel { ChatViewModel(get()) }
        viewModel { StickerViewModel(get()) }
    }
}
