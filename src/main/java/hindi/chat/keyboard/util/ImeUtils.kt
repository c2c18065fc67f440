package hindi.chat.keyboard.util

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

private fun Context.imeId(): String =
    ComponentName(packageName, "com.pelmerex.typing.hinditext.inputmethod.ime.HindiIME_New").flattenToShortString()

/** True when this app's keyboard is in the list of enabled input methods. */
fun checkIfImeIsEnabled(context: Context): Boolean {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.enabledInputMethodList.any { it.id == context.imeId() }
}

/** True when this app's keyboard is the default (selected) input method. */
fun checkIfImeIsSelected(context: Context): Boolean =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD) == context.imeId()

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
