/*
 * Carries the search text and source page for the search result screen, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "search_text" and "fromPage". Each reader
 * uses an empty string and 0 when a key is absent, but throws when "search_text" is present with a
 * null value.
 */
package com.melnevex.garvato.flow.search.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchResultFragmentArgs(
    val searchText: String = "",
    val fromPage: Int = 0
) : NavArgs {
    /**
     * Writes both fields under the same keys fromBundle checks, so fromBundle(args.toBundle())
     * gives back an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("search_text", this.searchText)
        result.putInt("fromPage", this.fromPage)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("search_text", this.searchText)
        result.set("fromPage", this.fromPage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
            // Sets the bundle's class loader to this class's before any value is read from it.
            bundle.classLoader = SearchResultFragmentArgs::class.java.classLoader
            val searchText: String
            if (bundle.containsKey("search_text")) {
                searchText = bundle.getString("search_text")
                    ?: throw IllegalArgumentException("Argument \"search_text\" is marked as non-null but was passed a null value.")
            } else {
                searchText = ""
            }

            // Bundle.getInt returns 0 for a null value or a value of another type, so this path
            // never throws for "fromPage".
            val fromPage: Int = if (bundle.containsKey("fromPage")) bundle.getInt("fromPage") else 0
            return SearchResultFragmentArgs(searchText, fromPage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchResultFragmentArgs {
            val searchText: String
            if (savedStateHandle.contains("search_text")) {
                searchText = savedStateHandle.get<String>("search_text")
                    ?: throw IllegalArgumentException("Argument \"search_text\" is marked as non-null but was passed a null value")
            } else {
                searchText = ""
            }

            val fromPage: Int
            if (savedStateHandle.contains("fromPage")) {
                // Unlike the Bundle path, a key present with a null value throws here instead of
                // falling back to 0.
                fromPage = savedStateHandle.get<Int>("fromPage") ?: throw IllegalArgumentException("Argument \"fromPage\" of type integer does not support null values")
            } else {
                fromPage = 0
            }

            return SearchResultFragmentArgs(searchText, fromPage)
        }
    }
}
