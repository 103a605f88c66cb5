package com.galmeren.player.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.TypeHolder;

class StringHashMapListToken extends TypeHolder<ArrayList<HashMap<String, String>>> {
    public StringHashMapListToken() {}
}
