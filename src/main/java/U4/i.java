package U4;

import kotlin.coroutines.CoroutineContext;

public interface i extends CoroutineContext {
}
