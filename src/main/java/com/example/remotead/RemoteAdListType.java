package com.example.remotead;

import com.google.gson.reflect.TypeToken;

import f4.RemoteAdItem;

import java.util.List;

/** The Gson type of a List of RemoteAdItem. */
public final class RemoteAdListType extends TypeToken<List<? extends RemoteAdItem>> {
}
