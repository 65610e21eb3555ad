package com.example.dynamicisland.preference;

import com.example.dynamicisland.model.IslandSelectContactModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A [TypeToken] for [List] of [IslandSelectContactModel].
 * Used for deserializing JSON strings into a list of contact models using Gson.
 */
public final class SelectedContactsType extends TypeToken<List<? extends IslandSelectContactModel>> {
}
