// Copies of library internals (ExoPlayer Log, Compose inspector, Firebase encoders protobuf, RecyclerView internals) kept out of the build: AppHelpers members that only library copies call.
package unnamed

import com.google.android.exoplayer2.util.Log
import com.melnevex.garvato.GarvaToApplication


// moved from AppHelpers.kt
    @kotlin.jvm.JvmStatic
    fun logWarning(prefix: String, count: Int, tag: String) {
        Log.w(tag, StringBuilder(prefix).append(count).toString())
    }

    @kotlin.jvm.JvmStatic
    fun addBooleanProperty(
        flag: Boolean,
        sequence: androidx.compose.ui.platform.ValueElementSequence,
        name: String,
        info: androidx.compose.ui.platform.InspectorInfo
    ): androidx.compose.ui.platform.ValueElementSequence {
        sequence.set(name, flag)
        return info.properties
    }

    @kotlin.jvm.JvmStatic
    fun withProtobufTag(tag: Int, builder: com.google.firebase.encoders.FieldDescriptor.Builder): com.google.firebase.encoders.FieldDescriptor {
        // The tag is attached as the field's protobuf number, so it must be unique within the
        // message.
        return builder.withProperty(com.google.firebase.encoders.proto.AtProtobuf.builder().tag(tag).build()).build()
    }

    @kotlin.jvm.JvmStatic
    fun appendViewToString(view: androidx.recyclerview.widget.RecyclerView, builder: StringBuilder): String {
        builder.append(view.u())
        return builder.toString()
    }

