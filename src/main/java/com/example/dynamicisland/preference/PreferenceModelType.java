package com.example.dynamicisland.preference;

import com.example.dynamicisland.model.PreferenceModel;
import com.google.gson.reflect.TypeToken;

/**
 * A [TypeToken] for [PreferenceModel].
 * Used with Gson to correctly deserialize generic types or specific models from JSON.
 */
public final class PreferenceModelType extends TypeToken<PreferenceModel> {
}
