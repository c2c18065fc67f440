package hindi.chat.keyboard.mvvm.repository

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.obmebex.utils.apiUrl
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Text translation through the translation service (translate_a/single). */
object Translation {

    /**
     * Translates text from the language `from` into `to` and hands the result to callback on the
     * main thread. Blocks while the service answers, so callers run it off the main thread; a
     * failed request is only logged.
     */
    fun runTranslation(text: String, to: String, from: String, callback: (String) -> Unit) {
        try {
            val translated = translate(text, from, to)
            Handler(Looper.getMainLooper()).post { callback(translated) }
        } catch (e: Exception) {
            Log.e("Translation", "translation failed", e)
        }
    }

    /** Sends one request and joins the translated segments of the answer. */
    fun translate(text: String, from: String, to: String): String {
        val url = apiUrl("https://translate.googleapis.com/translate_a/single?client=gtx&sl=" +
                URLEncoder.encode(from, "UTF-8") + "&tl=" + URLEncoder.encode(to, "UTF-8") +
                "&dt=t&q=" + URLEncoder.encode(text, "UTF-8"))
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("translation service answered ${connection.responseCode}")
            }
            val segments = JSONArray(connection.inputStream.bufferedReader().readText()).getJSONArray(0)
            return (0 until segments.length()).joinToString("") { segments.getJSONArray(it).getString(0) }
        } finally {
            connection.disconnect()
        }
    }
}
