/*
 * An OkHttp Dns that hands every lookup to Dns.SYSTEM, which resolves through InetAddress and
 * throws UnknownHostException when the host can't be resolved.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

// Looks host names up with the system's resolver.
public final class DefaultResolver implements Dns {
    public DefaultResolver(int kind) {}

    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
