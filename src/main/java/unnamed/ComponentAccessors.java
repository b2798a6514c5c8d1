/*
 * Static helpers over a Firebase ComponentContainer that fetch instances, deferred handles,
 * providers and sets. Helpers that take a Class first wrap it with Qualified.unqualified, so
 * callers need not build the Qualified key themselves.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class ComponentAccessors {

    /**
     * Returns null rather than failing when the container supplies no provider for the key;
     * otherwise the provider's current value is returned.
     */
    public static Object getOptional(ComponentContainer componentContainer, Qualified qualified) {
        Provider provider = componentContainer.getProvider(qualified);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }
    public static Object getInstance(ComponentContainer componentContainer, Class clazz) {
        return componentContainer.get(Qualified.unqualified(clazz));
    }
    public static Deferred getDeferred(ComponentContainer componentContainer, Class clazz) {
        return componentContainer.getDeferred(Qualified.unqualified(clazz));
    }
    public static Provider getProvider(ComponentContainer componentContainer, Class clazz) {
        return componentContainer.getProvider(Qualified.unqualified(clazz));
    }
    /**
     * Reads the set through setOfProvider followed by get, using the qualified key as given,
     * unlike getSet, which takes a plain class.
     */
    public static Set getQualifiedSet(ComponentContainer componentContainer, Qualified qualified) {
        return (Set) componentContainer.setOfProvider(qualified).get();
    }
    public static Set getSet(ComponentContainer componentContainer, Class clazz) {
        return componentContainer.setOf(Qualified.unqualified(clazz));
    }
    public static Provider getSetProvider(ComponentContainer componentContainer, Class clazz) {
        return componentContainer.setOfProvider(Qualified.unqualified(clazz));
    }
}
