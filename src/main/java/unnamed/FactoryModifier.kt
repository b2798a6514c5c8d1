package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

/**
 * Modifier element that carries inspector info and a composable [factory]
 * which builds the actual modifier.
 */
class FactoryModifier(
    inspectorInfo: InspectorInfo.() -> Unit,
    val factory: @Composable Modifier.() -> Modifier
) : InspectorValueInfo(inspectorInfo), Modifier.Element
