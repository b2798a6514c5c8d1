package unnamed

import java.util.Comparator

/**
 * Returns the greatest of three values according to [comparator]; on ties the earlier value wins.
 */
public fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    // The inner call settles b against c first, so a tie with a keeps a.
    return maxOf(a, maxOf(b, c, comparator), comparator)
}

/**
 * Returns the smallest of three values according to [comparator]; on ties the earlier value wins.
 */
public fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    return minOf(a, minOf(b, c, comparator), comparator)
}

/**
 * Returns the greater of two values according to [comparator]; [a] when they are equal.
 */
public fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
    // Using >= keeps a on ties; for example, maxOf(2, 2) returns the first argument.
    return if (comparator.compare(a, b) >= 0) a else b
}

/**
 * Returns the smaller of two values according to [comparator]; [a] when they are equal.
 */
public fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
    return if (comparator.compare(a, b) <= 0) a else b
}

/**
 * Returns the greatest of [a] and [other] according to [comparator]; on ties the earlier value wins.
 */
public fun <T> maxOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var max = a
    // A strict < means an equal later element never replaces max, so maxOf(1, 3, 3) returns the
    // first 3.
    for (e in other) if (comparator.compare(max, e) < 0) max = e
    return max
}

/**
 * Returns the smallest of [a] and [other] according to [comparator]; on ties the earlier value wins.
 */
public fun <T> minOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var min = a
    // A strict > keeps the earliest of equal minimum values.
    for (e in other) if (comparator.compare(min, e) > 0) min = e
    return min
}
