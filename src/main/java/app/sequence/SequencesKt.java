/*
 * Two eager collectors that drain a sequence's iterator in order into a new ArrayList; toList
 * passes that list through ReadOnlyLists.toReadOnly, while toArrayList returns the mutable list
 * itself. Neither returns for a sequence without end.
 */
package app.sequence;

import helpers.SequencesBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listutils.ReadOnlyLists;

public abstract class SequencesKt extends SequencesBase {
    public static final List toList(ItemSequence sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return ReadOnlyLists.toReadOnly(arrayList);
    }

    public static final ArrayList toArrayList(ItemSequence sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
