/*
 * Wraps one suspend step that calls the application's initAppFlyers.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication

class AppInitCoroutine(
    val application: GarvaToApplication
) {

    suspend fun invoke() {
        application.initAppFlyers()
    }

}
