package unnamed;

import java.util.AbstractCollection;

// Base of the library's read-only collections.
public abstract class BaseCollection extends AbstractCollection {
}
