/*
 * Builds the chat walkthrough from three pages. Each page pairs an animation file from chat_1 to
 * chat_3 with the matching entry of the chat title and content arrays, and sets only the footer
 * flag. The pages are added before super hands the list to the adapter.
 */
package com.melnevex.garvato.flow.guide

import com.melnevex.garvato.R

class ChatGuideActivity() : BaseGuideActivity() {

    override fun setGuideInfo() {
        val titles = resources.getStringArray(R.array.array_guide_chat_title)
        val subtitles = resources.getStringArray(R.array.array_guide_chat_content)

        getGuideList().add(createGuideModel("chat_1.json", titles[0], subtitles[0], false, true))
        getGuideList().add(createGuideModel("chat_2.json", titles[1], subtitles[1], false, true))
        getGuideList().add(createGuideModel("chat_3.json", titles[2], subtitles[2], false, true))

        super.setGuideInfo()
    }
}
