/*
 * Stores fields in a Parcel as a size int and an id int followed by the field data, where the size
 * spans from the start of that header to the end of the data. Writing calls setOutputField before
 * each field, which patches the size of the previous field once its end is known. Reading calls
 * readField, which jumps from header to header using those sizes within startPosition to
 * endPosition.
 */
package parcel;

import androidx.collection.ArrayMap;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Reads and writes fields in a {@link Parcel}; each field starts with its total size and its id.
 */
public final class ParcelWriter extends VersionedParcel {

    /**
     * Maps each written field id to the parcel offset of its size slot, so the size can be patched
     * later.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;
    /**
     * Offset of the next header to read, advanced by each field's size.
     */
    public int position;
    /**
     * -1 means no field has been started, so the first setOutputField has nothing to close.
     */
    public int writeKey = -1;
    public int readKey = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    @Override
    public final ParcelWriter createSubParcel() {
        int position = parcel.dataPosition();
        // A writer that has read nothing gives the child its own endPosition as the end; otherwise
        // the child ends at the current read offset.
        int size = (this.position == startPosition ? endPosition : this.position);
        return new ParcelWriter(parcel, position, size, prefix + "  ", readCache, writeCache, parcelizerCache);
    }

    public ParcelWriter(Parcel parcel, int startPosition, int endPosition,
                         String prefix, ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = this.startPosition;
        this.prefix = prefix;
    }

    // Skips forward field by field until the given id is found or passed.
    @Override
    public final boolean readField(int fieldId) {
        String enumAsString = String.valueOf(fieldId);
        while (position < endPosition) {
            if (readKey == fieldId) {
                return true;
            }

            String readKeyString = String.valueOf(readKey);
            // Ids compare as decimal strings, e.g. readKey 3 while looking for 2 stops with false,
            // since 3 sorts after 2.
            if (readKeyString.compareTo(enumAsString) > 0) {
                return false;
            }

            // After the header is read the parcel sits just past the id, so a true result leaves
            // it at the start of that field's data.
            parcel.setDataPosition(position);
            int size = parcel.readInt();
            readKey = parcel.readInt();
            position += size;
        }
        return readKey == fieldId;
    }

    // Closes the previous field by writing its size, then starts a new field header.
    @Override
    public final void setOutputField(int fieldId) {
        if (writeKey >= 0) {
            int position = offsets.get(writeKey);
            int size = parcel.dataPosition();
            parcel.setDataPosition(position);
            // E.g. a field that started at offset 100 with data now ending at 140 gets 40 written
            // at 100, and readField later adds 40 to reach the next header at 140.
            parcel.writeInt(size - position);
            parcel.setDataPosition(size);
        }
        writeKey = fieldId;
        offsets.put(writeKey, parcel.dataPosition());
        // 0 is a placeholder size, overwritten when the next field starts.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }
}
