/*
 * Supplier that builds two serialized publish subjects once, at construction, and hands out a new
 * SubjectBridge over them on each get(). Kind 1 uses RxJava 1 subjects, and every other kind uses
 * io.reactivex subjects. Serialization lets several threads push into a subject without
 * overlapping calls.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import io.requery.util.function.Supplier;

import rx.subjects.SerializedSubject;

public final class SubjectPairSupplier implements Supplier {
    public final int kind;
    public final Object valueSubject;
    public final Object completionSubject;

    public SubjectPairSupplier(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.valueSubject = new SerializedSubject<>(rx.subjects.PublishSubject.create());
                this.completionSubject = new SerializedSubject<>(rx.subjects.PublishSubject.create());
                break;
            default:
                this.valueSubject = PublishSubject.create().toSerialized();
                this.completionSubject = PublishSubject.create().toSerialized();
                break;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            // Only kind 0 gets bridge mode 0; every other kind gets mode 1.
            case 0:
                return new SubjectBridge(this, 0);
            default:
                return new SubjectBridge(this, 1);
        }
    }
}
