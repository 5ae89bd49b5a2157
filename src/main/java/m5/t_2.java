package m5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class t_2 {

    public static final s5.d_2 a = new s5.d_2();

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
