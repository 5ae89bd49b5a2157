// Compile-only stand-in for AndroidX Navigation's FragmentNavigator internals (back stack, fragment observer factory), reached only from library cases of app/billing/PurchaseListHandler.
package tabs;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class TabStore {
    public Function1 mapper;

    public List items() {
        return new ArrayList();
    }
}
