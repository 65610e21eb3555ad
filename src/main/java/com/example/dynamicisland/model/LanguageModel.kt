package com.example.dynamicisland.model

/**
 * Data model representing a language item.
 *
 * @property languageName The name of the language.
 * @property languageCode The language code.
 * @property countryCode The country code.
 * @property isChecked Whether this language is currently selected.
 */
data class LanguageModel(
    var languageName: String = "",
    var languageCode: String = "",
    var countryCode: String = "",
    var isChecked: Boolean = false
)
