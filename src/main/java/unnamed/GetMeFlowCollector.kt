/*
 * Reads the current user and then that user's private details from the use case's repository,
 * emitting each into the given collector as it arrives. Either failed read throws the error it
 * carries and stops the sequence. A failed private read therefore still follows an earlier emit of
 * the public user.
 */
package unnamed

import com.melnevex.garvato.flow.intro.splashscreen.domain.GetMeUseCaseImpl
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.models.data.GetMeDomainModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

import kotlinx.coroutines.flow.FlowCollector

class GetMeFlowCollector(private val useCase: GetMeUseCaseImpl) {
    suspend operator fun invoke(collector: FlowCollector<GetMeDomainModel>) {
        val getMeValue = useCase.userRepository.getMe()
        if (getMeValue is ResultFailed) {
            throw getMeValue.failed
        }
        val user = (getMeValue as ResultSuccess<UserModel>).item
        collector.emit(GetMeDomainModel.ResultMe(user))
        val userPrivateResult = useCase.userRepository.getMeInfoPrivate()
        if (userPrivateResult is ResultFailed) {
            throw userPrivateResult.failed
        }
        val userPrivate = (userPrivateResult as ResultSuccess<UserPrivateModel>).item
        // Both records are saved together, and the save happens before the private details are
        // emitted.
        useCase.saveUserAfterGetMeUseCase.execute(user, userPrivate)
        collector.emit(GetMeDomainModel.ResultUserPrivate(userPrivate))
    }

}
