/*
 * Stand-in for Kotlin's internal platform base class, which can't be referenced from outside the
 * standard library: the base that BelnoNia.AiKr2ZT_2 extends.
 */
package ybYGxe2

abstract class AiKr2ZT_2 {
    abstract fun AiKr2ZT(throwable: Throwable, suppressed: Throwable)
}
