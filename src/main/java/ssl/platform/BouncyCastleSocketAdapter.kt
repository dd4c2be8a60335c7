/*
 * Configures ALPN on BouncyCastle JSSE sockets using OkHttp's protocol names. The factory accepts
 * a socket only when the BouncyCastle platform is available and the socket is a BCSSLSocket. It
 * creates an adapter that writes protocol names into the socket's parameters and later reads back
 * the negotiated one.
 */
package ssl.platform

import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

/**
 * Socket adapter for BouncyCastle JSSE sockets.
 *
 * Uses the socket's BCSSLParameters and [Platform.alpnProtocolNames] to set application protocols.
 */
class BouncyCastleSocketAdapter : SocketAdapter {

    override fun isSupported(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    /**
     * Requires a BCSSLSocket because the cast is unchecked; a null or empty protocol both map to
     * null, meaning none was negotiated.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        (sslSocket as BCSSLSocket).applicationProtocol.let {
            if (it == null || it == "") null else it
        }

    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        // Other socket types are left untouched. Otherwise the socket's parameters are read, their
        // application protocols are replaced, and they are assigned back to the socket.
        if (!isSupported(sslSocket)) return
        val bcSocket = sslSocket as BCSSLSocket
        val params = bcSocket.parameters
        params.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
        bcSocket.parameters = params
    }

    companion object {
        val factory = object : DeferredSocketAdapter.Factory {
            override fun isSupported(sslSocket: SSLSocket): Boolean =
                BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }
    }
}
