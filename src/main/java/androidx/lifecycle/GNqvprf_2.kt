/*
 * Declares an empty abstract class with no members or behavior.
 */
package androidx.lifecycle

abstract class GNqvprf_2
