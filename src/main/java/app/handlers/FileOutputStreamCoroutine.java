/*
 * Opens a FileOutputStream on one file inside a coroutine: invoke builds a fresh copy of the
 * lambda through create, then runs its invokeSuspend, which returns the new stream or rethrows
 * whatever it failed with.
 */
package app.handlers;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileOutputStreamCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super FileOutputStream>, Object> {
    public final File file;

    public FileOutputStreamCoroutine(File file, Continuation $completion) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke takes.
        super(2, $completion);
        this.file = file;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>)(Continuation<?>) new FileOutputStreamCoroutine(file, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super FileOutputStream> continuation) {
        return ((FileOutputStreamCoroutine) (Continuation<?>) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            // FileOutputStream creates the file if it is missing and truncates an existing one to
            // zero bytes.
            return new FileOutputStream(file);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast is unchecked and the original throwable, checked or
        // not, propagates unchanged; no value is ever returned.
        throw (T) thrown;
    }
}
