package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.service.ServiceRepositoryImpl

// Fetches a service by id and converts the Retrofit response to a result
suspend fun ServiceRepositoryImpl.fetchService(serviceId: Int) =
    servicesService.getServiceById(serviceId).convertToResult()
