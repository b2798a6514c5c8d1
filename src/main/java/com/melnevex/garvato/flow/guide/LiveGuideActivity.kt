/*
 * Builds the live walkthrough from four pages, live_1 to live_4. The second page sets only the
 * header flag, while the other three set only the footer flag. The pages are added before super
 * hands the list to the adapter.
 */
package com.melnevex.garvato.flow.guide

import com.melnevex.garvato.R

class LiveGuideActivity : BaseGuideActivity() {

    override fun setGuideInfo() {
        val titles = resources.getStringArray(R.array.array_guide_live_title)
        val subtitles = resources.getStringArray(R.array.array_guide_live_content)

        // Both string arrays need at least four entries, since indices 0 to 3 are read directly.
        getGuideList().add(createGuideModel("live_1.json", titles[0], subtitles[0], false, true))
        getGuideList().add(createGuideModel("live_2.json", titles[1], subtitles[1], true, false))
        getGuideList().add(createGuideModel("live_3.json", titles[2], subtitles[2], false, true))
        getGuideList().add(createGuideModel("live_4.json", titles[3], subtitles[3], false, true))

        super.setGuideInfo()
    }
}
