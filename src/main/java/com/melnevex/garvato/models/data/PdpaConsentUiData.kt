/*
 * Like PdpaAgreementUiData, but acceptEnum is mutable, so a choice can be set in place.
 */
package com.melnevex.garvato.models.data

data class PdpaConsentUiData(
    val id: Int,
    val title: String,
    val des: String,
    val remark: String,
    var acceptEnum: PdpaConsentAcceptEnum = PdpaConsentAcceptEnum.NOTHING
) : BasePdpaUiData()
