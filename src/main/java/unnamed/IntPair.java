/*
 * Holds a start and an end int as a RangeSpec; their order and range are not checked.
 */
package unnamed;

public final class IntPair implements RangeSpec {
    public final int start;
    public final int end;

    public IntPair(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
