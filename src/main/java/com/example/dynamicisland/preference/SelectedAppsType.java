package com.example.dynamicisland.preference;

import com.example.dynamicisland.model.IslandSelectAppModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A [TypeToken] for a [List] of [IslandSelectAppModel].
 * Used to deserialize JSON data into a list of selected application models using Gson.
 */
public final class SelectedAppsType extends TypeToken<List<? extends IslandSelectAppModel>> {
}
