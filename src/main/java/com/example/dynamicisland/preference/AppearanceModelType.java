package com.example.dynamicisland.preference;

import com.example.dynamicisland.model.AppearanceAdjustmentModel;
import com.google.gson.reflect.TypeToken;

/**
 * A {@link TypeToken} for {@link AppearanceAdjustmentModel}.
 * Used to deserialize JSON data into an {@code AppearanceAdjustmentModel} object using Gson.
 */
public final class AppearanceModelType extends TypeToken<AppearanceAdjustmentModel> {
}
