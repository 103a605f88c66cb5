/*
 * Gson type token for a list of HashMaps with Object values; Main parses categoryList with it.
 */
package com.galmeren.player.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class ObjectMapListAltToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ObjectMapListAltToken() {}
}
