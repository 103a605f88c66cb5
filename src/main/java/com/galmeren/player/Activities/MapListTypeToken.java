package com.galmeren.player.Activities;

import java.util.ArrayList;
import java.util.Map;

import unnamed.TypeHolder;

class MapListTypeToken extends TypeHolder<ArrayList<Map<String, String>>> {
    public MapListTypeToken() {}
}
