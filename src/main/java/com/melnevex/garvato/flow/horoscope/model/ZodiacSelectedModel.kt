/*
 * A zodiac sign offered in a selection list, with string resource ids for its title and date
 * range; isSelected starts false and is set after construction.
 */
package com.melnevex.garvato.flow.horoscope.model

import com.melnevex.garvato.services.model.enums.ZodiacType

class ZodiacSelectedModel(var titleResource: Int,
                          var dateRangeResource: Int,
                          var type: ZodiacType) {
    var isSelected: Boolean = false
}
