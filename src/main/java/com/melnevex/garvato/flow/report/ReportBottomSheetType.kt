/*
 * Lists the kinds of content a report bottom sheet handles.
 */
package com.melnevex.garvato.flow.report

enum class ReportBottomSheetType {
    POST,
    COMMENT,
    SERVICE,

    ARTICLE,
    USER,
}
