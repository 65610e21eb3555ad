package com.example.remotead;

import com.google.gson.reflect.TypeToken;

import f4.RemoteAdItem;

import java.util.List;

/** @noinspection ALL */
public final class RemoteAdMainController$jsonToList$listType$1 extends TypeToken<List<? extends RemoteAdItem>> {
}
