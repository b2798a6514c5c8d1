/*
 * Suspends until the live-setting use case has run with a null argument, then returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.live.domain.setting.GetLiveSettingUseCaseImpl

suspend fun loadLiveSetting(useCase: GetLiveSettingUseCaseImpl) =
    useCase.execute(null)
