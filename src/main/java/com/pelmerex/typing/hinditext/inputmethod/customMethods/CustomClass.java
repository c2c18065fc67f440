package com.pelmerex.typing.hinditext.inputmethod.customMethods;

import android.content.Context;
import android.speech.SpeechRecognizer;

/**
 * Shared helpers of the older screens: the counter that spaces their interstitials, and the
 * messages for speech recognition errors.
 */
public class CustomClass {
    /** Counts screen opens between interstitials; the screens reset it. */
    public static int subMainAdCounter = 0;
    public CustomClass(Context context) {
    }

    /** A message for a SpeechRecognizer error code. */
    public static String getErrorText(int errorCode) {
        switch (errorCode) {
            case SpeechRecognizer.ERROR_AUDIO:
                return "Audio recording error";
            case SpeechRecognizer.ERROR_CLIENT:
                return "Client side error";
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return "Insufficient permissions";
            case SpeechRecognizer.ERROR_NETWORK:
                return "Network error";
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                return "Network timeout";
            case SpeechRecognizer.ERROR_NO_MATCH:
                return "No match";
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                return "Recognition service busy";
            case SpeechRecognizer.ERROR_SERVER:
                return "Error from server";
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                return "No speech input";
            default:
                return "Didn't understand, please try again.";
        }
    }
}
