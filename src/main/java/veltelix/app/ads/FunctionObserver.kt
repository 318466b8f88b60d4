/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the lambda. Two wrappers
 * around the same function instance therefore compare equal and forward each value to it.
 */
package veltelix.app.ads

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val callback: ((Any?) -> Unit)) :
    Observer<Any?>, FunctionAdapter
{
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) &&
                this.callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
