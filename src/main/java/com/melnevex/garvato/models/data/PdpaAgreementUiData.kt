/*
 * One PDPA agreement's id and text, with a fixed acceptEnum defaulting to NOTHING.
 */
package com.melnevex.garvato.models.data

data class PdpaAgreementUiData(
    val id: Int,
    val title: String,
    val des: String,
    val remark: String,
    val acceptEnum: PdpaConsentAcceptEnum = PdpaConsentAcceptEnum.NOTHING
) : BasePdpaUiData()
