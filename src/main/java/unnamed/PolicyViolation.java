/*
 * Abstract base for fragment exceptions that carry a fragment and a message.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class PolicyViolation extends FragmentException {
    public PolicyViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
