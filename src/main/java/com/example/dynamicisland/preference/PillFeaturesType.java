package com.example.dynamicisland.preference;

import com.example.dynamicisland.model.IslandPillFeatureModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A {@link TypeToken} for a {@link List} of {@link IslandPillFeatureModel} objects.
 * Used to serialize/deserialize Gson objects containing a list of pill feature settings.
 */
public final class PillFeaturesType extends TypeToken<List<? extends IslandPillFeatureModel>> {
}
