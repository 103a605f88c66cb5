/*
 * Gson type token for a list of string HashMaps; M3Pg parses filteredItems with it.
 */
package com.galmeren.player.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class StringHashMapListAltToken extends TypeToken<ArrayList<HashMap<String, String>>> {
    public StringHashMapListAltToken() {}
}
