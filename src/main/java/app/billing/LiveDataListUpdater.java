/*
 * Wraps a MutableLiveData so that a two-argument callback, taking an optional Integer code and a
 * List, can publish the list to it. Because postValue is used, the callback may run on any thread,
 * and observers get the value later on the main thread.
 */
package app.billing;

import base.UnitValue;

import androidx.lifecycle.MutableLiveData;

import functions.TwoArgFunction;

import runtime.LambdaBase;

import java.util.List;

public final class LiveDataListUpdater extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final MutableLiveData target;

    public LiveDataListUpdater(MutableLiveData target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object codeArg, Object listArg) {
        // Both kinds run the same steps, so kind has no effect on the outcome.
        switch ((this).kind) {
            case 0:
                // A non-Integer first argument or a non-List second argument throws
                // ClassCastException here.
                Integer num = (Integer) codeArg;
                List list = (List) listArg;
                // The list reaches target.postValue only when codeArg is null and the list is non-null.
                // Any non-null code, even 0, drops the update silently.
                if (num == null && list != null) {
                    MutableLiveData liveData = this.target;
                    liveData.postValue(list);
                }
                return UnitValue.INSTANCE;
            default:
                Integer num2 = (Integer) codeArg;
                List list2 = (List) listArg;
                if (num2 == null && list2 != null) {
                    MutableLiveData liveData2 = this.target;
                    liveData2.postValue(list2);
                }
                return UnitValue.INSTANCE;
        }
    }
}
