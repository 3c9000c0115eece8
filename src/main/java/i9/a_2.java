/*
 * ArrayList of c0_2 that also implements h_2. Its lookup and remove overrides check the type
 * first, so an argument that is not a c0_2, null included, returns false or -1 without searching.
 */
package i9;

import f9.c0_2;

import java.util.ArrayList;

public final class a_2 extends ArrayList<c0_2> implements h_2 {
    /**
     * i is the initial capacity. A negative value makes ArrayList throw IllegalArgumentException.
     */
    public a_2(int i) {
        super(i);
    }

    public boolean contains(Object obj) {
        if (!(obj instanceof c0_2)) {
            return false;
        }
        return super.contains((c0_2) obj);
    }

    public int indexOf(Object obj) {
        if (!(obj instanceof c0_2)) {
            return -1;
        }
        return super.indexOf((c0_2) obj);
    }

    public int lastIndexOf(Object obj) {
        if (!(obj instanceof c0_2)) {
            return -1;
        }
        return super.lastIndexOf((c0_2) obj);
    }

    public boolean remove(Object obj) {
        if (!(obj instanceof c0_2)) {
            return false;
        }
        return super.remove((c0_2) obj);
    }
}
