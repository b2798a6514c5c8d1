/*
 * Builds the Q&A walkthrough from five pages, qa_1 to qa_5, with both flags false. The pages are
 * added before super hands the list to the adapter.
 */
package com.melnevex.garvato.flow.guide

import com.melnevex.garvato.R

class CreateQaGuideActivity : BaseGuideActivity() {

    override fun setGuideInfo() {
        val titles = resources.getStringArray(R.array.array_guide_qa_title)
        val subtitles = resources.getStringArray((R.array.array_guide_qa_content))

        // Both string arrays need at least five entries, since indices 0 to 4 are read directly.
        getGuideList().add(createGuideModel("qa_1.json", titles[0], subtitles[0], false, false))
        getGuideList().add(createGuideModel("qa_2.json", titles[1], subtitles[1], false, false))
        getGuideList().add(createGuideModel("qa_3.json", titles[2], subtitles[2], false, false))
        getGuideList().add(createGuideModel("qa_4.json", titles[3], subtitles[3], false, false))
        getGuideList().add(createGuideModel("qa_5.json", titles[4], subtitles[4], false, false))

        super.setGuideInfo()
    }
}
