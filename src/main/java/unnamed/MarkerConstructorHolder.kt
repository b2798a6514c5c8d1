/*
 * Declares an empty class with only its default constructor.
 */
package unnamed

class MarkerConstructorHolder
