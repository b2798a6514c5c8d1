/*
 * Subscribes each incoming subscriber to a shared state held in an AtomicReference, creating that
 * state when needed. The first loop makes sure a live state is installed, replacing a missing or
 * unsubscribed one by compare-and-set. The second loop appends a new subscription to the state's
 * copy-on-write array, also by compare-and-set. Only after a successful append is the subscription
 * registered on the subscriber, both as a subscription and as its producer. If the array has
 * already been marked terminated, the outer loop starts over by reading the state again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public final class SubjectOnSubscribe implements Observable.OnSubscribe {
   public final AtomicReference state;

   public SubjectOnSubscribe(AtomicReference state) {
      this.state = state;
   }

   @Override
   public void call(Object object) {
      Subscriber subscriber = (Subscriber)object;

      while(true) {
         AtomicReference state = this.state;
         SubjectState current = (SubjectState)state.get();
         boolean added = false;
         // Install a fresh state when there is none or the old one is gone
         if (current == null || current.isUnsubscribed()) {
            SubjectState created = new SubjectState(state);
            // Registers an action on the new state that runs when that state is unsubscribed.
            created.add(Subscriptions.create(new IdentifiedAction(created, 9)));
            boolean swapped;

            while(true) {
               // Retries while the reference still holds the old value; if another thread
               // installed a different state, the attempt restarts and uses that one.
               if (state.compareAndSet(current, created)) {
                  swapped = true;
                  break;
               }

               if (state.get() != current) {
                  swapped = false;
                  break;
               }
            }

            if (!swapped) {
               continue;
            }

            current = created;
         }

         SubjectSubscription subscription = new SubjectSubscription(current, subscriber);

         // Append the subscription unless the state has already terminated
         while(true) {
            AtomicReference subscriptions = current.subscriptions;
            SubjectSubscription[] array = (SubjectSubscription[])subscriptions.get();
            if (array != SubjectState.TERMINATED) {
               int length = array.length;
               // Copy-on-write: an array of two becomes a new array of three with the subscription
               // last, and the old array is left unmodified.
               SubjectSubscription[] grown = new SubjectSubscription[length + 1];
               System.arraycopy(array, 0, grown, 0, length);
               grown[length] = subscription;
               boolean swapped;

               while(true) {
                  if (subscriptions.compareAndSet(array, grown)) {
                     swapped = true;
                     break;
                  }

                  // If another thread changed the array, this copy is stale and the append is
                  // redone from the new array.
                  if (subscriptions.get() != array) {
                     swapped = false;
                     break;
                  }
               }

               if (!swapped) {
                  continue;
               }

               added = true;
            }

            if (added) {
               // The subscription is attached only after the append succeeds, so a subscriber is
               // never given one that is missing from the array.
               subscriber.add(subscription);
               subscriber.setProducer(subscription);
               return;
            }

            break;
         }
      }
   }
}
