/*
 * Gson type token that keeps the list-of-string-keyed-maps type through erasure for deserialising.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class ListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ListTypeToken() {}
}
