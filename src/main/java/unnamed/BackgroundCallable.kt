/*
 * Holds two Callables that take untyped constructor arguments and cast them to concrete types only
 * when run. TokenResultCallable gets a shared InstanceIdCache, held through a weak reference and
 * guarded by a class-level lock. It then bundles that cache with the messaging client, holder,
 * provider, context and scheduler into a TokenResult. PurchaseCodeCallable passes purchase details
 * on to the user context's payment provider.
 */
package unnamed

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.melnevex.garvato.services.UserContext
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledExecutorService

object BackgroundCallable {

    class TokenResultCallable(
        val context: Any,
        val executor: Any,
        val messaging: Any,
        val holder: Any,
        val provider: Any,
    ) : Callable<TokenResult> {
        override fun call(): TokenResult {
            val appContext = context as Context
            val scheduler = executor as ScheduledExecutorService
            val messagingClient = messaging as FirebaseMessaging
            val serviceHolder = holder as ServiceHolder
            val taskProvider = provider as TaskProvider

            var cachedInstance: InstanceIdCache? = null
            // Reuses the weakly held shared instance, creating and loading a new one once it is gone
            synchronized(InstanceIdCache::class.java) {
                cachedInstance =
                    InstanceIdCache.instanceRef?.get() as InstanceIdCache?
                if (cachedInstance == null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    val prefs = appContext.getSharedPreferences("com.google.android.gms.appid", 0)
                    val cache = InstanceIdCache(prefs, scheduler)
                    cachedInstance = cache
                    // Loading happens inside the lock, before the reference is published, so no
                    // other caller can pick up an unloaded cache.
                    cache.load()
                    InstanceIdCache.instanceRef = WeakReference(cache)
                }
            }
            // cachedInstance is non-null here, because either the weak reference supplied it or a
            // new one was just created.
            return TokenResult(
                messagingClient, serviceHolder, cachedInstance, taskProvider, appContext, scheduler,
            )
        }
    }

    class PurchaseCodeCallable(
        val context: Any,
        val executor: Any,
        val messaging: Any,
        val holder: Any,
        val provider: Any,
    ) : Callable<Any?> {
        override fun call(): Any? {
            val userContext = context as UserContext
            // The fields are used by position: executor carries the purchase code, messaging the
            // price, holder the email and provider the name.
            val purchaseCode = executor as String
            val price = messaging as String
            val customerEmail = holder as String
            val customerName = provider as String
            // Yields null without posting anything when the user context has no payment provider.
            return userContext.paymentProvider?.postGbPrimePurchaseCode(
                purchaseCode, price, customerEmail, customerName,
            )
        }
    }
}
