package app.bridge4

import app.config.ConfigRunner
import app.net.tls.CompositeHostnameVerifier
import app.util.Notifier
import provider.ComponentProvider

object ComponentHolder: ComponentProvider {
    val component: CompositeHostnameVerifier  by lazy  {
        CompositeHostnameVerifier(
            ConfigRunner.getInstance(),
            Notifier()
        )
    }
}
