// Stands in for androidx.room.RxRoom of androidx.room:room-rxjava2 (not on Maven Central). Room's
// annotation processor accepts Rx return types in a DAO only when this class is on the class path;
// the code it writes for the app's Single/Maybe/Completable DAO methods calls none of its members.
package androidx.room;

public class RxRoom {
}
