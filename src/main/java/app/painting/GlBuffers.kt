/*
 * Creates a GL buffer object from a Kotlin array: bind a new name, copy the data through a direct
 * native-order NIO buffer, upload it as GL_STATIC_DRAW, then unbind. Both functions need a current
 * GL context on the calling thread, and the caller owns the returned name.
 */
package app.painting

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Uploads the floats into a new static array buffer and returns its name. */
fun createVertexBuffer(data: FloatArray): IntArray {
    val buffer = IntArray(1)
    GLES20.glGenBuffers(1, buffer, 0)
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer[0])
    // Four bytes per float, so 8 floats give a 32-byte buffer; position(0) below makes
    // glBufferData read from the first float.
    val floats = ByteBuffer.allocateDirect(data.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
    floats.put(data).position(0)
    GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, data.size * 4, floats, GLES20.GL_STATIC_DRAW)
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
    return buffer
}

/** Uploads the indices as unsigned shorts into a new element buffer and returns its name. */
fun createIndexBuffer(indices: List<UShort>): IntArray {
    val buffer = IntArray(1)
    GLES20.glGenBuffers(1, buffer, 0)
    GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, buffer[0])
    val shorts = ByteBuffer.allocateDirect(indices.size * 2).order(ByteOrder.nativeOrder()).asShortBuffer()
    // toShort keeps the same 16 bits, so 65535u is stored as the Short -1 with identical bytes.
    indices.forEach { shorts.put(it.toShort()) }
    shorts.position(0)
    GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, indices.size * 2, shorts, GLES20.GL_STATIC_DRAW)
    GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0)
    return buffer
}
