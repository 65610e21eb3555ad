package com.example.dynamicisland.model

/**
 * A data model representing a Frequently Asked Question item.
 *
 * @property id Identifier of the FAQ.
 * @property question The question text.
 * @property answer The corresponding answer text.
 */
data class FaqModel(
    val id: String = "", // Identifier of the FAQ
    val question: String = "", // The question being asked
    val answer: String = "" // The corresponding answer to the question
)
