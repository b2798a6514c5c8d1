/*
 * Component factory with two behaviours chosen by kind. Kind 0 reads the Context from the
 * container, runs the stored version extractor on it and pairs the result with name in a
 * LibraryVersionInfo. Any other kind delegates to the stored Component's own factory inside a
 * trace section labelled with name.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.FirebaseTrace;

public final class FirebaseComponentFactory implements ComponentFactory {

    public final int kind;
    public final String name;
    public final Object source;

    public FirebaseComponentFactory(String name, Object source, int kind) {
        this.kind = kind;
        this.name = name;
        this.source = source;
    }

    @Override
    public final Object create(ComponentContainer container) {

        String name = this.name;
        Object source = this.source;
        // source must match kind: a VersionExtractor for 0 and a Component otherwise, or the cast
        // throws.
        switch (this.kind) {
            case 0:
                String extracted =
                        ((LibraryVersionComponent.VersionExtractor) source)
                                .extract((Context) container.get(Context.class));
                return new LibraryVersionInfo(name, extracted);
            default:
                Component component = (Component) source;

                try {
                    FirebaseTrace.pushTrace(name);
                    return component.getFactory().create(container);
                } finally {
                    FirebaseTrace.popTrace();
                }
        }
    }
}
