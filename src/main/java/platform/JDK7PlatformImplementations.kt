/*
 * Supplies Kotlin's internal platform hook for suppressed exceptions by delegating to
 * Throwable.addSuppressed. The file-level suppressions let this class extend that internal class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package platform

/**
 * 将被抑制的异常附加到目标异常上
 */
open class JDK7PlatformImplementations : kotlin.internal.PlatformImplementations() {
    /**
     * Records suppressed on throwable so it appears in its stack trace.
     */
    override fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        throwable.addSuppressed(suppressed)
    }
}
