/*
 * Adapts one object to many callback interfaces from RxJava 1, 2 and 3, Play Core tasks and the
 * column reader, so one class can stand in for many small lambdas. Each instance holds an integer
 * kind and a target. Where a method has several branches, kind picks one, and most methods cast
 * target to whatever that branch needs. A mismatched kind or target therefore fails with a
 * ClassCastException. The no-argument constructor instead builds an empty Stack as target for
 * pushBalanced, which fills it across repeated calls.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.tasks.OnSuccessListener;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.requery.query.Expression;
import io.requery.rx.RxResult;

import java.io.File;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import kotlin.Result;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.RopeByteString;

import kotlinx.coroutines.CancellableContinuation;

import rx.Notification;
import rx.Observable;
import rx.Single;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.FuncN;

public final class CallbackDispatcher implements Predicate, BiConsumer, io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.BiConsumer, ColumnResultReader, FuncN, Action1, BiFunction, OnSuccessListener {
    public int kind;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.ColumnResultReader
    public String[] columnNames() {
        // Target must be a Set of Expression objects. The names come out in the set's iteration
        // order, one slot per element.
        Set set = (Set) this.target;
        String[] names = new String[set.size()];
        Iterator it = set.iterator();
        int i = 0;
        while (it.hasNext()) {
            names[i] = ((Expression) it.next()).getName();
            i++;
        }
        return names;
    }

    @Override // io.reactivex.functions.BiConsumer
    public void accept(Object obj, Object value) throws Exception {
        switch (this.kind) {
            case 1:
                // The map arrives first and the element second, so the arguments are swapped
                // before delegating.
                putEntry(value, (Map) obj);
                return;
            default:
                putEntry(value, (Map) obj);
                return;
        }
    }

    @Override // rx.functions.FuncN
    public Object call(Object... args) {
        // Adapts a zero-argument Func0 to the varargs FuncN shape, so any supplied argument is
        // rejected instead of ignored.
        if (args.length != 0) {
            throw new IllegalArgumentException("Func0 expecting 0 arguments.");
        }
        return ((Func0) this.target).call();
    }

    // Single-argument mapping in the style of rx.functions.Func1.
    public Object call_2(Object obj) {
        switch (this.kind) {
            // Kinds 4 and 9 return the stored target whatever the input is; the input is only
            // cast, so an input of the wrong type still throws.
            case 4: {
                Set set = (Set) obj;
                return (RxResult) this.target;
            }
            case 8: {
                Notification notification = (Notification) obj;
                // Turns any notification into an onNext carrying null, which discards the original
                // value or terminal event.
                return Notification.createOnNext(null);
            }
            case 9: {
                Throwable th = (Throwable) obj;
                return (Single) this.target;
            }
            default:
                return ((Observable) obj).onBackpressureBuffer();
        }
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Wraps the received throwable so an error that reaches this default handler is rethrown
        // instead of being silently dropped.
        throw new OnErrorNotImplementedException((Throwable) obj);
    }

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public Object apply(Object obj, Object value) throws Throwable {
        Emitter emitter = (Emitter) value;
        switch (this.kind) {
            case 0:
                ((io.reactivex.rxjava3.functions.BiConsumer) this.target).accept(obj, emitter);
                return obj;
            default:
                ((Consumer) this.target).accept(emitter);
                return obj;
        }
    }

    @Override // unnamed.ColumnResultReader
    public void read(ResultSet resultSet, int i) {
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) throws Exception {
        try {
            switch (this.kind) {
                case 0:
                    // The result is the negation of the supplier, so the predicate holds while the
                    // supplier reports false and stops holding once it reports true.
                    return !((BooleanSupplier) this.target).getAsBoolean();
                default:
                    return !((io.reactivex.rxjava3.functions.BooleanSupplier) this.target).getAsBoolean();
            }
        } catch (Throwable th) {
            // Any throwable from the supplier, checked or not, leaves unchanged despite the
            // narrower throws clause.
            throw sneakyThrow(th);
        }
    }

    public void putEntry(Object obj, Map map) throws Exception {
        try {
            int i = this.kind;
            Object function = this.target;
            switch (i) {
                case 1:
                    // The function computes the key and the element itself is the value, so a
                    // later element with an equal key overwrites the earlier one.
                    map.put(((Function) function).apply(obj), obj);
                    return;
                default:
                    map.put(((io.reactivex.rxjava3.functions.Function) function).apply(obj), obj);
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void pushBalanced(ByteString byteString) {
        // A rope that is not balanced is split recursively until every pushed piece is balanced,
        // which keeps pieces in left-to-right order.
        if (!byteString.isBalanced()) {
            if (byteString instanceof RopeByteString) {
                RopeByteString rope = (RopeByteString) byteString;
                pushBalanced(rope.left);
                pushBalanced(rope.right);
                return;
            }
            String valueOf = String.valueOf(byteString.getClass());
            // The builder capacity is the 49-character prefix plus the class name, so no resize is
            // needed.
            throw new IllegalArgumentException(CommonHelpers.appendTwoAndGet(new StringBuilder(valueOf.length() + 49), "Has a new type of ByteString been created? Found ", valueOf));
        }
        int size = byteString.size();
        int[] iArr = RopeByteString.minLengthByDepth;
        // A negative search result encodes -(insertionPoint)-1; the conversion turns it into the
        // index of the largest entry not above size. For example, with a table {1, 2, 3, 5, 8} and
        // size 4, the search returns -4, the index becomes 2, the floor is 3 and the ceiling
        // iArr[3] is 5.
        int binarySearch = Arrays.binarySearch(iArr, size);
        if (binarySearch < 0) {
            binarySearch = (-(binarySearch + 1)) - 1;
        }
        int i = iArr[binarySearch + 1];
        Stack stack = (Stack) this.target;
        // When the top piece is shorter than this piece's ceiling, pieces are merged instead of
        // pushed. Popped pieces always go on the left, which preserves byte order.
        if (!stack.isEmpty() && ((ByteString) stack.peek()).size() < i) {
            int i2 = iArr[binarySearch];
            ByteString byteString2 = (ByteString) stack.pop();
            // First, earlier pieces shorter than the floor are folded together; only then is the
            // new piece joined on the right.
            while (!stack.isEmpty() && ((ByteString) stack.peek()).size() < i2) {
                byteString2 = new RopeByteString((ByteString) stack.pop(), byteString2);
            }
            RopeByteString rope2 = new RopeByteString(byteString2, byteString);
            while (!stack.isEmpty()) {
                int[] iArr2 = RopeByteString.minLengthByDepth;
                int binarySearch2 = Arrays.binarySearch(iArr2, rope2.totalLength);
                if (binarySearch2 < 0) {
                    binarySearch2 = (-(binarySearch2 + 1)) - 1;
                }
                // Merging continues until the top of the stack is at least the ceiling for the
                // combined length, so sizes grow toward the bottom of the stack.
                if (((ByteString) stack.peek()).size() >= iArr2[binarySearch2 + 1]) {
                    break;
                }
                rope2 = new RopeByteString((ByteString) stack.pop(), rope2);
            }
            stack.push(rope2);
            return;
        }
        stack.push(byteString);
    }

    @Override // com.google.android.play.core.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                PackStorage storage = (PackStorage) this.target;
                List list = (List) obj;
                // Each pack directory whose name is not in the kept list and whose stored version
                // differs from the current version is deleted. A directory matching either
                // condition survives.
                int version = storage.versionSource.getVersion();
                ArrayList files = storage.listPackDirs();
                for (int i = 0; i < files.size(); i++) {
                    File file = (File) files.get(i);
                    if (!list.contains(file.getName()) && PackStorage.readVersion(file) != version) {
                        PackStorage.delete(file);
                    }
                }
                return;
            case 1:
                PackStateUpdater updater = (PackStateUpdater) this.target;
                AssetPackStates assetPackStates = (AssetPackStates) obj;
                updater.update();
                return;
            default:
                ((CancellableContinuation) this.target).resumeWith(Result.constructor_impl(obj));
                return;
        }
    }

    public CallbackDispatcher() {
        this.kind = 6;
        // Kind 6 with a fresh empty Stack is the setup pushBalanced needs.
        this.target = new Stack<>();
    }

    public CallbackDispatcher(int i) {
        this();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(th), and T is inferred as an unchecked type at those
        // call sites. The RuntimeException return type only lets the compiler see that control
        // ends there.
        throw (T) thrown;
    }
}
