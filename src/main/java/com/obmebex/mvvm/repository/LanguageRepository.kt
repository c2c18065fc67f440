/*
 * Supplies the fixed list of languages, each a LanguageModel pairing a display name with a tag
 * such as "en-GB". The single object owns one ArrayList that loadAllLanguages empties and refills
 * with the same 68 entries on every call. It then returns that same list instance rather than a
 * copy.
 */
package com.obmebex.mvvm.repository

import com.obmebex.mvvm.model.LanguageModel

object LanguageRepository {

    /**
     * Every caller shares this list. A list from an earlier call is the same object, so the next
     * loadAllLanguages call clears and rebuilds it, and a caller's own changes last only until
     * then.
     */
    private val languagesList = ArrayList<LanguageModel>()
    fun loadAllLanguages(): ArrayList<LanguageModel> {
        // Clearing first keeps repeated calls from appending duplicates; without it a second call
        // would return 136 entries.
        languagesList.clear()
        // Entries are added in display order, which is mostly alphabetical by name but not
        // strictly: Cantonese and Chinese follow Czech, French precedes Finnish, and German
        // follows Gujarati.
        languagesList.add(LanguageModel("Afrikaans","af-ZA"))
        languagesList.add(LanguageModel("Amharic","am-ET"))
        languagesList.add(LanguageModel("Arabic","ar-SA"))
        languagesList.add(LanguageModel("Armenian","hy-AM"))
        languagesList.add(LanguageModel("Azerbaycan","az-AZ"))
        languagesList.add(LanguageModel("Basque","eu-ES"))
        languagesList.add(LanguageModel("Bengali","bn-BD"))
        languagesList.add(LanguageModel("Bulgarian","bg-BG"))
        languagesList.add(LanguageModel("Catalan","ca-ES"))
        languagesList.add(LanguageModel("Croatian","hr-HR"))
        languagesList.add(LanguageModel("Czech","cs-CZ"))
        languagesList.add(LanguageModel("Cantonese","zh-HK"))
        // Most tags here are language-region pairs, but this one and the oriya entry carry only a
        // language part, so splitting on '-' yields no region for them.
        languagesList.add(LanguageModel("Chinese","zh"))
        languagesList.add(LanguageModel("Danish","da-DK"))
        languagesList.add(LanguageModel("Dutch","nl-NL"))
        // English is offered only as en-GB and Portuguese only as pt-PT; no other region variant
        // of either appears in the list.
        languagesList.add(LanguageModel("English","en-GB"))
        languagesList.add(LanguageModel("Filipino","fil-PH"))
        languagesList.add(LanguageModel("French","fr-FR"))
        languagesList.add(LanguageModel("Finnish","fi-FI"))
        languagesList.add(LanguageModel("Galician","gl-ES"))
        languagesList.add(LanguageModel("Georgian","ka-GE"))
        languagesList.add(LanguageModel("Gujarati","gu-IN"))
        languagesList.add(LanguageModel("German","de-DE"))
        languagesList.add(LanguageModel("Greek","el-GR"))
        languagesList.add(LanguageModel("Hebrew","he-IL"))
        languagesList.add(LanguageModel("Hindi","hi-IN"))
        languagesList.add(LanguageModel("Hungarian","hu-HU"))
        languagesList.add(LanguageModel("Indonesian","id-ID"))
        languagesList.add(LanguageModel("Icelandic","is-IS"))
        languagesList.add(LanguageModel("Italian","it-IT"))
        languagesList.add(LanguageModel("Javanese","jv-ID"))
        languagesList.add(LanguageModel("Japanese","ja-JP"))
        languagesList.add(LanguageModel("Kannada","kn-IN"))
        languagesList.add(LanguageModel("Khmer","km-KH"))
        languagesList.add(LanguageModel("Korean","ko-KR"))
        languagesList.add(LanguageModel("Latvian","lv-LV"))
        languagesList.add(LanguageModel("Lao","lo-LA"))
        languagesList.add(LanguageModel("Lithuanian","lt-LT"))
        languagesList.add(LanguageModel("Macedonian","mk-MK"))
        languagesList.add(LanguageModel("Malay","ms-MY"))
        languagesList.add(LanguageModel("Malayalam","ml-IN"))
        languagesList.add(LanguageModel("Maltese","mt-MT"))
        languagesList.add(LanguageModel("Maori","mi-NZ"))
        languagesList.add(LanguageModel("Marathi","mr-IN"))
        languagesList.add(LanguageModel("Nepali","ne-NP"))
        languagesList.add(LanguageModel("Norwegian","nb-NO"))
        languagesList.add(LanguageModel("oriya","or"))
        languagesList.add(LanguageModel("Persian","fa-IR"))
        languagesList.add(LanguageModel("Polish","pl-PL"))
        languagesList.add(LanguageModel("Portuguese","pt-PT"))
        languagesList.add(LanguageModel("Romanian","ro-RO"))
        languagesList.add(LanguageModel("Russian","ru-RU"))
        languagesList.add(LanguageModel("Sinhala","si-LK"))
        languagesList.add(LanguageModel("Slovak","sk-SK"))
        languagesList.add(LanguageModel("Slovenian","sl-SI"))
        languagesList.add(LanguageModel("Spanish","es-ES"))
        languagesList.add(LanguageModel("Sundanese","su-ID"))
        languagesList.add(LanguageModel("Swahili","sw-TZ"))
        languagesList.add(LanguageModel("Swedish","sv-SE"))
        languagesList.add(LanguageModel("Serbian","sr-RS"))
        languagesList.add(LanguageModel("Tamil","ta-IN"))
        languagesList.add(LanguageModel("Telugu","te-IN"))
        languagesList.add(LanguageModel("Thai","th-TH"))
        languagesList.add(LanguageModel("Turkish","tr-TR"))
        languagesList.add(LanguageModel("Urdu","ur-PK"))
        languagesList.add(LanguageModel("Ukrainian","uk-UA"))
        languagesList.add(LanguageModel("Vietnamese","vi-VN"))
        languagesList.add(LanguageModel("Zulu","zu-ZA"))
        // Returns the shared, mutable list itself, which holds 68 entries after each call.
        return languagesList
    }
}
