// Copies of Chucker internals (TransactionDetailsSharable) kept out of the build: ContextDefinitionLambda kind 0 (when branch of invoke()), which no app code builds.
package unnamed

import android.app.Application
import android.content.Context
import com.chuckerteam.chucker.internal.support.TransactionDetailsSharable
import com.chuckerteam.chucker.internal.support.toSharableUtf8Content
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.bind


// moved from ContextDefinitionLambda.kt
            0 -> {
                val sharable = receiver as TransactionDetailsSharable
                val value = sharable.toSharableUtf8Content(context)
                return value
            }
