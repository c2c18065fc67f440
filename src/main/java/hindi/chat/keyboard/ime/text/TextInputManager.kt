package hindi.chat.keyboard.ime.text

/**
 * The keyboard's text input state that the app's process observer feeds: whether the app itself is
 * out of the foreground.
 */
class TextInputManager {

    companion object {
        @JvmStatic
        var isAppInBackground = false
            private set

        @JvmStatic
        fun setAppObserverCustom(inBackground: Boolean) {
            isAppInBackground = inBackground
        }
    }
}
