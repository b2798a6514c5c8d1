/*
 * Single-method lookup that maps a string key to an Object.
 */
package unnamed;

public interface KeyedValueSource {
    Object lookupValue(String str);
}
