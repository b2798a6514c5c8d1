/*
 * Starts an Rx Observable that reads location rows from the entity store. Kind 0 lists
 * sub-districts whose district id equals parentId. Any other kind lists districts whose province
 * id equals parentId. The query runs when a subscriber subscribes. The whole list is emitted as
 * one item, followed by completion.
 */
package unnamed

import com.melnevex.garvato.services.DatabaseContext
import com.melnevex.garvato.services.database.District
import com.melnevex.garvato.services.database.DistrictEntity
import com.melnevex.garvato.services.database.SubDistrict
import com.melnevex.garvato.services.database.SubDistrictEntity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class LocationListSubscriber(
    private val kind: Int,
    private val context: DatabaseContext,
    private val parentId: Int,
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            0 -> {
                try {
                    // Each step is null-safe, so a missing entityStore or a null query result
                    // leaves result null.
                    val result =
                        context.entityStore
                            ?.select(SubDistrict::class)
                            ?.where(SubDistrictEntity.DISTRICT_ID.eq(parentId))
                            ?.get()
                            ?.toList()

                    // A null result emits nothing at all, neither a value nor onComplete.
                    if (result != null) {
                        emitter.onNext(result)
                        emitter.onComplete()
                    }
                } catch (error: Exception) {
                    // Any exception thrown while querying is passed to the subscriber as onError
                    // instead of being thrown out of subscribe.
                    emitter.onError(
                        error,
                    )
                }
            }
            else -> {
                try {
                    // This is the same flow as the sub-district branch, filtered on the province
                    // id.
                    val result =
                        context.entityStore
                            ?.select(District::class)
                            ?.where(DistrictEntity.PROVINCE_ID.eq(parentId))
                            ?.get()
                            ?.toList()

                    if (result != null) {
                        emitter.onNext(result)
                        emitter.onComplete()
                    }
                } catch (error: Exception) {
                    emitter.onError(
                        error,
                    )
                }
            }
        }
    }
}
