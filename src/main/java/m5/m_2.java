package m5;

import kotlinx.coroutines.CoroutineScope;

public interface m_2 extends CoroutineScope {
}
