package m5;

import kotlinx.coroutines.ThreadContextElement;

public interface U_2 extends ThreadContextElement<Object> {
}
