/*
 * Calls donatePost on the timeline repository with a null argument and suspends until that call
 * finishes.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepositoryImpl

class DonatePostContinuation(val repository: TimelineRepositoryImpl){
    suspend fun run(){
        repository.donatePost(null)
    }
}
