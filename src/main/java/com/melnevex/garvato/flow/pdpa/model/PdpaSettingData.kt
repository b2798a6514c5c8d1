/*
 * Pairs an agreement with a mutable isExpanded flag; only the flag can change.
 */
package com.melnevex.garvato.flow.pdpa.model

import com.melnevex.garvato.models.response.PdpaAgreement

data class PdpaSettingData(
	var isExpanded: Boolean,
	val agreement: PdpaAgreement
)
