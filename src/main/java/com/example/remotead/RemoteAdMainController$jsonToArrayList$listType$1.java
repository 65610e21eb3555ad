package com.example.remotead;

import com.google.gson.reflect.TypeToken;

import f4.RemoteAdItem;

import java.util.ArrayList;

/** @noinspection ALL */
public final class RemoteAdMainController$jsonToArrayList$listType$1 extends TypeToken<ArrayList<RemoteAdItem>> {
}
