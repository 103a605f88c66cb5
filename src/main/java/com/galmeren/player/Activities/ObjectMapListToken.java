/*
 * Gson type token for a list of HashMaps with Object values; Main parses linkList with it.
 */
package com.galmeren.player.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class ObjectMapListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ObjectMapListToken() {}
}
