package app.functional;

public final class ArrayHolder {
    public final Object[] values;
    public final m5.U_2[] items;

    /**
     * Both arrays get the same length n.
     */
    public ArrayHolder(U4.i ctx, int n) {
        this.values = new Object[n];
        this.items = new m5.U_2[n];
    }
}
