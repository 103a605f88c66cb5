/*
 * Gson type token for a list of string-to-string maps; AddLink passes its type to fromJson.
 */
package com.galmeren.player.Activities;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

class MapListTypeToken extends TypeToken<ArrayList<Map<String, String>>> {
    public MapListTypeToken() {}
}
