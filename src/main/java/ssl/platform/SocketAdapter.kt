package ssl.platform

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

/**
 * Sets up and reads the TLS application protocols (ALPN) of the sockets of one TLS provider.
 */
interface SocketAdapter {
    /** Whether this provider can be used at all on this platform. */
    fun isSupported(): Boolean

    /** Whether [sslSocket] belongs to this provider. */
    fun isSupported(sslSocket: SSLSocket): Boolean

    /** The protocol negotiated on [sslSocket], or null when none was. */
    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    /** Offers [protocols] on [sslSocket] before its handshake. */
    fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
