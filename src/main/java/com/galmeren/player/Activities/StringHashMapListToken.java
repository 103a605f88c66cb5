/*
 * Gson type token for a list of string HashMaps; M3Pg parses items with it.
 */
package com.galmeren.player.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class StringHashMapListToken extends TypeToken<ArrayList<HashMap<String, String>>> {
    public StringHashMapListToken() {}
}
