/*
 * Abstract base holding three ArrayMap caches handed in by the constructor; subclasses supply
 * sub-parcel creation, field lookup by id and output field selection.
 */
package parcel;

import androidx.collection.ArrayMap;

public abstract class VersionedParcel {

    public final ArrayMap readCache;

    public final ArrayMap writeCache;

    public final ArrayMap parcelizerCache;

    public VersionedParcel(ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract VersionedParcel createSubParcel();

    public abstract boolean readField(int fieldId);

    public abstract void setOutputField(int fieldId);
}
