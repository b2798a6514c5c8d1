/*
 * Pairs a list of short service models with a list of service categories; both properties are
 * reassignable.
 */
package com.melnevex.garvato.flow.fortune.servicefilter.data.model.response

import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel

data class ServiceListAndCategoryData(
    var serviceList: List<ShortServiceModel>,
    var categoryList: List<ServiceCategoryModel>
)
