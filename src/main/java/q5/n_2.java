package q5;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
