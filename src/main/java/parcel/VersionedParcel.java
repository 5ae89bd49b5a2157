package parcel;

import util.IntPair;

public abstract class VersionedParcel {

    public final IntPair readCache;

    public final IntPair writeCache;

    public final IntPair parcelizerCache;

    public VersionedParcel(IntPair readCache, IntPair writeCache, IntPair parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract VersionedParcel createSubParcel();

    public abstract boolean readField(int fieldId);

    public abstract void setOutputField(int fieldId);
}
