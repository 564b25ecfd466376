package app.net.tls

import javax.net.ssl.SSLPeerUnverifiedException

// The server's certificates match none of the pinned keys
class PinningFailureException : SSLPeerUnverifiedException("Certificate pinning failed")
