/*
 * Creates, by reflection, a Handler whose messages are asynchronous. On API 28 and above it uses
 * createAsync; below that it uses the three-argument constructor with the async flag set. It falls
 * back to a plain Handler when that constructor is missing. The companion's init wraps a
 * main-looper handler as a coroutine dispatcher.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainHandlerFactory {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        @JvmField
        val defaultIndex = 0

        init {
            // The result is discarded; a failure while creating the handler is swallowed.
            val mainDispatcher = kotlin.runCatching {
                createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
            }.getOrNull()
        }

        fun createMainHandler(looper: Looper): Handler {
            return when {
                Build.VERSION.SDK_INT >= 28 -> {
                    // Only NoSuchMethodException on the older path is caught; a reflection failure
                    // here propagates to the caller.
                    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                        .invoke(null, looper) as Handler
                }

                else -> {
                    val constructor = try {
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java, Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType!!
                        )
                    } catch (e: NoSuchMethodException) {
                        return Handler(looper)
                    }
                    // Passing a null callback and true makes every message from this handler
                    // asynchronous.
                    constructor.newInstance(looper, null, true)
                }
            }
        }
    }
}
