package unnamed

import java.io.InputStream
import java.io.OutputStream
import kotlin.SinceKotlin
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Returns an input stream that decodes base64 from this input stream using the specified [base64].
 */
@SinceKotlin("1.8")
@ExperimentalEncodingApi
public fun InputStream.decodingWith(base64: Base64): InputStream = Base64DecodingInputStream(this, base64)

/**
 * Returns an output stream that encodes base64 to this output stream using the specified [base64].
 */
@SinceKotlin("1.8")
@ExperimentalEncodingApi
public fun OutputStream.encodingWith(base64: Base64): OutputStream = Base64EncodingOutputStream(this, base64)
