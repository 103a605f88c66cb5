package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListTypeToken extends TypeHolder<ArrayList<HashMap<String, Object>>> {
    public ListTypeToken() {}
}
