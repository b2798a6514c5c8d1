/*
 * Pairs a UnicastSubject with a delayError flag so that both can be stored and passed around as
 * one value.
 */
package unnamed;

import io.reactivex.subjects.UnicastSubject;

public final class SubjectEntry {

    public final UnicastSubject subject;
    public final boolean delayError;

    public SubjectEntry(UnicastSubject subject, boolean delayError) {
        this.subject = subject;
        this.delayError = delayError;
    }
}
