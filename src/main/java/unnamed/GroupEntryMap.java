/*
 * HashMap from sample group entries to long arrays that refuses
 * CencSampleEncryptionInformationGroupEntry keys in put by throwing a RuntimeException.
 */
package unnamed;

import com.googlecode.mp4parser.boxes.mp4.samplegrouping.CencSampleEncryptionInformationGroupEntry;
import com.googlecode.mp4parser.boxes.mp4.samplegrouping.GroupEntry;

import java.util.HashMap;

public final class GroupEntryMap extends HashMap<GroupEntry, long[]> {


    @Override
    public long[] put(GroupEntry key, long[] value) {

        // Every other entry type, and a null key, passes through to the normal HashMap put.
        if (key instanceof CencSampleEncryptionInformationGroupEntry) {

            throw new RuntimeException("Please supply CencSampleEncryptionInformationGroupEntries in the constructor");

        }

        return super.put(key, value);
    }

}
