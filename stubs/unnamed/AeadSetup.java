package unnamed;

import java.security.GeneralSecurityException;

// Stands in for the ad SDK's bundled AEAD crypto registration (obfuscated internal).
public final class AeadSetup {
    public static void register() throws GeneralSecurityException {
    }
}
