/*
 * Builds a provider adapter only when a matching socket is first seen. isSupported(sslSocket) asks
 * the factory directly, while the protocol calls go through getDelegate, which creates and keeps
 * the delegate.
 */
package ssl.platform

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

/**
 * A [SocketAdapter] whose real adapter is made by [socketAdapterFactory] from the first socket
 * that the factory accepts; until then it handles no socket.
 */
class DeferredSocketAdapter(private val socketAdapterFactory: Factory) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    /**
     * Always true, as support is decided per socket by the factory.
     */
    override fun isSupported(): Boolean = true

    override fun isSupported(sslSocket: SSLSocket): Boolean = socketAdapterFactory.isSupported(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getDelegate(sslSocket)?.configureProtocols(sslSocket, hostname, protocols)
    }

    /**
     * Synchronized so two threads seeing a first matching socket at once create one delegate. Once
     * set, it is returned for every later socket without asking the factory again; while unset, a
     * rejected socket yields null, so getSelectedProtocol returns null and configureProtocols does
     * nothing.
     */
    @Synchronized
    private fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.isSupported(sslSocket)) {
            delegate = socketAdapterFactory.create(sslSocket)
        }
        return delegate
    }

    interface Factory {
        fun isSupported(sslSocket: SSLSocket): Boolean

        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
