package com.galmeren.player.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.TypeHolder;

class ObjectMapListToken extends TypeHolder<ArrayList<HashMap<String, Object>>> {
    public ObjectMapListToken() {}
}
