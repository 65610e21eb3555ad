package com.example.remotead;

import com.google.gson.reflect.TypeToken;

import f4.RemoteAdItem;

import java.util.ArrayList;

/** The Gson type of an ArrayList of RemoteAdItem. */
public final class RemoteAdArrayListType extends TypeToken<ArrayList<RemoteAdItem>> {
}
