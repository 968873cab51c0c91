/*
 * Pushes a new, empty Object into the given subject, so subscribers get a signal with no payload.
 */
package app.dispatch2;

import io.reactivex.rxjava3.subjects.PublishSubject;

public abstract class SubjectNotifier
{

    public static void notifySubject(PublishSubject subject)
    {
        subject.onNext(new Object());
    }
}
