package unnamed

import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound one-argument function reference to CreatePostV2Activity.checkScheduleLive, forwarding
 * each LiveScheduleModel to the stored activity.
 */
class CheckScheduleLiveReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    CreatePostV2Activity::class.java,
    "checkScheduleLive",
    "checkScheduleLive(Lcom/melnevex/garvato/flow/live/model/LiveScheduleModel;)V",
    0
), Function1<LiveScheduleModel, Any?> {
    /**
     * receiver is the object given at construction; anything other than a CreatePostV2Activity
     * throws ClassCastException.
     */
    override fun invoke(p1: LiveScheduleModel): Any? {
        return (receiver as CreatePostV2Activity).checkScheduleLive(p1)
    }
}
