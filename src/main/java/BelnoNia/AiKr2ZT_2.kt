package BelnoNia

/**
 * 将被抑制的异常附加到目标异常上
 */
open class AiKr2ZT_2 : ybYGxe2.AiKr2ZT_2() {
    /**
     * Records suppressed on throwable so it appears in its stack trace.
     */
    override fun AiKr2ZT(throwable: Throwable, suppressed: Throwable) {
        throwable.addSuppressed(suppressed)
    }
}
