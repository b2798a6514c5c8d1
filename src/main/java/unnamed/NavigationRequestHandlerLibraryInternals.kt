// Copy of AndroidX Navigation UI internals (NavigationRequestHandler as NavigationBarView.OnItemSelectedListener, the
// setupWithNavController item listener; no app code builds it with a NavController), moved out of
// NavigationRequestHandler.kt and kept out of the build.
package unnamed

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import com.melnevex.garvato.services.provider.UserProvider
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.util.concurrent.Executors

// supertype moved with this member: NavigationBarView.OnItemSelectedListener
public override fun onNavigationItemSelected(item: MenuItem): Boolean {
  return NavigationUI.onNavDestinationSelected(item, target as NavController, allowStateRestore)
}
