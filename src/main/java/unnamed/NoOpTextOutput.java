/*
 * Implements the subtitle-cue callback by reading the platform SDK level and otherwise discarding
 * every cue list.
 */
package unnamed;

import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

public final class NoOpTextOutput implements TextOutput {
    @Override // com.google.android.exoplayer2.text.TextOutput
    public final void onCues(List list) {
        int i = Util.SDK_INT;
    }
}
