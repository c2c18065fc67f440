package hindi.chat.keyboard.helper

import android.content.Context
import android.widget.Spinner
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastIn")
fun showToast(context: Context, message: String) = context.showToast(message)

/** Exchanges the languages chosen in the two spinners. */
fun swapLang(first: Spinner, second: Spinner) {
    val firstPosition = first.selectedItemPosition
    first.setSelection(second.selectedItemPosition)
    second.setSelection(firstPosition)
}

object CoroutineHelper {
    /** Runs work on the IO dispatcher, then hands its result to callback on the main thread. */
    fun <T : Any> ioThenMain(work: suspend () -> T?, callback: (T?) -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch {
            val data = withContext(Dispatchers.IO) { work() }
            callback(data)
        }
}
