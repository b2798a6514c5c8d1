package com.melnevex.garvato.flow.home.createpost.adapter

// No-op callback for string events.
class EmptyStringAction : (String) -> Unit {

    companion object {
        /**
         * One shared instance is enough because the class holds no state.
         */
        val instance = EmptyStringAction()
    }

    override fun invoke(text: String) {}
}
