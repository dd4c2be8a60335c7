/*
 * Configures ALPN on Conscrypt sockets through Conscrypt's static API using OkHttp's protocol
 * names. The factory accepts a socket only when the Conscrypt platform is supported and Conscrypt
 * recognises the socket. It then creates an adapter that sets protocols before the handshake and
 * reads the selected one afterwards.
 */
package ssl.platform

import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

/**
 * Socket adapter for Conscrypt sockets.
 *
 * Uses [Conscrypt] public API to set application protocols on the SSL socket.
 */
class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported(sslSocket: SSLSocket): Boolean =
        Conscrypt.isConscrypt(sslSocket)

    /**
     * Non-Conscrypt sockets yield null rather than throwing.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        if (isSupported(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

    override fun isSupported(): Boolean = ConscryptPlatform.isSupported

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        if (!isSupported(sslSocket)) return
        // Session tickets are turned on along with ALPN; sockets that Conscrypt does not recognise
        // are not changed.
        Conscrypt.setUseSessionTickets(sslSocket, true)
        Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
    }

    companion object {
        val factory = object : DeferredSocketAdapter.Factory {
            override fun isSupported(sslSocket: SSLSocket): Boolean =
                ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}
