/*
 * Asks the application to set up its initial TLS version.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication

fun initSslVersion(application: GarvaToApplication) {
	application.initialSSLVersionTls()
}
