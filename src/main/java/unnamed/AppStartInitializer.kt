/*
 * Calls firebaseInit on the given application each time run is invoked.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication

class AppStartInitializer constructor(private val application: GarvaToApplication) {

    fun run() {
        application.firebaseInit()
    }
}
