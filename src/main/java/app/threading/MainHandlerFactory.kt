package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainHandlerFactory {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Built once when the class loads; a failure is ignored and the result is discarded
            runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
        }

        // Creates an asynchronous handler for the looper, or a plain one when that is not available
        fun createHandler(looper: Looper): Handler {
            // Handler.createAsync exists from API 28 and is static, so it is invoked with a null
            // receiver.
            return if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // Below API 28 the (Looper, Callback, Boolean) constructor is looked up; when it
                // does not exist, a plain synchronous handler is returned instead.
                val constructor: Constructor<Handler> = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (_: NoSuchMethodException) {
                    return Handler(looper)
                }

                // Null means no callback; true asks for an asynchronous handler.
                constructor.newInstance(looper, null,  true)
            }
        }
    }
}
