package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

// Captures the generic type of its subclass, for Gson.
public abstract class TypeHolder<T> {
    public final Type type;

    protected TypeHolder() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
