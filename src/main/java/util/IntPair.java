package util;

import androidx.collection.ArrayMap;

public final class IntPair extends ArrayMap<Object, Object> {

    public IntPair(int kind, int size) {
        super(size);
    }
}
