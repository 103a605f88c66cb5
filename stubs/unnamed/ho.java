package unnamed;

// Stands in for the obfuscated androidx Fragment that a strict-mode violation names.
public class ho extends androidx.fragment.app.Fragment {
}
