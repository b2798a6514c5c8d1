/*
 * Holds a mutable offset and size, both as Long values.
 */
package com.melnevex.garvato.compress.video

class Sample(var offset: Long, var size: Long)
