/*
 * Sets the engine request timeout to 60 seconds (60_000 ms) for Ktor clients built on the CIO
 * engine.
 */
package au.com.brarifen.hublibrary.util

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.cio.CIOEngineConfig

val clientKtorConfig: HttpClientConfig<CIOEngineConfig>.() -> Unit = {
    engine {
        requestTimeout = 60_000L // customize Ktor Client engine
    }
}
