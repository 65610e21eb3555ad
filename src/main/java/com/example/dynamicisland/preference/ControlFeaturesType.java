package com.example.dynamicisland.preference;

import com.example.dynamicisland.model.IslandControlCenterModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A {@link TypeToken} for a {@link List} of {@link IslandControlCenterModel} objects.
 *
 * Used to serialize/deserialize Gson objects containing a list of control center settings.
 */
public final class ControlFeaturesType extends TypeToken<List<? extends IslandControlCenterModel>> {
}
