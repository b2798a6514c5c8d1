/*
 * Sets searchMenuResultList to Loading, suspends on the use case, then publishes its response as
 * Success.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel

public suspend 
fun SearchActivityViewModel.SearchMenuLoadCoroutine() {
  searchMenuResultList.value = ResultResponse.Loading()
  val response = getSearchMenuResultUseCase.execute()
  searchMenuResultList.value = ResultResponse.Success(response)
}
