/*
 * When invoked, posts a recording-completed event with the service's output file to the default
 * event bus, or posts nothing if there is no file.
 */
package unnamed

import com.melnevex.garvato.services.RecorderService
import com.melnevex.garvato.services.model.Events
import org.greenrobot.eventbus.EventBus

class PostRecordingCompletedAction(private val service: RecorderService) : () -> Unit {

    override fun invoke() {
        service.outputFile?.let { file -> EventBus.getDefault().post(Events.RecordingCompleted(file)) }
    }
}
