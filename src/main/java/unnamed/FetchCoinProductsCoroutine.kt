/*
 * Suspends while the view model's coin products use case runs and returns what it yields.
 */
package unnamed

import com.melnevex.garvato.flow.portune.playstore.viewmodel.GooglePlayBillingViewModel

suspend fun fetchCoinProducts(viewModel: GooglePlayBillingViewModel) = viewModel.fetchCoinProductsInAppUseCase.execute()
