/*
 * Builds the register-fortune walkthrough from four pages, register_1 to register_4, with their
 * titles and content read from two string arrays. The pages are added before super hands the list
 * to the adapter.
 */
package com.melnevex.garvato.flow.guide

import com.melnevex.garvato.R

class RegisterFortuneGuideActivity : BaseGuideActivity() {

    override fun setGuideInfo() {
        val titles = resources.getStringArray(R.array.array_guide_register_fortune_title)
        val subtitles = resources.getStringArray(R.array.array_guide_register_fortune_content)

        getGuideList().add(createGuideModel("register_1.json", titles[0], subtitles[0], false, false))
        // Only page two sets the header flag and only page four sets the footer flag; pages one
        // and three leave both false.
        getGuideList().add(createGuideModel("register_2.json", titles[1], subtitles[1], true, false))
        getGuideList().add(createGuideModel("register_3.json", titles[2], subtitles[2], false, false))
        getGuideList().add(createGuideModel("register_4.json", titles[3], subtitles[3], false, true))

        super.setGuideInfo()
    }
}
