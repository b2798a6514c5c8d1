/*
 * Declares an empty singleton object that has no members or behavior.
 */
package com.melnevex.garvato.flow.live.dialog

object LiveViewerAdapterCompanion
