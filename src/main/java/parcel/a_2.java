package parcel;

import util.IntPair;

public abstract class a_2 {

    public final IntPair a;

    public final IntPair b;

    public final IntPair c;

    public a_2(IntPair a, IntPair b, IntPair c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public abstract a_2 a();

    public abstract boolean e(int fieldId);

    public abstract void i(int fieldId);
}
