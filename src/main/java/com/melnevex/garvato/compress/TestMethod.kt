/*
 * Declares an empty class with no members or behavior.
 */
package com.melnevex.garvato.compress

class TestMethod
