/*
 * Holds one method's id, name, owning thread and a mutable elapsed time.
 */
package pk.dradenor.anrspy.models

import androidx.annotation.Keep

@Keep
data class MethodModel(
    val id: Long,
    val name: String,
    val thread: Thread,
    var elapsedTime: Long

)
